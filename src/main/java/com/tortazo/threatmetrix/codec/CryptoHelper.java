/*
 * Wraps AES in CBC mode with PKCS5 padding, for byte arrays and for an input stream. Each call
 * builds its own key spec, IV spec and Cipher, so no cipher state is shared between callers. The
 * only shared state is the four public static guard integers, which each method's arithmetic
 * checks read and which the reflective calls may overwrite. With guardStep 1 and guardModulus 2,
 * guardValue times guardValue plus one is a product of consecutive integers and so is always even,
 * which fixes how every check turns out.
 */
package com.tortazo.threatmetrix.codec;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {
    /**
     * These are public and mutable, so any code can change them, and the outcome of every guard
     * check depends on them.
     */
    public static int guardStep = 1;
    public static int guardValue = 5;
    public static int guardRemainder = 0;
    public static int guardModulus = 2;

    public static int getDefaultSeed() {
        return 1;
    }

    public static int getKeyOffset() {
        return 93;
    }

    /**
     * Returns the ciphertext padded up to the next whole 16-byte block: 20 input bytes give 32,
     * and 16 give 32 because a full padding block is added. The key must be 16, 24 or 32 bytes and
     * the IV 16 bytes, or init throws.
     */
    public static byte[] encrypt(byte[] data, byte[] keyBytes, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // With the initial values this is 5*(1+5)=30, and 30 % 2 is 0, so the branch is
            // skipped.
            if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
                guardValue = 4;
                guardRemainder = 43;
            }
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // Here (1+5)*5 % 2 is 0, which equals guardRemainder's initial 0, so the reflective
            // call runs only if guardRemainder has been set to something else.
            if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
                Method method = Class.forName(StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6433), (char) (SeedStateHolder.nextSeed() ^ 0x60971df7), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f))).getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d13), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a9)), new Class[0]);
                Object result;
                try {
                    result = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflected method's own exception, so the outer catch rethrows
                    // that exception rather than the reflection wrapper.
                    throw e.getCause();
                }
                guardValue = ((Integer) result).intValue();
                guardRemainder = 90;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reverses encrypt when given the same key and IV. A wrong key or damaged ciphertext usually
     * fails the padding check with BadPaddingException.
     */
    public static byte[] decrypt(byte[] data, byte[] keyBytes, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            int keySeed = SplitMixGenerator.nextInt();
            int currentSeed = guardValue;
            Object result;
            result = getDefaultSeed();
            // getDefaultSeed returns 1, so this is the same product of consecutive integers as in
            // encrypt. It is even for any guardValue, so the branch is not taken.
            if (currentSeed * (((Integer) result).intValue() + currentSeed) % guardModulus != 0) {
                Method seedMethod = Class.forName(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf01b), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0e))).getMethod(StringCodec.decodeTriple("", (char) (RotateRandom.getSeedInt() ^ 0x5dc4392), (char) (SeedStateHolder.nextSeed() ^ 0x60971d92), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)), new Class[0]);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue = ((Integer) seedResult).intValue();
                guardRemainder = 70;
            }
            char keyChar = (char) (keySeed ^ 0xb3bcf041);
            // While guardStep is 1 and guardModulus is 2 the left side always reduces to 0, so the
            // branch is taken only when guardRemainder is not 0.
            if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
                guardValue = 32;
                Method seedMethod = Class.forName(StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5dc43a4), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7))).getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d30), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)), new Class[0]);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = ((Integer) seedResult).intValue();
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets up the cipher before returning, so a bad key or IV fails here, before any bytes are
     * read. The returned stream receives the source stream and the initialized decrypting Cipher.
     */
    public static InputStream decryptStream(InputStream is, byte[] keyBytes, byte[] iv) throws IOException {
        try {
            try {
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                return new DecryptingInputStream(is, cipher);
            } catch (Exception e) {
                // Keeps only the message of the setup failure, not its cause.
                IOException toThrow = new IOException(e.getMessage());
                // While guardStep is 1 and guardModulus is 2 this is always true, so any setup
                // failure is thrown straight away as this IOException.
                if (guardValue * (guardStep + guardValue) % guardModulus == 0) {
                    throw toThrow;
                }
                Method method = Class.forName(StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf088), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64e6), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7))).getMethod(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971de9), (char) (RotateRandom.getSeedInt() ^ 0x5dc4329), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b)), new Class[0]);
                Object result;
                try {
                    result = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                guardValue = ((Integer) result).intValue();
                Method seedMethod = Class.forName(StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c2), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab646e), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a))).getMethod(StringCodec.decodeTriple("", (char) (RotateRandom.getSeedInt() ^ 0x5dc4352), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64ca), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2)), new Class[0]);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                guardRemainder = ((Integer) seedResult).intValue();
                throw toThrow;
            }
        } catch (Throwable t) {
            // An IOException from above passes through unchanged, as do unchecked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is wrapped or checked. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which satisfies
        // the compiler's flow analysis.
        throw (T) thrown;
    }
}
