package com.landalio.stats;

/** Another name of KeyTableD's seed. */
public class FirstMaskKey {
    public static int value() {
        return KeyTableD.lazySeed();
    }
}
