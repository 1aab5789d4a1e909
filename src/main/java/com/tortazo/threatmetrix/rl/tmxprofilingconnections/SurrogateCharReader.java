package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class SurrogateCharReader {
    public static int checkState = 1;
    private final String       text;
    private final int          length;
    private       int          position;
    public static final int HIGH_SURROGATE_MIN = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_MIN = LOW_SURROGATE_START;

    public static int checkDivisor = 1;

    public static int checkOne = 2;

    public static int checkSeed;

    public SurrogateCharReader(final String text) {

        this.text = text;
        length = text.length();
    }

    public boolean hasNext() {
        if((checkDivisor + checkState)* checkDivisor % checkOne != checkSeed){
            checkDivisor = getSpace();
            checkSeed = 13;
        }
        boolean result;
        if(position < length) {

            if(getSpace()*(checkState + getSpace())%checkOne==0) {
                result = true;
            }else{
                checkDivisor = getSpace();
                checkSeed = getSpace();
                result = true;
            }
        }else {
            result = false;
        }
        return result;
    }

    public static int getSpace(){
        return 32;
    }

    public int next() {
        final String tmpStr = text;
        final int pos = position;
        if((checkDivisor + checkState)* checkDivisor % checkOne != checkSeed){
            checkDivisor = 21;
            checkSeed = 84;
        }
        final char c = tmpStr.charAt(pos);
        position++;
        return c & 0xffff;
    }
}
