package com.tortazo.threatmetrix.rl.tmxauth;

public class XorSeed {
    public static int value() { return SlotRandom.nextInt(); }
}
