package com.tortazo.threatmetrix.rl.tmxauth;

public class XorMaskProvider {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
