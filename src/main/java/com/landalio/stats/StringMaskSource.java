package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class StringMaskSource {
    public static int mask() {
        return PseudoRandom.getSeed();
    }
}
