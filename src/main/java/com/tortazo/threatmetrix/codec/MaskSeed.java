package com.tortazo.threatmetrix.codec;

public class MaskSeed {
    public static int mask() { return CharKeyBlock.getSeedInt(); }
}
