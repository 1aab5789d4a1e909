package com.tortazo.threatmetrix.rl.tmxauth;

public class DecodeKey {
    public static int value() { return SeededRandom.nextInt(); }
}
