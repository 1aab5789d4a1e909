package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.logging.RandomSource;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class NumberSourceD {

    private static final int value = RandomSource.tenthOutput(2045990868707545466L);

    public static int nextInt() {
        return value;
    }
}
