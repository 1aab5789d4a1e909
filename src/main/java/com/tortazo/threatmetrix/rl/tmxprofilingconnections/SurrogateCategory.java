package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// Code point 0 and 128..2047.
public final class SurrogateCategory extends CharCategory {
    @Override
    public int encodedLength(final int codePoint) {
        return codePoint == 0 ? 0 : codePoint - 127;
    }

    @Override
    public int encodedValue(final int index) {
        final int offset = Math.floorMod(index, 1921);
        return offset == 0 ? 0 : offset + 127;
    }

    @Override
    public int getMaxValue() {
        return 1921;
    }

    @Override
    public boolean isSupported(final int codePoint) {
        return codePoint == 0 || (codePoint >= 128 && codePoint < 2048);
    }
}
