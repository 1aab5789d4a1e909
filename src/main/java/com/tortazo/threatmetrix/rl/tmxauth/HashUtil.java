/*
 * Provides null-safe string checks, marker-based substring extraction, lowercase hex encoding and
 * a SHA-256 hex digest. digestHex uses the hash from the shared TmxAuthGatherer instance whenever
 * that instance reports ready. Otherwise it falls back to a single MessageDigest that a static
 * block creates once and all callers share under a lock. That digest is created only if the
 * gatherer was not ready when this class was initialised; in the other case it stays null.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Internal utility helpers for String/byte handling and hashing.
 */
public class HashUtil {
    private static final String TAG = TmxLog.tagFor(HashUtil.class);

    private HashUtil() {
    }

    // State for the opaque predicates below; it never changes a result.
    public static int modulus = 2;

    public static int step = 1;

    public static int counter = 4;

    public static int expected;

    /**
     * Returns true when the supplied string is null or empty.
     */
    public static boolean isNullOrEmpty(@Nullable String str) {
        // Returns false only for a non-empty string; both null and "" fall through to true.
        if (str != null) {
            if (!str.isEmpty()) {
                return false;
            }
            int current = counter;
            if (current * (step + current) % modulus != 0) {
                counter = resetValue();
                expected = 98;
            }
        }
        return true;
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    static {
        TmxLog.i(TAG, StringDecoder.decodeKeyed("",
                (char) (KeySource.key() ^ 0x934a203a), (char) (MaskSource.mask() ^ 0x7156b450)));
    }

    /**
     * Returns the part of content that starts at startMarker and ends before endMarker,
     * or runs to the end when endMarker is not found after it.
     */
    @Nullable
    public static String substringBetween(@Nonnull String content, @Nonnull String startMarker, @Nonnull String endMarker, boolean ignoreCase) {
        int current = counter;
        if ((step + current) * current % modulus != expected) {
            counter = resetValue();
            expected = resetValue();
        }
        // Null or empty content or end marker yields null, and an empty start marker returns the
        // whole content. For example, content "Key=abc;x" with start "key=", end ";" and
        // ignoreCase true finds the start at 0 and the end at 7, and returns "Key=abc", which
        // keeps the start marker and the original case.
        if (!isNullOrEmpty(content) && !isNullOrEmpty(endMarker)) {
            if (isNullOrEmpty(startMarker)) {
                return content;
            }
            String c = content;
            String s = startMarker;
            if (ignoreCase) {
                c = content.toLowerCase();
                s = startMarker.toLowerCase();
            }
            int startIndex = c.indexOf(s);
            if (startIndex == -1) {
                return null;
            }
            // The end marker is searched for only after the whole start marker. In "abxb" with
            // start "ab" and end "b", the search skips the b inside the start, stops at 3 and
            // returns "abx".
            int endIndex = c.indexOf(ignoreCase ? endMarker.toLowerCase() : endMarker, startIndex + s.length());
            if (endIndex != -1) {
                return content.substring(startIndex, endIndex);
            }
            return content.substring(startIndex);
        }
        return null;
    }

    /**
     * Returns true when the supplied string is neither null nor empty.
     */
    public static boolean isNotEmpty(@Nullable String str) {
        boolean nonEmpty;
        if (str != null && !str.isEmpty()) {
            int current = counter;
            if ((step + current) * current % modulus != expected) {
                counter = resetValue();
                expected = resetValue();
            }
            nonEmpty = true;
        } else {
            nonEmpty = false;
        }
        return nonEmpty;
    }

    /**
     * Converts bytes to a hex string using the decoded digit alphabet.
     */
    @Nonnull
    public static String toHex(@Nonnull byte[] data) {
        char[] buf = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            if ((resetValue() + step) * resetValue() % modulus != expected) {
                expected = resetValue();
            }
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and encodes as
            // "ff", and 10 encodes as "0a". The output is always twice the input length.
            int v = data[i] & 0xFF;
            buf[i * 2] = HEX_DIGITS[v >>> 4];
            buf[i * 2 + 1] = HEX_DIGITS[v & 0x0f];
        }
        return new String(buf);
    }

    /**
     * Computes a hex digest of the supplied bytes, or null for null or empty input.
     */
    @Nullable
    public static String digestHex(@Nullable byte[] data) {
        // Null and empty input both return null rather than the hash of nothing.
        if (data == null || data.length == 0) {
            return null;
        }
        if (TmxAuthGatherer.getInstance().isReady()) {
            return TmxAuthGatherer.getInstance().sha256Hex(data);
        }
        // When the gatherer is not ready and no local digest exists, the method has no way to hash
        // and returns null.
        if (digest == null) {
            return null;
        }
        // MessageDigest keeps internal state, so the shared instance is locked while it is fed,
        // finished and reset for the next caller.
        synchronized (digest) {
            digest.update(data);
            byte[] hash = digest.digest();
            digest.reset();
            return toHex(hash);
        }
    }

    @Nullable
    private static final MessageDigest digest;
    static {
        MessageDigest d = null;
        if (!TmxAuthGatherer.getInstance().isReady()) {
            char firstKey = (char) (SeedSource.seed() ^ 0x4d474b34);
            char secondKey = (char) (SeedSource.seed() ^ 0x4d474b82);
            int type = OffsetSource.offset() ^ 0xa68bffa;
            if ((resetValue() + step) * resetValue() % modulus != baseValue()) {
                counter = resetValue();
                expected = resetValue();
            }
            TmxLog.i(TAG, StringDecoder.decode("", firstKey, secondKey, (char) type));
            // If SHA-256 is unavailable, the error is logged and digest stays null, which makes
            // digestHex return null on the fallback path.
            try {
                d = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                TmxLog.ErrorLog.e(TAG, StringDecoder.decodeKeyed("",
                        (char) (MaskSource.mask() ^ 0x7156b49d),
                        (char) (OffsetSource.offset() ^ 0xa68bffa)), e);
            }
        }
        digest = d;
    }

    public static int baseValue() {
        return 0;
    }

    public static int resetValue() {
        return 1;
    }
}
