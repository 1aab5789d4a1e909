package com.tortazo.threatmetrix.logging;

/**
 * Pseudo-random value from a splitmix generator, computed once and cached.
 */
public class RandomSource {

    public static boolean seeded = false;
    public static long cachedOutput = 2L;
    public static Object lock = new Object();
    public static long state = -7683462992995713601L;

    public static long nextLong() {
        long z = state += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // the tenth generated value is kept
                    for (long i = 0; i < 10L; i++) {
                        cachedOutput = nextLong();
                    }
                    seeded = true;
                }
            }
        }
        return (int) cachedOutput;
    }
}
