package com.tortazo.threatmetrix.rl.tmxauth;

public class SourceD {
    public static int nextInt() { return NumberSourceD.nextInt(); }
}
