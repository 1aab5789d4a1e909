/*
 * Maps between offsets and a value set made of zero plus 128 through 2047, as an AlphabetRange.
 * toValue folds any int into 1921 slots: slot 0 stays 0, and slots 1 to 1920 land just past the
 * ASCII codes. toOffset reverses that shift, and isInRange accepts the same set. Some calls
 * rewrite the shared public static guard fields, but no result depends on them.
 */
package com.tortazo.threatmetrix.logging;

/**
 * Two-byte values mapped into their corresponding offsets after the ASCII section of the alphabet.
 *
 * @see AsciiMapper
 */
public final class TwoByteMapper extends AlphabetRange {

    private static final int TWO_BYTE_LIMIT = 2048;
    private static final int ASCII_OFFSET = 127;
    /**
     * 2048 - 127 = 1921 slots, made of zero plus the 1920 values 128 through 2047.
     */
    private static final int MODULUS = 1921;

    public static int guardValue = (3 + 1);
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder = 0;

    @Override
    public boolean isInRange(int value) {

        // zero, or a value past the ASCII section
        if (value >= 0 && (value == 0 || value >= 128) && value < TWO_BYTE_LIMIT) {
            if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
                guardValue = 20;
                guardRemainder = getFiftySix();
            }
            return true;
        }

        return false;
    }

    @Override
    public int toValue(int index) {

        final int guardProduct = guardValue*(guardStep+guardValue);if((guardProduct%guardModulus!=0)){            guardValue = 1;
            guardRemainder = (7 + 2);
        }
        // For example, 1921 folds to slot 0 and returns 0, 5 returns 132, and -1 becomes 1920 and
        // returns 2047.
        index %= MODULUS;
        if (index == 0) {
            return 0;
        }

        // convert negative values to positive values
        if (index < 0) {
            index = index + MODULUS;
                if ((getFiftySix()+guardStep)*getFiftySix()%getModulusTwo()!=getZero()){
                guardValue = getFiftySix();
                guardRemainder = 34;

}
        }

        // offset positive values after ASCII section
        index = index + ASCII_OFFSET;

        return index;
    }

    @Override
    public int toOffset(int index) {

        if ((guardStep+guardValue)*guardValue%guardModulus!=getZero()){
            guardValue = getFiftySix();
            guardRemainder = getFiftySix();
        }

        if (index == 0) {
            if (guardValue*(guardStep+guardValue)%guardModulus!=0) {
                guardValue = getFiftySix();
                guardRemainder = getFiftySix();
            }
            return 0;
        }

        // 128 maps back to 1 and 2047 maps back to 1920.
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
