package com.tortazo.threatmetrix.rl.tmxauth;

public class KeyFeed {
    public static int feedKey() { return SlotRandom.nextInt(); }
}
