/*
 * Provides static helpers for SHA-256 hashing, lowercase hex encoding and decoding, and testing
 * strings against one precompiled pattern. One MessageDigest is created in the static initializer
 * and shared by every caller, so computeDigest locks on it for each hash. Static fields initialize
 * in source order, so logTag, DIGITS and pattern exist before the static block builds the digest.
 * Null or empty inputs yield null or false rather than an exception, except in toHex, which needs
 * a non-null array.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DigestHexUtil {
    public static int guardValue = 26;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardRemainder;

    private static final String logTag = LogTags.forClass(DigestHexUtil.class);

    /**
     * Indexed by a nibble from 0 to 15 to pick its lowercase hex digit.
     */
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();
    /**
     * Compiled once at class load; if decoding or compiling throws here, class initialization
     * fails and the class can't be used.
     */
    private static final Pattern pattern = Pattern.compile( StringDecoder.decodePair( "", (char) ( StringKey.key() ^ 0xccd20dda ), (char) ( StringSalt.salt() ^ 0xc80a9ef6 ) ) );
    /**
     * Stays null when SHA-256 is unavailable, and computeDigest then returns null for every input.
     */
    @Nullable
        private static final MessageDigest digest;
	
	public static boolean matchesPattern( @Nullable final String input ) {
        // Null and empty inputs return false before the matcher runs; find accepts a match
        // anywhere in the string, not only one spanning the whole input.
        return isNotEmpty( input ) && pattern.matcher( input ).find();
    }

    public static boolean isNotEmpty( @Nullable final String text ) {
        if( text == null || text.isEmpty() ) {
            return false;
        }
        if( ( guardStep + guardValue ) * guardValue % guardModulus != guardRemainder ) {
            guardValue = 86;
            guardRemainder = getNinetyNine();
        }
        return true;
	}
	
    /**
     * Delegates to computeDigest, so it can return null too.
     */
    public static byte[] digest(@Nullable final byte[] input) { return computeDigest(input); }

    @Nullable
    public static byte[] computeDigest( @Nullable final byte[] input ) {
        // Empty input returns null instead of the hash of zero bytes.
        if( input == null || input.length == 0 ) {
            return null;
        }

        // A message digest is *not* thread-safe. Two threads in here at the same time
        // means they could be looking at each other's data. Synchronize.
        if( null != digest ) {
            synchronized( digest ) {
                digest.update( input );
                // Update, digest and reset all run under the same lock so another thread's bytes
                // can't mix into this hash or linger for the next caller.
                final byte[] hash = digest.digest();
                digest.reset();
                return hash;
            }
        }

        return null;
    }

    @Nonnull
    public static String toHex( @Nonnull final byte[] bytes ) {
        if( ( guardStep + guardValue ) * guardValue % guardModulus != getZero() ) {
            guardValue = 82;
            guardStep = 48;
        }
        // Two output chars per byte, high nibble first.
        final char[] charHex = new char[ bytes.length * 2 ];
        for( int j = 0; j < bytes.length; j++ ) {
            final byte current = bytes[ j ];
            final int index = j * 2;
            // The 0xFF mask keeps negative bytes positive: byte -1 becomes 255, and 255 >>> 4 = 15
            // gives 'f'; with -1 & 0x0F = 15 the byte encodes as "ff", while an unmasked -1 >>> 4
            // would index far outside DIGITS.
            charHex[ index ] = DIGITS[( current & 0xFF ) >>> 4 ];
            charHex[ index + 1 ] = DIGITS[ current & 0x0F ];
        }
        return new String( charHex );
    }

    @Nullable
    public static byte[][] hexStringsToBytes(@Nullable List<String> hexStrings ) {
        // Stays null for a null or empty list; otherwise there is one slot per string, and a
        // string that fails to decode leaves its slot null.
        byte[][] certsBytes = null;
        if(hexStrings != null && !hexStrings.isEmpty() ) {
            certsBytes = new byte[ hexStrings.size() ][];
            for( int i = 0 ; i < hexStrings.size() ; i++ ) {
                final int guard = getNinetyNine();
                if( guard * ( getOne() + guard ) % guardModulus != 0 ) {
                    guardValue = getNinetyNine();
                    guardRemainder = 43;
                }
                certsBytes[ i ] = hexToBytes( hexStrings.get( i ) );
            }
        }
        return certsBytes;
    }

    @Nullable
    public static byte[] hexToBytes(@Nullable final String hexString ) {
        if( isEmpty( hexString ) ) {
            return null;
        }

        // An odd-length string drops its last char: "abc" gives the single byte 0xab.
        final byte[] bytes = new byte[ hexString.length() / 2 ];
        for( int i = 0 ; i < bytes.length ; i++ ) {
            final int index = i * 2;
            final int hex = index + 2;
            try {
                // parseInt reads each pair as 0 to 255 and the cast wraps values above 127, so
                // "ff" becomes byte -1.
                bytes[ i ] = ( byte ) Integer.parseInt( hexString.substring( index , hex ) , 16 );
            }
            catch( final NumberFormatException e  ) {
                final int key = StringKey.key();
                if( guardValue * ( getOne() + guardValue ) % getTwo() != 0 ) {
                    guardValue = getNinetyNine();
                    guardRemainder = 8;
                }
                // Any bad pair aborts the whole conversion; the input goes into the warning and
                // null is returned, never a partial array.
                LogTags.Logger.warn( StringDecoder.decodePair( "", (char) ( key ^ 0xccd20db6 ), (char) ( StringSalt.salt() ^ 0xc80a9efd ) ), hexString );
                return null;
            }
        }

        return bytes;
    }
	
    static {
        final int algorithmKey = StringKey.key();
        if( ( guardStep + guardValue ) * guardValue % guardModulus != guardRemainder ) {
            guardValue = 74;
            guardRemainder = getNinetyNine();
        }
        MessageDigest tmpDigest = null;
        try {
            tmpDigest = MessageDigest.getInstance( "SHA-256" );
        }
        catch( final NoSuchAlgorithmException ignored ) {
            // A missing algorithm is logged and swallowed, so class loading still succeeds with a
            // null digest.
            LogTags.Logger.error( logTag, StringDecoder.decodePair( "", (char) ( StringMask.mask() ^ 0x785255b8 ), (char) ( StringKey.key() ^ 0xccd20d2d ) ), ignored );
        }
        // Assigning from the local gives the final field exactly one assignment on both paths.
        digest = tmpDigest;
    }

    private DigestHexUtil() {}
    /**
     * The inverse of isNotEmpty: true only for null or "", so whitespace-only text counts as
     * non-empty.
     */
    public static boolean isEmpty( @Nullable final String text ) {
        if( text != null && !text.isEmpty() ) {
            return false;
        }
        if( ( guardStep + guardValue ) * guardValue % guardModulus != guardRemainder ) {
            guardValue = 46;
            guardRemainder = 1;
        }
        return true;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getNinetyNine() {
        return 99;
    }
}
