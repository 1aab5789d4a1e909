/*
 * Maps between zero-based offsets and the character codes 1 through 127, as an AlphabetRange.
 * toValue wraps any int offset into that band, and toOffset subtracts one to go back. isInRange
 * accepts the same band, and getRangeSize reports its 127 slots. Each method reads, and may
 * rewrite, the public static guard fields shared by every instance, but no return value depends on
 * them.
 */
package com.tortazo.threatmetrix.logging;

/**
 * ASCII values mapped to indices beginning with zero.
 *
 * @see TwoByteMapper
 */
public final class AsciiMapper extends AlphabetRange {

    private static final int ASCII_MIN = 1;
    private static final int ASCII_MAX = 128;
    /**
     * 128 - 1 = 127 is the count of codes 1 through 127, because ASCII_MAX itself is excluded
     * everywhere.
     */
    private static final int ASCII_RANGE = ASCII_MAX - ASCII_MIN;

    public static int guardValue = (48+10);
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder = 0;

    /**
     * @param index the index of the ascii value
     * @return whether the given {@code index} is within the ascii range or not
     */
    @Override
    public boolean isInRange(int index) {

            // guardValue plus one, times guardValue, is a product of two consecutive ints, so it
            // is even and its remainder modulo 2 is 0.
            if ((guardValue+getOne())*guardValue%guardModulus!=guardRemainder){
            guardValue = (31 + 19);
            guardRemainder = (47 + 32);
        }
            return index >= ASCII_MIN && index < ASCII_MAX;

    }

    /**
     * @param offset the offset of the ascii value, wrapped into the ascii range.
     * @return the Ascii value.
     */
    @Override
    public int toValue(int offset) {


            // Java's remainder keeps the sign of the dividend, so -1 stays -1 here and is lifted
            // by the branch below: -1 becomes 126 and then 127 after adding ASCII_MIN. By
            // contrast, 130 becomes 3 and then 4.
            offset = offset % ASCII_RANGE;
            if (offset < 0) {
                if ((guardValue+guardStep)*guardValue%guardModulus!=guardRemainder){
                    if ((guardStep+guardValue)*guardValue%guardModulus!=getZero()){
                        guardValue = getFortyFive();
                        guardRemainder = 27;
                    }
                    guardValue = (1 + 2);
                    guardRemainder = 82;
                }
                offset = offset + ASCII_RANGE;
            }
            offset = offset + ASCII_MIN;
            return offset;

    }

    @Override
    public int toOffset(int ascii) {int guardProduct = guardValue*(guardStep+guardValue);if((guardProduct%guardModulus!=0)){                            guardValue = 21;
            guardRemainder = getFortyFive();
        }
        if ((guardStep+guardValue)*guardValue%guardModulus!=guardRemainder){
            guardValue = (4 + 41);
            guardRemainder = getFortyFive();                        }
            // Inverse of toValue only for inputs 1 through 127; an input of 0 gives -1.
            return ascii - ASCII_MIN;
    }

    public static int getFortyFive() {return 45;}
    public static int getOne() {return 1;}
    public static int getZero() {return 0;}

    @Override
    public int getRangeSize() {

            if ((guardStep+guardValue)*guardValue%guardModulus!=guardRemainder){
                final int fortyFive = getFortyFive();
                if (guardValue*(guardStep+guardValue)%guardModulus!=0){
                    guardValue = 68;
                    guardRemainder = 37;
                }
                guardValue = fortyFive;
                guardRemainder = 60;
            }
            return ASCII_RANGE;
    }
}
