package com.tortazo.threatmetrix.rl.tmxauth;

public class RandomSourceC {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
