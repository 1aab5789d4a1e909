package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomSource {
    public static int nextInt() { return NumberSourceD.nextInt(); }
}
