package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class SecondMaskKey {
    public static int value() {
        return RandomSequence.getSeed();
    }
}
