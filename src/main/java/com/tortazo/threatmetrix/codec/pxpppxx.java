package com.tortazo.threatmetrix.codec;

public class pxpppxx {
    public static String mmmmmm006D(String string, char key, char type) { return StringCodec.decodePair(string, key, type); }
    public static String mm006Dmmm006D(String string, char first, char second, char type) { return StringCodec.decodeTriple(string, first, second, type); }
}
