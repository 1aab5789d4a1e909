package com.tortazo.threatmetrix.rl.tmxauth;

public class KeySeed {
    public static int seedKey() { return NumberSourceC.nextInt(); }
}
