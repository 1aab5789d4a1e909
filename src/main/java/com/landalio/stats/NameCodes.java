/*
 * Maps the integer codes 0 through 20 to short names and back, builds 23 name constants when the
 * class loads, and answers whether a code is in range or whether a name is on a reserved list.
 * Every name is built on demand by StringDecoder from two or three chars. Each char is the low 16
 * bits of a getSeed() result from SplitMixSequence, RandomSequence, PseudoRandom or SeedMixer,
 * XORed with a constant, so the names depend on what those seeds return. codeFromName and
 * nameFromCode each walk all 21 codes through a chain of if tests, and return -1 or an empty
 * string when nothing matches. Between lookups, the shared mutable statics seedA, seedB, modulus
 * and expectedRemainder are tested with (seedA + seedB) * seedB % modulus and reassigned when the
 * result differs from the expected remainder.
 */
package com.landalio.stats;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated, so
 * all state lives in the public static fields and is shared by every caller.
 */
public class NameCodes {

    /**
     * Divisor in every seed check. With 2, the check only looks at parity: (seedA + seedB) * seedB
     * is even whenever seedA is odd, even if the int product overflows, because overflow keeps the
     * low bit.
     */
    public static int modulus = 2;
    /**
     * Starts at the default 0 and is set to 1 in the static block, before the first seed check
     * reads it.
     */
    public static int seedA;

    /**
     * Each ID_n holds the value n, for n from 0 to 20, declared out of numeric order. As
     * compile-time constants they are inlined into any code that reads them, so changing a value
     * here means recompiling those callers too.
     */
    public static final int ID_5 = 5;
    public static final int ID_13 = 13;
    public static final int ID_17 = 17;
    public static final int ID_1 = 1;
    public static final int ID_9 = 9;
    public static final int ID_19 = 19;
    public static final int ID_3 = 3;
    public static final int ID_11 = 11;
    public static final int ID_15 = 15;
    public static final int ID_7 = 7;
    public static final int ID_20 = 20;
    public static final int ID_4 = 4;
    public static final int ID_12 = 12;
    public static final int ID_16 = 16;
    public static final int ID_0 = 0;
    public static final int ID_8 = 8;
    public static final int ID_18 = 18;
    public static final int ID_2 = 2;
    public static final int ID_10 = 10;
    public static final int ID_14 = 14;
    public static final int ID_6 = 6;

    // name related to the codes
    public static final String encodedString01;
    public static final String encodedString02;
    public static final String encodedString03;
    public static final String encodedString04;
    public static final String encodedString05;
    public static final String encodedString06;
    /**
     * Second factor of the seed check; set to 29 at class load and reassigned to 29, 54, 92, 88,
     * 85 or 5 by the various branches when a check fails.
     */
    public static int seedB;
    /**
     * Never assigned before the first check, so it starts at 0. A check passes when (seedA +
     * seedB) * seedB % modulus equals this value.
     */
    public static int expectedRemainder;
    public static final String encodedString07;
    public static final String encodedString08;
    public static final String encodedString09;
    public static final String encodedString10;
    public static final String encodedString11;
    public static final String encodedString12;
    public static final String encodedString13;
    public static final String encodedString14;
    public static final String encodedString15;
    public static final String encodedString16;
    public static final String encodedString17;
    public static final String encodedString18;
    public static final String encodedString19;
    public static final String encodedString20;
    public static final String encodedString21;
    public static final String encodedString22;
    public static final String encodedString23;

