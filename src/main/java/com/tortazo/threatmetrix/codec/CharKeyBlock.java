/*
 * Produces a fixed 32-bit value from a two-word xorshift-style generator seeded with constants in
 * the static block. The first call to getSeedInt runs nextLong ten times under a lock and keeps
 * the last output in cachedSeed. Later calls return that value's low 32 bits without advancing the
 * state again. nextLong reads and rewrites state0 and state1 without any locking of its own.
 */
package com.tortazo.threatmetrix.codec;

public class CharKeyBlock {
    public static volatile boolean initialized;
    public static int guardStep;
    public static int guardModulus;
    public static int guardValue;
    public static int guardRemainder;
    public static long cachedSeed;
    public static Object lock;
    public static long state0;
    public static long state1;

    static {
        state1 = 1L;
        guardValue = 26;
        guardStep = 1;
        guardModulus = 2;
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = getCheckConstant();
            guardRemainder = getCheckConstant();
        }
        cachedSeed = 2L;
        lock = new Object();
        state0 = 4571013394731715105L;
        state1 = 8708014321904145687L;
    }

    public static int getCheckConstant() {
        return 45;
    }

    // Advances the generator ten times on first use and caches the last output.
    public static int getSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long round = 0L; round < 10L; round += 1L) {
                        cachedSeed = nextLong();
                    }
                    initialized = true;
                }
            }
        }

        // The cast keeps only the low 32 bits of the 64-bit output.
        return (int) cachedSeed;
    }

    public static long nextLong() {
        long first = state0;
        long second = state1;

        // The output is the sum of both words before they change; long addition wraps on overflow
        // instead of failing.
        long result = second + first;

        state0 = second;
        // Example with first = 1: 1 ^ (1 << 23) gives 8388609 (0x800001). The >> shifts below copy
        // the sign bit into the top.
        long shifted = first ^ first << 23;
        long mixed = shifted ^ second;
        long shiftedRight = shifted >> 18;
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = getCheckConstant();
            guardRemainder = getCheckConstant();
        }
        state1 = shiftedRight ^ mixed ^ second >> 5;

        return result;
    }
}
