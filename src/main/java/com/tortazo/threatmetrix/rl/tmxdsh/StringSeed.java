package com.tortazo.threatmetrix.rl.tmxdsh;

public class StringSeed {
    public static int seed() { return com.tortazo.threatmetrix.logging.SeedGenerator.getSeed(); }
}
