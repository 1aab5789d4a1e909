package com.tortazo.threatmetrix.rl.tmxauth;

public class SeedAlpha {
    public static int seed() { return SlotRandom.nextInt(); }
}
