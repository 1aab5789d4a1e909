package com.tortazo.threatmetrix.logging;

public class CharSalt {
    public static int value() { return com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed.value(); }
}
