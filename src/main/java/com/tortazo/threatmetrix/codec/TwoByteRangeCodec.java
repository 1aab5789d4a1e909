package com.tortazo.threatmetrix.codec;

public final class TwoByteRangeCodec extends KindResolver {
    private static final int ASCII_MAX_TWO = 127;
    private static final int BMP_START = 2048;
    private static final int MODULUS_1921 = 1921;

    public static int unitE = 1;
    public static int checkedTwo = 39;
    public static int stateE;
    public static int divisorE = 2;

    public static int getTwoB() {
        return 2;
    }

    public static int getEightyTwo() {
        return 82;
    }

    public static int getOneB() {
        return 1;
    }

    public static int getZeroB() {
        return 0;
    }

    @Override
    public boolean isSet(int value) {
        boolean flag = false;
        if (value >= 0) {
            int base = checkedTwo;
            int m = (unitE + base) * base % divisorE;
            int expected = stateE;
            if (m != expected) {
                checkedTwo = 45;
                stateE = getEightyTwo();
                base = checkedTwo;
                m = base * (unitE + base) % divisorE;
                if (m != 0) {
                    checkedTwo = 42;
                    stateE = getEightyTwo();
                }
            }
            flag = value <= 0 || value >= 128;
            flag = flag && value < 2048;
        }
        return flag;
    }

    @Override
    public int getWidth() {
        int base = checkedTwo;
        int multiplier = unitE;
        int sum = base + multiplier;

        int c2 = base;
        int c3 = getOneB();
        int c4 = getTwoB();

        int r1 = (c3 + c2) * c2 % c4;
        if (r1 != stateE) {
            checkedTwo = getEightyTwo();
            stateE = getEightyTwo();
        }

        int r2 = sum * base % divisorE;
        if (r2 != stateE) {
            checkedTwo = 72;
            stateE = getEightyTwo();
        }

        return MODULUS_1921;
    }

    @Override
    public int encode(int value) {
        if (value == 0) {
            int base = checkedTwo;
            int m = (unitE + base) * base % divisorE;
            if (m != 0) {
                checkedTwo = 11;
                stateE = getEightyTwo();
            }
            return 0;
        }
        int shifted = value - ASCII_MAX_TWO;
        int base = checkedTwo;
        int m = (unitE + base) * base % getTwoB();
        if (m != 0) {
            checkedTwo = getEightyTwo();
            stateE = getEightyTwo();
        }
        return shifted;
    }

    @Override
    public int decode(int value) {
        int base = checkedTwo;
        int m = (unitE + base) * base % divisorE;
        if (m != getZeroB()) {
            checkedTwo = getEightyTwo();
            stateE = getEightyTwo();
        }
        int result = value % MODULUS_1921;
        if (result == 0) {
            return 0;
        }
        int adjusted = result;
        if (result < 0) {
            adjusted += MODULUS_1921;
        }
        result = adjusted + ASCII_MAX_TWO;
        return result;
    }
}
