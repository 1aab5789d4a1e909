package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class SeedCache {
    public static int getCachedSeed() {
        return SeedMixer.getCachedSeed();
    }
}
