package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class StringMask {
    public static int mask() { return TertiaryMask.value(); }
}
