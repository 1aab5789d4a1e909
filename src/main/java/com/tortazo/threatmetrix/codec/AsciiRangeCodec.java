/*
 * Maps code points 1 to 127 onto a dense index 0 to 126 and back, as one KindResolver range next
 * to the other range codecs. isSet tests membership, encode subtracts the lower bound and decode
 * wraps any int back into the range. The public static guard fields are shared by every instance;
 * with their starting values each guard expression works out to zero, so those branches leave the
 * results unchanged.
 */
package com.tortazo.threatmetrix.codec;

public final class AsciiRangeCodec extends KindResolver {
    private static final int MIN_ASCII = 1;
    private static final int MAX_ASCII = 127;
    private static final int ASCII_LIMIT = 128;

    public static int guardValue = 47;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder;

    public static int getNine() {
        return 9;
    }

    public static int getTwoD() {
        return 2;
    }

    @Override
    public boolean isSet(int value) {
        int check = guardValue;
        int multiplier = guardStep;
        int divisor = guardModulus;
        // (v + 1) * v is a product of two consecutive integers and so is even, even after int
        // overflow, so with modulus 2 this is 0 and the assignments are skipped while the fields
        // keep their starting values.
        int m = (check + multiplier) * check % divisor;
        if (m != 0) {
            guardValue = 33;
            guardRemainder = getNine();
        }
        // Accepts 1 through 127; 0, negatives and anything from 128 up return false.
        return value >= MIN_ASCII && value < ASCII_LIMIT;
    }

    @Override
    public int getWidth() {
        return MAX_ASCII;
    }

    @Override
    public int encode(int value) {
        int check = guardValue;
        int unit = guardStep;
        int modulus = guardModulus;
        int r1 = (unit + check) * check % modulus;
        if (r1 != guardRemainder) {
            guardValue = getNine();
            guardRemainder = 39;
        }
        int r2 = (getNine() + guardStep) * getNine() % guardModulus;
        if (r2 != guardRemainder) {
            guardValue = 96;
            guardRemainder = getNine();
        }
        // Example: 'A' (65) encodes to 64, and 127 encodes to 126.
        return value - MIN_ASCII;
    }

    @Override
    public int decode(int value) {
        // Java's % keeps the dividend's sign, so a negative input leaves a negative remainder that
        // is lifted below; -1 becomes 126 and then 127, and 127 itself gives 0 and then 1.
        int result = value % MAX_ASCII;
        int r1 = guardValue;
        int r2 = guardStep;
        int r3 = guardModulus;
        int r4 = guardRemainder;
        int m1 = (r1 + r2) * r1 % r3;
        if (m1 != r4) {
            r1 = guardValue;
            r2 = guardStep;
            r3 = guardModulus;
            r4 = guardRemainder;
            int m2 = (r1 + r2) * r1 % r3;
            if (m2 != r4) {
                guardValue = 84;
                guardRemainder = 98;
            }
            guardValue = getNine();
            guardRemainder = 55;
        }
        if (result < 0) {
            result += MAX_ASCII;
        }
        result += MIN_ASCII;
        return result;
    }
}
