package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomSourceD {
    public static int nextInt() { return NumberSourceD.nextInt(); }
}
