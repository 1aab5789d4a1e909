package com.tortazo.threatmetrix.codec;

public class pppxxpx {
    public static int m006D006D006D006Dmm() { return RotateRandom.getSeedInt(); }
}
