/*
 * Produces a fixed 32-bit value from a two-word xoroshiro-style generator seeded in the static
 * block. getSeedInt runs nextLong ten times inside a double-checked lock on first use and caches
 * the last output. After that it returns the low 32 bits without advancing. The volatile
 * initialized flag is set after cachedSeed, so a thread that sees it true also sees the cached
 * value. nextLong itself updates the state without locking.
 */
package com.tortazo.threatmetrix.codec;

public class RotateRandom {
    public static volatile boolean initialized;
    public static int guardModulus;
    public static int guardStep;
    public static int guardValue;
    public static int guardRemainder;
    public static long cachedSeed;
    public static Object lock;
    public static long state0;
    public static long state1;

    static {
        state1 = 1L;
        guardModulus = 2;
        guardValue = 76;
        guardStep = 1;
        int initialCheck = getCheckConstant();
        if (initialCheck * (guardStep + initialCheck) % guardModulus != 0) {
            guardValue = 90;
            guardRemainder = getCheckConstant();
        }
        cachedSeed = 2L;
        lock = new Object();
        state0 = 118162635154097889L;    // seed
        state1 = 7923563406019668595L;  // seed
    }

    public static int getCheckConstant() {
        return 84;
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

        return (int) cachedSeed;
    }

    // Left rotation built with an arithmetic right shift.
    public static long rotateLeft(long value, int distance) {
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = 95;
            guardRemainder = getCheckConstant();
        }
        // The right shift is 64 - distance, so the calls with 55 and 36 shift right by 9 and 28.
        // Example: rotateLeft(1, 36) gives 1 << 36 = 68719476736, since 1 >> 28 is 0.
        return value >> 64 - distance | value << distance;
    }

    public static long nextLong() {
        long first = state0;
        long second = state1;
        int check = guardValue;
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = 32;
            guardRemainder = 73;
        }

        // The output uses the state from before this call's update; addition wraps on overflow.
        long result = first + second;

        long mixed = second ^ first;
        state0 = rotateLeft(first, 55) ^ mixed ^ mixed << 14;
        state1 = rotateLeft(mixed, 36);

        return result;
    }
}
