package com.tortazo.threatmetrix.codec;

public class MaskSource {
    public static int mask() { return SeedStateHolder.nextSeed(); }
}
