package com.tortazo.threatmetrix.logging;

public class SeedProvider {
    public static int getSeed() { return com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed.value(); }
}
