/*
 * Walks a string one UTF-16 unit at a time. hasNext reports whether the position is still below
 * the length captured at construction, and nextChar returns the unit at that position and then
 * advances. Callers must check hasNext first, because calling nextChar past the end fails inside
 * charAt.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public final class CodePointReader {
    // State for the opaque predicates below; it never changes a result.
    public static int step = 1;
    public static int counter = 13;
    public static int expected;
    public static int modulus = 2;

    public static final int LOW_SURROGATE_START = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int LOW_SURROGATE_END = 57344;

    private final String text;
    private final int length;
    private int position;

    /**
     * A null argument fails here, because its length is read at once.
     */
    public CodePointReader(String str) {
        text = str;
        length = str.length();
    }

    public static int resetValue() {
        return 47;
    }

    public static int modulusValue() {
        return 2;
    }

    public int nextChar() {
        char c = text.charAt(position);
        int current = counter;
        if (current * (step + current) % modulusValue() != 0) {
            counter = resetValue();
            expected = resetValue();
        }
        position++;
        // Masking a char with 0xFFFF leaves it unchanged, so a surrogate pair comes back as two
        // separate values over two calls.
        return c & 0xFFFF;
    }

    public boolean hasNext() {
        if (position < length) {
            int current = counter;
            if ((step + current) * current % modulus != expected) {
                counter = resetValue();
                expected = 84;
            }
            int next = counter;
            if (next * (step + next) % modulusValue() != 0) {
                counter = 84;
                expected = 14;
            }
            return true;
        }
        return false;
    }
}
