package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class FourthMaskKey {
    public static int value() {
        return PseudoRandom.getSeed();
    }
}
