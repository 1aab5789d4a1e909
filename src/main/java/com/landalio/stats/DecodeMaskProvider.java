package com.landalio.stats;

/** Another name of SeedMixer's seed. */
public class DecodeMaskProvider {
    public static int getMask() {
        return SeedMixer.getCachedSeed();
    }
}
