package com.tortazo.threatmetrix.rl.tmxauth;

public class OffsetSource {
    public static int offset() { return SeededRandom.nextInt(); }
}
