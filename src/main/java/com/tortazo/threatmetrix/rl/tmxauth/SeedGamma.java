package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedGamma {
    public static int seed() { return SeededRandom.nextInt(); }
}
