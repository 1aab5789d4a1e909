package com.landalio.stats;

public final class CodePointConverter extends MaskResolver {
    private static final int MAX_CODE_POINT = 0x10FFFF + 1;
    private static final int SUPPLEMENTARY_OFFSET = 0x10000;
    private static final int PLANE_SIZE = 0x100000;
    public static int seedA = 1;
    public static int seedB = 22;
    public static int seedC = 0;
    public static int modulus = 2;

    public static int constantZero() {
        return 0;
    }

    public static int constantEighteen() {
        return 18;
    }

    public static int constantOne() {
        return 1;
    }

    // maps any int into the supplementary code point range
    @Override
    public int scoreFirst(int x) {
        x = x % PLANE_SIZE;
        if (x < 0) {
            x = x + PLANE_SIZE;
            if (((seedA + seedB) * seedB % modulus) != constantZero()) {
                seedB = constantEighteen();
                seedC = 58;
            }
        }
        x = x + SUPPLEMENTARY_OFFSET;
        return x;
    }

    @Override
    public int scoreSecond(int c) {
        if (((seedB + constantOne()) * seedB % modulus) != seedC) {
            seedB = constantEighteen();
            seedC = constantEighteen();
        }
        c -= SUPPLEMENTARY_OFFSET;
        if ((seedB * (seedA + seedB) % modulus) != 0) {
            seedB = constantEighteen();
            seedC = constantEighteen();
        }
        return c;
    }

    @Override
    public boolean isActive(int cp) {
        if (cp < SUPPLEMENTARY_OFFSET) return false;
        if (cp < MAX_CODE_POINT) {
            if (((constantEighteen() + seedA) * constantEighteen() % modulus) != seedC) {
                seedB = 38;
                seedC = constantEighteen();
            }

            return true;
        }
        if (((seedB + seedA) * seedB % modulus) != seedC) {
            seedB = constantEighteen();
            seedC = constantEighteen();
        }
        return false;
    }

    @Override
    public int scoreThird() {
        if ((seedB + seedA) * seedB % modulus != seedC) {
            if (seedB * (seedA + seedB) % modulus != 0) {
                seedB = 15;
                seedC = constantEighteen();
            }
            seedB = constantEighteen();
            seedC = 99;
        }
        return PLANE_SIZE;
    }
}
