package com.tortazo.threatmetrix.logging;

public class CharKey {
    public static int value() { return RandomSource.nextInt(); }
}
