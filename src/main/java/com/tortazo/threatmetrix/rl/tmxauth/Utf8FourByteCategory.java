/*
 * Maps code points in the supplementary range, from 0x10000 up to but not including 0x110000, to
 * indexes counted from 0 and back again, with 0x100000 slots in all.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public final class Utf8FourByteCategory extends Utf8Category {
    // State for the opaque predicates below; it never changes a result.
    public static int step = 1;

    public static int counter = 31;

    public static int expected;

    public static int modulus = 2;

    private static final int SUPPLEMENTARY_BASE = 0x10000;
    private static final int SUPPLEMENTARY_LIMIT = 0x110000;
    private static final int SUPPLEMENTARY_SIZE = SUPPLEMENTARY_LIMIT - SUPPLEMENTARY_BASE;

    public static int fourByteReset() {
        return 88;
    }

    public static int fourByteStep() {
        return 1;
    }

    /**
     * Subtracts the base with no range check, so 0x1F600 gives 0xF600 and any value below 0x10000
     * gives a negative index.
     */
    @Override
    public int toIndex(int i) {
        int current = counter;
        if (current * (step + current) % modulus != 0) {
            counter = fourByteReset(); expected = 30;
        }
        int next = counter;
        if (next * (fourByteStep() + next) % modulus != 0) {
            counter = 0x4c; expected = 0x43;
        }
        return i - SUPPLEMENTARY_BASE;
    }

    @Override
    public int toCodePoint(int i) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up. Index -1
        // gives 1048575 and then 0x10FFFF, so every int lands inside the range.
        int d = i % SUPPLEMENTARY_SIZE;
        if (d < 0) {
            d += SUPPLEMENTARY_SIZE;
        }
        return d + SUPPLEMENTARY_BASE;
    }

    @Override
    public int rangeSize() {
        int current = counter;
        if ((step + current) * current % modulus != expected) {
            counter = fourByteReset(); expected = fourByteReset();
            int next = counter;
            if (next * (step + next) % modulus != 0) {
                counter = 0x21; expected = 0x55;
            }
        }
        // This is 1048576, the number of distinct values toCodePoint can return.
        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public boolean contains(int codePoint) {
        int current = counter;
        if ((current + step) * current % modulus != expected) {
            if ((step + current) * current % modulus != expected) {
                counter = fourByteReset(); expected = fourByteReset();
            }
            counter = fourByteReset(); expected = fourByteReset();
        }
        // The test is half-open: 0x10000 is inside the range and 0x110000 is not.
        return codePoint >= SUPPLEMENTARY_BASE && codePoint < SUPPLEMENTARY_LIMIT;
    }
}
