/*
 * Four static transforms combine an int with key material using shifts, XORs and int arithmetic
 * that wraps on overflow. Three of them also pass an intermediate value through an int-to-int
 * static method, found by reflection from names that StringDecoder builds. Before its main
 * computation, each transform tests guardValue against guardStep and guardModulus, and some tests
 * also use guardRemainder. When a test trips, the transform calls no-argument methods reflectively
 * and writes their results back into these public static fields, so every call can see what an
 * earlier call left there. Exceptions from invoked methods are unwrapped to their cause, and the
 * two methods that declare nothing rethrow through sneakyThrow.
 */
package com.tortazo.threatmetrix.rl.tmxdsh;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Mixes integer values with key material. Class and method names for the
 * reflective calls are decoded at run time.
 */
public class KeyMixer {
    /**
     * guardStep and guardModulus are only read in this class; with their initial 1 and 2, every
     * guard works out current*(current+1)%2.
     */
    public static int guardStep = 1;
    /**
     * guardValue is replaced inside guard branches, either by constants or by reflective results,
     * and it has no synchronization, so its value depends on the calls made before, from any
     * thread.
     */
    public static int guardValue = 13;
    /**
     * guardRemainder starts at the int default 0; the guards in mixWithKeyByte, shiftAndMask and
     * xorShiftedByKey compare against it.
     */
    public static int guardRemainder;
    public static int guardModulus = 2;

