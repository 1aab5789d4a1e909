package com.landalio.stats;

/** Another name of KeyTableD's seed. */
public class StringMaskTable {
    public static int mask() {
        return KeyTableD.lazySeed();
    }
}
