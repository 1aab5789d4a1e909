/*
 * Maps code points 2048 through 65535 onto indexes 0 to 63487 and back. isSet bounds the range,
 * encode subtracts the lower bound, and decode wraps any int with a non-negative modulo before
 * adding it back. getWidth gives the count of values in between. The guard fields are static and
 * shared; with their starting values the guard expressions are zero and change no result.
 */
package com.tortazo.threatmetrix.codec;

public final class SurrogateRangeCodec extends KindResolver {
    /**
     * 65536 - 2048 = 63488, the count of values in the range.
     */
    private static final int RANGE_WIDTH = 63488;
    private static final int LOW_LIMIT = 2048;
    private static final int CODE_POINT_LIMIT = 65536; // 0x10000
    public static int guardValue = 16;
    public static int guardModulus = 2;
    public static int guardStep = 1;
    public static int guardRemainder;

    /**
     * Remainder that takes the modulus's sign: floorMod(-1, 63488) is 63487 where -1 % 63488 is
     * -1; it relies on a positive modulus.
     */
    private static int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        int check = guardValue;
        // 16 * 17 is even, so the block is skipped while guardStep is 1 and guardModulus is 2.
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = getThirtyFour();
            guardStep = getThirtyFour();
            check = guardValue;
            if ((guardStep + check) * check % guardModulus != guardRemainder) {
                guardValue = 5;
                guardRemainder = getThirtyFour();
            }
        }
        if (remainder < 0) {
            remainder += modulus;
        }
        return remainder;
    }

    public static int getThirtyFour() {
        return 34;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    @Override
    public boolean isSet(int value) {
        boolean valid = false;
        // Values below 2048 or from 65536 up return false; 65535 is the highest accepted.
        if (value < LOW_LIMIT) {
            return false;
        }
        if (value < CODE_POINT_LIMIT) {
            int check = guardValue;
            if (check * (guardStep + check) % guardModulus != 0) {
                guardValue = 46;
                guardRemainder = 35;
                if ((getOne() + 46) * guardValue % guardModulus != getZero()) {
                    guardValue = getThirtyFour();
                    guardRemainder = 5;
                }
            }
            valid = true;
        }
        return valid;
    }

    @Override
    public int getWidth() {
        return RANGE_WIDTH;
    }

    @Override
    public int encode(int value) {
        int c1 = getThirtyFour();
        int c2 = getOne();
        int check = guardValue;
        int unit = guardStep;
        int m1 = (check + unit) * check % guardModulus;
        if (m1 != guardRemainder) {
            guardValue = 49;
            guardRemainder = getThirtyFour();
        }
        int m2 = (c1 + c2) * getThirtyFour() % guardModulus;
        if (m2 != guardRemainder) {
            guardValue = getThirtyFour();
            guardRemainder = getThirtyFour();
        }
        // Example: 2048 encodes to 0 and 65535 to 63487.
        return value - LOW_LIMIT;
    }

    @Override
    public int decode(int value) {
        // Wrapping accepts any int: -1 becomes 63487 and then 65535, and 63488 becomes 0 and then
        // 2048.
        int adjusted = floorMod(value, RANGE_WIDTH);
        int check1 = guardValue;
        int m = (guardStep + check1) * check1 % guardModulus;
        if (m != guardRemainder) {
            int replacement = getThirtyFour();
            guardValue = replacement;
            guardRemainder = 87;
            if (replacement * (guardStep + replacement) % guardModulus != 0) {
                guardValue = getThirtyFour();
                guardRemainder = 92;
            }
        }
        int result = adjusted + LOW_LIMIT;
        return result;
    }
}
