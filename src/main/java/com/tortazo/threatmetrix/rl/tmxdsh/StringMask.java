package com.tortazo.threatmetrix.rl.tmxdsh;

public class StringMask {
    public static int mask() { return com.tortazo.threatmetrix.logging.MaskProvider.getMask(); }
}
