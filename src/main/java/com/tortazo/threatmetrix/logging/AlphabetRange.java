package com.tortazo.threatmetrix.logging;

/**
 * A range of code points, each mapped to an index within the range.
 */
public abstract class AlphabetRange {
    public abstract boolean isInRange(int codePoint);

    // index -> code point
    public abstract int toValue(int index);

    // code point -> index
    public abstract int toOffset(int codePoint);

    public abstract int getRangeSize();
}
