/*
 * Turns encoded strings back into text by sending each call to one of ten pair decoders (one key
 * char) or eight triple decoders (two key chars), chosen by index from lists that are built lazily
 * on first use. initTables fills both lists in a fixed order and then shuffles each with a Random
 * seeded from shuffleSeed, so the mapping from index to decoder depends on that seed. Every
 * decoder walks the input one code point at a time and gets a MaskResolver for it. It shifts that
 * resolver's scoreSecond value by a key term built from the key chars and the position, then feeds
 * the result to scoreFirst. A failed lookup or a failed decode gives an empty string, and the
 * guard arithmetic spread through the class only rewrites static guard fields.
 */
package com.landalio.stats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {

    // true until the tables have been built
    public static boolean initialized = true;

    /**
     * Stays null until initTables runs, so it is read only after a call to initTables.
     */
    private static List<TripleDecoder> tripleDecoders;

    /**
     * Kept in seed-shuffled order, and the table argument of decodePair indexes straight into it.
     */
    private static List<PairDecoder> pairDecoders;

    // guard fields below only drive opaque predicates; they do not affect decoded output
    public static int oneValue = 1;
    public static int modulus = 2;
    public static int guardValue;
    public static int guardExpected;

    static {
        // With 96 the check computes 96 * 97 = 9312, which is even, so the remainder is 0 and the
        // branch is skipped; guardExpected keeps its default of 0.
        guardValue = 96;
        if ((guardValue * ((guardValue + constOne()))) % constTwo() != 0) {
            guardValue = 91;
            guardExpected = 49;
        }
        // The field declaration below has no initializer, so this 79 survives class initialization
        // and is the seed initTables uses unless setSeed changes it first.
        shuffleSeed = 79;
    }

    private static int shuffleSeed;

    /**
     * Holds 46 entries once built. The XOR-based decoders index it with i % length, so position 50
     * reads entry 50 % 46 = 4.
     */
    private static char[] charTable;

    /**
     * Interns what decodePair returns, so equal decoded strings share one instance. decodePair
     * returns "" rather than null on failure, so intern always has a string to work on.
     */
    public static String decodePairAndIntern(String str, char dataSlice, char table) {
        String decoded = decodePair(str, dataSlice, table);
        if ((guardValue * (guardValue + oneValue)) % modulus != guardExpected) {
            guardValue = seventyNineValue();
            guardExpected = 77;
        }
        String result = decoded.intern();
        if ((guardValue * (guardValue + oneValue)) % modulus != zeroValue()) {
            guardValue = 10;
            guardExpected = seventyNineValue();
        }
        return result;
    }

    /**
     * The table char is widened to an int list index. Values 0 to 9 select a pair decoder, and
     * anything larger throws IndexOutOfBoundsException inside the try and yields "". For example,
     * table = 3 picks whichever decoder the seeded shuffle moved to position 3, not necessarily
     * the fourth one added.
     */
    public static String decodePair(String str, char dataSlice, char table) {
        // Has to come before pairDecoders is read, because that list is null until the first
        // build.
        initTables();
        List<PairDecoder> decoders = pairDecoders;
        int guard = guardValue;
        if ((guard * (oneValue + guard)) % modulus != guardExpected) {
            guardValue = 65;
            guardExpected = 74;
        }
        if (((guard + oneValue) * guardValue) % modulus != guardExpected) {
            guardValue = 77;
            guardExpected = 23;
        }
        // Any exception from the lookup or from the decoder is swallowed and reported as an empty
        // string. This includes an invalid code point rejected by the String constructor, so a
        // caller cannot tell a failure from an empty input.
        try {
            return decoders.get(table).decode(str, dataSlice);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes every later
     * table-based decode. It returns null if initTables has not run yet.
     */
    public static char[] getCharTable() {
        if ((oneValue + seventyNineValue()) * seventyNineValue() % modulus != guardExpected) {
            guardValue = seventyNineValue();
            guardExpected = 90;
        }
        char[] tmp = charTable;
        if ((constOne() + guardValue) * guardValue % modulus != guardExpected) {
            guardValue = seventyNineValue();
            guardExpected = 11;
        }
        return tmp;
    }

    /**
     * Works like decodePairAndIntern but for the two-key decoders, and interns only after
     * decodeTriple has finished.
     */
    public static String decodeTripleAndIntern(String str, char c1, char c2, char tableId) {
        if ((guardValue * (oneValue + guardValue)) % modulus != 0) {
            guardValue = 98;
            guardExpected = seventyNineValue();
            if ((guardValue * (oneValue + guardValue)) % modulus != 0) {
                guardValue = 0x1c;
                guardExpected = 56;
            }
        }

        return decodeTriple(str, c1, c2, tableId).intern();
    }

    /**
     * A tableId from 0 to 7 selects a triple decoder. An out-of-range id returns "" from the first
     * try, and a failure inside the decoder returns "" from the second.
     */
    public static String decodeTriple(String str, char c1, char c2, char tableId) {
        initTables();
        TripleDecoder decoder;
        try {
            decoder = tripleDecoders.get(tableId);
        } catch (Exception ee) {
            return "";
        }
        if ((guardValue * (guardValue + oneValue)) % modulus != 0) {
            guardValue = 0x46;
            guardExpected = 46;
        }
        try {
            return decoder.decode(str, c1, c2);
        } catch (Exception ee) {
            return "";
        }
    }

    /**
     * Values above 128 or below 0 fall back to 0, so 200 becomes 0 while 128 stays 128. initTables
     * shuffles only while initialized is true, so the seed must be set before the first decode or
     * before a forced rebuild.
     */
    public static void setSeed(int seed) {
        shuffleSeed = seed > 128 || seed < 0 ? 0 : seed;
    }

    // builds the key table once and shuffles both decoder lists with the seed
    private static synchronized void initTables() {
        // Because the method is synchronized, threads that arrive at the same time queue here, and
        // only the first one finds the flag true and does the build.
        if (!initialized) {
            return;
        }
        // The flag is cleared before any work, so a later call returns at once even while the
        // lists below are still being filled by this call.
        initialized = false;
        char[] table = new char[]{0, '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77',
                '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d',
                '\u539f', '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf',
                '\u475d', '\u440b', '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb',
                '\u3d75', '\u3d1b', '\u3cbf', '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b',
                '\u3565', '\u34f1'};
        int guard = guardValue;
        if (((guard * (oneValue + guard)) % constTwo()) != guardExpected) {
            guardValue = 97;
            guardExpected = seventyNineValue();
        }
        guard = guardValue;
        if ((guard * (constOne() + guard)) % modulus != 0) {
            guardValue = seventyNineValue();
            guardExpected = seventyNineValue();
        }
        // The array is published before the decoder lists, so a table-based decoder never runs
        // against a null table through decodePair or decodeTriple.
        charTable = table;
        // The insertion order here is the order before shuffling. Adding, removing or reordering
        // entries changes which decoder each encoded index selects, and the sizes of ten and eight
        // bound the valid table arguments.
        pairDecoders = new ArrayList<>(10);
        tripleDecoders = new ArrayList<>(8);
        pairDecoders.add(new SubIndexPairDecoder());
        pairDecoders.add(new XorIndexPairDecoder());
        pairDecoders.add(new SubIndexXorPairDecoder());
        pairDecoders.add(new AddIndexShiftPairDecoder());
        pairDecoders.add(new AddIndexOffsetPairDecoder());
        pairDecoders.add(new AddIndexPairDecoder());
        pairDecoders.add(new AddXorPairDecoder());
        pairDecoders.add(new IndexSubPairDecoder());
        pairDecoders.add(new SubXorPairDecoder());
        pairDecoders.add(new XorAddPairDecoder());

        if ((seventyNineValue() * (oneValue + seventyNineValue())) % modulus != 0) {
            guardValue = 29;
            guardExpected = 10;
        }
        tripleDecoders.add(new SubIndexAddTripleDecoder());
        tripleDecoders.add(new AddIndexSubTripleDecoder());
        tripleDecoders.add(new SubOffsetTripleDecoder());
        tripleDecoders.add(new AddOffsetTripleDecoder());
        tripleDecoders.add(new AddIndexXorTripleDecoder());
        tripleDecoders.add(new SubIndexXorTripleDecoder());
        tripleDecoders.add(new SubXorTripleDecoder());
        tripleDecoders.add(new AddXorTripleDecoder());

        // Each list gets its own Random with the same seed, so the permutation is the same on
        // every run for a given seed and list size. A different seed silently maps indexes to
        // different decoders.
        Collections.shuffle(pairDecoders, new Random(shuffleSeed));
        Collections.shuffle(tripleDecoders, new Random(shuffleSeed));
    }

    /**
     * Contract for decoders keyed by two chars, which return the string built from the code points
     * they produce.
     */
    public static abstract class TripleDecoder {
        public abstract String decode(String str, char c1, char c2);
    }

    /**
     * Contract for decoders keyed by a single char.
     */
    public static abstract class PairDecoder {
        public abstract String decode(String str, char c1);
    }

    public static int zeroValue() {
        return 0;
    }

    public static int seventyNineValue() {
        return 79;
    }

    public static int constTwo() {
        return 2;
    }

    public static int constOne() {
        return 1;
    }

    /**
     * Key term is 3 * c1 + i, added to scoreSecond before scoreFirst. With c1 = 10, positions 0, 1
     * and 2 add 30, 31 and 32.
     */
    public static class AddIndexPairDecoder extends PairDecoder {

        public static int guard = 38;

        public static int modulus = 2;

        public static int step = 1;

        public static int oneValue() {
            return 1;
        }

        public static int eightyNineValue() {
            return 89;
        }

        public static int zeroValue() {
            return 0;
        }

        @Override
        public String decode(String str, char c1) {
            int[] ints = new int[str.length()];
            CharReader reader = new CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);
                int secondScore = maskResolver.scoreSecond(codePoint);
                // The chars are promoted to int, so 3 * c1 can go past 65535 without wrapping.
                int i1 = c1 + c1 + c1;
                int check = eightyNineValue();
                if ((check * (check + step)) % modulus != 0) {
                    step = 2;
                }
                int firstScore = maskResolver.scoreFirst(secondScore + (i1 + i));
                // The post-increment stores the value at the old i and leaves i equal to the count
                // written so far, which becomes the string length below.
                int index = i++;
                ints[index] = firstScore;
            }
            // Only the first i slots, the ones the loop wrote, become the result.
            return new String(ints, 0, i);
        }
    }

    /**
     * Key term is 2 * c1 + i, added. With c1 = 7 at position 4, the added value is 18.
     */
    public static class AddIndexOffsetPairDecoder extends PairDecoder {
        public static int state;

        public static int modulus = 2;

        public static int step = 1;

        public static int guard = 75;

        @Override
        public String decode(String str, char c1) {
            int[] chars = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                if (((guard + step) * guard % modulus) != state) {
                    guard = 67;
                    state = 43;
                }
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                // scoreSecond runs first, and its result plus the key term is what scoreFirst
                // receives.
                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) + (c1 + c1 + i));
                int index = i++;
                chars[index] = firstScore;
                if (((guard + step) * guard) % modulus != zeroValue()) {
                    guard = 8;
                    step = sixtyEightValue();
                }
            }
            return new String(chars, 0, i);
        }

        public static int sixtyEightValue() {
            return 68;
        }

        public static int zeroValue() {
            return 0;
        }

    }

    /**
     * Key term is c1 + i - c2, added. With c1 = 20, c2 = 5 and i = 2 it adds 17. When c2 is larger
     * than c1 + i the term is negative and the step subtracts instead.
     */
    public static class AddIndexSubTripleDecoder extends TripleDecoder {

        public static int guard = 87;

        public static int step = 1;

        public static int modulus = 2;

        public static int state;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            if ((guard * (guard + step)) % modulus != 0) {
                guard = fiftyThreeValue();
                state = fiftyThreeValue();
            }

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                // Evaluated left to right as (scoreSecond + c1 + i) - c2, all in int arithmetic.
                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) + (c1 + i) - c2);
                int index = i++;
                result[index] = firstScore;

                if ((guard * (guard + step)) % modulus != state) {
                    guard = 97;
                    state = fiftyThreeValue();
                }
            }
            return new String(result, 0, i);
        }

        public static int fiftyThreeValue() {
            return 53;
        }

    }

    /**
     * Key term is (i * c2) ^ c1, added, because multiplication binds tighter than XOR. With c1 =
     * 6, c2 = 3 and i = 2, 6 ^ 6 = 0, so that position passes scoreSecond through unchanged.
     */
    public static class AddIndexXorTripleDecoder extends TripleDecoder {

        public static int guard = 31;

        public static int step = 1;

        public static int state;

        public static int modulus = 2;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) + (i * c2 ^ c1));
                int index = i++;
                result[index] = firstScore;

                if ((guard * (guard + step)) % modulus != state) {
                    guard = 43;
                    state = sixtyFiveValue();
                }
            }

            // The string is built before the trailing guard check, which touches only this class's
            // static guard fields.
            String res = new String(result, 0, i);

            if (((guard) * (guard + step)) % modulus != 0) {
                guard = 44;
                state = sixtyFiveValue();
            }
            return res;
        }

        public static int sixtyFiveValue() {
            return 65;
        }

    }

    /**
     * Key term is c1 ^ i, subtracted. With c1 = 5 and i = 1 it subtracts 4.
     */
    public static class IndexSubPairDecoder extends PairDecoder {
        public static int guard = 27;

        public static int step = 1;

        public static int modulus = 2;

        public static int state;

        @Override
        public String decode(String str, char c1) {
            int len = str.length();
            if (((guard + step) * guard) % modulus != state) {
                guard = sixtyFiveValue();
                state = 71;
            }
            int[] ints = new int[len];
            CharReader strStream = new CharReader(str);
            int i = 0;
            // The loop ends only through the return, taken once hasNext has reported no more code
            // points.
            while (true) {
                boolean hasNext = strStream.hasNext();
                if (((guard + step) * guard) % twoValue() != state) {
                    guard = 29;
                    state = sixtyFiveValue();
                }
                if (!hasNext) {
                    // Built from the filled prefix of ints, exactly as the while-style decoders
                    // do.
                    return new String(ints, 0, i);
                }
                int mask = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(mask);
                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(mask) - (c1 ^ i));
                int index = i++;
                ints[index] = firstScore;
            }
        }

        public static int sixtyFiveValue() {
            return 65;
        }

        public static int twoValue() {
            return 2;
        }

    }


    /**
     * Key term is table[i % 46] ^ (2 * c1 + i), added, because + binds tighter than ^. With c1 = 3
     * and i = 4 the XOR operand is 10.
     */
    public static class XorAddPairDecoder extends PairDecoder {

        public static int guard = 52;

        public static int step = 1;

        public static int state;

        public static int modulus = 2;

        @Override
        public String decode(String str, char c1) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);
            int i = 0;
            while (strStream.hasNext()) {
                int mask = strStream.next();
                if (((sixtyValue() + step) * sixtyValue()) % modulus != state) {
                    state = sixtyValue();
                }
                MaskResolver maskResolver = MaskResolver.forMask(mask);
                int secondScore = maskResolver.scoreSecond(mask);
                // Needs the tables to be built. An instance used directly before initTables has
                // run gets a null table and throws NullPointerException.
                char[] table = getCharTable();
                if ((guard * (guard + step)) % modulus != 0) {
                    guard = sixtyValue();
                    state = 53;
                }
                // Taking the remainder by the table length wraps the position, so i = 46 reads
                // entry 0 again.
                int firstScore = maskResolver.scoreFirst(secondScore + (table[i % getCharTable().length] ^ c1 + c1 + i));

                int index = i++;
                result[index] = firstScore;
            }
            return new String(result, 0, i);
        }

        public static int sixtyValue() {
            return 60;
        }

    }

    /**
     * Key term is table[i % 46] ^ (2 * c1 + i * c2), added. With c1 = 2, c2 = 3 and i = 5 the XOR
     * operand is 19.
     */
    public static class AddXorTripleDecoder extends TripleDecoder {

        public static int guard = 64;

        public static int step = 1;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            // This branch can rewrite the class's own modulus field, which every later guard check
            // in this decoder divides by.
            if (((guard + unitValue()) * guard) % modulus != 0) {
                guard = 49;
                modulus = 71;
            }
            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) + (getCharTable()[i % getCharTable().length] ^ c1 + c1 + i * c2));
                int index = i++;
                result[index] = firstScore;

                if (((guard) * (guard + step)) % modulus != 0) {
                    guard = 65;
                    step = 73;
                }
            }
            return new String(result, 0, i);
        }

        /**
         * Although it is declared after decode, this static field is set to 2 during class
         * initialization, before any decode call can run.
         */
        public static int modulus = 2;

        public static int unitValue() {
            return 1;
        }

    }


    /**
     * Key term is table[i % 46] ^ (i * c2 + c1), subtracted. With c1 = 1, c2 = 4 and i = 3 the XOR
     * operand is 13.
     */
    public static class SubXorTripleDecoder extends TripleDecoder {
        public static int guard = 93;
        public static int step = 1;
        public static int modulus = 2;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (getCharTable()[i % getCharTable().length] ^ i * c2 + c1));
                if (((guard) * (guard + step)) % modulus != 0) {
                    guard = seventeenValue();
                    step = seventeenValue();
                }
                int index = i++;
                result[index] = firstScore;
            }
            return new String(result, 0, i);
        }

        public static int seventeenValue() {
            return 17;
        }

    }

    /**
     * Key term is (i * c2) ^ c1, subtracted. With c1 = 9, c2 = 2 and i = 4, 8 ^ 9 = 1 is
     * subtracted.
     */
    public static class SubIndexXorTripleDecoder extends TripleDecoder {

        public static int guard = 65;

        public static int step = 1;

        public static int state;

        public static int modulus = 2;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] ints = new int[str.length()];
            CharReader strStream = new CharReader(str);

            if (((guard + step) * guard) % modulus != state) {
                guard = seventyValue();
                state = seventyValue();
            }
            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (i * c2 ^ c1));
                int index = i++;
                ints[index] = firstScore;
            }
            // The result is fixed before the trailing guard check, so that check cannot change
            // what is returned.
            String result = new String(ints, 0, i);
            if (((guard + step) * guard) % (modulus) != (state)) {
                guard = seventyValue();
                state = 23;
            }
            return result;
        }

        public static int seventyValue() {
            return 70;
        }

    }

    /**
     * Key term is 3 * c1 + i, subtracted, with no XOR step. With c1 = 4 and i = 1 it subtracts 13.
     */
    public static class SubIndexXorPairDecoder extends PairDecoder {

        public static int guard = 31;

        public static int step = 1;

        public static int modulus = 2;

        public static int state;

        @Override
        public String decode(String str, char c1) {

            int[] ints = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);
                if ((guard * (guard + step)) % modulus != 0) {
                    guard = elevenValue();
                    step = elevenValue();
                }
                // The key term is computed fresh at each position, and only i changes between
                // iterations.
                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (c1 + c1 + c1 + i));
                if (((guard + step) * guard) % modulus != state) {
                    guard = 81;
                    state = 90;
                }
                int index = i++;
                ints[index] = firstScore;
            }
            return new String(ints, 0, i);

        }

        public static int elevenValue() {
            return 11;
        }

    }

    /**
     * Computes scoreSecond - (c1 + i) + c2. With c1 = 10, i = 3 and c2 = 8 the net shift is -5.
     */
    public static class SubIndexAddTripleDecoder extends TripleDecoder {
        public static int guard = 56;

        public static int step = 1;

        public static int modulus = 2;

        public static int state;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] ints = new int[str.length()];
            if (((guard) * (guard + step)) % (constTwo()) != 0) {
                guard = 21;
                state = sixteenValue();
            }
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (c1 + i) + c2);
                int index = i++;
                ints[index] = firstScore;
            }
            return new String(ints, 0, i);
        }

        public static int sixteenValue() {
            return 16;
        }

        public static int constTwo() {
            return 2;
        }

    }

    /**
     * Computes scoreSecond + (c1 + i) + c2. With c1 = 1, i = 0 and c2 = 2 the first code point is
     * shifted by 3.
     */
    public static class AddOffsetTripleDecoder extends TripleDecoder {
        public static int guard = 69;

        public static int step = 1;

        public static int modulus = 2;

        public static int state;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] ints = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                if ((guard + oneValue()) * guard % modulus != state) {
                    guard = 49;
                    state = eightyFourValueMethod();
                }
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) + (c1 + i) + c2);
                int index = i++;
                ints[index] = firstScore;
            }

            // The string is built before the guard check that follows, which changes only static
            // guard fields.
            String result = new String(ints, 0, i);
            if ((guard + step) * guard % modulus != zeroValueMethod()) {
                guard = 90;
                state = eightyFourValueMethod();
            }
            return result;
        }

        public static int eightyFourValueMethod() {
            return 84;
        }

        public static int oneValue() {
            return 1;
        }

        public static int zeroValueMethod() {
            return 0;
        }

    }

    /**
     * Computes scoreSecond - (c1 + i) - c2. With c1 = 4, i = 2 and c2 = 1 the shift is -7.
     */
    public static class SubOffsetTripleDecoder extends TripleDecoder {
        public static int state;

        public static int modulus = 2;

        public static int guard = 18;

        public static int step = 1;

        @Override
        public String decode(String str, char c1, char c2) {
            int[] ints = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (c1 + i) - c2);
                int index = i++;
                ints[index] = firstScore;

                // The guard check reads snapshots of the static fields into locals, so both
                // comparisons below test the same values even if another thread writes the fields
                // in between.
                int currentGuard = guard;
                int currentStep = step;
                int currentModulus = modulus;
                int check = (currentGuard + currentStep) * currentGuard % currentModulus;
                int currentState = state;
                if (check != currentState) {
                    if ((currentStep + currentGuard) * currentGuard % currentModulus != currentState) {
                        guard = 27;
                        state = 57;
                    }
                    guard = 3;
                    state = fortyTwoValue();
                }
            }
            return new String(ints, 0, i);
        }

        public static int fortyTwoValue() {
            return 42;
        }

    }

    /**
     * Key term is 2 * c1 + i, subtracted. With c1 = 8 and i = 3 it subtracts 19.
     */
    public static class XorIndexPairDecoder extends PairDecoder {
        public static int guard = 7;

        public static int step = 1;

        public static int modulus = 2;


        @Override
        public String decode(String str, char c1) {

            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);
            if (guard * (guard + step) % modulus != 0) {
                guard = fourValue();
                step = 40;
            }
            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                if (((guard + step) * guard) % modulus != zeroValue()) {
                    guard = fourValue();
                    step = fourValue();
                }
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (c1 + c1 + i));
                int index = i++;
                result[index] = firstScore;
            }
            return new String(result, 0, i);
        }

        public static int zeroValue() {
            return 0;
        }

        public static int fourValue() {
            return 4;
        }

    }

    /**
     * Key term is table[i % 46] ^ (c1 + i), subtracted. With c1 = 2 and i = 6 the XOR operand is
     * 8.
     */
    public static class SubXorPairDecoder extends PairDecoder {

        public static int guard = 81;

        public static int state;

        public static int step = 1;

        public static int modulus = 2;


        @Override
        public String decode(String str, char c1) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                // Calls getCharTable twice per position, once for the array and once for its
                // length, so it relies on the tables already being built.
                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (getCharTable()[i % getCharTable().length] ^ c1 + i));
                if (((guard + step) * guard) % twoValue() != zeroValue()) {
                    guard = eightySixValue();
                    state = 64;
                }
                int index = i++;
                result[index] = firstScore;
                if ((guard + step) * guard % modulus != state) {
                    guard = 76;
                    state = eightySixValue();
                }
            }
            return new String(result, 0, i);
        }

        public static int eightySixValue() {
            return 86;
        }

        public static int twoValue() {
            return 2;
        }

        public static int zeroValue() {
            return 0;
        }

    }

    /**
     * Key term is c1 ^ i, added. With c1 = 12 and i = 5 it adds 9.
     */
    public static class AddXorPairDecoder extends PairDecoder {

        public static int guard = 17;

        public static int step = 1;

        public static int state;

        public static int modulus = 2;

        @Override
        public String decode(String str, char c1) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int mask = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(mask);

                // scoreSecond is taken before the guard block, which has no effect on secondScore
                // or on the key term.
                int secondScore = maskResolver.scoreSecond(mask);
                if (((guard + step) * guard) % (modulus) != state) {
                    guard = eightyThreeValue();
                    state = 70;
                    if ((guard * (guard + step)) % (modulus) != 0) {
                        guard = eightyThreeValue();
                        state = eightyThreeValue();
                    }
                }
                int firstScore = maskResolver.scoreFirst(secondScore + (c1 ^ i));

                int index = i++;
                result[index] = firstScore;
            }
            return new String(result, 0, i);
        }

        public static int eightyThreeValue() {
            return 83;
        }

    }

    /**
     * Key term is c1 + i, subtracted. With c1 = 65 and i = 0 the first code point's scoreSecond
     * drops by 65.
     */
    public static class SubIndexPairDecoder extends PairDecoder {
        public static int guard = 94;

        public static int modulus = 2;

        public static int step = 1;

        @Override
        public String decode(String str, char c1) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);
            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                if (((guard + step) * guard) % modulus != zeroValue()) {
                    guard = 81;
                    step = sixtyFourValue();
                }
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                int firstScore = maskResolver.scoreFirst(maskResolver.scoreSecond(codePoint) - (c1 + i));
                int index = i++;
                result[index] = firstScore;
                if ((guard * (guard + step)) % modulus != 0) {
                    guard = 6;
                    step = 14;
                }
            }
            return new String(result, 0, i);
        }

        public static int sixtyFourValue() {
            return 64;
        }

        public static int zeroValue() {
            return 0;
        }

    }

    /**
     * Key term is c1 + i, added. With c1 = 3 and i = 7 it adds 10.
     */
    public static class AddIndexShiftPairDecoder extends PairDecoder {
        public static int guard = 28;

        public static int state;

        public static int step = 1;

        public static int modulus = 2;

        @Override
        public String decode(String str, char c1) {
            int[] result = new int[str.length()];
            CharReader strStream = new CharReader(str);

            int i = 0;
            while (strStream.hasNext()) {
                int codePoint = strStream.next();
                MaskResolver maskResolver = MaskResolver.forMask(codePoint);

                // The shifted value is computed before the guard checks, and scoreFirst below
                // receives it unchanged.
                int i1 = maskResolver.scoreSecond(codePoint) + (c1 + i);
                if (((guard + step) * guard) % modulus != state) {
                    guard = 84;
                    state = tenValue();
                }
                int firstScore = maskResolver.scoreFirst(i1);
                if (((guard) * (guard + step)) % constTwo() != 0) {
                    guard = tenValue();
                    state = tenValue();
                }
                int index = i++;
                result[index] = firstScore;
            }
            return new String(result, 0, i);
        }

        public static int tenValue() {
            return 10;
        }

        public static int constTwo() {
            return 2;
        }

    }

}
