package com.tortazo.threatmetrix.rl.tmxauth;

public class SourceA {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
