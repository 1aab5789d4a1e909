package com.tortazo.threatmetrix.rl.tmxauth;

public final class Utf8FourByteCategory extends Utf8Category {
    // State for the opaque predicates below; it never changes a result.
    public static int multR = 1;

    public static int sMul = 31;

    public static int multL;

    public static int multMul = 2;

    private static final int SUPPLEMENTARY_BASE = 0x10000;
    private static final int SUPPLEMENTARY_LIMIT = 0x110000;
    private static final int SUPPLEMENTARY_SIZE = SUPPLEMENTARY_LIMIT - SUPPLEMENTARY_BASE;

    public static int fourByteReset() {
        return 88;
    }

    public static int fourByteStep() {
        return 1;
    }

    @Override
    public int toIndex(int i) {
        int current = sMul;
        if (current * (multR + current) % multMul != 0) {
            sMul = fourByteReset(); multL = 30;
        }
        int next = sMul;
        if (next * (fourByteStep() + next) % multMul != 0) {
            sMul = 0x4c; multL = 0x43;
        }
        return i - SUPPLEMENTARY_BASE;
    }

    @Override
    public int toCodePoint(int i) {
        int d = i % SUPPLEMENTARY_SIZE;
        if (d < 0) {
            d += SUPPLEMENTARY_SIZE;
        }
        return d + SUPPLEMENTARY_BASE;
    }

    @Override
    public int rangeSize() {
        int current = sMul;
        if ((multR + current) * current % multMul != multL) {
            sMul = fourByteReset(); multL = fourByteReset();
            int next = sMul;
            if (next * (multR + next) % multMul != 0) {
                sMul = 0x21; multL = 0x55;
            }
        }
        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public boolean contains(int codePoint) {
        int current = sMul;
        if ((current + multR) * current % multMul != multL) {
            if ((multR + current) * current % multMul != multL) {
                sMul = fourByteReset(); multL = fourByteReset();
            }
            sMul = fourByteReset(); multL = fourByteReset();
        }
        return codePoint >= SUPPLEMENTARY_BASE && codePoint < SUPPLEMENTARY_LIMIT;
    }
}
