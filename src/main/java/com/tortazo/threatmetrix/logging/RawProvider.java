package com.tortazo.threatmetrix.logging;

public class RawProvider {
    public static int getSeed() { return MaskProvider.getMask(); }
}
