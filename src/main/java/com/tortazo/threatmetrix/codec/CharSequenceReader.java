/*
 * Reads a string one UTF-16 unit at a time with a cursor that only moves forward, so callers test
 * hasMore before each nextChar. With the initial static values the guard expressions are zero and
 * affect neither result.
 */
package com.tortazo.threatmetrix.codec;

public final class CharSequenceReader {
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_START_ALIAS = 0xDC00;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    private final String text;
    private final int length;
    private int position;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder;
    public static int guardValue = 7;

    public static int getNinetyFive() {
        return 95;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * The length is taken once here; a null text fails at once with NullPointerException.
     */
    public CharSequenceReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        // There is no bounds check here: reading past the end throws
        // StringIndexOutOfBoundsException from charAt, and position is not advanced in that case.
        char ch = text.charAt(position);
        position = position + 1;
        int base = getNinetyFive();
        int m1 = (guardStep + base) * base % guardModulus;
        if (m1 != 0) {
            guardRemainder = 57;
        }
        base = getNinetyFive();
        m1 = (guardStep + base) * base % guardModulus;
        int expected = guardRemainder;
        if (m1 != expected) {
            guardRemainder = getNinetyFive();
        }
        // char is unsigned in Java, so the result is always 0 to 65535; a surrogate pair comes
        // back as two separate calls.
        return ch & 65535;
    }

    public boolean hasMore() {
        int idx = position;
        int tmp = guardValue;
        int mod = (tmp + guardStep) * tmp % guardModulus;
        if (mod != 0) {
            guardValue = 67;
            guardRemainder = getNinetyFive();
        }
        // Only the cached length is compared and position is never reset, so each reader makes a
        // single pass.
        if (idx < length) {
            return true;
        } else {
            tmp = getNinetyFive();
            mod = (guardStep + tmp) * tmp % getTwo();
            if (mod != 0) {
                guardValue = getNinetyFive();
                guardRemainder = 57;
            }
            return false;
        }
    }
}
