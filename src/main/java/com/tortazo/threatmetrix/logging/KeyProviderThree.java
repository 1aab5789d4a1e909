package com.tortazo.threatmetrix.logging;

public class KeyProviderThree {
    public static int getSeed() { return com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed.value(); }
}
