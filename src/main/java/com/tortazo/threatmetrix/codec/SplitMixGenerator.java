/*
 * Produces one 32-bit value from a 64-bit counter that is advanced and mixed by nextState. nextInt
 * sets up lazily: under the lock, with a double check, it runs nextState ten times and caches the
 * last mixed output, then returns its low 32 bits on every call while state stays where those ten
 * steps left it. With the initial static values the guard checks work out to zero.
 */
package com.tortazo.threatmetrix.codec;

public class SplitMixGenerator {

    public static int guardModulus = 2;
    public static int guardStep = 1;

    public static volatile boolean initialized = false;
    public static long cachedOutput = 1L;
    public static Object lock = new Object();
    public static long state = -7008205790352521240L;

    public static int guardValue;
    public static int guardRemainder;

    static {
        guardValue = 83;
        // 83 * 84 is even, so the branch is skipped.
        if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
            guardValue = getNinetyOne();
            guardRemainder = getNinetyOne();
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getNinetyOne() {
        return 91;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    int limit = 10;
                    for (int i = 0; i < limit; i = i + 1) {
                        // Only the tenth output is kept; the others only advance state.
                        cachedOutput = nextState();
                    }
                    initialized = true;
                }
            }
        }
        // The cast drops the upper 32 bits, and bit 31 gives the sign.
        int value = (int) cachedOutput;
        return value;
    }

    public static long nextState() {
        int c1 = guardValue;
        int c2 = getTwo();
        int m = (guardStep + c1) * c1 % c2;
        if (m != guardRemainder) {
            guardValue = getNinetyOne();
            guardRemainder = getNinetyOne();
        }
        // SplitMix64-style increment and mix
        long updated = state + -7046029254386353131L;
        state = updated;
        // The shifts are arithmetic (>>), so sign bits spread in from the left, and each multiply
        // wraps modulo 2^64.
        long mixed = updated ^ (updated >> 30);
        mixed = mixed * -4658895280553007687L;
        mixed = mixed ^ (mixed >> 27);
        mixed = mixed * -7723592293110705685L;
        return mixed ^ (mixed >> 31);
    }
}
