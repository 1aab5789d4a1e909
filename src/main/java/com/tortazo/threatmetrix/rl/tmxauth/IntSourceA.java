package com.tortazo.threatmetrix.rl.tmxauth;

public class IntSourceA {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
