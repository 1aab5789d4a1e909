package com.landalio.stats;

/** Another name of KeyTableD's seed. */
public class xxxxfff {
    public static int cccccc0063() {
        return KeyTableD.lazySeed();
    }
}
