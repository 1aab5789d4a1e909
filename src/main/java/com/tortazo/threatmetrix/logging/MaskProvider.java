package com.tortazo.threatmetrix.logging;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class MaskProvider {

    private static final int value = RandomSource.tenthOutput(402732338064477673L);

    public static int getMask() {
        return value;
    }
}
