/*
 * Produces a pseudo-random int from two 64-bit state words held in public static fields. nextSeed
 * returns the sum of the current words, then mixes them with rotateLeft, xor and a left shift. On
 * first use, getSeed runs nextSeed ten times under seedLock, caches the last sum, and afterwards
 * only returns it.
 */
package com.tortazo.threatmetrix.logging;

/**
 * Pseudo-random value from a rotate/xor/shift generator, computed once and cached.
 */
public class SeedGenerator {

    public static long stateHigh = -8286242632111488626L;
    public static long stateLow  = -5036722746438569285L;
    public static int guardValue = 81;
    public static int guardRemainder;
    public static int guardStep = 1;

    public static int guardModulus = 2;
    public static Object seedLock = new Object();
    public static volatile boolean seeded;
    public static long cachedSeed = 2L;

    public static long nextSeed() {
        final long oldHigh = stateHigh;
        final long oldLow  = stateLow;

        // The sum is taken before the state advances, so the first call returns the sum of the
        // initial constants.
        final long seed = oldHigh + oldLow;

        final long combined = oldLow ^ oldHigh;

        if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
            guardValue = getSeedOffsetValue();
            guardRemainder = 30;
        }
        stateHigh = rotateLeft(oldHigh, 55) ^ combined ^ combined << 14;
        stateLow  = rotateLeft(combined, 36);

        return seed;
    }

    /**
     * Java masks shift counts to six bits, so distance 55 pairs with a right shift by 9. Distance
     * 0 returns the value unchanged.
     */
    public static long rotateLeft(final long value, final int distance) {

        final long upper = value << distance;

        if ((guardValue + getRotationStep()) * guardValue % guardModulus != guardRemainder) {
            guardValue = 8;
            guardRemainder = 70;
        }
        // arithmetic shift: the vacated high bits take the sign of the input
        final long lower = value >> 64 - distance;

        return upper | lower;
    }

    public static int getSeed() {

        // compute the seed if not already computed
        if (!seeded) {
            synchronized (seedLock) {
                // Rechecked inside the lock so that a thread that waited does not regenerate the
                // seed. seeded is set only after cachedSeed is written.
                if (!seeded) {
                    // the tenth generated value is kept
                    for (long i = 0; i < 10L; i++) {
                        cachedSeed = nextSeed();
                    }

                    seeded     = true;
                }
            }
        }

        // Only the low 32 bits of the cached sum are kept.
        return (int)cachedSeed;
    }

    public static int getSeedOffsetValue() {return  22;}
    public static int getRotationStep() {return  1;}

}
