package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class TertiaryMask {

    private static final int value = RandomSource.tenthOutput(1811136516027732133L);

    public static int value() {
        return value;
    }
}
