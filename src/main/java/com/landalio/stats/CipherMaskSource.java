package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class CipherMaskSource {
    public static int getMask() {
        return PseudoRandom.getSeed();
    }
}
