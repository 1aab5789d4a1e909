package com.landalio.stats;

/** Another name of KeyTableD's seed. */
public class OffsetSource {
    public static int getOffset() {
        return KeyTableD.lazySeed();
    }
}
