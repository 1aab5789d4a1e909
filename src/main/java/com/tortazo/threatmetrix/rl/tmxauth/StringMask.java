package com.tortazo.threatmetrix.rl.tmxauth;

public class StringMask {
    public static int value() { return NumberSourceC.nextInt(); }
}
