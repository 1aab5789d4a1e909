package com.tortazo.threatmetrix.codec;

public final class AsciiRangeCodec extends KindResolver {
    private static final int MIN_ASCII = 1;
    private static final int MAX_ASCII = 127;
    private static final int ASCII_LIMIT = 128;

    public static int checkedAscii = 47;
    public static int unitD = 1;
    public static int divisorD = 2;
    public static int scratchD;

    public static int getNine() {
        return 9;
    }

    public static int getTwoD() {
        return 2;
    }

    @Override
    public boolean isSet(int value) {
        int check = checkedAscii;
        int multiplier = unitD;
        int divisor = divisorD;
        int m = (check + multiplier) * check % divisor;
        if (m != 0) {
            checkedAscii = 33;
            scratchD = getNine();
        }
        return value >= MIN_ASCII && value < ASCII_LIMIT;
    }

    @Override
    public int getWidth() {
        return MAX_ASCII;
    }

    @Override
    public int encode(int value) {
        int check = checkedAscii;
        int unit = unitD;
        int modulus = divisorD;
        int r1 = (unit + check) * check % modulus;
        if (r1 != scratchD) {
            checkedAscii = getNine();
            scratchD = 39;
        }
        int r2 = (getNine() + unitD) * getNine() % divisorD;
        if (r2 != scratchD) {
            checkedAscii = 96;
            scratchD = getNine();
        }
        return value - 1;
    }

    @Override
    public int decode(int value) {
        int result = value % 127;
        int r1 = checkedAscii;
        int r2 = unitD;
        int r3 = divisorD;
        int r4 = scratchD;
        int m1 = (r1 + r2) * r1 % r3;
        if (m1 != r4) {
            r1 = checkedAscii;
            r2 = unitD;
            r3 = divisorD;
            r4 = scratchD;
            int m2 = (r1 + r2) * r1 % r3;
            if (m2 != r4) {
                checkedAscii = 84;
                scratchD = 98;
            }
            checkedAscii = getNine();
            scratchD = 55;
        }
        if (result < 0) {
            result += 127;
        }
        result += 1;
        return result;
    }
}
