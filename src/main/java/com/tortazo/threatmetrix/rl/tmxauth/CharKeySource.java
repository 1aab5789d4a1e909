package com.tortazo.threatmetrix.rl.tmxauth;

public class CharKeySource {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
