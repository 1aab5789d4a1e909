package com.landalio.stats;

/** Another name of StringDecoder. */
public class xfxffff {
    public static String c0063006300630063c0063(String str, char c1, char table) {
        return StringDecoder.decodePairAndIntern(str, c1, table);
    }

    public static String c0063ccc00630063(String str, char c1, char c2, char tableId) {
        return StringDecoder.decodeTripleAndIntern(str, c1, c2, tableId);
    }
}
