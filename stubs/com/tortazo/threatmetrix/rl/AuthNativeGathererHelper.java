// Stand-in for the core ThreatMetrix SDK's JNI bridge to the native authentication library, which is not here.
package com.tortazo.threatmetrix.rl;

import android.content.ContentResolver;
import android.content.Context;

public class AuthNativeGathererHelper {
    /** The native library is not here: loading it always fails, so the gatherer stays not ready. */
    public boolean initialize(String libPath, String cacheDir) {
        return false;
    }

    public String sha256HexEncode(byte[] data) {
        return null;
    }

    public String[] attestStrongID(String token, String ca, Context context, int sdkLevel) {
        return null;
    }

    public byte[] sign(byte[] challenge, ContentResolver resolver) {
        return null;
    }

    public int cancel() {
        return 0;
    }

    public long getTamperCode(int trigger) {
        return 0L;
    }
}
