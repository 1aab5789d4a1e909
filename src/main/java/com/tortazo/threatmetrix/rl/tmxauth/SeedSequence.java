package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedSequence {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
