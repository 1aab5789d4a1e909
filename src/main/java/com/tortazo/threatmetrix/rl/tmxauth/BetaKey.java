package com.tortazo.threatmetrix.rl.tmxauth;

public class BetaKey {
    public static int value() { return NumberSourceD.nextInt(); }
}
