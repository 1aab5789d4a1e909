package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class xfffxff {
    public static int cc0063006300630063c() {
        return SeedMixer.getCachedSeed();
    }
}
