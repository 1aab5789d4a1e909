package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class KeyTableC {
    public static int getKey() {
        return SeedMixer.getCachedSeed();
    }
}
