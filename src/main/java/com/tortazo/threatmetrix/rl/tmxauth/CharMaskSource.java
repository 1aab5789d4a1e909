package com.tortazo.threatmetrix.rl.tmxauth;

public class CharMaskSource {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
