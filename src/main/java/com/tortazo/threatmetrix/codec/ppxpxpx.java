package com.tortazo.threatmetrix.codec;

public class ppxpxpx {
    public static int m006Dmm006Dmm() { return CharKeyBlock.getSeedInt(); }
}
