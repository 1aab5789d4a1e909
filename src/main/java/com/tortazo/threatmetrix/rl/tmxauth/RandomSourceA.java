package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomSourceA {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
