package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class XorKeyTable {
    public static int getXorKey() {
        return PseudoRandom.getSeed();
    }
}
