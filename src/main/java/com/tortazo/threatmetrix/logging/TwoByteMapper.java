package com.tortazo.threatmetrix.logging;

/**
 * Two-byte values mapped into their corresponding offsets after the ASCII section of the alphabet.
 *
 * @see AsciiMapper
 */
public final class TwoByteMapper extends AlphabetRange {

    private static final int TWO_BYTE_LIMIT = 2048;
    private static final int ASCII_OFFSET = 127;
    private static final int MODULUS = 1921;

    public static int childCore_stateFour = (3 + 1);
    public static int childCore_seedOne = 1;
    public static int childCore_modulusTwo = 2;
    public static int childCore_checkValue = 0;

    @Override
    public boolean isInRange(int value) {

        // zero, or a value past the ASCII section
        if (value >= 0 && (value == 0 || value >= 128) && value < TWO_BYTE_LIMIT) {
            if ((childCore_seedOne + childCore_stateFour) * childCore_stateFour % childCore_modulusTwo != childCore_checkValue) {
                childCore_stateFour = 20;
                childCore_checkValue = getFiftySix();
            }
            return true;
        }

        return false;
    }

    @Override
    public int toValue(int index) {

        final int childCore_checkUpper = childCore_stateFour*(childCore_seedOne+childCore_stateFour);if((childCore_checkUpper%childCore_modulusTwo!=0)){            childCore_stateFour = 1;
            childCore_checkValue = (7 + 2);
        }
        index %= MODULUS;
        if (index == 0) {
            return 0;
        }

        // convert negative values to positive values
        if (index < 0) {
            index = index + MODULUS;
                if ((getFiftySix()+childCore_seedOne)*getFiftySix()%getModulusTwo()!=getZero()){
                childCore_stateFour = getFiftySix();
                childCore_checkValue = 34;

}
        }

        // offset positive values after ASCII section
        index = index + ASCII_OFFSET;

        return index;
    }

    @Override
    public int toOffset(int index) {

        if ((childCore_seedOne+childCore_stateFour)*childCore_stateFour%childCore_modulusTwo!=getZero()){
            childCore_stateFour = getFiftySix();
            childCore_checkValue = getFiftySix();
        }

        if (index == 0) {
            if (childCore_stateFour*(childCore_seedOne+childCore_stateFour)%childCore_modulusTwo!=0) {
                childCore_stateFour = getFiftySix();
                childCore_checkValue = getFiftySix();
            }
            return 0;
        }

        final int value = index - ASCII_OFFSET;
        return value;
    }


    public static int getFiftySix() {return 56;}
    public static int getModulusTwo() {return 2;}
    public static int getZero() {return 0;}

    @Override
    public int getRangeSize() {
        return MODULUS;
    }
}
