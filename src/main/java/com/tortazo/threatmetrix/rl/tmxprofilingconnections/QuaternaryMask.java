package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class QuaternaryMask {

    private static final int value = RandomSource.tenthOutput(-3849053336711843069L);

    public static int value() {
        return value;
    }
}
