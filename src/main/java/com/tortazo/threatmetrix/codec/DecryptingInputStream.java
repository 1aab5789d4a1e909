/*
 * Deciphers a wrapped input stream with the given Cipher as it is read, through CipherInputStream.
 * Its one change in behaviour is available(), which reports the wrapped stream's count and passes
 * any failure through sneakyThrow unchanged.
 */
package com.tortazo.threatmetrix.codec;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
    public static int guardModulus = 2;
    public static int guardValue = getMultiplier();
    public static int guardStep = 1;


    public DecryptingInputStream(InputStream stream, Cipher cipher) {
        super(stream, cipher);
    }


    @Override
    public int available() throws IOException {
        try {
            // in is the raw wrapped stream, so this counts bytes not yet deciphered rather than
            // those CipherInputStream already holds in its buffer; padding or block buffering can
            // make the two differ.
            int available = in.available();
            int check = guardValue;
            int product = check * (guardStep + check);
            Object result;
            result = getDivisor();
            if (product % (Integer) result != 0) {
                guardValue = 23;
                guardStep = 28;
            }
            return available;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception type, such as IOException, reaches the caller.
            throw sneakyThrow(t);
        }
    }

    /**
     * Finds a public no-argument method by class and method names built from StringCodec output; a
     * missing class or method surfaces as the declared checked exception.
     */
    private static Method resolveCheckMethod() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf02f), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b6)))
                .getMethod(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971dcc), (char) (CharKeyBlock.getSeedInt() ^ 0x93AB64E8), (char) (SeedStateHolder.nextSeed() ^ 0x60971D09)));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int getDivisor() {
        return 2;
    }

    public static int getMultiplier() {
        return 77;
    }

}
