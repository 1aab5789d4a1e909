package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class ThirdMaskKey {
    public static int value() {
        return SeedMixer.getCachedSeed();
    }
}
