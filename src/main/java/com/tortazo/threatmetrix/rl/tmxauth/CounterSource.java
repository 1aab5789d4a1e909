package com.tortazo.threatmetrix.rl.tmxauth;

public class CounterSource {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
