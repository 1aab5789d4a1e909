/*
 * Maps 0 and the code points 128 through 2047 onto a dense index range of width 1921 and back. 0
 * keeps index 0, while 128 to 2047 shift down by 127 to fill 1 to 1920, so decode has to treat a
 * zero remainder on its own. With their starting values the static guard checks are zero and leave
 * the results unchanged.
 */
package com.tortazo.threatmetrix.codec;

public final class TwoByteRangeCodec extends KindResolver {
    private static final int ASCII_MAX = 127;
    private static final int TWO_BYTE_LIMIT = 2048;
    /**
     * One slot for 0 plus the 1920 values from 128 to 2047.
     */
    private static final int RANGE_WIDTH = 1921;

    public static int guardStep = 1;
    public static int guardValue = 39;
    public static int guardRemainder;
    public static int guardModulus = 2;

    public static int getEightyTwo() {
        return 82;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public boolean isSet(int value) {
        boolean flag = false;
        // Negative inputs return false.
        if (value >= 0) {
            int base = guardValue;
            int m = (guardStep + base) * base % guardModulus;
            int expected = guardRemainder;
            if (m != expected) {
                guardValue = 45;
                guardRemainder = getEightyTwo();
                base = guardValue;
                m = base * (guardStep + base) % guardModulus;
                if (m != 0) {
                    guardValue = 42;
                    guardRemainder = getEightyTwo();
                }
            }
            // Accepts 0 or anything from 128 up, then caps at 2047, so 1 to 127 are left out.
            flag = value <= 0 || value >= 128;
            flag = flag && value < TWO_BYTE_LIMIT;
        }
        return flag;
    }

    @Override
    public int getWidth() {
        int base = guardValue;
        int multiplier = guardStep;
        int sum = base + multiplier;

        int c2 = base;
        int c3 = getOne();
        int c4 = getTwo();

        // (v + 1) * v is even, so r1 and r2 are 0 and match the default guardRemainder.
        int r1 = (c3 + c2) * c2 % c4;
        if (r1 != guardRemainder) {
            guardValue = getEightyTwo();
            guardRemainder = getEightyTwo();
        }

        int r2 = sum * base % guardModulus;
        if (r2 != guardRemainder) {
            guardValue = 72;
            guardRemainder = getEightyTwo();
        }

        return RANGE_WIDTH;
    }

    @Override
    public int encode(int value) {
        if (value == 0) {
            int base = guardValue;
            int m = (guardStep + base) * base % guardModulus;
            if (m != 0) {
                guardValue = 11;
                guardRemainder = getEightyTwo();
            }
            return 0;
        }
        // Example: 128 encodes to 1 and 2047 to 1920.
        int shifted = value - ASCII_MAX;
        int base = guardValue;
        int m = (guardStep + base) * base % getTwo();
        if (m != 0) {
            guardValue = getEightyTwo();
            guardRemainder = getEightyTwo();
        }
        return shifted;
    }

    @Override
    public int decode(int value) {
        int base = guardValue;
        int m = (guardStep + base) * base % guardModulus;
        if (m != getZero()) {
            guardValue = getEightyTwo();
            guardRemainder = getEightyTwo();
        }
        // A remainder of 0, from 0 or any multiple of 1921, decodes to 0 instead of 127.
        int result = value % RANGE_WIDTH;
        if (result == 0) {
            return 0;
        }
        int adjusted = result;
        // Java's % keeps the sign, so a negative is lifted into 1 to 1920; -1 gives 1920 and then
        // 2047.
        if (result < 0) {
            adjusted += RANGE_WIDTH;
        }
        result = adjusted + ASCII_MAX;
        return result;
    }
}
