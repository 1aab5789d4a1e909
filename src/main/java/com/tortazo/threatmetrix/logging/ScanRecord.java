/*
 * Holds a title, a suffix, a sorted key set, a stamp and a mode value, and renders them as text.
 * appendTo writes a lead-in chosen by whether mod is positive, then the title, then, when values
 * are given, the hex indices of entries found among the keys, padded to one width by hexWidth
 * through appendMatches. toString joins the title, suffix and stamp. Each method runs a parity
 * guard on this class's public fields, and the guard branches only reassign those fields.
 */
package com.tortazo.threatmetrix.logging;

import com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed;
import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ScanRecord {
    /**
     * These fields are public and writable. With step 1 and modulus 2, every guard product below
     * is even, so the branches stay idle while guardRemainder is 0.
     */
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardValue;
    public static int guardRemainder;
    public static final String label;
    private final String title;
    public final String suffix;
    /**
     * Must be sorted ascending for the binary search in appendMatches. The array is stored as
     * passed, so later changes by the caller show through.
     */
    private final short[] keys;
    private final long stamp;
    /**
     * A positive value selects one lead-in in appendTo, and zero or a negative value selects the
     * other.
     */
    public final int mod;

    static {
        guardValue = 17;
        final String decoded = StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b2611), (char) (RandomSource.nextInt() ^ 0x89ccdf5a));
        // 17 * 18 is 306, which is even, so the block is skipped and label is assigned once below.
        int state = guardValue;
        // Integrity guard; it only updates the state fields
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            guardValue = 59;
            guardRemainder = fiftyFive();
        }
        label = decoded;
    }

    /**
     * Builds an empty record: empty title and suffix, a single zero key, and stamp and mod both 0.
     */
    private ScanRecord() {
        this.title = new StringBuffer().append("").reverse().toString();
        this.suffix = new StringBuffer().append("").reverse().toString();
        this.keys = new short[1];
        this.stamp = 0;
        this.mod = 0;
    }

    public ScanRecord(String title, String suffix, short[] keys, long stamp, int mod) {
        this.title = title;
        this.mod = mod;
        this.keys = keys;
        this.suffix = suffix;
        this.stamp = stamp;
    }

    public static int fiftyFive() {
        return 55;
    }

    // Number of hex digits needed for the given value
    public static int hexWidth(int value) {
        // The bit length is 32 minus the leading zeros, rounded up to whole nibbles: 16 has 27
        // leading zeros, so (35 - 27) / 4 = 2, while 15 gives 1 and 0 gives 0.
        int width = (35 - Integer.numberOfLeadingZeros(value)) / 4;
        int state = guardValue;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardValue = 90;
            guardRemainder = 4;
        }
        return width;
    }

    private void appendMatches(@Nonnull StringBuilder sb, @Nonnull short[] values) {
        if (this.keys == null) {
            return;
        }
        // The width comes from the length, which exceeds every index, so each index fits: 20
        // values give width 2.
        int hexWidth = hexWidth(values.length);
        int value = fiftyFive();
        if (value * (guardStep + value) % guardModulus != 0) {
            guardValue = fiftyFive();
            guardRemainder = fiftyFive();
        }
        for (int i = 0; i < values.length; i++) {
            short s = values[i];
            // A non-negative result means s is among the keys, and repeated values each append
            // their own index.
            if (Arrays.binarySearch(this.keys, s) >= 0) {
                // Indices are written back to back with no separator, so the fixed width is what
                // lets them be split apart again. With width 2, index 5 becomes one padding char
                // followed by "5".
                String hexString = Integer.toHexString(i);
                // Left-pads the index to the common width
                sb.append(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d2890b), (char) (XorShiftSeed.value() ^ 0x9d5b26b5), (char) (RandomSource.nextInt() ^ 0x89ccdf5c)).substring(0, hexWidth - hexString.length())).append(hexString);
            }
        }
    }

    public String getTitle() {
        int state = guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            guardValue = fiftyFive();
            guardRemainder = fiftyFive();
        }
        return this.title;
    }

    /**
     * The two decoded lead-in pieces are always written. The title is skipped when null, and the
     * separator and matched indices are written only when values is non-null.
     */
    public void appendTo(@Nonnull StringBuilder sb, @Nullable short[] values) {
        int state = guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            guardValue = fiftyFive();
            guardRemainder = fiftyFive();
        }
        char first;
        char second;
        char third;
        String prefix;
        // A mod above 0 picks the first set of decoded chars, and any other value picks the
        // second.
        if (this.mod > 0) {
            first = (char) (RandomSource.nextInt() ^ 0x89ccdf9f);
            second = (char) (SeedGenerator.getSeed() ^ 0x20d289a9);
            third = (char) (XorShiftSeed.value() ^ 0x9d5b262c);
            prefix = "";
        } else {
            first = (char) (MaskProvider.getMask() ^ 0x9933cd7b);
            second = (char) (MaskProvider.getMask() ^ 0x9933cd4a);
            third = (char) (SeedGenerator.getSeed() ^ 0x20d28995);
            prefix = "";
        }
        sb.append(StringDecoder.decodeTriple(prefix, first, second, third))
                .append(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d2892e), (char) (XorShiftSeed.value() ^ 0x9d5b2614), (char) (XorShiftSeed.value() ^ 0x9d5b2628)));
        String title = this.title;
        if (title != null) {
            sb.append(title);
        }
        if (values != null) {
            sb.append(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b261a), (char) (0x9d5b262c ^ XorShiftSeed.value())));
            appendMatches(sb, values);
        }
    }

    @Override
    @Nonnull
    public String toString() {
        // StringBuilder appends a null title or suffix as the text "null".
        StringBuilder builder = new StringBuilder().append(this.title).append(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cde4), (char) (SeedGenerator.getSeed() ^ 0x20d2899b))).append(this.suffix);
        int state = guardValue;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardValue = 93;
            guardRemainder = fiftyFive();
        }
        // The stamp goes last, written as a decimal long.
        return builder.append(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d28968), (char) (XorShiftSeed.value() ^ 0x9d5b262e))).append(this.stamp).toString();
    }
}
