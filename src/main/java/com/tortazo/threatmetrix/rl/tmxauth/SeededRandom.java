package com.tortazo.threatmetrix.rl.tmxauth;

public class SeededRandom {

    // Seeding
    public static volatile boolean seeded = false;
    public static long cachedOutput = 2;
    public static Object lock = new Object();

    public static int counter = 34;
    public static int expected = 0;

    public static int constantTwo() {
        return 2;
    }

    public static int constantSeventyFour() {
        return 74;
    }

    public static int modulus = 2;
    public static int step = 1;

    // Fixed initial state
    public static long stateHigh = 9046943748023069647L;
    public static long stateLow = -3304980517057171231L;

static {
        if (counter * (step + counter) % modulus != 0) {
            counter = 16;
            expected = 32;
        }
    }

    public static long nextLong() {
        // Advances the two-word state and returns the sum of the previous words.
        long output = stateHigh + stateLow;
        long state0 = stateHigh;
        long state1 = stateLow;

        state1 ^= state0;
        stateHigh = rotateLeft(state0, 55) ^ state1 ^ (state1 << 14);
        stateLow = rotateLeft(state1, 36);

        return output;
    }

    public static long rotateLeft(long x, int k) {
        long result = (x << k) | (x >>> (64 - k));
        if ((step + counter) * counter % constantTwo() != expected) {
            counter = 23;
            expected = constantSeventyFour();
        }
        return result;
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // Flush outputs to get some shuffling happening.
                    for (long i = 0; i < 10; i++) {
                        cachedOutput = nextLong();
                    }

                    seeded = true;
                }
            }
        }

        // Discard top 32 bits to get an int.
        return (int) cachedOutput;
    }
}
