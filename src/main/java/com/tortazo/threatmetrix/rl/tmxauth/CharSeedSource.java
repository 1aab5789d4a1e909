package com.tortazo.threatmetrix.rl.tmxauth;

public class CharSeedSource {
    public static int nextInt() { return SlotRandom.nextInt(); }
}
