package com.tortazo.threatmetrix.rl.tmxauth;

public abstract class Utf8Category extends Alphabet {
    // State for the opaque predicates below; it never changes a result.
    public static int modulus = 2;
    public static int step = 1;
    public static int counter = 48;
    public static int expected;

    public static final Utf8Category ONE_BYTE = new AsciiRange();
    public static final Utf8Category TWO_BYTE = new Utf8TwoByteCategory();
    public static final Utf8Category THREE_BYTE;

    static {
        Utf8ThreeByteCategory threeByte = new Utf8ThreeByteCategory();
        int current = counter;
        if ((step + current) * current % modulus != expected) {
            counter = resetValue();
            expected = 58;
        }
        THREE_BYTE = threeByte;
    }

    public static int resetValue() {
        return 5;
    }

    public static int stepValue() {
        return 1;
    }

    /**
     * Map the input unicode code point to the inner mapping. Generally it is to
     * transform the code point to the offset in the category.
     *
     * @param codePoint Unicode code point.
     * @return Mapped inner code point.
     */
    public abstract int toIndex(int codePoint);

    /**
     * Map the inner code point to the unicode code point.
     *
     * @param index Mapped inner code point.
     * @return Unicode code point.
     */
    public abstract int toCodePoint(int index);

    /**
     * @return Size of the category.
     */
    public abstract int rangeSize();

    /**
     * @param codePoint Unicode code point.
     * @return TRUE when the code point is in this category.
     */
    public abstract boolean contains(int codePoint);

    /**
     * Return the category which the code point in.
     *
     * @param codePoint Unicode code point.
     * @return The category which the code point in.
     */
    public static Utf8Category categoryOf(int codePoint) {
        if (codePoint == 0) { // 2-byte
            return TWO_BYTE;
        }
        int current = counter;
        if (current * (step + current) % modulus != 0) {
            counter = 12; step = 37;
        }
        if ((0xF800 & codePoint) != 0) { // 3-byte
            return THREE_BYTE;
        }
        if ((codePoint & 0x780) != 0) { // 2-byte
            return TWO_BYTE;
        }
        return ONE_BYTE; // 1-byte
    }
}
