package com.tortazo.threatmetrix.rl.tmxauth;

public class AlphaKey {
    public static int value() { return NumberSourceC.nextInt(); }
}
