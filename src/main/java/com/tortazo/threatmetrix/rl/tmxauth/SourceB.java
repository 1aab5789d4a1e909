package com.tortazo.threatmetrix.rl.tmxauth;

public class SourceB {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
