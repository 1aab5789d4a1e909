package com.tortazo.threatmetrix.rl.tmxdsh;

import com.tortazo.threatmetrix.rl.tmxauth.StringDecoder;

// Decodes the package's encrypted string literals (table index last) with the shared tmxauth decoder.
public class pppssps {
    public static String k006B006Bk006Bkk(String string, char key, char type) {
        return StringDecoder.decodeKeyed(string, key, type);
    }

    public static String k006Bk006B006Bkk(String string, char first, char second, char type) {
        return StringDecoder.decode(string, first, second, type);
    }
}