    public static int xorWithKeyByte(int value, long key) throws Throwable {
        // Only the low 8 bits of key count, e.g. key 0x12 gives 0x12 ^ 0x8fc77 = 0x8fc65.
        int lowByte = (int) (key & 0xffL) ^ 0x8fc77;
        // Masking with 0xf and adding 1 keeps radix between 1 and 16; radix is used as the base
        // for parsing the value that becomes shift.
        int radix = (Integer.parseInt(StringDecoder.decodeTriple("",
                (char) (XorShiftSeed.value() ^ 0x9d5b265e),
                (char) (StringMask.mask() ^ 0x9933cde2), (char) (StringMask.mask() ^ 0x9933cdc0)), 16)
                & 0xf) + 1;
        char firstChar = (char) (StringKey.key() ^ 0x89ccdf7b);
        int secondKey = StringMask.mask();
        // With the initial guardValue of 13, the test computes 13*14 = 182 and 182 % 2 = 0, so it
        // does not trip; when it does trip, the reflective result replaces guardValue and
        // guardRemainder becomes 59.
        int current = guardValue;
        // Counter check that refreshes the shared state
        if (current * (guardStep + current) % guardModulus != 0) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d2890b),
                    (char) (StringKey.key() ^ 0x89ccdf5c)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2629),
                    (char) (StringMask.mask() ^ 0x9933cdc4)));
            Object[] args = new Object[0];
            Object result;
            try {
                // InvocationTargetException wraps whatever the invoked method throws, so
                // rethrowing getCause hands callers that method's own exception.
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast to Integer assumes the invoked method returns an int; any other result type
            // raises ClassCastException here.
            guardValue = (Integer) result;
            guardRemainder = 59;
        }
        // The parsed number is shifted right arithmetically by 18, so only bits 18 and up survive
        // and a negative value keeps its sign.
        int shift = Integer.parseInt(StringDecoder.decodePair("", firstChar, (char) (secondKey ^ 0x9933cdc2)), radix)
                >> 18;
        int scaled = lowByte << 2;
        // The sum lowByte*lowByte + lowByte + shift*lowByte*scaled + scaled*(lowByte<<shift) wraps
        // modulo 2^32, and Java uses only the low 5 bits of shift as the shift count.
        int mixed = lowByte * lowByte + lowByte + shift * lowByte * scaled + scaled * (lowByte << shift);
        int latest = guardValue;
        // guardValue is re-read because the first branch may have replaced it; this branch stores
        // 92 before its call and puts the call's result into guardRemainder.
        if (latest * (guardStep + latest) % guardModulus != 0) {
            guardValue = 92;
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringMask.mask() ^ 0x9933cd9b),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2627)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e1),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262c)));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) result;
        }
        // This lookup asks for one int parameter and receives mixed, so the value XORed into the
        // input is that method's result, not mixed itself.
        Method method = Class.forName(StringDecoder.decodeTriple("",
                (char) (XorShiftSeed.value() ^ 0x9d5b2686),
                (char) (XorShiftSeed.value() ^ 0x9d5b266a),
                (char) (StringMask.mask() ^ 0x9933cdc1)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (StringSeed.seed() ^ 0x20d289cc), (char) (StringSeed.seed() ^ 0x20d289a9),
                (char) (0x9d5b262c ^ XorShiftSeed.value())), int.class);
        Object[] args = {mixed};
        Object result;
        try {
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // XOR with the same mask twice restores the input, so for a fixed key and identical
        // reflective results, applying this method twice gives back value.
        return value ^ ((Integer) result).intValue();
    }

    public static int mixWithKeyByte(int value, long key) {
        try {
            // << binds tighter than ^, so this is ((value ^ 0x1e6af4a) << 7) ^ 0x41. Because
            // 0x1e6af4a << 7 is 0xf357a500 in 32 bits, mixedValue equals shiftAndMask(value), e.g.
            // 0xf357a541 for value 0.
            int mixedValue = (value ^ 0x1e6af4a) << 7 ^ 0x41;
            // keyByte takes only the low 8 bits of key, XORed with a hex number parsed from a
            // decoded pair.
            int keyByte = (int) (0xffL & key) ^ Integer.parseInt(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26c3),
                    (char) (StringSeed.seed() ^ 0x20d2899a)), 16);
            // keyPart is captured once here and reused later when building one of the characters
            // decoded for the spread shift.
            int keyPart = StringMask.mask();
            int current = guardValue;
            // This guard compares against guardRemainder rather than 0; with the initial fields it
            // compares 182 % 2 = 0 with 0, so it does not trip.
            if ((guardStep + current) * current % guardModulus
                    != guardRemainder) {
                // guardValue is set to 23 before the first call, so latest reads 23 unless that
                // call itself changes guardValue.
                guardValue = 23;
                Method method = Class.forName(StringDecoder.decodeTriple("",
                        (char) (StringMask.mask() ^ 0x9933cd67),
                        (char) (StringMask.mask() ^ 0x9933cdff),
                        (char) (StringKey.key() ^ 0x89ccdf5c)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (StringMask.mask() ^ 0x9933cdbe),
                        (char) (StringSeed.seed() ^ 0x20d289d3),
                        (char) (StringMask.mask() ^ 0x9933cdc1)));
                Object[] args = new Object[0];
                Object result;
                try {
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int fetched = (Integer) result;
                int latest = guardValue;
                Method otherMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (StringMask.mask() ^ 0x9933cdec),
                        (char) (XorShiftSeed.value() ^ 0x9d5b26b8),
                        (char) (StringKey.key() ^ 0x89ccdf5a)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorShiftSeed.value() ^ 0x9d5b26cc),
                        (char) (StringMask.mask() ^ 0x9933cdc0)));
                Object[] otherArgs = new Object[0];
                Object otherResult;
                try {
                    otherResult = otherMethod.invoke(null, otherArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // If this test trips, the fields become 17 and 27, but guardRemainder is then
                // overwritten with fetched, so only guardValue = 17 lasts past this block.
                if ((latest + ((Integer) otherResult).intValue()) * guardValue % guardModulus
                        != guardRemainder) {
                    guardValue = 17;
                    guardRemainder = 27;
                }
                guardRemainder = fetched;
            }
            Object[] finalArgs = new Object[1];
            Object[] spreadArgs = new Object[1];
            // (keyByte << 2) + keyByte equals 5*keyByte under wrapping. The inner shift count is a
            // parsed hex number minus 650, and Java keeps only its low 5 bits, so even a negative
            // difference shifts by 0 to 31.
            int spread = keyByte + ((keyByte << Integer.parseInt(StringDecoder.decodeTriple("",
                    (char) (keyPart ^ 0x9933cde8), (char) (StringKey.key() ^ 0x89ccdf16),
                    (char) (StringKey.key() ^ 0x89ccdf5b)), 16) - 650) + keyByte) * ((keyByte << 2) + keyByte);
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d289e4),
                    (char) (StringKey.key() ^ 0x89ccdf55)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d2895e), (char) (StringMask.mask() ^ 0x9933cdc5)),
                    int.class);
            spreadArgs[0] = spread;
            Object spreadResult;
            try {
                spreadResult = method.invoke(null, spreadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // By precedence, + comes before <<, which comes before ^, so combined = mixedValue ^
            // spreadResult ^ ((parsed + 20) << (key & 0xf)), with a shift of 0 to 15.
            int combined = mixedValue ^ ((Integer) spreadResult).intValue() ^ Integer.parseInt(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d28999),
                    (char) (StringKey.key() ^ 0x89ccdf54)), 16) + 20 << (byte) (key & 0xfL);
            Method finalMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (StringMask.mask() ^ 0x9933cd00), (char) (StringSeed.seed() ^ 0x20d2898d),
                    (char) (StringMask.mask() ^ 0x9933cdc2)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StringKey.key() ^ 0x89ccdf5a),
                    (char) (StringMask.mask() ^ 0x9933cd83), (char) (StringMask.mask() ^ 0x9933cdc5)),
                    int.class);
            finalArgs[0] = combined;
            Object finalResult;
            try {
                finalResult = finalMethod.invoke(null, finalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) finalResult;
        } catch (Throwable thrown) {
            // Catching Throwable covers failed lookups, number-parsing errors and unwrapped
            // causes; sneakyThrow passes each one up unchanged even though this method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static int shiftAndMask(int value) throws Throwable {
        // The guard fields are copied once; the outer test uses these copies, while the inner test
        // reads guardRemainder directly.
        int current = guardValue;
        int offset = guardStep;
        int modulus = guardModulus;
        // When the outer test trips, the inner branch may refresh both fields, and then two more
        // calls refresh guardValue and guardRemainder again regardless.
        if ((current + offset) * current % modulus != 0) {
            if ((offset + current) * current % modulus
                    != guardRemainder) {
                Method method = Class.forName(StringDecoder.decodeTriple("",
                        (char) (StringKey.key() ^ 0x89ccdf0a),
                        (char) (StringKey.key() ^ 0x89ccdfd2),
                        (char) (StringMask.mask() ^ 0x9933cdc0)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (StringKey.key() ^ 0x89ccdf11),
                        (char) (StringMask.mask() ^ 0x9933cdc6)));
                Object[] args = new Object[0];
                Object result;
                try {
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue = (Integer) result;
                Method otherMethod = Class.forName(StringDecoder.decodeTriple("",
                        (char) (StringSeed.seed() ^ 0x20d28908),
                        (char) (StringSeed.seed() ^ 0x20d289c5),
                        (char) (StringSeed.seed() ^ 0x20d28995)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (StringKey.key() ^ 0x89ccdf4f),
                        (char) (XorShiftSeed.value() ^ 0x9d5b263f),
                        (char) (XorShiftSeed.value() ^ 0x9d5b2628)));
                Object[] otherArgs = new Object[0];
                Object otherResult;
                try {
                    otherResult = otherMethod.invoke(null, otherArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) otherResult;
            }
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d289c2),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262f)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2627),
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e6),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262c)));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This overwrites any guardValue set in the inner branch, so the last call's result is
            // the one that lasts.
            guardValue = (Integer) result;
            Method otherMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2633),
                    (char) (StringKey.key() ^ 0x89ccdf64),
                    (char) (StringMask.mask() ^ 0x9933cdc1)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StringMask.mask() ^ 0x9933cdd0),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2626)));
            Object[] otherArgs = new Object[0];
            Object otherResult;
            try {
                otherResult = otherMethod.invoke(null, otherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) otherResult;
        }
        // The result is (value << 7) ^ 0xf357a541, e.g. value 1 gives 0x80 ^ 0xf357a541 =
        // 0xf357a5c1. The top 7 bits of value are shifted out, so inputs differing only there give
        // the same result.
        return value << 7 ^ 0xf357a541;
    }

    public static int xorShiftedByKey(int value, long key) {
        try {
            int current = guardValue;
            // If this test trips, guardValue becomes 24 before the call, and the call's result
            // goes into guardRemainder.
            if ((guardStep + current) * current % guardModulus
                    != guardRemainder) {
                guardValue = 24;
                Method method = Class.forName(StringDecoder.decodeTriple("",
                        (char) (StringSeed.seed() ^ 0x20d289ca),
                        (char) (StringKey.key() ^ 0x89ccdf43),
                        (char) (XorShiftSeed.value() ^ 0x9d5b262e)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (StringKey.key() ^ 0x89ccdf6f),
                        (char) (StringSeed.seed() ^ 0x20d289de),
                        (char) (StringSeed.seed() ^ 0x20d28995)));
                Object[] args = new Object[0];
                Object result;
                try {
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) result;
            }
            // The low 4 bits of key give a shift of 0 to 15, a range the byte cast leaves
            // unchanged.
            byte shift = (byte) (key & 0xfL);
            int latest = guardValue;
            // guardValue is re-read since the first branch may have set it to 24; then 24*25 = 600
            // and 600 % 2 = 0, so this test trips only if guardRemainder is non-zero.
            if ((guardStep + latest) * latest % guardModulus
                    != guardRemainder) {
                Method method = Class.forName(StringDecoder.decodePair("",
                        (char) (StringSeed.seed() ^ 0x20d2895c),
                        (char) (StringKey.key() ^ 0x89ccdf5c)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (StringKey.key() ^ 0x89ccdf98),
                        (char) (StringKey.key() ^ 0x89ccdf57),
                        (char) (StringKey.key() ^ 0x89ccdf5f)));
                Object[] args = new Object[0];
                Object result;
                try {
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue = (Integer) result;
                guardRemainder = 40;
            }
            Object[] args = new Object[1];
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringSeed.seed() ^ 0x20d2899f),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262c)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2630),
                    (char) (StringSeed.seed() ^ 0x20d28994)), int.class);
            // This is value ^ (156 << shift); e.g. key 3 gives 156 << 3 = 1248, so value 0 is
            // passed as 1248.
            args[0] = value ^ 156 << shift;
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These return fixed constants and never read or write the guard fields.
     */
    public static int getTwenty() {
        return 20;
    }

    public static int getOne() {
        return 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at run time, so the original throwable
        // escapes as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) and still satisfy the compiler's return checks.
        throw (T) thrown;
    }
}
