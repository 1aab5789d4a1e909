package com.tortazo.threatmetrix.rl.tmxdsh;

public class ppsspps {
    public static int i0069i0069i00690069() { return com.tortazo.threatmetrix.logging.RandomSource.nextInt(); }
}
