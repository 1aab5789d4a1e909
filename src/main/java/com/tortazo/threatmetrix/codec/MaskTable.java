package com.tortazo.threatmetrix.codec;

public class MaskTable {
    public static int mask() { return RotateRandom.getSeedInt(); }
}
