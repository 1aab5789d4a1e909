/*
 * Provides Android logcat output at debug, info, warning and error level, both as static calls and
 * through instances that carry a message prefix and a start time, plus a CRC32-to-hex helper. Log
 * tags and the fixed text around messages are built at run time by StringDecoder from characters
 * computed as XORs of ValueSource, CounterSource, NumberSource and RandomSource results with
 * constants. Before or after logging, most methods run an arithmetic check on the shared static
 * fields counter, step, modulus and expected; when the check fails, they reload counter and
 * expected by calling static no-argument methods found by reflection, or set them to fixed
 * numbers. create() builds an instance and starts its timer, and logElapsedTime() later reports
 * the milliseconds since then. Checked exceptions either propagate through throws Throwable or are
 * rethrown unchecked through sneakyThrow.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * The four public static int fields are state shared by every method and every instance: each
 * check reads them and a failed check rewrites counter and expected, so one call's outcome carries
 * into the next call. Instance fields hold only the prefix and the timer start.
 */
public class TaggedLogger {
    /**
     * Divisor in the checks. With modulus 2 and step 1 the tested product n*(n+1) is the product
     * of two consecutive integers and so always even, giving remainder 0. This also holds for
     * negative n and after int overflow, since wrapping keeps parity.
     */
    public static int modulus = 2;
    /**
     * Added to counter in each check, forming the second factor of n*(n+1). It is public and
     * mutable, so changing it changes the parity result above.
     */
    public static int step = 1;
    /**
     * Zero by default, set to 9 in the static initializer, then overwritten inside failed-check
     * branches, either with a fixed number or with the Integer returned by a reflective call.
     */
    public static int counter;
    /**
     * Zero until a branch assigns it. Some checks compare the remainder against this field and
     * others against a literal 0, so a nonzero value makes only the first kind fail.
     */
    public static int expected;
    /**
     * Assigned exactly once, in the static initializer, from randomValue and a NumberSource read.
     */
    private static final String logTag;
    /**
     * Stays 0 until startTimer() runs. logElapsedTime() subtracts it from the current time.
     */
    private long startTimeMillis;
    /**
     * Prepended to every instance-level message. A null prefix is appended as the text "null",
     * both by StringBuilder and by string concatenation in logErrorMessage.
     */
    private final String tagPrefix;

