package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomSourceB {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
