package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class StringSeed {
    public static int seed() { return QuaternaryMask.value(); }
}
