/*
 * Sorts a character value into one of three shared category singletons by the bit ranges it uses.
 * The boundaries match UTF-8's one-, two- and three-byte lengths, and zero is grouped in the
 * two-byte category. The static initializer builds the singletons once, and forCodePoint only
 * hands them out, so callers always get the same instances. Each category maps values to and from
 * indexes and reports its size and support through methods its subclasses implement.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public abstract class CharCategory {

    public static int guardModulus;
    public static int guardStep;
    public static final CharCategory DEFAULT_CATEGORY;

    public static int guardValue;
    public static final CharCategory TWO_BYTE_CATEGORY;

    public static int guardRemainder;

    public static final CharCategory HIGH_BITS_CATEGORY;

    static {
        guardValue = 83;
        guardStep = 1;
        guardModulus = 2;
        DEFAULT_CATEGORY = new AsciiCategory();
        TWO_BYTE_CATEGORY = new TwoByteCategory();
        final CharCategory bmpCategory = new BmpCategory();
        final int state = guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            final int newState = guardValue = getNinetyFour();
            guardRemainder = 88;
            if ((newState + getOne()) * guardValue % guardModulus != getZero()) {
                guardValue = 91;
                guardRemainder = 77;
            }
        }
        // HIGH_BITS_CATEGORY gets the BmpCategory built above only after the guard arithmetic,
        // which changes nothing but the static guard fields.
        HIGH_BITS_CATEGORY = bmpCategory;
    }

    public static CharCategory forCodePoint(final int codePoint) {
        CharCategory result;
        // Zero is checked first and goes to the two-byte category rather than the ASCII one, the
        // way Java's modified UTF-8 writes NUL as two bytes.
        if (codePoint == 0) {
            result =TWO_BYTE_CATEGORY;
        }else if ((codePoint & 0xf800) != 0) {
            result =HIGH_BITS_CATEGORY;
        }else if ((codePoint & 0x0780) != 0) {
            final int mixed = (guardValue + guardStep) * guardValue % guardModulus;
            if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
                guardValue = 73;
                guardRemainder = getNinetyFour();
            }
            if (mixed != guardRemainder) {
                guardValue = 85;
                guardRemainder = 98;
            }
            result =TWO_BYTE_CATEGORY;
        }else {
            // Values 1 through 0x7F, e.g. 0x41, end up here.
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
