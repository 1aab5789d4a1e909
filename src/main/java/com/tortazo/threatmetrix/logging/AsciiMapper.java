package com.tortazo.threatmetrix.logging;

/**
 * ASCII values mapped to indices beginning with zero.
 *
 * @see TwoByteMapper
 */
public final class AsciiMapper extends AlphabetRange {

    private static final int ASCII_MIN = 1;
    private static final int ASCII_MAX = 128;
    private static final int ASCII_RANGE = ASCII_MAX - ASCII_MIN;

    public static int childCore_stateOne = (48+10);
    public static int childCore_seedOne = 1;
    public static int childCore_modulusTwo = 2;
    public static int childCore_checkValue = 0;

    /**
     * @param index the index of the ascii value
     * @return whether the given {@code index} is within the ascii range or not
     */
    @Override
    public boolean isInRange(int index) {

            if ((childCore_stateOne+getOne())*childCore_stateOne%childCore_modulusTwo!=childCore_checkValue){
            childCore_stateOne = (31 + 19);
            childCore_checkValue = (47 + 32);
        }
            return index >= ASCII_MIN && index < ASCII_MAX;

    }

    /**
     * @param offset the offset of the ascii value, wrapped into the ascii range.
     * @return the Ascii value.
     */
    @Override
    public int toValue(int offset) {


            offset = offset % ASCII_RANGE;
            if (offset < 0) {
                if ((childCore_stateOne+childCore_seedOne)*childCore_stateOne%childCore_modulusTwo!=childCore_checkValue){
                    if ((childCore_seedOne+childCore_stateOne)*childCore_stateOne%childCore_modulusTwo!=getZero()){
                        childCore_stateOne = getFortyFive();
                        childCore_checkValue = 27;
                    }
                    childCore_stateOne = (1 + 2);
                    childCore_checkValue = 82;
                }
                offset = offset + ASCII_RANGE;
            }
            offset = offset + ASCII_MIN;
            return offset;

    }

    @Override
    public int toOffset(int ascii) {int childCore_checkUpper = childCore_stateOne*(childCore_seedOne+childCore_stateOne);if((childCore_checkUpper%childCore_modulusTwo!=0)){                            childCore_stateOne = 21;
            childCore_checkValue = getFortyFive();
        }
        if ((childCore_seedOne+childCore_stateOne)*childCore_stateOne%childCore_modulusTwo!=childCore_checkValue){
            childCore_stateOne = (4 + 41);
            childCore_checkValue = getFortyFive();                        }
            return ascii - ASCII_MIN;
    }

    public static int getFortyFive() {return 45;}
    public static int getOne() {return 1;}
    public static int getZero() {return 0;}

    @Override
    public int getRangeSize() {

            if ((childCore_seedOne+childCore_stateOne)*childCore_stateOne%childCore_modulusTwo!=childCore_checkValue){
                final int fortyFive = getFortyFive();
                if (childCore_stateOne*(childCore_seedOne+childCore_stateOne)%childCore_modulusTwo!=0){
                    childCore_stateOne = 68;
                    childCore_checkValue = 37;
                }
                childCore_stateOne = fortyFive;
                childCore_checkValue = 60;
            }
            return ASCII_RANGE;
    }
}
