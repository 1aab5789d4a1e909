package com.landalio.stats;

/** Another name of KeyTableD's seed. */
public class DecodeSaltProvider {
    public static int getSalt() {
        return KeyTableD.lazySeed();
    }
}
