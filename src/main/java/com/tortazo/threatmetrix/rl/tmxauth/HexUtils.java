package com.tortazo.threatmetrix.rl.tmxauth;

/** {@link HashUtil} under the name StrongAuthManager uses. */
public final class HexUtils {
    private HexUtils() {
    }

    public static boolean isNullOrEmpty(String str) { return HashUtil.isNullOrEmpty(str); }

    public static String digestHex(byte[] data) { return HashUtil.digestHex(data); }

    public static String toHex(byte[] data) { return HashUtil.toHex(data); }
}
