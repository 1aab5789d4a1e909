package com.tortazo.threatmetrix.rl.tmxauth;

public class NumberSourceC {

    // Seeding
    public static boolean seeded = false;
    public static long cachedOutput = 2;
    public static Object lock = new Object();

    // Fixed initial state
    public static long state = 4979402419102533957L;

    public static long nextLong() {
        // Advances the state by the golden gamma and mixes it (splitmix64).
        long z = state += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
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
