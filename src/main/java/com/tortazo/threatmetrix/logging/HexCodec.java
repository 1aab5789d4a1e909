/*
 * Converts between byte arrays and hexadecimal text. toHex writes two lower-case digits per byte,
 * and fromHex reads digit pairs back through hexValue, which accepts either case. Each loop also
 * tests the public guard fields. With guardStep 1 and guardModulus 2, each tested product is of
 * two consecutive integers and so is even, so the branches that reload guardValue and
 * guardRemainder through reflection stay idle while guardRemainder is 0. Failures in fromHex and
 * in the static initializer are rethrown unchanged through rethrow.
 */
package com.tortazo.threatmetrix.logging;

import com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
    /**
     * These fields are public and writable, so the guard results hold only while other code leaves
     * guardStep at 1, guardModulus at 2 and guardRemainder at 0.
     */
    public static int guardStep;
    public static int guardModulus;
    public static int guardValue;
    public static int guardRemainder;
    /**
     * Lower-case digit table indexed by a nibble from 0 to 15, assigned last in the static
     * initializer.
     */
    private static final char[] hexDigits;

    /**
     * Maps one hex digit to 0-15 in either case and returns -1 for any other char: 'C' and 'c'
     * both give 12, while 'G' and '/' give -1.
     */
    private static int hexValue(char c) throws Throwable {
        if ('0' <= c && c <= '9')
            return c - '0';
        if ('A' <= c && c <= 'F')
            return c - 'A' + 10;
        if ('a' <= c) {
            int state = guardValue;
            // Integrity guard; it only updates the state fields
            if ((guardStep + state) * state % guardModulus != guardRemainder) {
                // Looks up a class and a public method by decoded names, calls the method
                // statically with no arguments and expects an Integer back.
                Method valueGetter = Class.forName(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289c3), (char) (RandomSource.nextInt() ^ 0x89ccdf5f))).getMethod(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cda8), (char) (SeedGenerator.getSeed() ^ 0x20d28996)));
                final Object[] valueArgs = {};
                Object valueResult;
                try {
                    valueResult = valueGetter.invoke(null, valueArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so that the called method's own exception
                    // propagates.
                    throw e.getCause();
                }
                guardValue = ((Integer) valueResult).intValue();
                Method remainderGetter = Class.forName(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdfbd), (char) (SeedGenerator.getSeed() ^ 0x20d28969), (char) (RandomSource.nextInt() ^ 0x89ccdf59))).getMethod(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cddd), (char) (SeedGenerator.getSeed() ^ 0x20d289f2), (char) (XorShiftSeed.value() ^ 0x9d5b262f)));
                final Object[] remainderArgs = {};
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = ((Integer) remainderResult).intValue();
            }
            // Checked only after the guard, so chars above 'f', such as 'g', fall through to -1.
            if (c <= 'f')
                return c - 'a' + 10;
        }
        return -1;
    }

    /**
     * The builder is sized to exactly two chars per byte. An empty array gives an empty string,
     * and a null array throws NullPointerException at bytes.length.
     */
    public static String toHex(byte[] bytes) throws Throwable {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            Object eighty;
            eighty = eighty();
            int value = ((Integer) eighty).intValue();
            // Integrity guard; it only updates the state fields
            if (value * (guardStep + value) % guardModulus != 0) {
                guardValue = 82;
                Method remainderGetter = Class.forName(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cdf7), (char) (XorShiftSeed.value() ^ 0x9d5b262c))).getMethod(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b268c), (char) (RandomSource.nextInt() ^ 0x89ccdf9b), (char) (MaskProvider.getMask() ^ 0x9933cdc3)));
                final Object[] remainderArgs = {};
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                guardRemainder = ((Integer) remainderResult).intValue();
            }
            byte b = bytes[i];
            // The mask after the shift drops the sign bits: byte 0xA7 is -89, -89 >> 4 is -6, and
            // -6 & 15 is 10, giving 'a'; then -89 & 15 is 7, so the pair is "a7".
            sb.append(hexDigits[(b >> 4) & 15]);
            sb.append(hexDigits[b & 15]);
        }
        return sb.toString();
    }

    /**
     * Reads the string two chars at a time, high digit first, into an array of half its length:
     * "3F" gives 3 * 16 + 15 = 63, and "ff" gives 255, stored as byte -1. With an odd length, the
     * final charAt(i + 1) is out of range and that exception is rethrown unchanged.
     */
    public static byte[] fromHex(String hex) {
        try {
            int length = hex.length();
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                char high = hex.charAt(i);
                Object highResult;
                try {
                    highResult = hexValue(high);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                int highValue = ((Integer) highResult).intValue();
                char low = hex.charAt(i + 1);
                Object lowResult;
                try {
                    lowResult = hexValue(low);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                int lowValue = ((Integer) lowResult).intValue();
                // For two valid digits the sum is at most 255, and the byte cast keeps its low
                // eight bits.
                bytes[i / 2] = (byte) (highValue * 16 + lowValue);
                int state = guardValue;
                // Integrity guard; it only updates the state fields
                if ((guardStep + state) * state % guardModulus != guardRemainder) {
                    guardValue = 36;
                    Method remainderGetter = Class.forName(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd9a), (char) (RandomSource.nextInt() ^ 0x89ccdfdc), (char) (SeedGenerator.getSeed() ^ 0x20d28990))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdf2b), (char) (XorShiftSeed.value() ^ 0x9d5b26ad), (char) (RandomSource.nextInt() ^ 0x89ccdf5c)));
                    final Object[] remainderArgs = {};
                    Object remainderResult;
                    try {
                        remainderResult = remainderGetter.invoke(null, remainderArgs);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    guardRemainder = ((Integer) remainderResult).intValue();
                }
            }
            return bytes;
        } catch (Throwable throwable) {
            // Lets any checked or unchecked throwable leave a method that declares no checked
            // exception.
            throw rethrow(throwable);
        }

    }

    public static int two() {
        return 2;
    }

    public static int eighty() {
        return 0x50;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so the cast is unchecked and the
        // original object is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        try {
            // guardStep and guardModulus are set before any guard reads them, and guardRemainder
            // keeps its default of 0.
            guardValue = 27;
            guardStep = 1;
            guardModulus = 2;
            int firstDigit = RandomSource.nextInt() ^ 0x89ccdf25;
            Object eighty;
            eighty = eighty();
            int first = ((Integer) eighty).intValue();
            Object one;
            one = one();
            // 80 * (1 + 80) is 6480, which is even, so the guarded block below is skipped.
            int product = first * (((Integer) one).intValue() + first);
            // Integrity guard; it only updates the state fields
            if (product % guardModulus != 0) {
                int state = guardValue;
                if ((guardStep + state) * state % guardModulus != guardRemainder) {
                    guardValue = 90;
                    Method remainderGetter = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b26da), (char) (RandomSource.nextInt() ^ 0x89ccdf59))).getMethod(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d289c7), (char) (MaskProvider.getMask() ^ 0x9933cd2a), (char) (XorShiftSeed.value() ^ 0x9d5b262a)));
                    final Object[] remainderArgs = {};
                    Object remainderResult;
                    try {
                        remainderResult = remainderGetter.invoke(null, remainderArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    guardRemainder = ((Integer) remainderResult).intValue();
                }
                guardValue = 74;
                Method resetRemainderGetter = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b265c), (char) (MaskProvider.getMask() ^ 0x9933cdc0))).getMethod(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289a2), (char) (SeedGenerator.getSeed() ^ 0x20d28993)));
                final Object[] resetRemainderArgs = {};
                Object resetRemainderResult;
                try {
                    resetRemainderResult = resetRemainderGetter.invoke(null, resetRemainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = ((Integer) resetRemainderResult).intValue();
            }
            // Assigned after the guard, so if the guard's reflective calls threw, the class would
            // fail to initialize and toHex could not run.
            hexDigits = "0123456789abcdef".toCharArray();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
