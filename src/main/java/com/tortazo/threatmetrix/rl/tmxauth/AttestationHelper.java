/*
 * Attaches a caller-supplied attestation challenge to an Android keystore key-generation builder
 * and returns whatever the builder's setter returns, so calls can be chained.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.security.keystore.KeyGenParameterSpec;

public class AttestationHelper {
    // State for the opaque predicate below; it never changes a result.
    public static int counter = 54;

    public static int step = 1;

    public static int modulus = 2;

    public static int expected;

    private AttestationHelper() {
    }

    public static KeyGenParameterSpec.Builder applyAttestationChallenge(
            KeyGenParameterSpec.Builder builder,
            byte[] challenge) {
        int current = counter;
        if ((step + current) * current % modulus != expected) {
            counter = attestConstant();
            expected = 78;
        }
        // The challenge array goes to the builder untouched; the branch above only writes the
        // static fields.
        return builder.setAttestationChallenge(challenge);
    }

    public static int attestConstant() {
        return 0x13;
    }
}
