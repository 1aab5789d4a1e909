package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class StringKey {
    public static int key() { return PrimaryMask.value(); }
}
