package com.tortazo.threatmetrix.rl.tmxauth;

import android.security.keystore.KeyGenParameterSpec;

public class AttestationHelper {
    // State for the opaque predicate below; it never changes a result.
    public static int oVar = 54;

    public static int wVar = 1;

    public static int limSink = 2;

    public static int limLimit;

    private AttestationHelper() {
    }

    public static KeyGenParameterSpec.Builder applyAttestationChallenge(
            KeyGenParameterSpec.Builder builder,
            byte[] challenge) {
        int current = oVar;
        if ((wVar + current) * current % limSink != limLimit) {
            oVar = attestConstant();
            limLimit = 78;
        }
        return builder.setAttestationChallenge(challenge);
    }

    public static int attestConstant() {
        return 0x13;
    }
}
