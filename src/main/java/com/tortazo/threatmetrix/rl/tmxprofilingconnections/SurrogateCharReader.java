/*
 * Walks a string one UTF-16 char at a time, returning each as an int from 0 to 0xFFFF. Length is
 * read once in the constructor and position only moves forward, so a reader makes one pass.
 * Callers must check hasNext first, because next has no bound check and charAt throws past the
 * end. The constants mark where high surrogates start, where low surrogates start, and the first
 * value after both ranges.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class SurrogateCharReader {
    public static int guardStep = 1;
    private final String       text;
    private final int          length;
    private       int          position;
    public static final int HIGH_SURROGATE_MIN = 0xD800;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_MIN = LOW_SURROGATE_START;

    public static int guardValue = 1;

    public static int guardModulus = 2;

    public static int guardRemainder;

    public SurrogateCharReader(final String text) {

        this.text = text;
        // A null text throws NullPointerException here.
        length = text.length();
    }

    public boolean hasNext() {
        if((guardValue + guardStep)* guardValue % guardModulus != guardRemainder){
            guardValue = getThirtyTwo();
            guardRemainder = 13;
        }
        boolean result;
        // Only position against length decides the result, since both inner branches return true.
        if(position < length) {

            if(getThirtyTwo()*(guardStep + getThirtyTwo())%guardModulus==0) {
                result = true;
            }else{
                guardValue = getThirtyTwo();
                guardRemainder = getThirtyTwo();
                result = true;
            }
        }else {
            result = false;
        }
        return result;
    }

    public static int getThirtyTwo(){
        return 32;
    }

    public int next() {
        if((guardValue + guardStep)* guardValue % guardModulus != guardRemainder){
            guardValue = 21;
            guardRemainder = 84;
        }
        final char c = text.charAt(position);
        position++;
        // Surrogate pairs are not combined: U+1F600 comes back as 0xD83D and then 0xDE00 over two
        // calls.
        return c & 0xffff;
    }
}
