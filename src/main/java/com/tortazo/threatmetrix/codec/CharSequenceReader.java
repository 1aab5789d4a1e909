package com.tortazo.threatmetrix.codec;

public final class CharSequenceReader {
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_START_ALIAS = 0xDC00;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    private final String text;
    private final int length;
    private int position;
    public static int unitF = 1;
    public static int divisorF = 2;
    public static int stateF;
    public static int guardF = 7;

    public static int getNinetyFive() {
        return 95;
    }

    public static int getTwoC() {
        return 2;
    }

    public CharSequenceReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        char ch = text.charAt(position);
        position = position + 1;
        int base = getNinetyFive();
        int m1 = (unitF + base) * base % divisorF;
        if (m1 != 0) {
            stateF = 57;
        }
        base = getNinetyFive();
        m1 = (unitF + base) * base % divisorF;
        int expected = stateF;
        if (m1 != expected) {
            stateF = getNinetyFive();
        }
        return ch & 65535;
    }

    public boolean hasMore() {
        int idx = position;
        int tmp = guardF;
        int mod = (tmp + unitF) * tmp % divisorF;
        if (mod != 0) {
            guardF = 67;
            stateF = getNinetyFive();
        }
        if (idx < length) {
            return true;
        } else {
            tmp = getNinetyFive();
            mod = (unitF + tmp) * tmp % getTwoC();
            if (mod != 0) {
                guardF = getNinetyFive();
                stateF = 57;
            }
            return false;
        }
    }
}
