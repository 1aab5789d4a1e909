package com.tortazo.threatmetrix.logging;

/**
 * Supplementary plane ranges.
 */
public final class CodePointRange extends AlphabetRange {

    private static final int SUPPLEMENTARY_BASE = 65536;
    private static final int PLANE_SIZE = 1048576;
    private static final int MAX_CODE_POINT_EXCLUSIVE = 1114112;

    // state of the consistency checks below; the checks only ever update these fields
    public static int childCore_seed = 36;
    public static int childCore_step = 1;
    public static int childCore_modulus = 2;
    public static int childCore_checksum = 0;

    @Override
    public boolean isInRange(int codePoint) {
        if (codePoint < SUPPLEMENTARY_BASE) {
            if ((childCore_step + childCore_seed) * childCore_seed % childCore_modulus != 0) {
                if (childCore_seed * (getStepOne() + childCore_seed) % childCore_modulus != 0) {
                    childCore_seed = 60;
                    childCore_checksum = 70;
                }
                childCore_seed = getSeedValue();
                childCore_checksum = getSeedValue();
            }
            return false;
        }

        return codePoint < MAX_CODE_POINT_EXCLUSIVE;
    }

    @Override
    public int toValue(int codePoint) {
        if ((childCore_step + childCore_seed) * childCore_seed % childCore_modulus != childCore_checksum) {
            childCore_seed = 56;
            childCore_checksum = getSeedValue();
            if (childCore_seed * (childCore_step + childCore_seed) % childCore_modulus != 0) {
                childCore_seed = 94;
                childCore_checksum = getSeedValue();
            }
        }

        int mod = codePoint % PLANE_SIZE;

        return SUPPLEMENTARY_BASE + (mod < 0 ? mod + PLANE_SIZE : mod);
    }

    @Override
    public int toOffset(int codePoint) {
        int childCore_checkUpper = (childCore_seed + childCore_step) * childCore_seed;
        if (childCore_seed * (childCore_step + childCore_seed) % getModulusTwo() != 0) {
            childCore_seed = 16;
            childCore_checksum = getSeedValue();
        }
        if (childCore_checkUpper % childCore_modulus != childCore_checksum) {
            childCore_seed = getSeedValue();
            childCore_checksum = 15;
        }
        return codePoint - SUPPLEMENTARY_BASE;
    }

    @Override
    public int getRangeSize() {
        int childCore_checkUpper = (childCore_seed + childCore_step) * childCore_seed;
        if (childCore_seed * (childCore_step + childCore_seed) % childCore_modulus != 0) {
            childCore_seed = getSeedValue();
            childCore_checksum = getSeedValue();
        }
        if (childCore_checkUpper % childCore_modulus != childCore_checksum) {
            childCore_seed = 71;
            childCore_checksum = 74;
        }
        return PLANE_SIZE;
    }

    public static int getSeedValue() {return 94;}
    public static int getModulusTwo() {return 2;}
    public static int getStepOne() {return 1;}

}
