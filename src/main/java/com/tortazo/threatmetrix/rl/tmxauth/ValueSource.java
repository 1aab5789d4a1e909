package com.tortazo.threatmetrix.rl.tmxauth;

public class ValueSource {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
