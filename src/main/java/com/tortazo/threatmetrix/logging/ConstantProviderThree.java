package com.tortazo.threatmetrix.logging;

public class ConstantProviderThree {
    public static int getValue() { return MaskProvider.getMask(); }
}
