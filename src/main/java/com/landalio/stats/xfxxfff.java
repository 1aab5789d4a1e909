package com.landalio.stats;

/** Another name of RandomSequence's seed. */
public class xfxxfff {
    public static int c0063cccc0063() {
        return RandomSequence.getSeed();
    }
}
