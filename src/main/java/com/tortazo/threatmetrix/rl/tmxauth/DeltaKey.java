package com.tortazo.threatmetrix.rl.tmxauth;

public class DeltaKey {
    public static int value() { return SeededRandom.nextInt(); }
}
