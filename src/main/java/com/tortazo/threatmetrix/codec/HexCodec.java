/*
 * Converts between byte arrays and lowercase hexadecimal text. encodeHex writes two digits per
 * byte from a lookup table, and decodeHex reads the text in digit pairs through hexDigitValue and
 * packs each pair into one byte. Each loop step also runs a parity test that mixes the public
 * static guard fields with constants from the small value methods. When a test disagrees with
 * guardRemainder, the code looks up a static no-argument method by reflection, using names built
 * by StringCodec, and stores its integer result back into the guard fields. These fields are
 * shared by every method here and can also be changed from outside the class.
 */
package com.tortazo.threatmetrix.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
    public static int guardStep = 1;
    public static int guardValue = 67;
    public static int guardModulus = 2;
    /**
     * Stays at its default of 0 until a guard branch assigns it, and most guard tests compare
     * against this value.
     */
    public static int guardRemainder;
    /**
     * Indexed by a 4-bit value from 0 to 15, so encodeHex always emits lowercase digits.
     */
    private static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /**
     * Returns a constant that the tests use as an operand in place of the matching field, and
     * hexDigitValue takes its seed from guardSeedValue.
     */
    public static int guardStepValue() {
        return 1;
    }

    public static int guardModulusValue() {
        return 2;
    }

    public static int guardRemainderValue() {
        return 0;
    }

    public static int guardSeedValue() {
        return 13;
    }

    /**
     * Reads two characters at a time, high digit first, so "1f" gives 1*16+15 = 31 and "ff" gives
     * 255, stored as byte -1. The output length is len/2. With an odd length the last step reads
     * past the end, and the StringIndexOutOfBoundsException propagates. A null argument fails at
     * length() with NullPointerException.
     */
    public static byte[] decodeHex(String data) {
        try {
            int len = data.length();
            byte[] out = new byte[len / 2];
            int guard = HexCodec.guardValue;
            Object guardResult;
            guardResult = guardStepValue();
            // The product of x and x+1 is even for any int, even after overflow, so the left side
            // here is 0 (68*67 = 4556). The branch therefore turns on whether guardRemainder is
            // nonzero.
            if ((guard + ((Integer) guardResult).intValue()) * HexCodec.guardValue % guardModulus
                    != guardRemainder) {
                HexCodec.guardValue = 42;
                guardRemainder = 97;
            }
            int i = 0;
            while (i < len) {
                char highChar = data.charAt(i);
                Object highResult;
                Exception e;
                // The labeled block lets the success path leave with break. An
                // InvocationTargetException is replaced by its cause, any other exception is
                // rethrown as it is, and both reach the outer catch.
                invokeHigh: {
                    InvocationTargetException targetException;
                    try {
                        try {
                            highResult = hexDigitValue(highChar);
                            break invokeHigh;
                        } catch (InvocationTargetException caught) {
                            targetException = caught;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    throw targetException.getCause();
                }
                int high = (Integer) highResult;
                char lowChar = data.charAt(i + 1);
                Object lowResult;
                invokeLow: {
                    InvocationTargetException targetException;
                    try {
                        try {
                            lowResult = hexDigitValue(lowChar);
                            break invokeLow;
                        } catch (InvocationTargetException caught) {
                            targetException = caught;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    throw targetException.getCause();
                }
                int low = (Integer) lowResult;
                // For valid digits, high*16 + low lies in 0–255, and the narrowing cast keeps the
                // low 8 bits. A -1 from hexDigitValue is not checked and goes into the sum as it
                // is.
                out[i / 2] = (byte) (high * 16 + low);
                i += 2;
                int currentGuard = HexCodec.guardValue;
                if ((guardStep + currentGuard) * currentGuard % guardModulus
                        != guardRemainder) {
                    // The class and method names come from StringCodec at run time. The method is
                    // static with no parameters, so invoke gets null and an empty array. Its
                    // result must be an Integer, or the cast below throws ClassCastException.
                    Method resetMethod = Class.forName(StringCodec.decodeTriple("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf06d),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971dd7),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)))
                            .getMethod(StringCodec.decodePair("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d01)));
                    Object[] resetArgs = new Object[0];
                    Object resetResult;
                    try {
                        resetResult = resetMethod.invoke(null, resetArgs);
                    } catch (InvocationTargetException targetException) {
                        throw targetException.getCause();
                    }
                    HexCodec.guardValue = (Integer) resetResult;
                    guardRemainder = 44;
                }
            }
            return out;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces exactly two lowercase digits per byte. An empty array gives an empty string, and a
     * null array fails with NullPointerException.
     */
    public static String encodeHex(byte[] byteArray) {
        try {
            StringBuilder hexBuffer = new StringBuilder(byteArray.length * 2);
            for (byte abyte : byteArray) {
                char[] digits = HexCodec.hexDigits;
                // The shift sign-extends a negative byte, so the mask keeps only the high nibble.
                // For example, -1 (0xff) >> 4 is still -1, and & 0xf turns it into 15, which is
                // 'f'.
                int bits = abyte >> 4 & 0xf;
                int guard = HexCodec.guardValue;
                // Uses the same parity test as decodeHex but compares against a literal 0.
                // guardValue is overwritten before the reflective call, and the call's result goes
                // into guardRemainder.
                if (guard * (guardStep + guard) % guardModulus != 0) {
                    HexCodec.guardValue = 27;
                    Method resetMethod = Class.forName(StringCodec.decodePair("",
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64d9),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6480)))
                            .getMethod(StringCodec.decodeTriple("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc43ee),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf031),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b)));
                    Object[] noArgs = new Object[0];
                    Object resetResult;
                    try {
                        resetResult = resetMethod.invoke(null, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    guardRemainder = (Integer) resetResult;
                }
                hexBuffer.append(digits[bits]);
                // The low nibble, masked so that byte -1 gives 15. Together with the high digit,
                // -1 encodes as "ff".
                hexBuffer.append(digits[abyte & 0xf]);
                int currentGuard = HexCodec.guardValue;
                int remainder = (guardStep + currentGuard) * currentGuard % guardModulus;
                Object checkResult;
                checkResult = guardRemainderValue();
                // Compares against the constant from guardRemainderValue rather than the
                // guardRemainder field.
                if (remainder != ((Integer) checkResult).intValue()) {
                    HexCodec.guardValue = 51;
                    Method remainderMethod = Class.forName(StringCodec.decodePair("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0aa),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6480)))
                            .getMethod(StringCodec.decodePair("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf074),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648b)));
                    Object[] remainderArgs = new Object[0];
                    Object remainderResult;
                    try {
                        remainderResult = remainderMethod.invoke(null, remainderArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    } catch (Exception e) {
                        throw e;
                    }
                    guardRemainder = (Integer) remainderResult;
                }
            }
            return hexBuffer.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps one hex character of either case to 0–15 and returns -1 for anything else. It is
     * declared to throw Throwable because of its reflective calls, which is why both decodeHex
     * call sites wrap it.
     */
    private static int hexDigitValue(char digit) throws Throwable {
        if ('0' <= digit && digit <= '9') {
            return digit - '0';
        }

        if ('A' <= digit && digit <= 'F') {
            Object firstResult;
            firstResult = guardSeedValue();
            int first = (Integer) firstResult;
            Object secondResult;
            secondResult = guardStepValue();
            // The test is built only from the constant methods: 13*(1+13) = 182, and 182 % 2 is 0.
            if (first * (((Integer) secondResult).intValue() + first) % guardModulus != 0) {
                Method resetMethod = Class.forName(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4317),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4380),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488)))
                        .getMethod(StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6455),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf034), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648d)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetMethod.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue = (Integer) resetResult;
                guardRemainder = 39;
            }
            return digit - 'A' + 10;
        }

        // Every character that is not 0–9 or A–F reaches this point before the lowercase test,
        // lowercase digits included. The left side works out to (13+1)*13 = 182, and 182 % 2 = 0,
        // so both reflective calls depend on guardRemainder.
        Object firstResult;
        firstResult = guardSeedValue();
        int first = (Integer) firstResult;
        Object secondResult;
        secondResult = guardStepValue();
        int sum = first + ((Integer) secondResult).intValue();
        Object thirdResult;
        thirdResult = guardSeedValue();
        int product = sum * ((Integer) thirdResult).intValue();
        Object modulusResult;
        modulusResult = guardModulusValue();
        if (product % ((Integer) modulusResult).intValue() != guardRemainder) {
            Method valueMethod = Class.forName(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43fd),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4353), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0fb), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64c3),
                    (char) (0x93ab648f ^ CharKeyBlock.getSeedInt())));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardValue = (Integer) valueResult;
            // A second reflective lookup of the same kind supplies the new guardRemainder.
            Method remainderMethod = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64e0), (char) (RotateRandom.getSeedInt() ^ 0x5dc437b),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6481), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf013),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderMethod.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }

        if ('a' <= digit && digit <= 'f') {
            return digit - 'a' + 10;
        }
        // The caller does not check for -1.
        return -1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original object is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
