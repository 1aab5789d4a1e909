package com.tortazo.threatmetrix.logging;

/**
 * Reads a char sequence char by char.
 */
public final class CharSequenceReader {

    public static final int HIGH_SURROGATE_START = 0xd800;
    public static final int LOW_SURROGATE_START = 0xdc00;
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
            if ((childCore_checkThirtyFive + childCore_checkOne) * childCore_checkThirtyFive % childCore_checkModulus != childCore_checkValue) {
                childCore_checkThirtyFive = 27;
                childCore_checkValue = 44;
            }
            if (eleven * (childCore_checkOne + eleven) % childCore_checkModulus != 0) {
                childCore_checkThirtyFive = 51;
                childCore_checkValue = getEleven();
            }
            return true;
        }
        return false;
    }

    /**
     * @return the next char.
     */
    public int nextChar() {

        final char next = text.charAt(index++);
        return next & 0xffff;
    }

    public static int getTwo() {return 2;}

    public static int childCore_checkOne;
    public static int childCore_checkThirtyFive;
    public static int childCore_checkModulus;
    public static int childCore_checkValue;

    static
    {
            childCore_checkThirtyFive = 35;

            childCore_checkModulus = 2;

            childCore_checkOne = 1;

            childCore_checkValue= 0;
    }

    public static int getEleven() {return 11;}
}
