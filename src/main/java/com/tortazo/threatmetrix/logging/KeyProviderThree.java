package com.tortazo.threatmetrix.logging;

public class KeyProviderThree {
    public static int getSeed() { return com.tortazo.threatmetrix.rl.tmxdsh.ppppsps.i00690069i006900690069(); }
}
