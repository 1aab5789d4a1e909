package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// Code points 1..127.
public final class AsciiCategory extends CharCategory {
    @Override
    public int toIndex(final int codePoint) {
        return codePoint - 1;
    }

    @Override
    public int fromIndex(final int index) {
        return Math.floorMod(index, 127) + 1;
    }

    @Override
    public int getSize() {
        return 127;
    }

    @Override
    public boolean isSupported(final int codePoint) {
        return codePoint >= 1 && codePoint < 128;
    }
}
