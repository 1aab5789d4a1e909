package com.tortazo.threatmetrix.codec;

public class MaskProvider {
    public static int mask() { return SplitMixGenerator.nextInt(); }
}
