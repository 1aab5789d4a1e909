package com.tortazo.threatmetrix.rl.tmxauth;

public class XorBaseProvider {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
