package com.tortazo.threatmetrix.codec;

public class pxpxxpx {
    public static int mm006Dmm006Dm() { return SeedStateHolder.nextSeed(); }
}
