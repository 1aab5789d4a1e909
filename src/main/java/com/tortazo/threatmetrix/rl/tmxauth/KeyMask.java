package com.tortazo.threatmetrix.rl.tmxauth;

public class KeyMask {
    public static int maskKey() { return NumberSourceD.nextInt(); }
}
