package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedBeta {
    public static int seed() { return NumberSourceC.nextInt(); }
}
