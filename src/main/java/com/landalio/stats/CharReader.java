/*
 * Walks a string one UTF-16 char at a time, with hasNext guarding each next call. position only
 * grows and is never reset, so each reader makes a single pass.
 */
package com.landalio.stats;

public final class CharReader {
    private final String source;
    private final int length;
    private int position;
    public static int stateAlpha;
    public static int stateBeta;
    public static int stateGamma;
    public static int stateDelta;

    /**
     * Standard UTF-16 boundaries: surrogates occupy 0xD800 to 0xDFFF, low ones start at 0xDC00,
     * and 0xE000 is the first code after them.
     */
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;

    static {
        stateAlpha = 40;
        stateBeta = 1;
        stateGamma = 2;
        stateDelta = 0;
    }

    public CharReader(String source) {
        this.source = source;
        // A null source fails here with NullPointerException.
        this.length = source.length();
    }

    public static int initialState() {
        return 60;
    }

    public static int defaultState() {
        return 0x00000002;
    }

    public boolean hasNext() {
        int pos = position;
        int maxLen = length;
        return pos < maxLen;
    }

    public int next() {
        // Past the end, charAt throws StringIndexOutOfBoundsException; a surrogate pair is
        // returned as two separate values.
        char ch = source.charAt(position);
        position++;

        // Only shuffles the shared static state; the returned char is unaffected
        if (((stateAlpha + stateBeta) * stateAlpha % stateGamma) != stateDelta) {
            stateAlpha = initialState();
            stateDelta = 39;
        }

        return ch & 0xFFFF;
    }
}
