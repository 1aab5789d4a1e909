package com.tortazo.threatmetrix.rl.tmxdsh;

public class pssspps {
    public static int iiii006900690069() { return com.tortazo.threatmetrix.logging.SeedGenerator.getSeed(); }
}
