package com.tortazo.threatmetrix.rl.tmxauth;

/** The alphabet of the string decoders: a code point's category maps it to and from an index. */
public abstract class Alphabet {
    public static Alphabet categoryOf(int codePoint) { return Utf8Category.categoryOf(codePoint); }

    public abstract int toIndex(int codePoint);

    public abstract int toCodePoint(int index);
}
