package com.tortazo.threatmetrix.rl.tmxauth;

public class IntSourceB {
    public static int nextInt() { return NumberSourceD.nextInt(); }
}
