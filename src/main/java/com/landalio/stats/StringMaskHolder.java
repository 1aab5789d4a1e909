package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class StringMaskHolder {
    public static int mask() {
        return RandomSequence.getSeed();
    }
}
