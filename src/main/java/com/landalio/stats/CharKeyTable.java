package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class CharKeyTable {
    public static int getCharKey() {
        return RandomSequence.getSeed();
    }
}
