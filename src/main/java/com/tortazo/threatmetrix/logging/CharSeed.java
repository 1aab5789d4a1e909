package com.tortazo.threatmetrix.logging;

public class CharSeed {
    public static int value() { return SeedGenerator.getSeed(); }
}
