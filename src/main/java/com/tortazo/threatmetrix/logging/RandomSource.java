package com.tortazo.threatmetrix.logging;

/**
 * Pseudo-random value from a splitmix generator, computed once.
 */
public class RandomSource {

    private static final int value = tenthOutput(-7683462992995713601L);

    public static int nextInt() {
        return value;
    }

    // The tenth output of a splitmix64 generator started at the given state; the seeds that this
    // package, rl.tmxauth and rl.tmxprofilingconnections lack are made with it.
    public static int tenthOutput(long state) {
        long z = 0L;
        for (int i = 0; i < 10; i++) {
            z = state += 0x9E3779B97F4A7C15L;
            z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
            z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
            z ^= z >>> 31;
        }
        return (int) z;
    }
}
