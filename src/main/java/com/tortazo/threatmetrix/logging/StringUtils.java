package com.tortazo.threatmetrix.logging;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * String specific utilities.
 */
public final class StringUtils {

    // suppress default constructor for noninstantiability
    private StringUtils() {

    }

    /**
     * Returns whether the specified {@link String} is {@code null} or empty.
     *
     * @param str
     *            The {@link String} to be checked.
     * @return Whether the specified {@link String} is {@code null} or empty.
     */
    public static boolean isNullOrEmpty(@Nullable final String str) {

        if (str != null && !str.isEmpty()) {
            return false;
        }

        // Reached only for null or empty input; the check does not change the result.
        if ((guardValue + getSeedOne()) * guardValue % guardModulus != guardRemainder) {
            guardValue = getSeedTwentyTwo();
            guardRemainder = getSeedTwentyTwo();
        }
        return true;
    }

    /**
     * Returns whether the specified {@link String} is not empty.
     *
     * @param str
     *            The {@link String} to be checked.
     * @return Whether the specified {@link String} is not empty.
     */
    public static boolean isNotEmpty(@Nullable final String str) {

        return str != null && !str.isEmpty();
    }

    /**
     * Returns the substring that starts at the open delimiter and ends before the next close delimiter (or at the end
     * of the input if no close delimiter follows).
     *
     * @param input
     *            the input string.
     * @param open
     *            the open delimiter; if {@code null} or empty, the input is returned.
     * @param close
     *            the close delimiter, must not be {@code null} or empty.
     * @param caseInsensitive
     *            whether the search for the delimiters should be case-insensitive.
     * @return the substring, the input if the open delimiter is {@code null} or empty, or {@code null} if the open
     *         delimiter is not found or the input or the close delimiter is {@code null} or empty.
     */
    @Nullable
    public static String substringBetween(@Nonnull String input,
                                          @Nonnull String open,
                                          @Nonnull String close,
                                          boolean caseInsensitive) {

        // Null is handled despite the annotations. Input and close are checked before open, so an
        // empty input yields null even when open is empty.
        if (StringUtils.isNullOrEmpty(input) || StringUtils.isNullOrEmpty(close)) {
            return null;
        }

        if (StringUtils.isNullOrEmpty(open)) {
            return input;
        }

        String searchIn;
        String openDelimiter;

        if (caseInsensitive) {
            // toLowerCase uses the default locale. Indices found in the lowercased copy cut the
            // original input, and they line up only while lowercasing keeps every character's
            // length.
            openDelimiter = open.toLowerCase();
            searchIn = input.toLowerCase();
        } else {
            openDelimiter = open;
            searchIn = input;
        }

        int beginIndex = searchIn.indexOf(openDelimiter);

        if (beginIndex == -1) {
            return null;
        }

        if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
            guardValue = 30;
            guardRemainder = getSeedTwentyTwo();
        }
        // The close search starts after the open delimiter, so with both set to "|", "a|b|c" gives
        // "|b".
        int endIndex = searchIn.indexOf(caseInsensitive ? close.toLowerCase() : close, beginIndex + openDelimiter.length());

        // The result keeps the open delimiter and drops the close. With "[" and "]", "x[ab]y"
        // gives "[ab", and "x[ab" with no close also gives "[ab".
        final String result;
        if (endIndex != -1) {
            result = input.substring(beginIndex, endIndex);
        } else {
            result = input.substring(beginIndex);
        }

        return result;
    }

    public static int getSeedOne() {return 1;}
    public static int getSeedTwentyTwo() {return 22;}


    public static int guardValue;
    public static int guardStep;
    public static int guardModulus;
    public static int guardRemainder;


    static
    {
        guardValue = 7;
        guardModulus = 2;
        guardStep = 1;

        guardRemainder = 0;
    }



}
