package com.tortazo.threatmetrix.rl.tmxauth;

public class IntSourceC {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
