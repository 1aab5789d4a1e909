package com.tortazo.threatmetrix.rl.tmxauth;

public class XorSeedProvider {
    public static int nextInt() { return NumberSourceD.nextInt(); }
}
