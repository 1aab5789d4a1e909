package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class KeyTable {
    public static int getKey() {
        return RandomSequence.getSeed();
    }
}
