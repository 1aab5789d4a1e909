package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class StringSalt {
    public static int salt() { return SecondaryMask.value(); }
}
