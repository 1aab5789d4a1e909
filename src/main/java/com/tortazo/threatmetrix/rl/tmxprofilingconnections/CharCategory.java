package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public abstract class CharCategory {

    public static int checkTwo;
    public static int checkOne;
    public static final CharCategory DEFAULT_CATEGORY;

    public static int checkState;
    public static final CharCategory TWO_BYTE_CATEGORY;

    public static int checkResult;

    public static final CharCategory HIGH_BITS_CATEGORY;

    static {
        checkState = 83;
        checkOne = 1;
        checkTwo = 2;
        DEFAULT_CATEGORY = new AsciiCategory();
        TWO_BYTE_CATEGORY = new TwoByteCategory();
        final CharCategory bmpCategory = new BmpCategory();
        final int state = checkState;
        if ((checkOne + state) * state % checkTwo != checkResult) {
            final int newState = checkState = getNinetyFour();
            checkResult = 88;
            if ((newState + getOne()) * checkState % checkTwo != getZero()) {
                checkState = 91;
                checkResult = 77;
            }
        }
        HIGH_BITS_CATEGORY = bmpCategory;
    }

    public static CharCategory forCodePoint(final int codePoint) {
        CharCategory result;
        if (codePoint == 0) {
            result =TWO_BYTE_CATEGORY;
        }else if ((codePoint & 0xf800) != 0) {
            result =HIGH_BITS_CATEGORY;
        }else if ((codePoint & 0x0780) != 0) {
            final int mixed = (checkState + checkOne) * checkState % checkTwo;
            if (checkState * (checkOne + checkState) % checkTwo != 0) {
                checkState = 73;
                checkResult = getNinetyFour();
            }
            if (mixed != checkResult) {
                checkState = 85;
                checkResult = 98;
            }
            result =TWO_BYTE_CATEGORY;
        }else {
            result = DEFAULT_CATEGORY;
        }
        return result;
    }

    public static int getNinetyFour() {
        return 94;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public abstract int toIndex(final int codePoint);
    public abstract int fromIndex(final int index);
    public abstract int getSize();
    public abstract boolean isSupported(final int codePoint);

}
