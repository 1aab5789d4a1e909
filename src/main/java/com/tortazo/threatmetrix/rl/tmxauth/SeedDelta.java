package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedDelta {
    public static int seed() { return NumberSourceD.nextInt(); }
}
