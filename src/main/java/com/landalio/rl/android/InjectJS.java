/*
 * Builds one string constant once, when the class is loaded, by passing three characters derived
 * from two generator seeds to a decoding helper; the other members are fixed static values.
 */
package com.landalio.rl.android;

import com.landalio.stats.StringDecoder;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.SplitMixSequence;

public class InjectJS {
    // Constants used by the surrounding string protection.
    public static int guardPrime = 47;
    public static int guardStep = 2;
    public static int guardUnit = 1;
    public static final String ESCAPED_JS_CONTENT;

    /**
     * Private, so the class cannot be instantiated.
     */
    private InjectJS() {

    }

    public static int getOffset() {
        return 79;
    }

    static {
        // Each seed is XORed with a fixed mask, and the char cast keeps only its low 16 bits.
        ESCAPED_JS_CONTENT = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982e8), (char)(SplitMixSequence.getSeed() ^ 0x69a375ff), (char)(PseudoRandom.getSeed() ^ 0x673982d5));

    }
}
