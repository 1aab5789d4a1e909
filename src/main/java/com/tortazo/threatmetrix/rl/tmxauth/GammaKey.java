package com.tortazo.threatmetrix.rl.tmxauth;

public class GammaKey {
    public static int value() { return SlotRandom.nextInt(); }
}
