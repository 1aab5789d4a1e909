package com.tortazo.threatmetrix.codec;

public class StringDecoder {
    public static String decodePair(String string, char key, char type) { return StringCodec.decodePair(string, key, type); }
    public static String decodeWithTwoKeys(String string, char key, char type) { return StringCodec.decodePair(string, key, type); }
    public static String decode(String string, char first, char second, char type) { return StringCodec.decodeTriple(string, first, second, type); }
    public static String decodeWithThreeKeys(String string, char first, char second, char type) { return StringCodec.decodeTriple(string, first, second, type); }
}
