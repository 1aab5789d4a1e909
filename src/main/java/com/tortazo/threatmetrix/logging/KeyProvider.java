package com.tortazo.threatmetrix.logging;

public class KeyProvider {
    public static int getKey() { return com.tortazo.threatmetrix.rl.tmxdsh.ppppsps.i00690069i006900690069(); }
}
