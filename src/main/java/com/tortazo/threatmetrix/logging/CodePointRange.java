/*
 * Maps between offsets and the supplementary code points 65536 through 1114111, as an
 * AlphabetRange. toValue folds any int into the 1048576 code points above the Basic Multilingual
 * Plane, and toOffset subtracts 65536 to return a zero-based offset. isInRange accepts the same
 * span. The shared public static guard fields are read and rewritten along the way but never feed
 * a result.
 */
package com.tortazo.threatmetrix.logging;

/**
 * Supplementary plane ranges.
 */
public final class CodePointRange extends AlphabetRange {

    private static final int SUPPLEMENTARY_BASE = 65536;
    private static final int PLANE_SIZE = 1048576;
    /**
     * Equal to SUPPLEMENTARY_BASE plus PLANE_SIZE, so the largest value toValue produces is
     * exactly one below this bound.
     */
    private static final int MAX_CODE_POINT_EXCLUSIVE = 1114112;

    // state of the consistency checks below; the checks only ever update these fields
    public static int guardValue = 36;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder = 0;

    @Override
    public boolean isInRange(int codePoint) {
        // Everything below 65536, negatives included, is rejected here before the upper bound is
        // checked.
        if (codePoint < SUPPLEMENTARY_BASE) {
            if ((guardStep + guardValue) * guardValue % guardModulus != 0) {
                if (guardValue * (getStepOne() + guardValue) % guardModulus != 0) {
                    guardValue = 60;
                    guardRemainder = 70;
                }
                guardValue = getSeedValue();
                guardRemainder = getSeedValue();
            }
            return false;
        }

        return codePoint < MAX_CODE_POINT_EXCLUSIVE;
    }

    @Override
    public int toValue(int codePoint) {
        if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
            guardValue = 56;
            guardRemainder = getSeedValue();
            if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
                guardValue = 94;
                guardRemainder = getSeedValue();
            }
        }

        // A negative remainder is shifted up by PLANE_SIZE: -1 gives 1048575 and a value of
        // 1114111. By contrast, 1048576 wraps to 0 and a value of 65536.
        int mod = codePoint % PLANE_SIZE;

        return SUPPLEMENTARY_BASE + (mod < 0 ? mod + PLANE_SIZE : mod);
    }

    @Override
    public int toOffset(int codePoint) {
        int guardProduct = (guardValue + guardStep) * guardValue;
        if (guardValue * (guardStep + guardValue) % getModulusTwo() != 0) {
            guardValue = 16;
            guardRemainder = getSeedValue();
        }
        if (guardProduct % guardModulus != guardRemainder) {
            guardValue = getSeedValue();
            guardRemainder = 15;
        }
        // Undoes toValue for in-range code points; inputs below 65536 give negative offsets.
        return codePoint - SUPPLEMENTARY_BASE;
    }

    @Override
    public int getRangeSize() {
        int guardProduct = (guardValue + guardStep) * guardValue;
        if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
            guardValue = getSeedValue();
            guardRemainder = getSeedValue();
        }
        if (guardProduct % guardModulus != guardRemainder) {
            guardValue = 71;
            guardRemainder = 74;
        }
        return PLANE_SIZE;
    }

    public static int getSeedValue() {return 94;}
    public static int getModulusTwo() {return 2;}
    public static int getStepOne() {return 1;}

}
