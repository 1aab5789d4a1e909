package com.tortazo.threatmetrix.logging;

public class SeedSequence {
    public static int getSeed() { return SeedGenerator.getSeed(); }
}
