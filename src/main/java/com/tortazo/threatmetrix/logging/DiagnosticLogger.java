/*
 * Writes Android log messages at error, warning, debug and info level. Static helpers log a raw
 * message, while instances add their own prefix and a decoded separator, and start and stop
 * bracket a timed section and log the elapsed milliseconds. Every tag and fixed text fragment is
 * built at call time by StringDecoder, from chars made by XORing constants with XorShiftSeed,
 * SeedGenerator or MaskProvider values. Most methods also run arithmetic checks on the shared
 * static counters guardValue, guardStep, guardModulus and guardRemainder. On a mismatch they
 * refresh those counters, either from static no-argument methods found by reflection under decoded
 * names or from fixed constants. The static initializer seeds guardValue with 41 and guardStep
 * with 1, and create returns an instance whose start has already run.
 */
package com.tortazo.threatmetrix.logging;

import android.util.Log;
import com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Writes prefixed messages to the Android log and reports the time elapsed
 * between {@link #start()} and {@link #stop()}.
 * The public static counters are only updated through reflective calls and
 * do not change what is logged.
 */
public class DiagnosticLogger {

    /**
     * Shared counter read by each check. The static block seeds it with 41, and mismatch branches
     * overwrite it with a reflective result or a fixed constant such as 37, 27 or 76.
     */
    public static int guardValue;
    /**
     * Put at the front of every instance message. It is not null-checked: a null prefix appears as
     * the text "null" through StringBuilder.append or string concatenation.
     */
    private final String prefix;
    /**
     * Set by start and read by stop. It stays 0 on an instance built with the constructor alone.
     */
    private long startTime;
    /**
     * Initialized here, textually before the static block, so it is already 2 when the block's
     * checks run. It is the divisor in most checks, so setting it to 0 would make those checks
     * throw ArithmeticException.
     */
    public static int guardModulus = 2;
    /**
     * Stays 0 until the static block sets it to 1. With a step of 1, value*(value+1) is a product
     * of two consecutive ints and is even, and its low bit stays 0 even when the int
     * multiplication overflows.
     */
    public static int guardStep;
    /**
     * Has no initializer, so it starts at 0. The "!= guardRemainder" checks compare against it,
     * and the constants written in mismatch branches (81, 65, 33, 38, 63, 70, 71) change what
     * those checks expect.
     */
    public static int guardRemainder;
    /**
     * Assigned once, as the last step of the static block. Because the catch there always throws,
     * the compiler accepts this final field as definitely assigned.
     */
    private static final String tag;

    /**
     * Logs the message unchanged at error level under a two-char decoded tag, with no counter
     * checks and no prefix.
     */
    public static void logError(String message) {
        Log.e(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b26be),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5e)), message);
    }

    /**
     * Builds an instance and calls start on it, so the returned logger already has startTime set.
     * Guard checks run before and after start.
     */
    public static DiagnosticLogger create(String prefix) throws Throwable {
        DiagnosticLogger logger = new DiagnosticLogger(prefix);
        Object fiftySeven;
        fiftySeven = getFiftySeven();
        int check = (Integer) fiftySeven;
        // Worked case: 57*(1+57) = 3306 and 3306 % 2 = 0, so while guardStep is 1 and guardModulus
        // is 2 this branch is not taken.
        if (check * (guardStep + check) % guardModulus != 0) {
            // Class.forName throws ClassNotFoundException for a name that does not resolve, and
            // getMethod finds only public methods. invoke(null, ...) therefore needs a static
            // method that takes no arguments.
            Method valueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2896b), (char) (MaskProvider.getMask() ^ 0x9933cd25),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28996)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e8),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // actually threw.
                throw e.getCause();
            }
            // The result must be an Integer: null fails on unboxing with NullPointerException, and
            // any other type fails with ClassCastException.
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd52),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf3b),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2621),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        // start is called directly and declares Throwable, which is what lets this catch clause
        // compile. Anything else start throws passes through unchanged.
        try {
            logger.start();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int state = DiagnosticLogger.guardValue;
        // Rechecked after start with the current guardValue. With 41 and a step of 1, (1+41)*41 =
        // 1722 and 1722 % 2 = 0, which matches a guardRemainder of 0.
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            // guardValue is set to the fixed 37 before the remainder is fetched, so the next check
            // uses 37.
            DiagnosticLogger.guardValue = 37;
            Method remainderGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289fb),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262f)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2899a), (char) (SeedGenerator.getSeed() ^ 0x20d289b0),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28997)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        return logger;
    }

    /**
     * Only stores the prefix and does not call start, so stop on such an instance measures from a
     * startTime of 0.
     */
    public DiagnosticLogger(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Callers box the result into an Object and unbox it again. logWarn, info, error and the
     * static block use it in place of guardStep as the step in their checks.
     */
    public static int getOne() {
        return 1;
    }

    /**
     * Used by debug and stop as the divisor in place of guardModulus.
     */
    public static int getTwo() {
        return 2;
    }

    /**
     * Returns the CRC-32 of the text's bytes as lowercase hex without leading zeros. The guard
     * checks before it do not change the checksum.
     */
    public static String crcHex(String text) throws Throwable {
        // A new CRC32 per call, so concurrent calls share no checksum state.
        CRC32 crc = new CRC32();
        int state = DiagnosticLogger.guardValue;
        // 41*(1+41) is even, so with guardModulus 2 the remainder is 0 and the reflective refresh
        // is skipped.
        if (state * (guardStep + state) % guardModulus != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdfa),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf58)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd81), (char) (SeedGenerator.getSeed() ^ 0x20d28991)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdd3),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfe5),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262f)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        int current = DiagnosticLogger.guardValue;
        // On mismatch this resets the counters to the fixed 27 and 33 without reflection. 33 then
        // becomes the value later "!= guardRemainder" checks expect.
        if ((guardStep + current) * current % guardModulus != guardRemainder) {
            DiagnosticLogger.guardValue = 27;
            guardRemainder = 33;
        }
        // getBytes uses the platform default charset. A null text throws NullPointerException, and
        // an empty text leaves the CRC at 0, so the result is "0".
        crc.update(text.getBytes());
        // getValue returns the unsigned 32-bit CRC in a long, and the int cast keeps those 32
        // bits. toHexString then reads them as unsigned, so "123456789" gives 0xCBF43926 and
        // returns "cbf43926".
        return Integer.toHexString((int) crc.getValue());
    }

    public static int getZero() {
        return 0;
    }

    /**
     * Logs first and checks afterwards, so the warning is already written even if a later
     * reflective lookup throws.
     */
    public static void logWarn(String message) throws Throwable {
        Log.w(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b2608),
                (char) (MaskProvider.getMask() ^ 0x9933cdc7)), message);
        int state = DiagnosticLogger.guardValue;
        Object one;
        one = getOne();
        // Uses getOne() in place of guardStep, so with 41 the check computes (41+1)*41 % 2 = 0 and
        // compares it with guardRemainder.
        if ((state + ((Integer) one).intValue()) * DiagnosticLogger.guardValue % guardModulus
                != guardRemainder) {
            DiagnosticLogger.guardValue = 40;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28975),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfa6),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289ae),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf54)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
    }

    /**
     * Fixed operand used by create, debug and error. Its product with the next integer, 57*58 =
     * 3306, is even.
     */
    public static int getFiftySeven() {
        return 57;
    }

    /**
     * Logs the raw message at debug level. The counter checks come first, so a failed reflective
     * lookup stops the message from being logged.
     */
    public static void logDebug(String message) throws Throwable {
        // The first two tag chars are computed before the checks, so they use MaskProvider values
        // read before any reflective call.
        char firstKey = (char) (MaskProvider.getMask() ^ 0x9933cd43);
        int secondKey = MaskProvider.getMask() ^ 0x9933cd48;
        int state = DiagnosticLogger.guardValue;
        // Outer check. Only on a mismatch does the nested check run and both counters get
        // refreshed.
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            Method checkGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd8a),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5e)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28956),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2629)));
            Object[] checkArgs = new Object[0];
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Inner check, where the reflectively fetched value takes the place of guardStep.
            // guardValue becomes 76 and the remainder is refetched only if this product is odd.
            if (state * (((Integer) checkResult).intValue() + state) % guardModulus != 0) {
                DiagnosticLogger.guardValue = 76;
                Method remainderGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf81),
                        (char) (XorShiftSeed.value() ^ 0x9d5b262a)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (XorShiftSeed.value() ^ 0x9d5b264d),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdfb1),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)));
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) remainderResult;
            }
            // Reached whenever the outer branch runs, whatever the inner check decided. It
            // refreshes guardValue and guardRemainder again from reflection.
            Method valueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289b0), (char) (SeedGenerator.getSeed() ^ 0x20d2897f),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc1)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2893e),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf58)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdf7),
                    (char) (0x89ccdf5c ^ SeedGenerator.getSeed())))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28913),
                    (char) (XorShiftSeed.value() ^ 0x9d5b26f7),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5b)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        // The third tag char is computed here, after the checks, unlike the first two.
        Log.d(StringDecoder.decodeTriple("", firstKey, (char) secondKey,
                (char) (XorShiftSeed.value() ^ 0x9d5b262f)), message);
    }

    /**
     * Declares no checked exceptions. The whole body sits in a catch of Throwable that rethrows
     * through rethrow, so checked failures from reflection still reach the caller undeclared.
     */
    public static void logInfo(String message) {
        try {
            // All three tag chars are computed once, before the check, so both Log.i calls below
            // use the same tag.
            char firstKey = (char) (SeedGenerator.getSeed() ^ 0x20d289ab);
            char secondKey = (char) (SeedGenerator.getSeed() ^ 0x20d2899a);
            char thirdKey = (char) (XorShiftSeed.value() ^ 0x9d5b262f);
            int state = DiagnosticLogger.guardValue;
            if ((guardStep + state) * state % guardModulus != guardRemainder) {
                Method valueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskProvider.getMask() ^ 0x9933cdab),
                        (char) (MaskProvider.getMask() ^ 0x9933cdcf)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorShiftSeed.value() ^ 0x9d5b26fc),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)));
                Object[] valueArgs = new Object[0];
                Object valueResult;
                try {
                    valueResult = valueGetter.invoke(null, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                DiagnosticLogger.guardValue = (Integer) valueResult;
                Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskProvider.getMask() ^ 0x9933cd31),
                        (char) (XorShiftSeed.value() ^ 0x9d5b26bc),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc2)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskProvider.getMask() ^ 0x9933cde5),
                        (char) (XorShiftSeed.value() ^ 0x9d5b2629)));
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                guardRemainder = (Integer) remainderResult;
                // The early return after logging means each call writes exactly one info line,
                // whichever branch runs.
                Log.i(StringDecoder.decodeTriple("", firstKey, secondKey, thirdKey), message);
                return;
            }
            Log.i(StringDecoder.decodeTriple("", firstKey, secondKey, thirdKey), message);
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    static {
        // Runs once, before first use of the class. The seeds written here make the later checks
        // give remainder 0.
        try {
            // guardValue and guardStep are seeded before any check reads them. Without this,
            // guardStep would still be 0.
            DiagnosticLogger.guardValue = 41;
            guardStep = 1;
            char firstKey = (char) (SeedGenerator.getSeed() ^ 0x20d28975);
            int secondKey = SeedGenerator.getSeed() ^ 0x20d289a3;
            int state = DiagnosticLogger.guardValue;
            Object one;
            one = getOne();
            // Worked case: (41+1)*41 = 1722 and 1722 % 2 = 0, which equals the initial
            // guardRemainder of 0, so this branch is skipped.
            if ((state + ((Integer) one).intValue()) * DiagnosticLogger.guardValue % guardModulus
                    != guardRemainder) {
                Method valueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SeedGenerator.getSeed() ^ 0x20d289a7),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc4)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SeedGenerator.getSeed() ^ 0x20d28915),
                        (char) (SeedGenerator.getSeed() ^ 0x20d28905),
                        (char) (SeedGenerator.getSeed() ^ 0x20d28994)));
                Object[] valueArgs = new Object[0];
                Object valueResult;
                try {
                    valueResult = valueGetter.invoke(null, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                DiagnosticLogger.guardValue = (Integer) valueResult;
                // A fixed remainder of 81 is stored instead of one fetched by reflection.
                guardRemainder = 81;
            }
            // The tag is decoded from the two chars read at the top of the block and a third
            // MaskProvider-derived char.
            String decodedTag = StringDecoder.decodeTriple("", firstKey, (char) secondKey,
                    (char) (MaskProvider.getMask() ^ 0x9933cdc7));
            int current = DiagnosticLogger.guardValue;
            // Same evenness test with guardStep as the step: 41*(1+41) % 2 = 0, so no refresh.
            if (current * (guardStep + current) % guardModulus != 0) {
                Method valueGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf44),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdfca),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf59)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (XorShiftSeed.value() ^ 0x9d5b26ed),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc7)));
                Object[] valueArgs = new Object[0];
                Object valueResult;
                try {
                    valueResult = valueGetter.invoke(null, valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DiagnosticLogger.guardValue = (Integer) valueResult;
                guardRemainder = 65;
            }
            // This is the last statement, so any earlier throw leaves tag unassigned and class
            // initialization failed.
            tag = decodedTag;
        } catch (Throwable thrown) {
            // A non-Error thrown out of a static initializer reaches callers as
            // ExceptionInInitializerError. Any later use of the class then fails with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Logs at info level as prefix, then a decoded two-char separator, then the message, under a
     * decoded tag.
     */
    public void info(String message) throws Throwable {
        String logTag = StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289f7),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf59));
        StringBuilder builder = new StringBuilder().append(prefix);
        char firstKey = (char) (XorShiftSeed.value() ^ 0x9d5b2664);
        int state = DiagnosticLogger.guardValue;
        Object one;
        one = getOne();
        // Uses getOne() as the step, so this check does not depend on guardStep.
        if (state * (((Integer) one).intValue() + state) % guardModulus != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26a2),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc7)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf80),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289c4),
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e0),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289e8),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2629)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
            // The remainder is recomputed from the refreshed counters and compared with a third
            // reflectively fetched value. On mismatch guardValue becomes 57 and guardRemainder is
            // fetched once more.
            int current = DiagnosticLogger.guardValue;
            int remainder = (guardStep + current) * current % guardModulus;
            Method checkGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf4b),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2629)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf01),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28989), (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
            Object[] checkArgs = new Object[0];
            Object checkResult;
            try {
                checkResult = checkGetter.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) checkResult).intValue()) {
                DiagnosticLogger.guardValue = 57;
                Method resetRemainderGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (XorShiftSeed.value() ^ 0x9d5b2687),
                        (char) (SeedGenerator.getSeed() ^ 0x20d289d2),
                        (char) (XorShiftSeed.value() ^ 0x9d5b262b)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskProvider.getMask() ^ 0x9933cdcb),
                        (char) (MaskProvider.getMask() ^ 0x9933cda2),
                        (char) (XorShiftSeed.value() ^ 0x9d5b262f)));
                Object[] resetRemainderArgs = new Object[0];
                Object resetRemainderResult;
                try {
                    resetRemainderResult = resetRemainderGetter.invoke(null, resetRemainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) resetRemainderResult;
            }
        }
        // The separator's first char was computed before the checks and its second char is
        // computed here, both from the seed providers.
        Log.i(logTag,
                builder.append(StringDecoder.decodePair("", firstKey, (char) (SeedGenerator.getSeed() ^ 0x20d2899a)))
                .append(message).toString());
    }

    /**
     * Logs at debug level as prefix, then a decoded separator, then the message. The checks use
     * getFiftySeven and getTwo instead of guardValue and guardModulus.
     */
    public void debug(String message) throws Throwable {
        String logTag = StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd61),
                (char) (MaskProvider.getMask() ^ 0x9933cd00), (char) (MaskProvider.getMask() ^ 0x9933cdc3));
        StringBuilder builder = new StringBuilder().append(prefix);
        char firstKey = (char) (SeedGenerator.getSeed() ^ 0x89ccdf7a);
        // The mask is read once here and reused for the separator's second char, after the checks.
        int mask = MaskProvider.getMask();
        Object fiftySeven;
        fiftySeven = getFiftySeven();
        int sum = ((Integer) fiftySeven).intValue() + guardStep;
        Object factor;
        factor = getFiftySeven();
        int product = sum * ((Integer) factor).intValue();
        Object two;
        two = getTwo();
        // Worked case: (57+1)*57 = 3306 and 3306 % 2 = 0, which matches a guardRemainder of 0, so
        // no refresh.
        if (product % ((Integer) two).intValue() != guardRemainder) {
            DiagnosticLogger.guardValue = 26;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd00), (char) (MaskProvider.getMask() ^ 0x9933cdd5),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28991)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2892a),
                    (char) (XorShiftSeed.value() ^ 0x9d5b266f),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262b)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        char secondKey = (char) (0x9933cdc7 ^ mask);
        int state = DiagnosticLogger.guardValue;
        // On a mismatch the counters take the fixed 5 and 70 without reflection.
        if (state * (guardStep + state) % guardModulus != 0) {
            DiagnosticLogger.guardValue = 5;
            guardRemainder = 70;
        }
        Log.d(logTag, builder.append(StringDecoder.decodePair("", firstKey, secondKey)).append(message).toString());
    }

    /**
     * Logs at error level, with the prefix and a decoded separator concatenated in front of the
     * message.
     */
    public void error(String message) throws Throwable {
        // XorShiftSeed is read once here and reused for the tag's first char. Its third char reads
        // XorShiftSeed again at logging time.
        int key = XorShiftSeed.value();
        Object fiftySeven;
        fiftySeven = getFiftySeven();
        int check = (Integer) fiftySeven;
        // 57*(1+57) = 3306 is even, so with guardModulus 2 the refresh and the fixed remainder 63
        // are skipped.
        if (check * (guardStep + check) % guardModulus != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2616),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28990), (char) (SeedGenerator.getSeed() ^ 0x20d28995)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd76),
                    (char) (XorShiftSeed.value() ^ 0x9d5b2629)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            guardRemainder = 63;
        }
        char firstKey = (char) (key ^ 0x9d5b2641);
        char secondKey = (char) (SeedGenerator.getSeed() ^ 0x20d28967);
        int state = DiagnosticLogger.guardValue;
        Object one;
        one = getOne();
        // Uses getOne() as the step. On mismatch guardValue becomes 49 and guardRemainder is
        // fetched by reflection.
        if (state * (((Integer) one).intValue() + state) % guardModulus != 0) {
            DiagnosticLogger.guardValue = 49;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2622),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf0d),
                    (char) (0x20d28990 ^ SeedGenerator.getSeed())))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e9),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        // Uses string concatenation, so a null prefix or message shows up as "null" instead of
        // failing.
        Log.e(StringDecoder.decodeTriple("", firstKey, secondKey, (char) (XorShiftSeed.value() ^ 0x9d5b262e)),
                prefix + StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289cf),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)) + message);
    }

    /**
     * Logs the milliseconds since start at debug level, between the prefix plus a decoded
     * separator and a decoded suffix.
     */
    public void stop() throws Throwable {
        // Elapsed time is taken before the checks and the logging, so stop's own work is not
        // counted. start must run first; otherwise startTime is 0 and elapsed equals the current
        // epoch time in milliseconds.
        long elapsed = System.currentTimeMillis() - startTime;
        char firstKey = (char) (XorShiftSeed.value() ^ 0x9d5b269f);
        char secondKey = (char) (XorShiftSeed.value() ^ 0x9d5b26b0);
        // The seed is read once and used for the tag's third char after the checks.
        int key = XorShiftSeed.value();
        int state = DiagnosticLogger.guardValue;
        int product = state * (guardStep + state);
        Object two;
        two = getTwo();
        // getTwo() is the divisor here, so a change to guardModulus does not affect this check.
        if (product % ((Integer) two).intValue() != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28918),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28915), (char) (MaskProvider.getMask() ^ 0x9933cdc4)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2657),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf75),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28996)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2641),
                    (char) (MaskProvider.getMask() ^ 0x9933cdfe),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262b)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        String logTag = StringDecoder.decodeTriple("", firstKey, secondKey, (char) (key ^ 0x9d5b262d));
        // The long elapsed value is appended in decimal, between the decoded separator and the
        // suffix appended at logging time.
        StringBuilder builder = new StringBuilder().append(prefix)
                .append(StringDecoder.decodePair("",
                (char) (XorShiftSeed.value() ^ 0x9d5b26dd),
                (char) (MaskProvider.getMask() ^ 0x9933cdc3))).append(elapsed);
        char pairFirstKey = (char) (SeedGenerator.getSeed() ^ 0x89ccdf61);
        int pairSecondKey = SeedGenerator.getSeed() ^ 0x89ccdf5a;
        int current = DiagnosticLogger.guardValue;
        // Second check on the possibly refreshed guardValue. On mismatch it stores a reflective
        // value and the fixed remainder 38.
        if (current * (guardStep + current) % guardModulus != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfae),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28992)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdd7), (char) (MaskProvider.getMask() ^ 0x9933cdc1)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            guardRemainder = 38;
        }
        Log.d(logTag, builder.append(StringDecoder.decodePair("", pairFirstKey, (char) pairSecondKey)).toString());
    }

    public void start() throws Throwable {
        // The timestamp is taken first, so the interval stop reports includes the guard and
        // logging work inside start.
        startTime = System.currentTimeMillis();
        String logTag = StringDecoder.decodePair("",
                (char) (XorShiftSeed.value() ^ 0x9d5b267c),
                (char) (MaskProvider.getMask() ^ 0x9933cdc4));
        StringBuilder builder = new StringBuilder().append(prefix);
        // The mask is read before the check and reused for the first char of the suffix at logging
        // time.
        int mask = MaskProvider.getMask();
        int state = DiagnosticLogger.guardValue;
        // 41*(1+41) % 2 = 0, so with the seeded counters no reflective refresh happens.
        if (state * (guardStep + state) % guardModulus != 0) {
            Method valueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28951),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfef),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc0)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cda5),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf89),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262d)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26f7),
                    (char) (XorShiftSeed.value() ^ 0x9d5b26c7),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc3)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b2673),
                    (char) (MaskProvider.getMask() ^ 0x9933cd09), (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        // Logs only the prefix followed by a decoded two-char suffix; no caller message is
        // included.
        Log.d(logTag, builder.append(StringDecoder.decodePair("", (char) (mask ^ 0x9933cdba),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5d))).toString());
    }

    /**
     * Logs at warning level as prefix, then a decoded three-char separator, then the message.
     */
    public void warn(String message) throws Throwable {
        // The mask is read once before the check and used for the tag's first char.
        int mask = MaskProvider.getMask();
        int state = DiagnosticLogger.guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            Method valueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfec),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5b)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd0b), (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) valueResult;
            // guardValue is refreshed by reflection, then the fixed remainder 71 is stored.
            guardRemainder = 71;
        }
        String logTag = StringDecoder.decodeTriple("", (char) (mask ^ 0x9933cd87),
                (char) (XorShiftSeed.value() ^ 0x9d5b26fb),
                (char) (MaskProvider.getMask() ^ 0x9933cdc5));
        StringBuilder builder = new StringBuilder().append(prefix)
                .append(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x89ccdfe9),
                (char) (XorShiftSeed.value() ^ 0x9d5b26b9),
                (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
        int current = DiagnosticLogger.guardValue;
        // Rechecked after the message prefix is built. On mismatch guardValue becomes 87 and the
        // remainder is fetched by reflection.
        if ((guardStep + current) * current % guardModulus != guardRemainder) {
            DiagnosticLogger.guardValue = 87;
            Method remainderGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd39), (char) (SeedGenerator.getSeed() ^ 0x20d289b7),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28994)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b26e5),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc0)));
            Object[] remainderArgs = new Object[0];
            Object remainderResult;
            try {
                remainderResult = remainderGetter.invoke(null, remainderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) remainderResult;
        }
        // The message is appended last, so the final line is prefix, separator, message.
        Log.w(logTag, builder.append(message).toString());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as itself, checked or not. Where no throws clause constrains it, T is inferred as
        // RuntimeException, and the declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

}
