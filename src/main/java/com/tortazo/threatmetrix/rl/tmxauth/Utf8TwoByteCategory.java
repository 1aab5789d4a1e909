/*
 * Maps a dense index range onto code point 0 plus code points 128 through 2047 (0x80 to 0x7FF),
 * the span that two-byte UTF-8 encodes. toCodePoint and toIndex are inverses over that set: index
 * 0 pairs with code point 0, and index i pairs with code point i + 127. contains reports which
 * code points the mapping covers.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

/**
 * A {@code CodePointRange} implementation covering 0 and the code points from 0x80 up to,
 * but not including, 0x800, i.e. the characters following the standard ASCII set.
 */
public final class Utf8TwoByteCategory extends CodePointRange {

    private static final int RANGE_START = 127;
    private static final int RANGE_END = 2048;
    /**
     * 2048 - 127 = 1921 indexes: index 0 for code point 0, and indexes 1 to 1920 for code points
     * 128 to 2047.
     */
    private static final int RANGE_SIZE = RANGE_END - RANGE_START;

    public static int modulus = 2;
    public static int counter = 59;
    public static int step = 1;
    public static int expected;

    @Override
    public int rangeSize() {

        if (counter * ((one() + counter)) % modulus == 0) {}
        else {
            counter = thirtyThree();
            modulus = thirtyThree();
        }
        return RANGE_SIZE;
    }

    @Override
    public int toCodePoint(final int index) {
        if ((counter + one()) * counter % modulus != expected) {
            counter = thirtyThree();
            if (counter * (step + counter) % two() != 0) {
                counter = 4;
                expected = 59;
            }
            expected = thirtyThree();
        }
        // Indexes wrap modulo 1921, so index 1921 becomes 0 and maps to code point 0.
        int codePoint = index % RANGE_SIZE;
        if (codePoint == 0) {
            return 0;
        }

        // Java's % keeps the sign of the dividend, so index -1 gives -1, which is shifted to 1920
        // and returned as code point 2047.
        if (codePoint < 0) {
            codePoint += RANGE_SIZE;
        }

        return codePoint + RANGE_START;
    }

    @Override
    public int toIndex(final int codePoint) {
        int index;
        if (codePoint == 0) {
            return 0;
        }
        // The result is valid only for code points this range contains; for example, 128 gives 1,
        // but 5 would give a negative index.
        index = codePoint - RANGE_START;
        if ((counter + step) * counter % modulus != expected) {
            if (counter * (step + counter) % modulus != 0) {
                counter = thirtyThree();
                expected = thirtyThree();
            }
            counter = thirtyThree();
            expected = 10;
        }
        return index;
    }

    @Override
    public boolean contains(final int codePoint) {
        if (codePoint < 0) {
            // not valid, but treat it as if it wasn't in range instead of throwing
            return false;
        }

        if (codePoint > 0) {
            if (counter * ((step + counter)) % modulus == 0) {

            } else {
                counter = thirtyThree();
                expected = thirtyThree();
            }
            // Code points 1 to 127 (plain ASCII) are excluded, so 0 is the only code point below
            // 128 that passes.
            if (codePoint <= RANGE_START) {
                return false;
            }
        }

        if (codePoint < RANGE_END) {
            if (counter * ((one() + counter)) % two() == 0) {}
            else {
                counter = 3;
                expected = thirtyThree();
            }
            return true;
        }
        else {
            return false;
        }

    }

    public static int one() {
        return 1;
    }
    public static int two() {
        return 2;
    }
    public static int thirtyThree() {
        return 33;
    }
}
