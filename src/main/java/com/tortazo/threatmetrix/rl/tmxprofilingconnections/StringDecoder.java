package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// Decodes the package's encrypted string literals (table index last) with the shared tmxauth decoder.
public class StringDecoder {
    public static String decodePair(String string, char key, char type) {
        return com.tortazo.threatmetrix.rl.tmxauth.StringDecoder.decodeKeyed(string, key, type);
    }

    public static String decodeTriple(String string, char first, char second, char type) {
        return com.tortazo.threatmetrix.rl.tmxauth.StringDecoder.decode(string, first, second, type);
    }
}
