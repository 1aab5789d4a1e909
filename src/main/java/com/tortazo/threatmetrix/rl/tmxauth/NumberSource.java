package com.tortazo.threatmetrix.rl.tmxauth;

public class NumberSource {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
