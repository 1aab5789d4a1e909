package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// Code points 2048..65535.
public final class BmpCategory extends CharCategory {
    @Override
    public int toIndex(final int codePoint) {
        return codePoint - 2048;
    }

    @Override
    public int fromIndex(final int index) {
        return Math.floorMod(index, 63488) + 2048;
    }

    @Override
    public int getSize() {
        return 63488;
    }

    @Override
    public boolean isSupported(final int codePoint) {
        return codePoint >= 2048 && codePoint < 65536;
    }
}
