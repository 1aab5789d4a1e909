package com.tortazo.threatmetrix.rl.tmxauth;

public class MaskSource {
    public static int mask() { return NumberSourceC.nextInt(); }
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
