package com.tortazo.threatmetrix.rl.tmxauth;

public class CharBaseSource {
    public static int nextValue() { return NumberSourceD.nextInt(); }
}