    static {
        try {
            // Worked check: (1 + 9) * 9 = 90 and 90 % 2 = 0, which equals the default expected of
            // 0, so on first class load the branch below is skipped.
            TaggedLogger.counter = 9;
            // Captured before the branch, which itself reads RandomSource, so logTag's first
            // character always comes from the initializer's first RandomSource read.
            int randomValue = RandomSource.nextInt();
            int count = TaggedLogger.counter;
            if ((step + count) * count % modulus != expected) {
                // Resolves a class and a public method whose names are decoded at run time.
                // ClassNotFoundException or NoSuchMethodException from here reaches the outer
                // catch and is rethrown.
                Method counterGetter = Class.forName(StringDecoder.decode("",
                        (char) (CounterSource.nextInt() ^ 0x934a20cf),
                        (char) (ValueSource.nextInt() ^ 0x7156b43d),
                        (char) (NumberSource.nextInt() ^ 0xa68bff9)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (ValueSource.nextInt() ^ 0x7156b4ad),
                        (char) (RandomSource.nextInt() ^ 0x4d474b9c)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    // A null receiver works only for a static method. An empty argument array
                    // matches a method with no parameters.
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the exception thrown inside the called
                    // method propagates itself, not InvocationTargetException.
                    throw e.getCause();
                }
                // The result must be an Integer: any other type throws ClassCastException, and
                // null throws NullPointerException when unboxed into the int field.
                TaggedLogger.counter = (Integer) counterResult;
                // Fixed value set only on this failed-check path. Any later check that compares
                // against expected then needs remainder 57.
                expected = 57;
            }
            logTag = StringDecoder.decodeKeyed("",
                    (char) (randomValue ^ 0x4d474bf2), (char) (NumberSource.nextInt() ^ 0xa68bffa));
        } catch (Throwable thrown) {
            // Because this runs in a static initializer, a non-Error throwable is wrapped by the
            // JVM in ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the prefix only and does not start the timer. create() constructs and starts the
     * timer in one call.
     */
    public TaggedLogger(String tagPrefix) {
        this.tagPrefix = tagPrefix;
    }

    /**
     * Static warning log. Checked exceptions from the reflective reloads are turned unchecked by
     * the outer catch, so callers need no throws clause.
     */
    public static void logWarning(String message) {
        try {
            // The tag's first character is taken before any check runs, so reads made inside the
            // branches do not affect it.
            int tagChar = ValueSource.nextInt() ^ 0x7156b473;
            int count = TaggedLogger.counter;
            int currentStep = TaggedLogger.step;
            int currentModulus = TaggedLogger.modulus;
            // Worked example: counter 9 gives (9 + 1) * 9 % 2 = 0, which matches an expected of 0,
            // and the plain log at the bottom runs.
            int check = (count + currentStep) * count % currentModulus;
            int currentExpected = TaggedLogger.expected;
            if (check != currentExpected) {
                // Repeats the outer expression on the same unchanged locals, so whenever the outer
                // branch is entered this inner block runs too.
                if ((currentStep + count) * count % currentModulus != currentExpected) {
                    Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (CounterSource.nextInt() ^ 0x934a2059),
                            (char) (RandomSource.nextInt() ^ 0x4d474b93)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSource.nextInt() ^ 0xa68bf4f),
                            (char) (CounterSource.nextInt() ^ 0x934a20e5)));
                    Object[] counterArgs = new Object[0];
                    Object counterResult;
                    try {
                        counterResult = counterGetter.invoke(null, counterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    TaggedLogger.counter = (Integer) counterResult;
                    Method expectedGetter = Class.forName(StringDecoder.decode("",
                            (char) (ValueSource.nextInt() ^ 0x7156b465),
                            (char) (CounterSource.nextInt() ^ 0x934a20b0),
                            (char) (RandomSource.nextInt() ^ 0x4d474b96)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (RandomSource.nextInt() ^ 0x4d474bfb),
                            (char) (CounterSource.nextInt() ^ 0x934a20e6)));
                    Object[] expectedArgs = new Object[0];
                    Object expectedResult;
                    try {
                        expectedResult = expectedGetter.invoke(null, expectedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    TaggedLogger.expected = (Integer) expectedResult;
                }
                // A second reload of counter and then expected, made after the inner block has
                // already replaced both fields.
                Method counterGetter = Class.forName(StringDecoder.decode("",
                        (char) (ValueSource.nextInt() ^ 0x7156b48e),
                        (char) (RandomSource.nextInt() ^ 0x4d474be3),
                        (char) (ValueSource.nextInt() ^ 0x7156b45d)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (RandomSource.nextInt() ^ 0x4d474b7f),
                        (char) (0x4d474b96 ^ RandomSource.nextInt())));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.counter = (Integer) counterResult;
                Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (RandomSource.nextInt() ^ 0x4d474bc4),
                        (char) (RandomSource.nextInt() ^ 0x4d474b9c)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0x4d474b19),
                        (char) (NumberSource.nextInt() ^ 0xa68bfbf),
                        (char) (NumberSource.nextInt() ^ 0xa68bff8)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedGetter.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.expected = (Integer) expectedResult;
                // Logs and returns so the message is written once on this path and the log call
                // below is not reached as well.
                Log.w(StringDecoder.decodeKeyed("", (char) tagChar,
                        (char) (RandomSource.nextInt() ^ 0x4d474b92)), message);
                return;
            }
            // Path taken when the check passes: same tag construction and same message as the
            // branch above.
            Log.w(StringDecoder.decodeKeyed("", (char) tagChar, (char) (RandomSource.nextInt() ^ 0x4d474b92)),
                    message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the CRC32 of the string's bytes as lowercase hex. It is not wrapped in try/catch, so
     * reflective failures propagate through the declared throws Throwable.
     */
    public static String crc32Hex(String s) throws Throwable {
        CRC32 crc = new CRC32();
        int count = TaggedLogger.counter;
        // Same parity check as elsewhere, compared against expected. The body runs only when
        // expected is nonzero or step or modulus have been changed.
        if ((step + count) * count % modulus != expected) {
            Method valueGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (RandomSource.nextInt() ^ 0x4d474bf8),
                    (char) (NumberSource.nextInt() ^ 0xa68bffd)))
                    .getMethod(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20a1), (char) (NumberSource.nextInt() ^ 0xa68bf50),
                    (char) (NumberSource.nextInt() ^ 0xa68bffb)));
            Object[] valueArgs = new Object[0];
            Object valueResult;
            try {
                valueResult = valueGetter.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflected value is put through the same consecutive-product test. With step 1
            // and modulus 2 that product is even, so the inner block needs a changed step or
            // modulus.
            int value = (Integer) valueResult;
            if (value * (step + value) % modulus != 0) {
                Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSource.nextInt() ^ 0xa68bf08),
                        (char) (NumberSource.nextInt() ^ 0xa68bffa)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSource.nextInt() ^ 0xa68bfd4),
                        (char) (NumberSource.nextInt() ^ 0xa68bffe)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.counter = (Integer) counterResult;
                expected = 86;
            }
            // Set whenever the outer branch runs, after the inner block has finished. 32 * 33 =
            // 1056 is even, so this value passes the product test.
            TaggedLogger.counter = 32;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bf5f),
                    (char) (ValueSource.nextInt() ^ 0x7156b428),
                    (char) (ValueSource.nextInt() ^ 0x7156b45b)))
                    .getMethod(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a2062), (char) (CounterSource.nextInt() ^ 0x934a201e),
                    (char) (CounterSource.nextInt() ^ 0x934a20e1)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // String.getBytes() uses the platform default charset, so the same text can hash
        // differently under another charset. A null s throws NullPointerException.
        crc.update(s.getBytes());
        // getValue() is a long in 0..2^32-1. Narrowing to int and calling toHexString prints it
        // unsigned, without leading zeros: 4294967295 becomes -1 and then "ffffffff", and
        // 0x0000abcd becomes "abcd".
        return Integer.toHexString((int) crc.getValue());
    }

    /**
     * Static error log. The first check compares against getZero() rather than expected, and the
     * second uses only constant inputs plus step.
     */
    public static void logError(String message) throws Throwable {
        int count = TaggedLogger.counter;
        int check = (step + count) * count % modulus;
        Object referenceResult;
        referenceResult = getZero();
        // Worked: counter 9 gives 90 % 2 = 0, equal to getZero(), so the fixed assignments are
        // skipped. When they do run, counter 15 gives 15 * 16 = 240, which is even.
        if (check != ((Integer) referenceResult).intValue()) {
            TaggedLogger.counter = 15;
            expected = 64;
        }
        // The tag's first character is read before the second check, so reads made during that
        // reload do not change it.
        int tagChar = RandomSource.nextInt() ^ 0x4d474b06;
        Object baseResult;
        baseResult = getFortyTwo();
        // The int results are boxed into Object locals and unboxed here. (42 + 1) * 42 = 1806 and
        // 1806 % 2 = 0, so this branch runs only when expected holds a nonzero value.
        int sum = ((Integer) baseResult).intValue() + step;
        Object factorResult;
        factorResult = getFortyTwo();
        int product = sum * ((Integer) factorResult).intValue();
        Object divisorResult;
        divisorResult = getTwo();
        if (product % ((Integer) divisorResult).intValue() != expected) {
            // Reloads counter and then expected through two separate reflective calls. Each call
            // can fail on its own, with a missing class or method or a non-Integer result.
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0x4d474bd1),
                    (char) (ValueSource.nextInt() ^ 0x7156b416),
                    (char) (NumberSource.nextInt() ^ 0xa68bffd)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSource.nextInt() ^ 0xa68bfac),
                    (char) (RandomSource.nextInt() ^ 0x4d474b9d)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (CounterSource.nextInt() ^ 0x934a2061),
                    (char) (RandomSource.nextInt() ^ 0x4d474b9c)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ValueSource.nextInt() ^ 0x7156b460), (char) (CounterSource.nextInt() ^ 0x934a206c),
                    (char) (NumberSource.nextInt() ^ 0xa68bff8)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // The message is logged unchanged. Only the tag is assembled here, from tagChar and two
        // further reads.
        Log.e(StringDecoder.decode("", (char) tagChar,
                (char) (NumberSource.nextInt() ^ 0xa68bf06), (char) (RandomSource.nextInt() ^ 0x4d474b93)),
                message);
    }

    /**
     * Factory that builds an instance, runs a check against a literal 0, then calls startTimer,
     * which records the time and writes one debug line, so every create() call emits a log entry.
     */
    public static TaggedLogger create(String s) {
        try {
            TaggedLogger logger = new TaggedLogger(s);
            int count = TaggedLogger.counter;
            // Compares against 0, not expected, so an earlier nonzero expected does not make this
            // check fail.
            if (count * (step + count) % modulus != 0) {
                Method counterGetter = Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0x4d474b85),
                        (char) (CounterSource.nextInt() ^ 0x934a205e),
                        (char) (ValueSource.nextInt() ^ 0x7156b45b)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (CounterSource.nextInt() ^ 0x934a20a6),
                        (char) (RandomSource.nextInt() ^ 0x4d474b94)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Both fields are replaced before startTimer runs, so startTimer's own checks see
                // these new values.
                TaggedLogger.counter = (Integer) counterResult;
                Method expectedGetter = Class.forName(StringDecoder.decode("",
                        (char) (NumberSource.nextInt() ^ 0xa68bf6d),
                        (char) (ValueSource.nextInt() ^ 0x7156b451),
                        (char) (NumberSource.nextInt() ^ 0xa68bffa)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (ValueSource.nextInt() ^ 0x7156b4d3),
                        (char) (NumberSource.nextInt() ^ 0xa68bff8)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedGetter.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            // Starts the new instance's timer.
            logger.startTimer();
            return logger;
        } catch (Throwable thrown) {
            // Any failure from construction, reflection or startTimer leaves the method unchecked.
            // No instance is returned in that case.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static info log. The three tag characters are taken before any check, and a second check
     * runs after the message is logged.
     */
    public static void logInfo(String message) throws Throwable {
        char tagFirst = (char) (CounterSource.nextInt() ^ 0x934a206d);
        char tagSecond = (char) (CounterSource.nextInt() ^ 0x934a2085);
        int tagThird = CounterSource.nextInt() ^ 0x934a20e3;
        int count = TaggedLogger.counter;
        // A failed check reloads counter and expected reflectively before the message is logged.
        if ((step + count) * count % modulus != expected) {
            Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSource.nextInt() ^ 0xa68bfec),
                    (char) (ValueSource.nextInt() ^ 0x7156b458)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (RandomSource.nextInt() ^ 0x4d474b87),
                    (char) (ValueSource.nextInt() ^ 0x7156b45e)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bf91), (char) (CounterSource.nextInt() ^ 0x934a202b),
                    (char) (RandomSource.nextInt() ^ 0x4d474b95)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (ValueSource.nextInt() ^ 0x7156b477),
                    (char) (ValueSource.nextInt() ^ 0x7156b45c)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // Logged before the trailing check, so whatever that check assigns affects only later
        // calls, never this message.
        Log.i(StringDecoder.decode("", tagFirst, tagSecond, (char) tagThird), message);
        Object baseResult;
        baseResult = getFortyTwo();
        // Same constant arithmetic as in logError: 43 * 42 = 1806 and 1806 % 2 = 0, compared here
        // with getZero(), so it passes unless step changes.
        int sum = ((Integer) baseResult).intValue() + step;
        Object factorResult;
        factorResult = getFortyTwo();
        int product = sum * ((Integer) factorResult).intValue();
        Object divisorResult;
        divisorResult = getTwo();
        int remainder = product % ((Integer) divisorResult).intValue();
        Object referenceResult;
        referenceResult = getZero();
        if (remainder != ((Integer) referenceResult).intValue()) {
            // Fixed values. 79 * 80 = 6320 is even, so later checks against 0 pass while checks
            // against expected 27 fail.
            TaggedLogger.counter = 79;
            expected = 27;
        }
    }

    /**
     * Static debug log. One check compares against expected and a second compares against 0
     * through getTwo().
     */
    public static void logDebug(String message) throws Throwable {
        char tagFirst = (char) (NumberSource.nextInt() ^ 0xa68bf1d);
        // Read up front and used only for the tag's second character at the tag-building step,
        // after the first check.
        int counterValue = CounterSource.nextInt();
        int count = TaggedLogger.counter;
        if ((step + count) * count % modulus != expected) {
            // counter is set to a fixed value before expected is fetched. 52 * 53 = 2756 is even.
            TaggedLogger.counter = 52;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20cd), (char) (NumberSource.nextInt() ^ 0xa68bfc5),
                    (char) (ValueSource.nextInt() ^ 0x7156b45c)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ValueSource.nextInt() ^ 0x7156b42c), (char) (CounterSource.nextInt() ^ 0x934a207c),
                    (char) (RandomSource.nextInt() ^ 0x4d474b92)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // Built between the two checks, so the second check's reflective reads do not take part in
        // the tag.
        String tag = StringDecoder.decodeKeyed("", tagFirst, (char) (counterValue ^ 0x934a20e3));
        int currentCount = TaggedLogger.counter;
        // The divisor comes from getTwo() rather than modulus, so changing modulus does not affect
        // this check, though changing step does.
        int product = currentCount * (step + currentCount);
        Object divisorResult;
        divisorResult = getTwo();
        if (product % ((Integer) divisorResult).intValue() != 0) {
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bf2f),
                    (char) (ValueSource.nextInt() ^ 0x7156b45f),
                    (char) (NumberSource.nextInt() ^ 0xa68bffa)))
                    .getMethod(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0x4d474baa),
                    (char) (CounterSource.nextInt() ^ 0x934a2065), (char) (NumberSource.nextInt() ^ 0xa68bffd)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20e5), (char) (ValueSource.nextInt() ^ 0x7156b4f9),
                    (char) (NumberSource.nextInt() ^ 0xa68bfff)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (RandomSource.nextInt() ^ 0x4d474b0d),
                    (char) (NumberSource.nextInt() ^ 0xa68bff8)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // The message is passed through unchanged under the tag built earlier.
        Log.d(tag, message);
    }

    /**
     * Constant helpers whose results serve as check operands. Callers box them into Object locals
     * and unbox them again before the arithmetic.
     */
    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Used twice in (42 + step) * 42. With step 1 that gives 1806.
     */
    public static int getFortyTwo() {
        return 42;
    }

    /**
     * Instance debug log whose text is tagPrefix, then a decoded separator, then the message.
     */
    public void logDebugMessage(String message) throws Throwable {
        // The tag is decoded before the builder and before any check.
        String tag = StringDecoder.decodeKeyed("",
                (char) (RandomSource.nextInt() ^ 0x4d474be5), (char) (NumberSource.nextInt() ^ 0xa68bffe));
        StringBuilder builder = new StringBuilder().append(tagPrefix);
        // Captured before the branch, which also reads RandomSource, and used later for the
        // separator's first character.
        int randomValue = RandomSource.nextInt();
        int count = TaggedLogger.counter;
        if (count * (step + count) % modulus != 0) {
            // counter is set to 78 before expected is fetched. 78 * 79 = 6162 is even, so the
            // nested test depends only on the value fetched.
            TaggedLogger.counter = 78;
            Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (ValueSource.nextInt() ^ 0x7156b4d5), (char) (CounterSource.nextInt() ^ 0x934a20e8)))
                    .getMethod(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20e2), (char) (ValueSource.nextInt() ^ 0x7156b4da),
                    (char) (RandomSource.nextInt() ^ 0x4d474b95)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The chained assignment keeps the fetched value in both the field and a local, and
            // the nested test reads the local.
            int newExpected = expected = (Integer) expectedResult;
            int currentCount = TaggedLogger.counter;
            if ((step + currentCount) * currentCount % modulus != newExpected) {
                // Fixed counter for the retry path. 22 * 23 = 506 is even, and expected is then
                // replaced by a second reflective call.
                TaggedLogger.counter = 22;
                Method retryGetter = Class.forName(StringDecoder.decode("",
                        (char) (CounterSource.nextInt() ^ 0x934a20f1), (char) (NumberSource.nextInt() ^ 0xa68bfd2),
                        (char) (RandomSource.nextInt() ^ 0x4d474b97)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0x4d474bb1),
                        (char) (RandomSource.nextInt() ^ 0x4d474b77),
                        (char) (0x934a20e2 ^ CounterSource.nextInt())));
                Object[] retryArgs = new Object[0];
                Object retryResult;
                try {
                    retryResult = retryGetter.invoke(null, retryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) retryResult;
            }
        }
        // The builder already holds tagPrefix. The separator and the message are appended in that
        // order when the log call is made.
        Log.d(tag,
                builder.append(StringDecoder.decodeKeyed("", (char) (randomValue ^ 0x4d474bd3),
                (char) (RandomSource.nextInt() ^ 0x4d474b91))).append(message).toString());
    }

    /**
     * Instance info log: tagPrefix, a decoded separator, then the message. The outer catch
     * rethrows checked failures unchecked, so no throws clause is declared.
     */
    public void logInfoMessage(String message) {
        try {
            String tag = StringDecoder.decode("", (char) (ValueSource.nextInt() ^ 0x7156b405),
                    (char) (CounterSource.nextInt() ^ 0x934a20ff), (char) (NumberSource.nextInt() ^ 0xa68bffe));
            StringBuilder builder = new StringBuilder().append(tagPrefix);
            // The separator characters are read before either check, so the reloads cannot change
            // them.
            char separatorFirst = (char) (RandomSource.nextInt() ^ 0x4d474b3d);
            char separatorSecond = (char) (CounterSource.nextInt() ^ 0x934a20e6);
            Object valueResult;
            valueResult = getFortyTwo();
            int value = (Integer) valueResult;
            // Constant operand: 42 * 43 = 1806 and 1806 % 2 = 0, so this block runs only if step
            // or modulus have been changed.
            if (value * (step + value) % modulus != 0) {
                TaggedLogger.counter = 43;
                Method expectedGetter = Class.forName(StringDecoder.decode("",
                        (char) (NumberSource.nextInt() ^ 0xa68bf18),
                        (char) (RandomSource.nextInt() ^ 0x4d474b2b),
                        (char) (CounterSource.nextInt() ^ 0x934a20e2)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ValueSource.nextInt() ^ 0x7156b4fd),
                        (char) (ValueSource.nextInt() ^ 0x7156b40d),
                        (char) (NumberSource.nextInt() ^ 0xa68bffa)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedGetter.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            // The full text is assembled before the second check, and the reloads below do not
            // alter it.
            StringBuilder fullMessage = builder.append(StringDecoder.decodeKeyed("", separatorFirst, separatorSecond))
                    .append(message);
            int count = TaggedLogger.counter;
            // Compares against 0 and uses counter as it stands, which the first block may just
            // have set to 43 (43 * 44 = 1892, which is even).
            if (count * (step + count) % modulus != 0) {
                Method counterGetter = Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0x4d474b71),
                        (char) (NumberSource.nextInt() ^ 0xa68bff9), (char) (CounterSource.nextInt() ^ 0x934a20e6)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (CounterSource.nextInt() ^ 0x934a2014), (char) (NumberSource.nextInt() ^ 0xa68bff3)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.counter = (Integer) counterResult;
                Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSource.nextInt() ^ 0xa68bfdd),
                        (char) (ValueSource.nextInt() ^ 0x7156b45a)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSource.nextInt() ^ 0xa68bfe1), (char) (CounterSource.nextInt() ^ 0x934a2066),
                        (char) (CounterSource.nextInt() ^ 0x934a20e2)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedGetter.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
                // Logs and returns so the message is written once.
                Log.i(tag, fullMessage.toString());
                return;
            }
            Log.i(tag, fullMessage.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the milliseconds since startTimer() as tagPrefix, a decoded separator, the number and a
     * decoded suffix.
     */
    public void logElapsedTime() throws Throwable {
        // Measured first, so time spent in the checks and reflective calls below is not counted.
        // If startTimer() never ran, startTimeMillis is 0 and the figure is the current epoch time
        // in milliseconds.
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        char tagFirst = (char) (CounterSource.nextInt() ^ 0x934a20e3);
        int numberValue = NumberSource.nextInt();
        int count = TaggedLogger.counter;
        int product = count * (step + count);
        Object divisorResult;
        divisorResult = getTwo();
        // The divisor comes from getTwo() and the comparison is with 0, so only counter and step
        // affect this test.
        if (product % ((Integer) divisorResult).intValue() != 0) {
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bfac), (char) (NumberSource.nextInt() ^ 0xa68bf62),
                    (char) (RandomSource.nextInt() ^ 0x4d474b96)))
                    .getMethod(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20d9), (char) (NumberSource.nextInt() ^ 0xa68bff7),
                    (char) (CounterSource.nextInt() ^ 0x934a20e7)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (ValueSource.nextInt() ^ 0x7156b4a1),
                    (char) (RandomSource.nextInt() ^ 0x4d474bfd),
                    (char) (CounterSource.nextInt() ^ 0x934a20e7)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (CounterSource.nextInt() ^ 0x934a20d5), (char) (CounterSource.nextInt() ^ 0x934a20e5)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // The tag uses tagFirst and numberValue, both read before the first check.
        String tag = StringDecoder.decodeKeyed("", tagFirst, (char) (numberValue ^ 0xa68bff8));
        // The long is appended in decimal. For example, a start at 1000 and a current time of 1250
        // give 250 in the message.
        StringBuilder builder = new StringBuilder().append(tagPrefix)
                .append(StringDecoder.decodeKeyed("",
                (char) (RandomSource.nextInt() ^ 0x4d474be9),
                (char) (ValueSource.nextInt() ^ 0x7156b45a))).append(elapsed);
        // The suffix characters are read after the tag and separator and before the second check.
        char suffixFirst = (char) (RandomSource.nextInt() ^ 0x4d474b2e);
        char suffixSecond = (char) (NumberSource.nextInt() ^ 0xa68bf02);
        char suffixThird = (char) (NumberSource.nextInt() ^ 0xa68bffa);
        int currentCount = TaggedLogger.counter;
        int currentProduct = (step + currentCount) * currentCount;
        Object secondDivisorResult;
        secondDivisorResult = getTwo();
        // Unlike the first test, this one compares against expected, so a nonzero expected left by
        // another method makes it fail.
        if (currentProduct % ((Integer) secondDivisorResult).intValue() != expected) {
            Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (RandomSource.nextInt() ^ 0x4d474baa),
                    (char) (RandomSource.nextInt() ^ 0x4d474b9d)))
                    .getMethod(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0x4d474ba5),
                    (char) (ValueSource.nextInt() ^ 0x7156b4cc),
                    (char) (NumberSource.nextInt() ^ 0xa68bff9)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            // Only counter is reloaded on this path. expected is set to a fixed 36.
            expected = 36;
        }
        // The suffix is appended after the elapsed value, and the whole text is logged once.
        Log.d(tag, builder.append(StringDecoder.decode("", suffixFirst, suffixSecond, suffixThird)).toString());
    }

    /**
     * Instance warning log: tagPrefix, a three-character decoded separator, then the message. Both
     * checks compare against 0.
     */
    public void logWarningMessage(String message) throws Throwable {
        String tag = StringDecoder.decodeKeyed("", (char) (CounterSource.nextInt() ^ 0x934a2073),
                (char) (RandomSource.nextInt() ^ 0x4d474b92));
        StringBuilder builder = new StringBuilder().append(tagPrefix);
        // The first separator character is read before the check, and the other two are read after
        // it.
        char separatorFirst = (char) (NumberSource.nextInt() ^ 0xa68bff4);
        int count = TaggedLogger.counter;
        if (count * (step + count) % modulus != 0) {
            Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (CounterSource.nextInt() ^ 0x934a20f6), (char) (ValueSource.nextInt() ^ 0x7156b45d)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (ValueSource.nextInt() ^ 0x7156b4c7),
                    (char) (ValueSource.nextInt() ^ 0x7156b459)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Only counter comes from reflection on this path. expected is set to a fixed 65.
            TaggedLogger.counter = (Integer) counterResult;
            expected = 65;
        }
        // The separator's second and third characters are decoded after the first check has run.
        StringBuilder prefixed = builder.append(StringDecoder.decode("", separatorFirst,
                (char) (ValueSource.nextInt() ^ 0x7156b4b1), (char) (NumberSource.nextInt() ^ 0xa68bffc)));
        int currentCount = TaggedLogger.counter;
        if (currentCount * (step + currentCount) % modulus != 0) {
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bf70), (char) (NumberSource.nextInt() ^ 0xa68bff9),
                    (char) (CounterSource.nextInt() ^ 0x934a20e1)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (CounterSource.nextInt() ^ 0x934a206e), (char) (NumberSource.nextInt() ^ 0xa68bfff)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            // A fixed expected again, here 98. This check still compares against 0, so the value
            // only matters to later checks that use expected.
            expected = 98;
        }
        // The message is appended last and logged under the tag decoded at the start.
        Log.w(tag, prefixed.append(message).toString());
    }

    /**
     * Records the current time as the start for logElapsedTime() and logs tagPrefix plus a decoded
     * suffix at debug level. Calling it again restarts the measurement.
     */
    public void startTimer() {
        try {
            // Taken first, so the checks and reflective calls below are not included in later
            // elapsed times.
            startTimeMillis = System.currentTimeMillis();
            char tagFirst = (char) (NumberSource.nextInt() ^ 0xa68bfe7);
            char tagSecond = (char) (ValueSource.nextInt() ^ 0x7156b4c8);
            int tagThird = CounterSource.nextInt() ^ 0x934a20e2;
            int count = TaggedLogger.counter;
            int product = (step + count) * count;
            Object divisorResult;
            divisorResult = getTwo();
            // Compares against expected. A failure reloads counter reflectively and sets expected
            // to a fixed 72.
            if (product % ((Integer) divisorResult).intValue() != expected) {
                Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (CounterSource.nextInt() ^ 0x934a2075), (char) (CounterSource.nextInt() ^ 0x934a20e0)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (CounterSource.nextInt() ^ 0x934a2034),
                        (char) (ValueSource.nextInt() ^ 0x7156b45a)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.counter = (Integer) counterResult;
                expected = 72;
            }
            // The tag is built from characters read before the first check.
            String tag = StringDecoder.decode("", tagFirst, tagSecond, (char) tagThird);
            StringBuilder builder = new StringBuilder().append(tagPrefix);
            char suffixFirst = (char) (RandomSource.nextInt() ^ 0x4d474bad);
            char suffixSecond = (char) (ValueSource.nextInt() ^ 0x7156b40f);
            int currentCount = TaggedLogger.counter;
            // A second check against expected, which the first block may just have set to 72.
            // Since the remainder is 0 for step 1 and modulus 2, that value makes this branch run.
            if ((step + currentCount) * currentCount % modulus != expected) {
                Method counterGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (RandomSource.nextInt() ^ 0x4d474bd3),
                        (char) (NumberSource.nextInt() ^ 0xa68bffe)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (0xa68bffa ^ NumberSource.nextInt()), (char) (CounterSource.nextInt() ^ 0x934a20e4)));
                Object[] counterArgs = new Object[0];
                Object counterResult;
                try {
                    counterResult = counterGetter.invoke(null, counterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TaggedLogger.counter = (Integer) counterResult;
                Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (CounterSource.nextInt() ^ 0x934a20f2),
                        (char) (ValueSource.nextInt() ^ 0x7156b45e)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (RandomSource.nextInt() ^ 0x4d474bc5),
                        (char) (0x7156b45a ^ ValueSource.nextInt())));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedGetter.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
                // Logs and returns so the debug line appears once.
                Log.d(tag, builder.append(StringDecoder.decode("", suffixFirst, suffixSecond,
                        (char) (RandomSource.nextInt() ^ 0x4d474b93))).toString());
                return;
            }
            // The same debug line on the path where the second check passes.
            Log.d(tag, builder.append(StringDecoder.decode("", suffixFirst, suffixSecond,
                    (char) (RandomSource.nextInt() ^ 0x4d474b93))).toString());
        } catch (Throwable thrown) {
            // Failures leave unchecked, and startTimeMillis has already been set by then.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Instance error log: tagPrefix, a decoded separator and the message, joined by string
     * concatenation.
     */
    public void logErrorMessage(String message) throws Throwable {
        char tagFirst = (char) (CounterSource.nextInt() ^ 0x934a20f0);
        char tagSecond = (char) (CounterSource.nextInt() ^ 0x934a20f8);
        // Read early and kept as an int until it is narrowed to a char after the first check.
        int tagThirdValue = NumberSource.nextInt() ^ 0xa68bffd;
        int count = TaggedLogger.counter;
        // The first check compares against expected. A failure reloads counter and then expected.
        if ((step + count) * count % modulus != expected) {
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0x4d474bb1),
                    (char) (NumberSource.nextInt() ^ 0xa68bf25), (char) (NumberSource.nextInt() ^ 0xa68bffe)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (CounterSource.nextInt() ^ 0x934a205f), (char) (CounterSource.nextInt() ^ 0x934a20e3)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (ValueSource.nextInt() ^ 0x7156b434),
                    (char) (ValueSource.nextInt() ^ 0x7156b45d)))
                    .getMethod(StringDecoder.decode("",
                    (char) (CounterSource.nextInt() ^ 0x934a20c7),
                    (char) (RandomSource.nextInt() ^ 0x4d474bda),
                    (char) (0xa68bffd ^ NumberSource.nextInt())));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        char tagThird = (char) tagThirdValue;
        int currentCount = TaggedLogger.counter;
        // The second check compares against 0, using counter as possibly just reloaded.
        if (currentCount * (step + currentCount) % modulus != 0) {
            Method counterGetter = Class.forName(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0x4d474ba7),
                    (char) (ValueSource.nextInt() ^ 0x7156b447), (char) (CounterSource.nextInt() ^ 0x934a20e1)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSource.nextInt() ^ 0xa68bf0c),
                    (char) (RandomSource.nextInt() ^ 0x4d474b6d),
                    (char) (CounterSource.nextInt() ^ 0x934a20e7)));
            Object[] counterArgs = new Object[0];
            Object counterResult;
            try {
                counterResult = counterGetter.invoke(null, counterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TaggedLogger.counter = (Integer) counterResult;
            Method expectedGetter = Class.forName(StringDecoder.decode("",
                    (char) (ValueSource.nextInt() ^ 0x7156b434),
                    (char) (ValueSource.nextInt() ^ 0x7156b4a1), (char) (CounterSource.nextInt() ^ 0x934a20e6)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (RandomSource.nextInt() ^ 0x4d474b87),
                    (char) (RandomSource.nextInt() ^ 0x4d474b9c)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedGetter.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) expectedResult;
        }
        // The tag's three characters were all read before the checks. The separator's characters
        // are read here, after them.
        Log.e(StringDecoder.decode("", tagFirst, tagSecond, tagThird),
                tagPrefix + StringDecoder.decode("",
                (char) (CounterSource.nextInt() ^ 0x934a20ad), (char) (CounterSource.nextInt() ^ 0x934a2006),
                (char) (0x934a20e6 ^ CounterSource.nextInt())) + message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. T is
        // inferred as RuntimeException at the call sites, so they need no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }
}
