package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class DecodeSeedProvider {
    public static int getSeed() {
        return RandomSequence.getSeed();
    }
}
