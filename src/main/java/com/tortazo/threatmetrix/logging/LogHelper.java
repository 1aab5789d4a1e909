/*
 * Wraps android.util.Log so that each ERROR or INFO call first asks Log.isLoggable about the tag.
 * INFO calls also check a static disabled flag, which setDisabled writes and isEnabled reads. The
 * varargs overloads first build the text with format, which fills each {} placeholder in order,
 * and then pass it to the plain overloads. buildTag makes class-based tags no longer than the tag
 * limit. NoOpLogger has the same call shapes with empty bodies.
 */
package com.tortazo.threatmetrix.logging;

import android.util.Log;
import com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Logging helpers that check Log.isLoggable() before logging.
 * <br/>
 * INFO logging can be turned off with the setDisabled() method.
 *
 */
public final class LogHelper
{
    /**
     * Log.isLoggable may reject tags longer than 23 characters, so buildTag cuts tags to this
     * length.
     */
    private static final int maxTagLength = 23;

    /**
     * The braces are escaped, so the pattern matches the literal two-character text {} and nothing
     * inside it.
     */
    private static final Pattern placeholderPattern = Pattern.compile( "\\{\\}" );

    private static final boolean verbose = false;

    /**
     * Shared mutable counters that several methods test and may overwrite. With the starting
     * values (46 after static init, step 1, modulus 2, remainder 0), every test in this class
     * yields 0 and leaves them alone, e.g. 46 * 47 = 2162, and 2162 % 2 = 0.
     */
    public static int guardValue = 77;
    public static int guardRemainder;
    public static int guardStep = 1;
    public static int guardModulus = 2;

    /**
     * Starts false. Only the INFO path reads it; the ERROR methods ignore it.
     */
    private static boolean disabled;

    static
    {
        // Both statements below throw; the catch blocks set the initial state.
        try
        {
            // A negative array size throws NegativeArraySizeException, so the catch block always
            // runs.
            int[] arr = new int[-1];
        }
        catch ( Exception negativeSizeException )
        {
            guardValue = returnFortySix();

            int dividend = 3;
            try
            {
                // The loop never finishes an iteration: the first division by zero throws
                // ArithmeticException. This leaves guardValue at 46 and disabled at false.
                while ( true )
                {
                    dividend /= 0;
                }
            }
            catch ( Exception caughtException )
            {
                guardValue = returnFortySix();
                disabled = false;
            }
        }
    }

    private LogHelper()
    {
    }

    /**
     * Logs at the ERROR level if the tag is loggable at that level.
     */
    public static void e(
            String tag,
            String msg )
    {
        // ERROR logging depends only on the platform level for the tag, so setDisabled(true) does
        // not silence it.
        if ( Log.isLoggable( tag, Log.ERROR ) )
        {
            Log.e( tag, msg );
        }
    }

    /**
     * Logs at the ERROR level if the tag is loggable at that level.
     */
    public static void e(
            String tag,
            String msg,
            Throwable tr )
    {
        if ( Log.isLoggable( tag, Log.ERROR ) )
        {
            Log.e( tag, msg, tr );
        }
    }

    /**
     * Logs at the ERROR level after substituting the arguments into the format.
     *
     * @param format Log format containing placeholders
     * @param arguments String arguments to be subbed into placeholders
     */
    public static void e(
            String tag,
            String format,
            String... arguments )
    {
        // The product of two consecutive integers is even, so with modulus 2 this is 0 and the
        // block is skipped.
        if ( ( guardValue * ( guardValue + guardStep ) % guardModulus ) != 0 )
        {
            guardValue = returnFortySix();
            guardRemainder = 79;
        }

        // Casting to Object[] passes the String array as format's varargs array itself, not as one
        // element of it.
        e( tag, LogHelper.format( format, ( Object[] ) arguments ) );
    }

    /**
     * Logs at the INFO level unless logging is disabled or the tag is not loggable.
     */
    public static void i(
            String tag,
            String msg )
    {
        // Returns false while disabled is set, without asking Log.
        if ( isLoggable( tag, Log.INFO ) )
        {
            if ( ( ( ( returnFortySix() ) + guardStep ) * returnFortySix() ) % guardModulus != guardRemainder )
            {
                guardValue = returnFortySix();
                guardRemainder = 43;
            }
            Log.i( tag, msg );
        }
    }

    /**
     * Logs at the INFO level unless logging is disabled or the tag is not loggable.
     */
    public static void i(
            String tag,
            String msg,
            Throwable tr )
    {
        if ( isLoggable( tag, Log.INFO ) )
        {
            Log.i( tag, msg, tr );
        }
    }

    /**
     * Logs at the INFO level after substituting the arguments into the format.
     *
     * @param format Log format containing placeholders
     * @param arguments String arguments to be subbed into placeholders
     */
    public static void i(
            String tag,
            String format,
            String... arguments )
    {
        // Formatting errors, such as a placeholder count mismatch, are thrown before the disabled
        // or loggable check is made.
        i( tag, LogHelper.format( format, ( Object[] ) arguments ) );
    }

