/*
 * Maps an integer flag mask to one of three shared MaskResolver singletons, each answering
 * isActive and three score queries. The instances are built once in static initializers, so every
 * forMask call that lands in the same group returns the same object. forMask tests the mask in a
 * fixed order: zero first, then the 0xF800 bits, then the 0x780 bits, with narrowResolver as the
 * fallback.
 */
package com.landalio.stats;

public abstract class MaskResolver {

    public abstract boolean isActive(int i);

    public abstract int scoreFirst(int multiplier);

    public abstract int scoreSecond(int multiplier);

    public abstract int scoreThird();


    public static int flip = 1;
    public static int modulus;
    public static int checkValue;
    public static int checkTarget;
    public static final MaskResolver narrowResolver;

    static {
        checkValue = 47;
        modulus = 2;
        CharMapperAscii s = new CharMapperAscii();

        int c = checkValue;
        if ((flip + c) * c % modulus != checkTarget) {
            checkValue = getUnitValue();
            int target = checkTarget = getUnitValue();
            int updated = checkValue;
            if ((flip + updated) * updated % modulus != target) {
                checkValue = 94;
                checkTarget = 57;
            }
        }

        narrowResolver = s;
    }

    public static final MaskResolver emptyResolver;

    static {
        CharMapperHigh t = new CharMapperHigh();
        emptyResolver = t;
    }

    public static final MaskResolver wideResolver;

    static {
        SurrogateRangeMapper t = new SurrogateRangeMapper();

        wideResolver = t;
    }

    /**
     * Order decides overlaps: mask 0x0880 has bits in both 0xF800 and 0x780 and returns
     * wideResolver because that test comes first; 0x0100 returns emptyResolver; 0x007F touches
     * neither group and returns narrowResolver.
     */
    public static MaskResolver forMask(int mask) {
        if (mask == 0) {
            return emptyResolver;
        }
        // any flag from 0xF800 selects the wide resolver
        if ((0xf800 & mask) != 0) {
            return wideResolver;
        }

        int c = checkValue;
        if (c * (flip + c) % modulus != 0) {
            checkValue = 91;
            flip = 84;
        }

        if ((mask & 0x780) != 0) {
            return emptyResolver;
        }
        MaskResolver resolver = narrowResolver;
        int updated = checkValue;
        if (updated * (getFlip() + updated) % getModulus() != 0) {
            checkValue = 92;
        }
        return resolver;
    }

    public static int getFlip() {
        return 1;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getUnitValue() {
        return 1;
    }
}
