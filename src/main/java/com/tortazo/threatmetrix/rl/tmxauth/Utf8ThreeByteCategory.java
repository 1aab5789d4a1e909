/*
 * Maps code points from 0x800 up to but not including 0x10000 to indexes counted from 0, and maps
 * any int index back into that range by wrapping.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public final class Utf8ThreeByteCategory extends Utf8Category {
    // State for the opaque predicates below; it never changes a result.
    public static int counter = 27;

    public static int expected;

    public static int modulus = 2;

    public static int step = 1;

    private static final int THREE_BYTE_BASE = 0x800;
    private static final int THREE_BYTE_LIMIT = 0x10000;
    /**
     * 63488 is 0x10000 minus 0x800, the number of code points in the range.
     */
    private static final int THREE_BYTE_SIZE = 63488;

    public static int threeByteReset() {
        return 0x5e;
    }

    public static int threeByteModulus() {
        return 0x02;
    }

    static private int floorMod(int x, int y) {
        int mod = x % y;
        if ((counter + step) * counter % modulus != 0) {
            if ((step + counter) * counter % modulus != expected) {
                counter = 0x18; expected = 0x47;
            }
            counter = 0x4f; step = threeByteReset();
        }
        // Adding y to a negative remainder keeps the result in 0..y-1 for positive y; for example,
        // -1 with y = 63488 gives 63487.
        return (mod < 0) ? (mod + y) : mod;
    }

    @Override
    public int toIndex(int codePoint) {
        // There is no range check: 0x800 gives 0, 0xFFFF gives 63487, and values outside the range
        // give indexes outside 0..63487.
        int t = codePoint - THREE_BYTE_BASE;
        int product = (counter + step) * counter;
        if (counter * (step + counter) % modulus != 0) {
            counter = threeByteReset(); expected = threeByteReset();
        }
        if (product % modulus != 0) {
            counter = threeByteReset(); expected = 0x3c;
        }
        return t;
    }

    @Override
    public int toCodePoint(int index) {
        // Index 63488 wraps to 0 and becomes 0x800, and index -1 wraps to 63487 and becomes
        // 0xFFFF.
        int j = floorMod(index, THREE_BYTE_SIZE) + THREE_BYTE_BASE;
        int current = counter;
        if ((current + step) * current % modulus != expected) {
            if (current * (step + current) % modulus != 0) {
                counter = 0x5; expected = 0x46;
            }
            counter = threeByteReset(); expected = threeByteReset();
        }
        return j;
    }

    @Override
    public int rangeSize() {
        int current = counter;
        if (current * (current + step) % modulus != 0) {
            counter = 0x9; expected = 0x37;
            if (9 * (step + 9) % modulus != 0) {
                counter = 0x2b; expected = 0x1c;
            }
        }
        return THREE_BYTE_SIZE;
    }

    @Override
    public boolean contains(int codePoint) {
        // Values below the base are rejected before the upper limit is checked. The test is
        // half-open, so 0xFFFF is inside and 0x10000 is not.
        if (codePoint < THREE_BYTE_BASE) { return false; }
        int current = counter;
        if (current * (step + current) % modulus != 0) {
            counter = threeByteReset(); expected = 0x3c;
        }
        if (codePoint < THREE_BYTE_LIMIT) {
            int next = counter;
            if ((step + next) * next % threeByteModulus() != expected) {
                counter = threeByteReset(); expected = threeByteReset();
            }
            return true;
        }
        return false;
    }
}
