package com.tortazo.threatmetrix.logging;

public class CharMask {
    public static int value() { return MaskProvider.getMask(); }
}
