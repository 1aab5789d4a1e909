package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class SecondaryMask {

    private static final int value = RandomSource.tenthOutput(7162866027308310609L);

    public static int value() {
        return value;
    }
}
