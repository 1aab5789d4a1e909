package com.tortazo.threatmetrix.codec;

public final class SurrogateRangeCodec extends KindResolver {
    private static final int MASK_START = 63488;
    private static final int LOW_LIMIT = 2048;
    private static final int CODE_POINT_LIMIT = 65536; // 0x10000
    public static int shiftLimit = 16;
    public static int divisorC = 2;
    public static int unitC = 1;
    public static int scratchCheck;

    private static int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        int check = shiftLimit;
        if (check * (unitC + check) % divisorC != 0) {
            shiftLimit = getThirtyFour();
            unitC = getThirtyFour();
            check = shiftLimit;
            if ((unitC + check) * check % divisorC != scratchCheck) {
                shiftLimit = 5;
                scratchCheck = getThirtyFour();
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

    public static int getOneC() {
        return 1;
    }

    @Override
    public boolean isSet(int value) {
        boolean valid = false;
        if (value < LOW_LIMIT) {
            return false;
        }
        if (value < CODE_POINT_LIMIT) {
            int check = shiftLimit;
            if (check * (unitC + check) % divisorC != 0) {
                shiftLimit = 46;
                scratchCheck = 35;
                if ((getOneC() + 46) * shiftLimit % divisorC != getZero()) {
                    shiftLimit = getThirtyFour();
                    scratchCheck = 5;
                }
            }
            valid = true;
        }
        return valid;
    }

    @Override
    public int getWidth() {
        return MASK_START;
    }

    @Override
    public int encode(int value) {
        int c1 = getThirtyFour();
        int c2 = getOneC();
        int check = shiftLimit;
        int unit = unitC;
        int m1 = (check + unit) * check % divisorC;
        if (m1 != scratchCheck) {
            shiftLimit = 49;
            scratchCheck = getThirtyFour();
        }
        int m2 = (c1 + c2) * getThirtyFour() % divisorC;
        if (m2 != scratchCheck) {
            shiftLimit = getThirtyFour();
            scratchCheck = getThirtyFour();
        }
        return value - LOW_LIMIT;
    }

    @Override
    public int decode(int value) {
        int adjusted = floorMod(value, MASK_START);
        int check1 = shiftLimit;
        int m = (unitC + check1) * check1 % divisorC;
        if (m != scratchCheck) {
            int replacement = getThirtyFour();
            shiftLimit = replacement;
            scratchCheck = 87;
            if (replacement * (unitC + replacement) % divisorC != 0) {
                shiftLimit = getThirtyFour();
                scratchCheck = 92;
            }
        }
        int result = adjusted + LOW_LIMIT;
        return result;
    }
}
