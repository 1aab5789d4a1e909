package com.tortazo.threatmetrix.rl.tmxauth;

public class NumberSourceA {
    public static int nextInt() { return SeededRandom.nextInt(); }
}
