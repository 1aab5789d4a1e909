package com.tortazo.threatmetrix.rl.tmxauth;

public final class Utf8ThreeByteCategory extends Utf8Category {
    // State for the opaque predicates below; it never changes a result.
    public static int midB_n = 27;

    public static int midExpected;

    public static int midB_d = 2;

    public static int midSwitch = 1;

    private static final int THREE_BYTE_BASE = 0x800;
    private static final int THREE_BYTE_LIMIT = 0x10000;
    private static final int THREE_BYTE_SIZE = 63488;

    public static int threeByteReset() {
        return 0x5e;
    }

    public static int threeByteModulus() {
        return 0x02;
    }

    static private int floorMod(int x, int y) {
        int mod = x % y;
        if ((midB_n + midSwitch) * midB_n % midB_d != 0) {
            if ((midSwitch + midB_n) * midB_n % midB_d != midExpected) {
                midB_n = 0x18; midExpected = 0x47;
            }
            midB_n = 0x4f; midSwitch = threeByteReset();
        }
        return (mod < 0) ? (mod + y) : mod;
    }

    @Override
    public int toIndex(int codePoint) {
        int t = codePoint - THREE_BYTE_BASE;
        int product = (midB_n + midSwitch) * midB_n;
        if (midB_n * (midSwitch + midB_n) % midB_d != 0) {
            midB_n = threeByteReset(); midExpected = threeByteReset();
        }
        if (product % midB_d != 0) {
            midB_n = threeByteReset(); midExpected = 0x3c;
        }
        return t;
    }

    @Override
    public int toCodePoint(int index) {
        int j = floorMod(index, THREE_BYTE_SIZE) + THREE_BYTE_BASE;
        int current = midB_n;
        if ((current + midSwitch) * current % midB_d != midExpected) {
            if (current * (midSwitch + current) % midB_d != 0) {
                midB_n = 0x5; midExpected = 0x46;
            }
            midB_n = threeByteReset(); midExpected = threeByteReset();
        }
        return j;
    }

    @Override
    public int rangeSize() {
        int current = midB_n;
        if (current * (current + midSwitch) % midB_d != 0) {
            midB_n = 0x9; midExpected = 0x37;
            if (9 * (midSwitch + 9) % midB_d != 0) {
                midB_n = 0x2b; midExpected = 0x1c;
            }
        }
        return THREE_BYTE_SIZE;
    }

    @Override
    public boolean contains(int codePoint) {
        if (codePoint < THREE_BYTE_BASE) { return false; }
        int current = midB_n;
        if (current * (midSwitch + current) % midB_d != 0) {
            midB_n = threeByteReset(); midExpected = 0x3c;
        }
        if (codePoint < THREE_BYTE_LIMIT) {
            int next = midB_n;
            if ((midSwitch + next) * next % threeByteModulus() != midExpected) {
                midB_n = threeByteReset(); midExpected = threeByteReset();
            }
            return true;
        }
        return false;
    }
}
