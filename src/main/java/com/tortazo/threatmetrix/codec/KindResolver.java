/*
 * Picks one of three shared codec instances for a character value by the bit ranges it uses. The
 * static block builds the instances once, and resolve returns them directly, so every value of one
 * kind gets the same object. Each is an AsciiRangeCodec, TwoByteRangeCodec or SurrogateRangeCodec,
 * which must supply isSet, getWidth, encode and decode.
 */
package com.tortazo.threatmetrix.codec;

public abstract class KindResolver {
    public static int guardModulus;
    public static int guardStep;
    public static int guardValue;
    public static int guardRemainder;
    public static final KindResolver ASCII;
    public static final KindResolver TWO_BYTE;
    public static final KindResolver SURROGATE;

    static {
        guardValue = 37;
        guardModulus = 2;
        guardStep = 1;
        AsciiRangeCodec asciiCodec = new AsciiRangeCodec();
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = getBaseConstant();
            guardRemainder = 38;
        }
        ASCII = asciiCodec;
        TWO_BYTE = new TwoByteRangeCodec();
        SurrogateRangeCodec surrogateCodec = new SurrogateRangeCodec();
        int secondCheck = guardValue;
        if (secondCheck * (guardStep + secondCheck) % guardModulus != 0) {
            guardValue = getBaseConstant();
            guardRemainder = 84;
        }
        SURROGATE = surrogateCodec;
    }

    public static int getBaseConstant() {
        return 77;
    }

    public static int getTwo() {
        return 2;
    }

    public abstract boolean isSet(int value);

    /**
     * Example: 0x41 has no bits in 0xF800 or 0x0780 and gives ASCII; 0x3A9 hits 0x0780 and gives
     * TWO_BYTE; 0x20AC hits 0xF800 and gives SURROGATE. Zero is sent to TWO_BYTE before either
     * mask is tested.
     */
    public static KindResolver resolve(int value) {
        if (value == 0) {
            return TWO_BYTE;
        }

        int check = guardValue;
        if (check * (guardStep + check) % getTwo() != 0) {
            guardValue = getBaseConstant();
            guardStep = getBaseConstant();

        }

        if ((0xF800 & value) != 0) {
            return SURROGATE;
        }

        if ((value & 0x0780) != 0) {
            return TWO_BYTE;
        }

        return ASCII;
    }

    public abstract int getWidth();

    public abstract int encode(int value);

    public abstract int decode(int value);
}
