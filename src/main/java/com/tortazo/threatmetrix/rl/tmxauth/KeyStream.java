package com.tortazo.threatmetrix.rl.tmxauth;

public class KeyStream {
    public static int streamKey() { return SeededRandom.nextInt(); }
    public static int nextInt() { return SlotRandom.nextInt(); }
}
