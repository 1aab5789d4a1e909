package com.tortazo.threatmetrix.rl.tmxdsh;

public class StringKey {
    public static int key() { return com.tortazo.threatmetrix.logging.RandomSource.nextInt(); }
}
