/*
 * Creates signing key pairs in an Android key store and reports whether a private key lives in
 * secure hardware. createKeyPair builds a KeyGenParameterSpec from the alias, certificate subject,
 * serial and validity window, optionally adds an attestation challenge and a user-authentication
 * requirement, generates the pair and, when verifyHardwareKeystore is set, passes the private key
 * to isHardwareBacked. Both methods answer with false or null instead of throwing: they stop early
 * when StateFlags.hasKeyGenSpec is false and catch Throwable around the key store calls. The
 * static counter, step, modulus and expected fields are shared arithmetic state that checks in the
 * static initializer and catch blocks may rewrite.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

public class SecureKeyPairs {
   private static final String tag = LogUtil.tagFor(SecureKeyPairs.class);
   // Counters that the consistency checks below update.
   public static int counter = 26;
   public static int modulus = 2;
   public static int step = 1;
   /**
    * Remainder that the check in createKeyPair's last catch compares against; it starts at 0 and
    * may be set to 33 by getOffset.
    */
   public static int expected;

   private SecureKeyPairs() {
   }

   public static boolean isHardwareBacked( @Nullable PrivateKey privateKey, String  androidKeyStore) {
      // With no KeyGenParameterSpec support the method logs and returns false before looking at
      // the key, so null and non-null keys get the same answer.
      if(!StateFlags.hasKeyGenSpec) {
         LogUtil.Logger.d(tag, StringDecoder.decode("", (char) (KeyFeed.feedKey() ^ 0x934a2073), (char) (KeyFeed.feedKey() ^ 0x934a20e5), (char) (KeyFeed.feedKey() ^ 0x934a20e0)));
         return false;
      } else if (privateKey == null) {
          return false;
      } else if (StateFlags.sdkInt >= 23) {
         try {
            // The factory is requested for the key's own algorithm from the named provider, so
            // androidKeyStore must name a registered provider, otherwise NoSuchProviderException
            // leads to false.
            KeyFactory keyFactory = KeyFactory.getInstance(privateKey.getAlgorithm(), androidKeyStore);
            KeyInfo keyInfo = keyFactory.getKeySpec(privateKey, KeyInfo.class);
            LogUtil.Logger.d(tag, StringDecoder.decodeKeyed("", (char) (KeyFeed.feedKey() ^ 0x934a205b), (char) (KeyStream.streamKey() ^ 0xa68bff3)) + keyInfo.isInsideSecureHardware());
            return keyInfo.isInsideSecureHardware();
         } catch (NoSuchAlgorithmException e) {
            LogUtil.Logger.warn(tag, StringDecoder.decode("", (char) (KeyFeed.feedKey() ^ 0x934a2046), (char) (KeyStream.streamKey() ^ 0xa68bfa4), (char) (KeyMask.maskKey() ^ 0x4d474b94)), e.toString());
             if (counter * (step + counter) % modulus != 0) {
                 counter = getOffset();
                 step = getOffset();
             }
            return false;
         } catch (NoSuchProviderException e) {
            LogUtil.i(tag, StringDecoder.decodeKeyed("", (char) (KeyMask.maskKey() ^ 0x4d474be3), (char) (KeyStream.streamKey() ^ 0xa68bff9)) + "{}", e.toString());
            return false;
         } catch (InvalidKeySpecException e) {
            LogUtil.i(tag, StringDecoder.decodeKeyed("", (char) (KeyMask.maskKey() ^ 0x4d474be3), (char) (KeyStream.streamKey() ^ 0xa68bff9)) + "{}", e.toString());
            return false;
         } catch (Throwable e) {
            LogUtil.e(tag, StringDecoder.decodeKeyed("", (char) (KeyFeed.feedKey() ^ 0x934a2089), (char) (KeySeed.seedKey() ^ 0x7156b459)) + "{}", e.toString());
            return false;
         }
      } else {
          return false;
      }
   }

   public static KeyPair createKeyPair(@Nonnull String keyAlgorithm, String androidKeyStore, @Nonnull String seAlias, @Nonnull String cnSuffix, @Nonnull BigInteger certSerialNumber, @Nonnull Calendar notBefore, @Nonnull Calendar notAfter, boolean isFingerprintAllowed, boolean verifyHardwareKeystore, @Nonnull byte[] challenge) {
      if(!StateFlags.hasKeyGenSpec) {
         LogUtil.Logger.d(tag, StringDecoder.decodeKeyed("", (char) (KeyStream.streamKey() ^ 0xa68bf2e), (char) (KeyStream.streamKey() ^ 0xa68bffb)));
         return null;
      } else if(!KeyChain.isKeyAlgorithmSupported(keyAlgorithm)) {
         return null;
      } else {
         try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm, androidKeyStore);
            // The key may only sign, using SHA-256, and its certificate carries the caller's
            // serial number, the subject CN= followed by cnSuffix as given, and the notBefore and
            // notAfter dates.
            KeyGenParameterSpec.Builder builder = (new KeyGenParameterSpec.Builder(seAlias, KeyProperties.PURPOSE_SIGN)).setDigests(new String[]{"SHA-256"}).setCertificateSerialNumber(certSerialNumber).setCertificateSubject(new X500Principal("CN=" + cnSuffix)).setCertificateNotBefore(notBefore.getTime()).setCertificateNotAfter(notAfter.getTime());
            // Attestation challenges are applied only from API level 24; below that the challenge
            // argument goes unused.
            if(StateFlags.sdkInt >= 24) {
               AttestationHelper.applyAttestationChallenge(builder, challenge);
            }

            // A signature padding is set only when keyAlgorithm equals this decoded name; other
            // algorithms keep the builder's default.
            if(StringDecoder.decodeKeyed("", (char) (KeyFeed.feedKey() ^ 0x934a2087), (char) (KeyFeed.feedKey() ^ 0x934a20e3)).equals(keyAlgorithm)) {
               builder.setSignaturePaddings(new String[]{StringDecoder.decodeKeyed("", (char) (KeyFeed.feedKey() ^ 0x934a20a4), (char) (KeyMask.maskKey() ^ 0x4d474b97))});
            }

            // With isFingerprintAllowed the private key becomes usable only for 60 seconds after
            // each user authentication.
            if(isFingerprintAllowed) {
               builder.setUserAuthenticationRequired(true);
               builder.setUserAuthenticationValidityDurationSeconds(60);
            }

            // build() is called after every builder setting, so all of them reach the generator.
            generator.initialize(builder.build());
            KeyPair keyPair = generator.generateKeyPair();
            if(keyPair == null) {
               return keyPair;
            } else if(verifyHardwareKeystore && !isHardwareBacked(keyPair.getPrivate(), androidKeyStore)) {
               return null;
            } else {
               return keyPair;
            }
         } catch (InvalidAlgorithmParameterException e) {
            LogUtil.i(tag, StringDecoder.decode("", (char) (KeyStream.streamKey() ^ 0xa68bf87), (char) (KeySeed.seedKey() ^ 0x7156b489), (char) (KeyMask.maskKey() ^ 0x4d474b93)) + "{}", e.toString());
         } catch (NoSuchAlgorithmException e) {
            LogUtil.Logger.e(tag, StringDecoder.decode("", (char) (KeySeed.seedKey() ^ 0x7156b4cd), (char) (KeyMask.maskKey() ^ 0x4d474bba), (char) (KeyFeed.feedKey() ^ 0x934a20e2)), e.toString());
         } catch (NoSuchProviderException e) {
            LogUtil.i(tag, StringDecoder.decode("", (char) (KeyStream.streamKey() ^ 0xa68bf87), (char) (KeySeed.seedKey() ^ 0x7156b489), (char) (KeyMask.maskKey() ^ 0x4d474b93)) + "{}", e.toString());
         } catch (Throwable e) {
            int feedKey = KeyFeed.feedKey();
             if (counter * (step + counter) % getDivisor() != expected) {
                 counter = getOffset();
                 expected = getOffset();
             }
            LogUtil.e(tag, StringDecoder.decode("", (char) (feedKey ^ 0x934a2066), (char) (KeySeed.seedKey() ^ 0x7156b490), (char) (KeyFeed.feedKey() ^ 0x934a20e1)) + "{}", e.toString());
         }

         // Every caught exception ends here, so null can mean missing support, an unsupported
         // algorithm, failed generation or a failed hardware check, and callers cannot tell which.
         return null;
      }
   }

   static {
       // With the initial counter 26, step 1 and modulus 2, 26 * 27 = 702 is even, so this branch
       // does not run when the class loads.
       if (counter * (step + counter) % modulus != 0) {
           counter = getOffset();
           expected = getOffset();
       }
   }

    public static int getOffset() {
        return 33;
    }

    public static int getDivisor() {
        return 2;
    }
}
