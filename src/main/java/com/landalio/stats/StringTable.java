package com.landalio.stats;

public final class StringTable {
    public static final String textConst01;
    public static final String textConst02;
    public static final String textConst03;
    public static final String textConst04;
    public static final String textConst05;
    public static final String textConst06;
    public static final String textConst07;
    public static final String textConst08;
    public static final String textConst09;
    public static final String textConst10;
    public static final String textConst11;
    public static final String textConst12;
    public static final String textConst13;
    public static final String textConst14;
    public static final String textConst15;
    public static final String textConst16;
    public static final String textConst17;
    public static final String textConst18;
    public static final String textConst19;
    public static final String textConst20;
    public static final String textConst21;
    public static final String textConst22;
    public static final String textConst23;
    public static final String textConst24;
    public static final String textConst25;
    public static final String textConst26;
    public static final String textConst27;
    public static final String textConst28;
    public static final String textConst29;
    public static final String textConst30;
    public static final String textConst31;
    public static final String textConst32;
    public static final String textConst33;
    public static final String textConst34;
    public static final String textConst35;

    public static int guardDivisor = 2;
    public static int guardAddend = 1;
    public static int guardLimit;
    public static int guardExpected;

    public static int defaultModulus() {
        return 63;
    }

    static {
        guardLimit = 72;
        textConst01 = StringDecoder.decodePairAndIntern("|", (char)(SeedMixer.getSeed() ^ 0x7426d0ce), (char)(PseudoRandom.getSeed() ^ 0x673982d0));
        textConst02 = StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982cf), (char)(PseudoRandom.getSeed() ^ 0x673982d5));
        textConst03 = StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d0f1), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59));
        textConst04 = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739823b), (char)(PseudoRandom.getSeed() ^ 0x673982c5), (char)(SeedMixer.getSeed() ^ 0x7426d023));
        textConst05 = StringDecoder.decodeTripleAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37525), (char)(SeedMixer.getSeed() ^ 0x7426d0ea), (char)(PseudoRandom.getSeed() ^ 0x673982d3));
        char c = (char)(RandomSequence.getSeed() ^ 0x5ecf2e33);
        int m = SplitMixSequence.getSeed();
        // opaque guard over the shared counters
        if ((guardAddend + guardLimit) * guardLimit % guardDivisor != guardExpected) { guardLimit = 70; guardExpected = defaultModulus(); }
        char d1 = (char)(m ^ 0x69a375e7);
        textConst06 = StringDecoder.decodePairAndIntern("7", c, d1);
        textConst07 = StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37596), (char)(SeedMixer.getSeed() ^ 0x7426d024));
        textConst08 = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d0bf), (char)(SeedMixer.getSeed() ^ 0x7426d0c2), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59));
        textConst09 = StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e5c), (char)(PseudoRandom.getSeed() ^ 0x6739821f), (char)(SplitMixSequence.getSeed() ^ 0x69a375e5));
        textConst10 = StringDecoder.decodeTripleAndIntern("4", (char)(RandomSequence.getSeed() ^ 0x5ecf2e3a), (char)(SeedMixer.getSeed() ^ 0x7426d0bf), (char)(PseudoRandom.getSeed() ^ 0x673982d3));
        textConst11 = StringDecoder.decodeTripleAndIntern("|", (char)(PseudoRandom.getSeed() ^ 0x67398279), (char)(RandomSequence.getSeed() ^ 0x5ecf2e3a), (char)(PseudoRandom.getSeed() ^ 0x673982d1));
        textConst12 = StringDecoder.decodePairAndIntern("4", (char)(SplitMixSequence.getSeed() ^ 0x69a3754d), (char)(SplitMixSequence.getSeed() ^ 0x69a375e4));
        textConst13 = StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d034), (char)(PseudoRandom.getSeed() ^ 0x673982d0));
        textConst14 = StringDecoder.decodeTripleAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37536), (char)(RandomSequence.getSeed() ^ 0x5ecf2e43), (char)(SeedMixer.getSeed() ^ 0x7426d027));
        textConst15 = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398228), (char)(PseudoRandom.getSeed() ^ 0x673982da), (char)(SeedMixer.getSeed() ^ 0x7426d023));
        textConst16 = StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398216), (char)(SeedMixer.getSeed() ^ 0x7426d02b));
        textConst17 = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d00f), (char)(SeedMixer.getSeed() ^ 0x7426d096), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5a));
        textConst18 = StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2eb3), (char)(SeedMixer.getSeed() ^ 0x7426d020));
        textConst19 = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d08e), (char)(SplitMixSequence.getSeed() ^ 0x69a37512), (char)(PseudoRandom.getSeed() ^ 0x673982d4));
        textConst20 = StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982d2), (char)(RandomSequence.getSeed() ^ 0x5ecf2e58));
        textConst21 = StringDecoder.decodeTripleAndIntern("2", (char)(SeedMixer.getSeed() ^ 0x7426d0b1), (char)(SplitMixSequence.getSeed() ^ 0x69a37534), (char)(SeedMixer.getSeed() ^ 0x7426d021));
        int q = defaultModulus();
        if (q * (guardAddend + q) % guardDivisor != 0) { guardLimit = 88; guardExpected = 53; }
        textConst22 = StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e26), (char)(SeedMixer.getSeed() ^ 0x7426d021));
        textConst23 = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739828f), (char)(PseudoRandom.getSeed() ^ 0x67398235), (char)(SeedMixer.getSeed() ^ 0x7426d025));
        textConst24 = StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2eb4), (char)(SplitMixSequence.getSeed() ^ 0x69a375e5));
        textConst25 = StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d093), (char)(SplitMixSequence.getSeed() ^ 0x69a375e4));
        textConst26 = StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e1a), (char)(SplitMixSequence.getSeed() ^ 0x69a37525), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b));
        textConst27 = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739824e), (char)(SeedMixer.getSeed() ^ 0x7426d0e3), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5d));
        textConst28 = StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d07a), (char)(SplitMixSequence.getSeed() ^ 0x69a375e2));
        textConst29 = StringDecoder.decodePairAndIntern("7", (char)(SeedMixer.getSeed() ^ 0x7426d01c), (char)(RandomSequence.getSeed() ^ 0x5ecf2e50));
        textConst30 = StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e16), (char)(SplitMixSequence.getSeed() ^ 0x69a37525), (char)(SeedMixer.getSeed() ^ 0x7426d027));
        textConst31 = StringDecoder.decodeTripleAndIntern(")", (char)(SplitMixSequence.getSeed() ^ 0x69a375c1), (char)(PseudoRandom.getSeed() ^ 0x67398296), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5c));
        textConst32 = StringDecoder.decodePairAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d093), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59));
        textConst33 = StringDecoder.decodePairAndIntern("%", (char)(SeedMixer.getSeed() ^ 0x7426d0f9), (char)(SeedMixer.getSeed() ^ 0x7426d021));
        textConst34 = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d046), (char)(SplitMixSequence.getSeed() ^ 0x69a37522), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59));
        textConst35 = StringDecoder.decodePairAndIntern("6", (char)(SplitMixSequence.getSeed() ^ 0x69a3752f), (char)(SplitMixSequence.getSeed() ^ 0x69a375e0));
    }

    private StringTable() {
    }
}
