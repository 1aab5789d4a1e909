package com.tortazo.threatmetrix.rl.tmxauth;

public class XorKeyProvider {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
