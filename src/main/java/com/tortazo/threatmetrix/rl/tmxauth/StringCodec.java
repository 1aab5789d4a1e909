package com.tortazo.threatmetrix.rl.tmxauth;

/** {@link StringDecoder} under the names ProbeThread uses. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decodePair(String s, char ch, char type) { return StringDecoder.decodeKeyed(s, ch, type); }

    public static String decode(String s, char a, char b, char c) { return StringDecoder.decode(s, a, b, c); }
}
