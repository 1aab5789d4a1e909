package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class xxffxff {
    public static int cc0063c00630063c() {
        return PseudoRandom.getSeed();
    }
}
