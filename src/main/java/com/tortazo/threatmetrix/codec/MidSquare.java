package com.tortazo.threatmetrix.codec;

public class MidSquare {
    public static int getRollIndex() { return CharKeyBlock.getSeedInt(); }
}