    /**
     * Substitutes the placeholders in msg with the arguments in args, in order.
     * Returns an empty string if msg or args is null and throws
     * InvalidParameterException if the placeholder and argument counts differ.
     */
    public static String format(
            @Nullable String msg,
            @Nullable Object... args )
    {
        // A null message or a null argument array yields an empty string; nothing is thrown.
        if ( msg != null && args != null )
        {
            Matcher matcher = placeholderPattern.matcher( msg );
            StringBuffer sb = new StringBuffer();
            // Each argument takes the next {} match from left to right.
            for ( Object arg : args )
            {
                if ( matcher.find() )
                {
                    String replacement;
                    if ( arg != null )
                    {
                        replacement = String.valueOf( arg );

                        // Without quoting, a $ or \ in the argument would be read by
                        // appendReplacement as a group reference or escape.
                        replacement = Matcher.quoteReplacement( replacement );
                    }
                    else
                    {
                        // A null argument is replaced with a fixed text that StringDecoder builds
                        // from these computed characters.
                        replacement = StringDecoder.decodeTriple( "",
                                (char) (SeedGenerator.getSeed() ^ 0x20d28948),
                                (char) (SeedGenerator.getSeed() ^ 0x20d289b1),
                                (char) (MaskProvider.getMask() ^ 0x9933cdc3) );

                    }

                    matcher.appendReplacement( sb, replacement );
                }
                else
                {
                    // More arguments than placeholders: find fails before all arguments are used,
                    // so the method throws.
                    InvalidParameterException exception = new InvalidParameterException( StringDecoder.decodePair( "",
                            (char) (SeedGenerator.getSeed() ^ 0x20d289ca),
                            (char) (RandomSource.nextInt() ^ 0x89ccdf5c) ) );
                    if ( ( ( guardValue + guardStep ) * guardValue ) % guardModulus != guardRemainder )
                    {
                        guardValue = 83;

                        guardRemainder = 44;
                    }
                    throw exception ;
                }
            }
            // Fewer arguments than placeholders: a {} is still left after the loop, so the method
            // throws.
            if ( matcher.find() )
            {
                throw new InvalidParameterException(StringDecoder.decodeTriple("",
                        (char) (SeedGenerator.getSeed() ^ 0x20d28998),
                        (char) (XorShiftSeed.value() ^ 0x9d5b26c9),
                        (char) (XorShiftSeed.value() ^ 0x9d5b2628)) );

            }
            // Example: format("a {} b {}", "x", "y") fills both matches and appends the empty
            // tail, giving "a x b y". A message without {} and no arguments comes back unchanged.
            return matcher.appendTail( sb ).toString();
        }
        else
        {
            return "";
        }
    }

    private static final boolean isLoggable(
            String tag,
            int level )
    {
        if ( !disabled )
        {
            // (46 + 1) * 46 % 2 is 0, which equals the default guardRemainder of 0, so the block
            // is skipped.
            if ( ( ( guardValue + guardStep ) * guardValue ) % guardModulus != guardRemainder )
            {
                guardValue = returnFortySix();
                guardRemainder = 99;
            }
            return Log.isLoggable( tag, level );
        }
        else
        {
            return false;
        }
    }

    public static boolean isEnabled()
    {
        // Same parity test as in the varargs e; the result depends only on the disabled flag.
        if ( ( guardValue * ( guardValue + guardStep ) ) % guardModulus != 0 )
        {
            guardValue = returnFortySix();
            guardRemainder = 29;
        }
        return !disabled;
    }

    public static void setDisabled(
            boolean disabled )
    {
        // Plain static write with no synchronization. Afterwards, i calls fall through without
        // touching Log.
        LogHelper.disabled = disabled;
    }

    @Nonnull
    public static String buildTag(
            @Nonnull
                    Class clazz )
    {
        // The tag is a short decoded prefix followed by the class's simple name. For anonymous
        // classes, getSimpleName returns an empty string.
        String tag = StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cd32),
                (char) (RandomSource.nextInt() ^ 0x89ccdf5f)) + clazz.getSimpleName();
        if ( tag.length() > maxTagLength )
        {
            if ( ( ( guardValue + guardStep ) * guardValue ) % guardModulus != guardRemainder )
            {
                guardValue = 24;

                guardRemainder = 41;
            }
            // Keeps the first 23 characters, so the end of a long class name is dropped.
            tag = tag.substring( 0,
                    maxTagLength );
        }
        return tag;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnFortySix() {
        return 46;
    }

    /**
     * Mirrors the logging call shapes but discards everything. Its guard fields are separate from,
     * and hide, the outer class's fields of the same names.
     */
    public static class NoOpLogger
    {
        public static int guardStep = 1;
        public static int guardModulus = 2;
        public static int guardValue = 4;

        private NoOpLogger()
        {
        }

        public static void e(
                String tag,
                String format )
        {
        }

        public static void e(
                String tag,
                String format,
                Object arg )
        {
        }

        public static void e(
                String tag,
                String format,
                Object argOne,
                Object argTwo )
        {
        }

        public static void e(
                String tag,
                String msg,
                Throwable tr )
        {
        }

        public static void d(
                String tag,
                String format )
        {
        }

        public static void d(
                String tag,
                String format,
                Object arg )
        {
        }

        public static void d(
                String tag,
                String msg,
                Throwable tr )
        {
        }

        @Nonnull
        private static String appendSuffix(
                String tag )
        {
            // Adds a two-character decoded suffix. The test below computes 4 * (1 + 4) = 20, and
            // 20 % 2 = 0, so the fields keep their values.
            String newTag = tag + 
            		StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf64),
                    (char) (XorShiftSeed.value() ^ 0x9d5b262f));
            if ( ( guardValue * ( guardStep + guardValue ) ) % guardModulus != 0 )
            {
                guardValue = 33;
                guardStep = returnFortyTwo();
            }
            return newTag;
        }

        public static int returnFortyTwo() {
            return 42;
        }
    }
}
