package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class StringMaskStore {
    public static int mask() {
        return SeedMixer.getCachedSeed();
    }
}
