/*
 * Maps integers onto the codes 128 to 2047, with 0 kept as its own case, and back. scoreFirst
 * reduces modulo 1921 and shifts by 127, scoreSecond undoes the shift, isActive accepts 0 and 128
 * to 2047, and scoreThird returns the modulus. The public static fields are shared and rewritten
 * on calls without affecting any result.
 */
package com.landalio.stats;

/**
 * Value mapper for character codes from 128 up to 2047.
 */
public final class CharMapperHigh extends MaskResolver {

    private static final int MODULUS = 1921;
    private static final int LIMIT = 2048;
    private static final int ASCII_MAX = 127;

    // Shared static state shuffled by every method
    public static int cursorState = 92;
    public static int seedA = 0x00000002;
    public static int seedB = 1;
    public static int lastResult = 0;

    public static int seedValue() {
        return 49;
    }

    @Override
    public int scoreFirst(int value) {
        int remainder = value % MODULUS;

        // Multiples of 1921, including 0, map to 0 rather than to 127, and scoreSecond and
        // isActive treat 0 as a special value to match.
        if (remainder == 0) {
            return 0;
        }

        // A negative remainder is first lifted into 1 to 1920: -1 becomes 1920 and then returns
        // 2047.
        if (remainder < 0) {
            remainder += MODULUS;

            int pattern = (cursorState * (seedB + cursorState)) % seedA;
            if (pattern != 0) {
                cursorState = 57;
                lastResult = 1;
            }

            return remainder + ASCII_MAX;
        }

        int check = ((seedB + cursorState) * cursorState) % seedA;
        if (check != lastResult) {
            cursorState = seedValue();
            lastResult = seedValue();
        }

        // Remainders 1 to 1920 land on 128 to 2047; for example, value 1 gives 128.
        return remainder + ASCII_MAX;
    }

    @Override
    public int scoreSecond(int value) {
        if (value == 0) {
            return 0;
        }

        int adjusted = value - ASCII_MAX;

        int pattern = (cursorState * (seedB + cursorState)) % seedA;
        int verify = ((seedB + cursorState) * cursorState) % seedA;

        if (verify != lastResult) {
            cursorState = seedValue();
            lastResult = seedValue();
        }

        if (pattern != lastResult) {
            cursorState = seedValue();
            lastResult = 36;
        }

        return adjusted;
    }

    @Override
    public boolean isActive(int value) {
        // 0 falls past this branch and is accepted by the LIMIT test, as are 128 to 2047; values
        // of 2048 and above fail.
        if ((value < 0) || (value > 0 && value < 128)) {
            int pattern = ((seedValue() + seedB) * seedValue()) % seedA;
            if (pattern != lastResult) {
                cursorState = 24;
                lastResult = seedValue();
            }

            int verify = ((seedB + cursorState) * cursorState) % seedA;
            if (verify != lastResult) {
                cursorState = seedValue();
                lastResult = 79;
            }
            return false;
        }

        if (value < LIMIT) {
            return true;
        }

        return false;
    }

    @Override
    public int scoreThird() {
        int pattern = (cursorState * (seedB + cursorState)) % seedA;
        if (pattern != 0) {
            cursorState = seedValue();
            lastResult = 51;
        }

        int check = ((seedB + cursorState) * cursorState) % seedA;
        if (check != lastResult) {
            cursorState = seedValue();
            lastResult = 49;
        }

        return MODULUS;
    }
}
