package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class KeyTableB {
    public static int getKey() {
        return PseudoRandom.getSeed();
    }
}
