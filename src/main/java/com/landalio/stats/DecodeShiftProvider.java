package com.landalio.stats;

/** Another name of PseudoRandom's seed. */
public class DecodeShiftProvider {
    public static int getShift() {
        return PseudoRandom.getSeed();
    }
}
