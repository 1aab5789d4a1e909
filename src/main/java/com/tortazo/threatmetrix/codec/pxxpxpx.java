package com.tortazo.threatmetrix.codec;

public class pxxpxpx {
    public static int mmm006D006Dmm() { return SplitMixGenerator.nextInt(); }
}
