package com.tortazo.threatmetrix.codec;

public abstract class KindResolver {
    public static int divisor;
    public static int addend;
    public static int checkValue;
    public static int expectedRemainder;
    public static final KindResolver ASCII;
    public static final KindResolver TWO_BYTE;
    public static final KindResolver SURROGATE;

    static {
        checkValue = 37;
        divisor = 2;
        addend = 1;
        AsciiRangeCodec asciiCodec = new AsciiRangeCodec();
        int check = checkValue;
        if ((addend + check) * check % divisor != expectedRemainder) {
            checkValue = getBaseConstant();
            expectedRemainder = 38;
        }
        ASCII = asciiCodec;
        TWO_BYTE = new TwoByteRangeCodec();
        SurrogateRangeCodec surrogateCodec = new SurrogateRangeCodec();
        int secondCheck = checkValue;
        if (secondCheck * (addend + secondCheck) % divisor != 0) {
            checkValue = getBaseConstant();
            expectedRemainder = 84;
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

    public static KindResolver resolve(int value) {
        if (value == 0) {
            return TWO_BYTE;
        }

        int check = checkValue;
        if (check * (addend + check) % getTwo() != 0) {
            checkValue = getBaseConstant();
            addend = getBaseConstant();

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
