package com.tortazo.threatmetrix.logging;

public class KeyProvider {
    public static int getKey() { return com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed.value(); }
}
