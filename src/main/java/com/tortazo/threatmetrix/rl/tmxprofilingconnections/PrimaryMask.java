package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class PrimaryMask {

    private static final int value = RandomSource.tenthOutput(-5372023422566831080L);

    public static int value() {
        return value;
    }
}