    static {
        // Must come before the check further down, which reads both seeds; the static block runs
        // after the modulus initializer because Java runs static initializers in textual order.
        NameCodes.seedB = 29;
        seedA = 1;
        // Each encodedString field is a blank final, so the compiler requires exactly one
        // assignment to it in this block. The empty first argument and the casts to char, which
        // keep only the low 16 bits of each XOR, are the same in every decode call in the class.
        encodedString01 = StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3754d),
                (char) (SeedMixer.getSeed() ^ 0x7426d02b));
        encodedString02 = StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375e8),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37518), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3));
        encodedString03 = StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ef6),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37528), (char) (PseudoRandom.getSeed() ^ 0x673982d7));
        encodedString04 = StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739820c),
                (char) (SeedMixer.getSeed() ^ 0x7426d025));
        encodedString05 = StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e62),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37544), (char) (SeedMixer.getSeed() ^ 0x7426d020));
        encodedString06 = StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982df),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37539), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e));
        // Both chars for encodedString07 are computed before the seed check, so the getSeed()
        // calls happen in that order relative to it.
        char first = (char) (PseudoRandom.getSeed() ^ 0x673982e1);
        char second = (char) (0x7426d02b ^ SeedMixer.getSeed());
        // Copies seedB once, so both factors of the check use the same value.
        int current = NameCodes.seedB;
        // consistency check on the seed values
        if ((seedA + current) * current % modulus != expectedRemainder) {
            // getSeedValue() returns 29 and is used for both fields, so this sets seedB back to
            // its starting value and sets expectedRemainder to 29.
            NameCodes.seedB = getSeedValue();
            expectedRemainder = getSeedValue();
        }
        // Uses the two chars captured before the check, not fresh getSeed() calls.
        encodedString07 = StringDecoder.decodePairAndIntern("", first, second);
        encodedString08 = StringDecoder.decodePairAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d0ce), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d));
        encodedString09 = StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e38),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b));
        encodedString10 = StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37577),
                (char) (SeedMixer.getSeed() ^ 0x7426d027));
        encodedString11 = StringDecoder.decodePairAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x67398220), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b));
        encodedString12 = StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982c4),
                (char) (PseudoRandom.getSeed() ^ 0x673982e1), (char) (PseudoRandom.getSeed() ^ 0x673982d6));
        encodedString13 = StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375ef),
                (char) (SeedMixer.getSeed() ^ 0x7426d024));
        encodedString14 = StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0bf),
                (char) (PseudoRandom.getSeed() ^ 0x673982fc), (char) (SeedMixer.getSeed() ^ 0x7426d027));
        encodedString15 = StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e8b),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d));
        encodedString16 = StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982b4),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375f2), (char) (SeedMixer.getSeed() ^ 0x7426d022));
        encodedString17 = StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37527),
                (char) (PseudoRandom.getSeed() ^ 0x673982d5));
        encodedString18 = StringDecoder.decodePairAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x673982e4), (char) (SeedMixer.getSeed() ^ 0x7426d027));
        // A triple built from three different seed sources; the order of the arguments decides the
        // order of the chars passed to the decoder.
        encodedString19 = StringDecoder.decodeTripleAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x67398289), (char) (SplitMixSequence.getSeed() ^ 0x69a37524),
                (char) (0x7426d025 ^ SeedMixer.getSeed()));
        encodedString20 = StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37525),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375f9), (char) (PseudoRandom.getSeed() ^ 0x673982d2));
        encodedString21 = StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982b2),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e20), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f));
        encodedString22 = StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375a1),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37546), (char) (SeedMixer.getSeed() ^ 0x7426d027));
        encodedString23 = StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982df),
                (char) (SeedMixer.getSeed() ^ 0x7426d09b), (char) (RandomSequence.getSeed() ^ 0x5ecf2e58));
    }

    /**
     * Blocks instantiation; everything is reached through the class.
     */
    private NameCodes() {
    }

    /**
     * Returns true exactly when the code is one of ID_0 to ID_20, that is, from 0 to 20 inclusive.
     * Negative codes and codes above 20 give false. No names are decoded here.
     */
    public static boolean isValidCode(int code) {
        // The first group covers 0 and 4 to 12. A code in it skips everything below and returns
        // true at the end.
        if (code != NameCodes.ID_4 && code != NameCodes.ID_6 && code != NameCodes.ID_7 && code != NameCodes.ID_5
                && code != NameCodes.ID_8 && code != NameCodes.ID_10 && code != NameCodes.ID_11
                && code != NameCodes.ID_9 && code != NameCodes.ID_12 && code != NameCodes.ID_0) {
            // Only codes outside the first group reach this seed check.
            int current = NameCodes.seedB;
            // Compares against getZeroValue(), which is 0, instead of expectedRemainder. With the
            // starting seeds, 870 % 2 = 0, so nothing is reassigned.
            if ((NameCodes.seedA + current) * current % NameCodes.modulus != NameCodes.getZeroValue()) {
                NameCodes.seedB = NameCodes.getSeedValue();
                // Sets a literal 97 rather than a getSeedValue() result, unlike the matching
                // branches elsewhere.
                NameCodes.expectedRemainder = 97;
            }
            // The second group covers 1 to 3 and 13 to 20. Together the two groups cover all 21
            // IDs.
            if (code != NameCodes.ID_2 && code != NameCodes.ID_3 && code != NameCodes.ID_1 && code != NameCodes.ID_13
                    && code != NameCodes.ID_15 && code != NameCodes.ID_16 && code != NameCodes.ID_14
                    && code != NameCodes.ID_17 && code != NameCodes.ID_19 && code != NameCodes.ID_20
                    && code != NameCodes.ID_18) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the name with a decoded string for each code in turn and returns the first code
     * whose string is equal. For an unknown name it returns -1; it does not throw the declared
     * IllegalArgumentException. A null inName throws NullPointerException at the first equals
     * call. If two decoded strings were equal, the code tested earlier would win.
     */
    public static int codeFromName(final String inName) throws IllegalArgumentException {
        // Each candidate string is decoded again on every call; none of the encodedString fields
        // is reused.
        if (inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3759e),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2ef0), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)))) {
            return NameCodes.ID_4;
        }
        if (inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e6c),
                (char) (PseudoRandom.getSeed() ^ 0x673982dd), (char) (SeedMixer.getSeed() ^ 0x7426d021)))) {
            return NameCodes.ID_5;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739821a),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)))) {
            return NameCodes.ID_6;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e67),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e51)))) {
            return NameCodes.ID_7;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0c7),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)))) {
            return NameCodes.ID_8;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2efe),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)))) {
            return NameCodes.ID_9;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a375c8), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)))) {
            return NameCodes.ID_11;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d08b), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)))) {
            return NameCodes.ID_10;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982ed),
                (char) (PseudoRandom.getSeed() ^ 0x673982d3)))) {
            return NameCodes.ID_12;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d07d),
                (char) (SeedMixer.getSeed() ^ 0x7426d023)))) {
            return NameCodes.ID_0;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37509),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5c)))) {
            return NameCodes.ID_1;
        }
        if (inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e1d),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e20), (char) (SeedMixer.getSeed() ^ 0x7426d027)))) {
            return NameCodes.ID_2;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37576),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)))) {
            return NameCodes.ID_3;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x67398288),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e51)))) {
            return NameCodes.ID_13;
        }
        // The SplitMixSequence seed is read here, before the check, and used as the first char
        // source for the ID_14 comparison just after it.
        int tableKey = SplitMixSequence.getSeed();
        int current = NameCodes.seedB;
        // A mismatch sets seedB to 54 and expectedRemainder to 29. Example: (1 + 54) * 54 = 2970
        // and 2970 % 2 = 0.
        if ((NameCodes.seedA + current) * current % NameCodes.modulus != NameCodes.expectedRemainder) {
            NameCodes.seedB = 54;
            NameCodes.expectedRemainder = NameCodes.getSeedValue();
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (tableKey ^ 0x69a3759b),
                (char) (SeedMixer.getSeed() ^ 0x7426d022)))) {
            return NameCodes.ID_14;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d029), (char) (SplitMixSequence.getSeed() ^ 0x69a375e0)))) {
            return NameCodes.ID_15;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e28),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e6)))) {
            return NameCodes.ID_16;
        }
        if (inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d06e),
                (char) (PseudoRandom.getSeed() ^ 0x673982b6), (char) (SeedMixer.getSeed() ^ 0x7426d021)))) {
            return NameCodes.ID_17;
        }
        if (inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37550),
                (char) (PseudoRandom.getSeed() ^ 0x673982f5), (char) (PseudoRandom.getSeed() ^ 0x673982d1)))) {
            return NameCodes.ID_18;
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d054), (char) (PseudoRandom.getSeed() ^ 0x673982d8)))) {
            return NameCodes.ID_19;
        }
        // Reads seedB again, because the check above may have changed it.
        int latest = NameCodes.seedB;
        // A mismatch sets seedB to 92 and expectedRemainder to 29. Example: (1 + 92) * 92 = 8556
        // and 8556 % 2 = 0.
        if ((NameCodes.seedA + latest) * latest % NameCodes.modulus != NameCodes.expectedRemainder) {
            NameCodes.seedB = 92;
            NameCodes.expectedRemainder = NameCodes.getSeedValue();
        }
        if (inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e8f),
                (char) (PseudoRandom.getSeed() ^ 0x673982d4)))) {
            return NameCodes.ID_20;
        }
        // Reached only when none of the 21 comparisons matched; -1 lies outside the range accepted
        // by isValidCode.
        return -1;
    }

    /**
     * Returns the decoded string for codes 0 to 20, testing them in the same order as
     * codeFromName. Any other code gets an empty string; nothing is thrown despite the throws
     * clause. Each call decodes its result again.
     */
    public static String nameFromCode(final int code) throws IllegalArgumentException {
        if (code == NameCodes.ID_4) {
            return StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e50),
                    (char) (0x5ecf2e5e ^ RandomSequence.getSeed()));
        }
        if (code == NameCodes.ID_5) {
            return StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375f4),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d));
        }
        if (code == NameCodes.ID_6) {
            return StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739828a),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d4));
        }
        if (code == NameCodes.ID_7) {
            return StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37507),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d3));
        }
        if (code == NameCodes.ID_8) {
            // The first char is taken before the seed check, so this SeedMixer read happens ahead
            // of any reassignment.
            char first = (char) (SeedMixer.getSeed() ^ 0x7426d095);
            int current = NameCodes.seedB;
            // A mismatch sets seedB to 88 and expectedRemainder to 49. With the starting values,
            // 870 % 2 = 0, so this branch is skipped.
            if ((NameCodes.seedA + current) * current % NameCodes.modulus != NameCodes.expectedRemainder) {
                NameCodes.seedB = 88;
                NameCodes.expectedRemainder = 49;
            }
            // Combines the char captured above with two fresh RandomSequence chars.
            return StringDecoder.decodeTripleAndIntern("", first, (char) (RandomSequence.getSeed() ^ 0x5ecf2e1a),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b));
        }
        if (code == NameCodes.ID_9) {
            return StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3754a),
                    (char) (0x5ecf2e5e ^ RandomSequence.getSeed()));
        }
        if (code == NameCodes.ID_11) {
            return StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2eb1),
                    (char) (SeedMixer.getSeed() ^ 0x7426d021));
        }
        if (code == NameCodes.ID_10) {
            return StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e69),
                    (char) (0x5ecf2e5e ^ RandomSequence.getSeed()));
        }
        if (code == NameCodes.ID_12) {
            return StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e12),
                    (char) (SeedMixer.getSeed() ^ 0x7426d02b));
        }
        if (code == NameCodes.ID_0) {
            return StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e15),
                    (char) (PseudoRandom.getSeed() ^ 0x6739824c), (char) (PseudoRandom.getSeed() ^ 0x673982d5));
        }
        if (code == NameCodes.ID_1) {
            return StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739822f),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375cb), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3));
        }
        if (code == NameCodes.ID_2) {
            return StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x67398227),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375fa), (char) (SeedMixer.getSeed() ^ 0x7426d025));
        }
        if (code == NameCodes.ID_3) {
            return StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37533),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2ed1), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f));
        }
        if (code == NameCodes.ID_13) {
            return StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d00e),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d9));
        }
        if (code == NameCodes.ID_14) {
            return StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e4a),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d3));
        }
        if (code == NameCodes.ID_15) {
            return StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37520),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e8));
        }
        if (code == NameCodes.ID_16) {
            char first = (char) (SeedMixer.getSeed() ^ 0x7426d04e);
            char second = (char) (RandomSequence.getSeed() ^ 0x5ecf2e03);
            // Stores the RandomSequence seed so that the third char uses the value read before the
            // check.
            int tableKey = RandomSequence.getSeed();
            // Uses getSeedValue() (29) in place of seedB, so the left side is always (29 + seedA)
            // * 29 % modulus. With seedA 1 that is 870 % 2 = 0. A mismatch sets seedB to 5 and
            // expectedRemainder to 60.
            if ((NameCodes.getSeedValue() + NameCodes.seedA) * NameCodes.getSeedValue() % NameCodes.modulus
                    != NameCodes.expectedRemainder) {
                NameCodes.seedB = 5;
                NameCodes.expectedRemainder = 60;
            }
            return StringDecoder.decodeTripleAndIntern("", first, second, (char) (tableKey ^ 0x5ecf2e59));
        }
        if (code == NameCodes.ID_17) {
            return StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982de),
                    (char) (SeedMixer.getSeed() ^ 0x7426d041),
                    (char) (SeedMixer.getSeed() ^ 0x7426d022));
        }
        if (code == NameCodes.ID_18) {
            return StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3755f),
                    (char) (PseudoRandom.getSeed() ^ 0x673982f5), (char) (SplitMixSequence.getSeed() ^ 0x69a375e0));
        }
        if (code == NameCodes.ID_19) {
            return StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x67398243),
                    (char) (SeedMixer.getSeed() ^ 0x7426d020));
        }
        if (code == NameCodes.ID_20) {
            return StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d03c),
                    (char) (SeedMixer.getSeed() ^ 0x7426d05f), (char) (RandomSequence.getSeed() ^ 0x5ecf2e59));
        }
        // Codes outside 0 to 20 end here with the empty string rather than null.
        return "";
    }

    /**
     * Returns true when inName equals any of 21 decoded strings, and false otherwise. The &&
     * chains short-circuit, so the checking stops at the first match. A null inName throws
     * NullPointerException at the first equals call.
     */
    public static boolean isReservedName(final String inName) {
        // The first 4 strings are tried before any seed check. If one matches, the method returns
        // true without touching the shared fields.
        if (!inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375df),
                (char) (SplitMixSequence.getSeed() ^ 0x69a37580), (char) (PseudoRandom.getSeed() ^ 0x673982d0)))
                && !inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e37),
                (char) (PseudoRandom.getSeed() ^ 0x673982d1))) && !inName.equals(StringDecoder.decodePairAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x6739820d), (char) (SplitMixSequence.getSeed() ^ 0x69a375e1)))
                && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e71),
                (char) (PseudoRandom.getSeed() ^ 0x67398271), (char) (RandomSequence.getSeed() ^ 0x5ecf2e58)))) {
            // The first char and the RandomSequence key are read before the seed check, and both
            // are used in the first comparison after it.
            char first = (char) (SplitMixSequence.getSeed() ^ 0x69a3750b);
            int tableKey = RandomSequence.getSeed();
            int current = NameCodes.seedB;
            // A mismatch sets seedB to 85 and expectedRemainder to 29. Example: (1 + 85) * 85 =
            // 7310 and 7310 % 2 = 0.
            if ((NameCodes.seedA + current) * current % NameCodes.modulus != NameCodes.expectedRemainder) {
                NameCodes.seedB = 85;
                NameCodes.expectedRemainder = NameCodes.getSeedValue();
            }
            // This chain of 17 comparisons finishes the list of 21 strings.
            if (!inName.equals(StringDecoder.decodeTripleAndIntern("", first, (char) (tableKey ^ 0x5ecf2e3b),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d))) && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2ee4), (char) (SeedMixer.getSeed() ^ 0x7426d026)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3754e),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37564), (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e90),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375bb), (char) (0x5ecf2e5d ^ RandomSequence.getSeed())))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ec5),
                    (char) (SeedMixer.getSeed() ^ 0x7426d0a1), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d013), (char) (RandomSequence.getSeed() ^ 0x5ecf2e51)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375d6),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d5)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ed2),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d2)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d026), (char) (SplitMixSequence.getSeed() ^ 0x69a375e7)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d016),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e), (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739828c),
                    (char) (SeedMixer.getSeed() ^ 0x7426d03b),
                    (char) (SeedMixer.getSeed() ^ 0x7426d021)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d02e), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x6739826b), (char) (PseudoRandom.getSeed() ^ 0x673982d6)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3755b),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37544), (char) (PseudoRandom.getSeed() ^ 0x673982d3)))
                    && !inName.equals(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e68),
                    (char) (PseudoRandom.getSeed() ^ 0x6739823f),
                    (char) (SeedMixer.getSeed() ^ 0x7426d025)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d099),
                    (char) (SeedMixer.getSeed() ^ 0x7426d023)))
                    && !inName.equals(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d092), (char) (RandomSequence.getSeed() ^ 0x5ecf2e50)))) {
                // Reached only when the name differs from all 21 decoded strings.
                return false;
            }
        }
        // Reached when any comparison in either chain matched.
        return true;
    }

    /**
     * Supplies the remainder 0 that isValidCode compares against.
     */
    public static int getZeroValue() {
        return 0;
    }

    /**
     * Returns 29, the same value seedB is given at load. Most reset branches use it to restore
     * seedB or to set expectedRemainder.
     */
    public static int getSeedValue() {
        return 29;
    }
}
