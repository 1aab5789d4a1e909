package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class CipherKeySource {
    public static int getKey() {
        return RandomSequence.getSeed();
    }
}
