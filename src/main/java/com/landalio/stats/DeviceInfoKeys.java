package com.landalio.stats;

import android.os.Build;

/**
 * Key names and the device model string. The keys are decoded at class
 * initialisation via {@link StringDecoder}.
 */
public class DeviceInfoKeys {

    private DeviceInfoKeys() {}

    // Consistency check; with the initial values the branch is not taken.
    public static int seedValue = 94; public static int initialOffset = 1; public static int modulus = 2; public static int expectedCheck;
    static { int expectedVal = (initialOffset + seedValue) * seedValue % modulus; if (expectedVal != expectedCheck) { seedValue = 14; expectedCheck = getSeedOffset(); } }

    public static final String HEADER_ARRAY_KEY = "header";

    public static final String HEADER_OS_STRING = StringDecoder.decodePairAndIntern(
            "",
            (char) (RandomSequence.getSeed() ^ 0x5ecf2e25),
            (char) (SeedMixer.getSeed() ^ 0x7426d022));

    public static final String VERSION_OBJECT_MODEL_KEY = "model";

    public static final String VERSION_OBJECT_VERSION_KEY = "version";

    public static final String VERSION_OBJECT_USERAGENT_KEY = "userAgent";

    public static final String VERSION_OBJECT_EMULATION_KEY = "emulation";

    public static final String VERSION_OBJECT_ROOT_KEY = "root";

    public static final String MODEL_STRING =
            StringDecoder.decodeTripleAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d047),
                    (char) (PseudoRandom.getSeed() ^ 0x673982bc),
                    (char) (0x7426d023 ^ SeedMixer.getSeed())) + Build.VERSION.RELEASE +
            StringDecoder.decodePairAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a3757c),
                    (char) (0x69a375e2 ^ SplitMixSequence.getSeed())) + Build.BRAND +
            StringDecoder.decodeTripleAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375d0),
                    (char) (SeedMixer.getSeed() ^ 0x7426d0ff),
                    (char) (SeedMixer.getSeed() ^ 0x7426d025)) + Build.DEVICE;

    public static int getSeedOffset() { return 57; }
}
