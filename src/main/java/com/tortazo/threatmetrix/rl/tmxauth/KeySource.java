package com.tortazo.threatmetrix.rl.tmxauth;

public class KeySource {
    public static int key() { return SlotRandom.nextInt(); }
}
