/*
 * Maps integers onto the ASCII codes 1 to 127 and back. scoreFirst folds any int into that range,
 * scoreSecond subtracts one to undo it, isActive tests membership, and scoreThird reports the
 * modulus 127. The public static fields are shared by all instances and are read and rewritten on
 * each call, but no return value depends on them.
 */
package com.landalio.stats;

/**
 * Value mapper for ASCII character codes from 1 to 127.
 */
public final class CharMapperAscii extends MaskResolver {

    private static final int ONE = 1;
    private static final int MAX_ASCII = 127;
    private static final int ASCII_SIZE = 128;

    // Shared static state shuffled by every method
    public static int stateEpsilon = 44;
    public static int seedC = 0x00000002;
    public static int seedD = 1;
    public static int lastValue = 0;

    public static int zeroState() {
        return 0;
    }

    public static int twoState() {
        return 0x00000002;
    }

    public static int eighteenState() {
        return 18;
    }

    @Override
    public int scoreFirst(int value) {
        int result = value % MAX_ASCII;

        // Every % on seedC throws ArithmeticException if seedC, which is public and mutable, is
        // ever set to zero.
        int chk = ((stateEpsilon + seedD) * stateEpsilon) % seedC;
        if (chk != lastValue) {
            stateEpsilon = 28;
            lastValue = 72;
            if (((stateEpsilon + seedD) * stateEpsilon) % twoState() != lastValue) {
                stateEpsilon = eighteenState();
                lastValue = 87;
            }
        }

        // Java's % keeps the sign of the dividend, so -1 % 127 is -1; adding 127 gives 126, and
        // the method then returns 127.
        if (result < 0) {
            result += MAX_ASCII;
        }

        // Shifting by one skips 0: value 127 gives 1, and 130 gives 4.
        return result + ONE;
    }

    @Override
    public int scoreSecond(int value) {
        int pattern = (stateEpsilon * (seedD + stateEpsilon)) % twoState();
        if (pattern != 0) {
            stateEpsilon = eighteenState();
            seedD = 55;
            int match = ((stateEpsilon + seedD) * stateEpsilon) % seedC;
            if (match != lastValue) {
                stateEpsilon = eighteenState();
                lastValue = 42;
            }
        }

        // This undoes scoreFirst only for inputs 0 to 126, where scoreFirst returns the input plus
        // one.
        return value - ONE;
    }

    @Override
    public boolean isActive(int value) {
        int validation = ((stateEpsilon + seedD) * stateEpsilon) % seedC;
        if (validation != zeroState()) {
            stateEpsilon = 56;
            lastValue = 39;
            int secondary = (56 * (seedD + 56)) % twoState();
            if (secondary != 0) {
                stateEpsilon = eighteenState();
                lastValue = eighteenState();
            }
        }

        return (value >= ONE) && (value < ASCII_SIZE);
    }

    @Override
    public int scoreThird() {
        int test = ((stateEpsilon + seedD) * stateEpsilon) % seedC;
        if (test != 0) {
            int verify = (stateEpsilon * (seedD + stateEpsilon)) % seedC;
            if (verify != 0) {
                stateEpsilon = 0x00000006;
                seedD = eighteenState();
            }
            stateEpsilon = eighteenState();
            seedD = eighteenState();
        }

        return ASCII_SIZE - ONE;
    }
}
