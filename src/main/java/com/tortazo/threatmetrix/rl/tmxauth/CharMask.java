package com.tortazo.threatmetrix.rl.tmxauth;

public class CharMask {
    public static int value() { return NumberSourceD.nextInt(); }
}
