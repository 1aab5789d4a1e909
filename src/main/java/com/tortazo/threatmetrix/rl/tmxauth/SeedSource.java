package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedSource {
    public static int seed() { return NumberSourceD.nextInt(); }
    public static int nextValue() { return NumberSourceD.nextInt(); }
}
