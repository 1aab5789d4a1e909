/*
 * Merges a list of session strings into one JSON string through JsonSessionMerger, and compresses
 * a string into Base64-encoded deflate text. The public static counters form a check that is
 * repeated in merge, compress and the static initializer. Each check only rewrites those counters
 * and never changes a returned value. TAG is built once, when the class loads, from decoded
 * characters.
 */
package com.landalio.rl.utils;

import android.util.Base64;

import com.landalio.rl.android.LogBridge;
import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.SplitMixSequence;
import com.landalio.stats.JsonSessionMerger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class BehavioUtils {

    private BehavioUtils() {
    }

    private static final String TAG;

    /**
     * Delegates with forDB set to false. With the default counters, (1 + 21) * 21 = 462, and 462 %
     * 2 = 0 matches expectedRemainder 0, so the reset branch is skipped.
     */
    public static String merge(List<String> bsDataList, String result) throws Exception {
        if ((counterA + stateCounter) * stateCounter % divisorB != expectedRemainder) {
            stateCounter = 37;
            expectedRemainder = 86;
        }
        return merge(bsDataList, result, false);
    }


    public static String merge(List<String> bsDataList, String result, boolean forDB) throws Exception {
        if ((counterA + stateCounter) * stateCounter % divisorB != expectedRemainder) {
            stateCounter = getMagicNumberA();
            expectedRemainder = getMagicNumberA();
        }
        // The merged record is returned in its toString form, and any exception from loadRecord
        // propagates to the caller.
        return JsonSessionMerger.loadRecord(bsDataList, result, forDB).toString();
    }

    public static String compress(String str) {

        StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37553), (char) (SeedMixer.getSeed() ^ 0x7426d086), (char) (PseudoRandom.getSeed() ^ 0x673982d0));

        ByteArrayOutputStream out = null;
        try {
            // A null str throws NullPointerException at str.length(), and that exception is not
            // caught here.
            out = new ByteArrayOutputStream(str.length());
            // DeflaterOutputStream writes zlib-format deflate data. It must be closed before the
            // buffer is read so that the final block and the trailer are flushed.
            DeflaterOutputStream gzip = new DeflaterOutputStream(out);
            if ((counterA + stateCounter) * stateCounter % divisorB != expectedRemainder) {
                stateCounter = 15;
                expectedRemainder = getMagicNumberA();
            }
            // getBytes uses the platform default charset, so the compressed bytes depend on the
            // device's encoding.
            gzip.write(str.getBytes());
            gzip.close();
            // NO_WRAP keeps the Base64 output on one line, with no line breaks.
            String outStr = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            out.close();
            return outStr;
        } catch (IOException e) {
            LogBridge.e(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e9c), (char) (PseudoRandom.getSeed() ^ 0x673982d2)), StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ead), (char) (SeedMixer.getSeed() ^ 0x7426d0e0), (char) (SplitMixSequence.getSeed() ^ 0x69a375e0)), e);
        }
        // Reached only after an IOException has been logged. The input comes back unchanged, so a
        // caller cannot tell it apart from compressed output by its type.
        return str;
    }

    public static int counterA = 1;

    public static int stateCounter = 21;

    public static int divisorB = 2;

    public static int expectedRemainder;

    static {
        char first = (char) (SeedMixer.getSeed() ^ 0x7426d019);
        char second = (char) (SplitMixSequence.getSeed() ^ 0x69a375ec);
        int seed = PseudoRandom.getSeed();
        // This block runs after the field initializers above, so counterA is 1 and stateCounter is
        // 21. getMagicNumberB supplies the divisor 2, which gives 462 % 2 = 0 and no reset.
        if ((counterA + stateCounter) * stateCounter % getMagicNumberB() != expectedRemainder) {
            stateCounter = 84;
            expectedRemainder = getMagicNumberA();
        }
        TAG = StringDecoder.decodeTripleAndIntern("", first, second, (char) (seed ^ 0x673982d0));
    }

    public static int getMagicNumberA() {
        return 45;
    }

    public static int getMagicNumberB() {
        return 2;
    }
}
