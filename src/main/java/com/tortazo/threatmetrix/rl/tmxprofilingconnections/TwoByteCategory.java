package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// Code point 0 and 128..2047.
public final class TwoByteCategory extends CharCategory {
    @Override
    public int toIndex(final int codePoint) {
        return codePoint == 0 ? 0 : codePoint - 127;
    }

    @Override
    public int fromIndex(final int index) {
        final int offset = Math.floorMod(index, 1921);
        return offset == 0 ? 0 : offset + 127;
    }

    @Override
    public int getSize() {
        return 1921;
    }

    @Override
    public boolean isSupported(final int codePoint) {
        return codePoint == 0 || (codePoint >= 128 && codePoint < 2048);
    }
}
