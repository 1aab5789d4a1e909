package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class NumberSourceC {

    private static final int value = RandomSource.tenthOutput(4979402419102533957L);

    public static int nextInt() {
        return value;
    }
}
