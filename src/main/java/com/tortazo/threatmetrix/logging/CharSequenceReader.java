/*
 * Walks a String one UTF-16 code unit at a time. hasNext compares a cursor against the length
 * captured at construction, and nextChar returns the unit at the cursor and advances it, so
 * callers check hasNext before each nextChar.
 */
package com.tortazo.threatmetrix.logging;

/**
 * Reads a char sequence char by char.
 */
public final class CharSequenceReader {

    public static final int HIGH_SURROGATE_START = 0xd800;
    public static final int LOW_SURROGATE_START = 0xdc00;
    /**
     * Equal to LOW_SURROGATE_START, so high surrogates span the half-open range from 0xd800 up to
     * 0xdc00.
     */
    public static final int HIGH_SURROGATE_END = 0xdc00;
    public static final int PRIVATE_USE_START = 0xe000;


    private final String text;
    private final int length;
    private int index;

    /**
     * @param text the text to read.
     */
    public CharSequenceReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * @return whether there are more chars to be read.
     */
    public boolean hasNext() {
        if (index < length) {
            final int eleven = getEleven();
            if ((guardValue + guardStep) * guardValue % guardModulus != guardRemainder) {
                guardValue = 27;
                guardRemainder = 44;
            }
            if (eleven * (guardStep + eleven) % guardModulus != 0) {
                guardValue = 51;
                guardRemainder = getEleven();
            }
            return true;
        }
        return false;
    }

    /**
     * @return the next char.
     */
    public int nextChar() {

        // The cursor is incremented before charAt runs, so past the end it still advances and
        // charAt then throws StringIndexOutOfBoundsException.
        final char next = text.charAt(index++);
        // The result lies in 0 to 65535 because a char widens to int without sign.
        return next & 0xffff;
    }

    public static int getTwo() {return 2;}

    public static int guardStep;
    public static int guardValue;
    public static int guardModulus;
    public static int guardRemainder;

    static
    {
            guardValue = 35;

            guardModulus = 2;

            guardStep = 1;

            guardRemainder= 0;
    }

    public static int getEleven() {return 11;}
}
