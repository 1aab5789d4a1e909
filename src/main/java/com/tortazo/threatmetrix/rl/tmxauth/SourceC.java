package com.tortazo.threatmetrix.rl.tmxauth;

public class SourceC {
    public static int nextInt() { return NumberSourceC.nextInt(); }
}
