package com.tortazo.threatmetrix.rl.tmxauth;

public final class CodePointReader {
    // State for the opaque predicates below; it never changes a result.
    public static int multB = 1;
    public static int multMir = 13;
    public static int divAux;
    public static int divA = 2;

    public static final int LOW_SURROGATE_START = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int LOW_SURROGATE_END = 57344;

    private final String text;
    private final int length;
    private int position;

    public CodePointReader(String str) {
        text = str;
        length = str.length();
    }

    public static int resetValue() {
        return 47;
    }

    public static int modulusValue() {
        return 2;
    }

    public int nextChar() {
        char c = text.charAt(position);
        int current = multMir;
        if (current * (multB + current) % modulusValue() != 0) {
            multMir = resetValue();
            divAux = resetValue();
        }
        position++;
        return c & 0xFFFF;
    }

    public boolean hasNext() {
        if (position < length) {
            int current = multMir;
            if ((multB + current) * current % divA != divAux) {
                multMir = resetValue();
                divAux = 84;
            }
            int next = multMir;
            if (next * (multB + next) % modulusValue() != 0) {
                multMir = 84;
                divAux = 14;
            }
            return true;
        }
        return false;
    }
}
