package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class KeyTableA {
    public static int getKey() {
        return RandomSequence.getSeed();
    }
}
