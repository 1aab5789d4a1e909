package com.tortazo.threatmetrix.rl.tmxauth;

public class NumberSourceB {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
