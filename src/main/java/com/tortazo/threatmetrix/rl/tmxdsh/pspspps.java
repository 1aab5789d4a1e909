package com.tortazo.threatmetrix.rl.tmxdsh;

public class pspspps {
    public static int ii0069ii00690069() { return com.tortazo.threatmetrix.logging.MaskProvider.getMask(); }
}
