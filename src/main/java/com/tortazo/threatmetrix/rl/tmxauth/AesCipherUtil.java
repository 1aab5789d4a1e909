/*
 * Encrypts and decrypts byte arrays, and sets up decryption of streams, with AES in CBC mode with
 * PKCS5 padding, using a raw key and IV from the caller. Each public method builds the key and IV
 * specs, checks arithmetic over the shared static fields counter, step, modulus and expected, and
 * may then reflectively call a static no-argument method whose class and method names come from
 * StringDecoder, storing the int it returns back into those fields. The cipher never reads those
 * fields. Failures pass through rethrow, so the original exception reaches the caller unchanged.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

  /**
   * Shared guard state, read and overwritten by every public method and by toIOException; with
   * counter 94, step 1, modulus 2 and expected starting at 0, each guard below evaluates to 0 and
   * its reflective branch is skipped unless other code changes these fields.
   */
  public static int step = 1;
  public static int expected;
  public static int counter = 94;
  public static int modulus = 2;

  public static byte[] encrypt(byte[] input, byte[] key, byte[] iv)
          throws NoSuchAlgorithmException, NoSuchPaddingException,
          InvalidKeyException, InvalidAlgorithmParameterException,
          IllegalBlockSizeException, BadPaddingException {
    try {
      IvParameterSpec ivSpec = new IvParameterSpec(iv);
      SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

      int current = counter;
      int currentStep = step;
      // With the starting values: (94 + 1) * 94 = 8930, and 8930 % 2 = 0, which matches expected
      // 0.
      int product = (current + currentStep) * current;
      if ((currentStep + current) * current % modulus != expected) {
        // The class and method names are built from characters that are IntSource and SlotRandom
        // outputs XORed with constants; the static method found this way is invoked and its int
        // result replaces counter.
        Method method = Class.forName(StringDecoder.decode("",
        (char)(IntSourceB.nextInt() ^ 0x4d474b17),
        (char)(IntSourceA.nextInt() ^ 0xa68bfd5),
        (char)(IntSourceB.nextInt() ^ 0x4d474b90)))
        .getMethod(StringDecoder.decodeKeyed("",
        (char)(IntSourceB.nextInt() ^ 0x4d474ba7),
        (char)(SlotRandom.nextInt() ^ 0x934a20e9)));
        counter = invokeForInt(method);
        expected = 82;
      }
      // While step is 1 and modulus is 2, product is counter * (counter + 1), a product of
      // consecutive integers and so even, so this branch is skipped.
      if (product % modulus != 0) {
        Method method = Class.forName(StringDecoder.decodeKeyed("",
        (char)(SlotRandom.nextInt() ^ 0x934a2086),
        (char)(IntSourceB.nextInt() ^ 0x4d474b90)))
        .getMethod(StringDecoder.decodeKeyed("",
        (char)(IntSourceB.nextInt() ^ 0x4d474b65),
        (char)(IntSourceA.nextInt() ^ 0xa68bffc)));
        counter = invokeForInt(method);
        Method expectedMethod = Class.forName(StringDecoder.decode("",
        (char)(SlotRandom.nextInt() ^ 0x934a2081),
        (char)(IntSourceA.nextInt() ^ 0xa68bf75),
        (char)(IntSourceB.nextInt() ^ 0x4d474b91)))
        .getMethod(StringDecoder.decode("",
        (char)(IntSourceC.nextInt() ^ 0x7156b418),
        (char)(IntSourceA.nextInt() ^ 0xa68bf76),
        (char)(IntSourceC.nextInt() ^ 0x7156b45e)));
        expected = invokeForInt(expectedMethod);
      }

      // A new Cipher is made on each call, so no cipher state is shared between calls or threads;
      // init rejects an IV that is not 16 bytes and a key that is not 16, 24 or 32 bytes.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

      // Output is padded up to the next multiple of 16, e.g. a 20-byte input gives 32 bytes and a
      // 16-byte input gives 32 bytes.
      return cipher.doFinal(input);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static byte[] decrypt(byte[] input, byte[] key, byte[] iv)
          throws NoSuchAlgorithmException, NoSuchPaddingException,
          InvalidKeyException, InvalidAlgorithmParameterException,
          IllegalBlockSizeException, BadPaddingException {
    try {
      IvParameterSpec ivSpec = new IvParameterSpec(iv);

      // 58 + 1 = 59, and 59 * 58 = 3422, which is even, so with modulus 2 and expected 0 the
      // branch is skipped.
      int sum = constantFiftyEight() + step;
      if (sum * constantFiftyEight() % modulus != expected) {
        counter = 16;
        Method expectedMethod = Class.forName(StringDecoder.decodeKeyed("",
        (char)(IntSourceC.nextInt() ^ 0x7156b442),
        (char)(IntSourceA.nextInt() ^ 0xa68bff8)))
        .getMethod(StringDecoder.decodeKeyed("",
        (char)(IntSourceA.nextInt() ^ 0xa68bf4a),
        (char)(IntSourceA.nextInt() ^ 0xa68bff2)));
        expected = invokeForInt(expectedMethod);
      }
      SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

      int current = counter;
      if (current * (step + current) % modulus != 0) {
        Method method = Class.forName(StringDecoder.decode("",
        (char)(IntSourceC.nextInt() ^ 0x7156b40d),
        (char)(IntSourceB.nextInt() ^ 0x4d474beb),
        (char)(IntSourceB.nextInt() ^ 0x4d474b92)))
        .getMethod(StringDecoder.decode("",
        (char)(IntSourceB.nextInt() ^ 0x4d474ba0),
        (char)(IntSourceA.nextInt() ^ 0xa68bfa1),
        (char)(SlotRandom.nextInt() ^ 0x934a20e5)));
        counter = invokeForInt(method);
        expected = 33;
      }

      cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

      // The input length must be a multiple of 16, and the padding is checked and stripped here,
      // so a wrong key or corrupted data usually ends in BadPaddingException.
      return cipher.doFinal(input);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static InputStream decryptStream(InputStream input, byte[] key, byte[] iv)
          throws IOException {
    try {
      IvParameterSpec ivSpec;
      SecretKeySpec skeySpec;
      try {
        ivSpec = new IvParameterSpec(iv);
        skeySpec = new SecretKeySpec(key, "AES");
      } catch(Exception e) {
        // Key or IV construction errors are turned into IOException to fit this method's throws
        // clause.
        throw toIOException(e);
      }

      int current = counter;
      if((current + constantOne()) * counter % modulus != expected) {
        counter = 45;
        Method expectedMethod = Class.forName(StringDecoder.decode("",
        (char)(IntSourceB.nextInt() ^ 0x4d474b2e),
        (char)(IntSourceB.nextInt() ^ 0x4d474bc0),
        (char)(SlotRandom.nextInt() ^ 0x934a20e2)))
        .getMethod(StringDecoder.decode("",
        (char)(IntSourceC.nextInt() ^ 0x7156b462),
        (char)(IntSourceB.nextInt() ^ 0x4d474b88),
        (char)(IntSourceB.nextInt() ^ 0x4d474b94)));
        expected = invokeForInt(expectedMethod);
      }

      try {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        // The initialized cipher and the caller's stream are handed to DecryptingInputStream; the
        // caller owns and closes the returned stream.
        return new DecryptingInputStream(input, cipher);
      } catch(Exception e) {
        throw toIOException(e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Wraps a setup failure in an IOException carrying the original message.
  private static IOException toIOException(Exception e) {
    // Only the message is copied; the exception is not attached as the cause.
    IOException ie = new IOException(e.getMessage());
    int current = counter;
    if(current * (step + current) % modulus != 0) {
      counter = 90;
      step = 69;
    }
    return ie;
  }

  // Calls a static no-argument method and unwraps exceptions thrown by it.
  private static int invokeForInt(Method method) throws Throwable {
    try {
      // The null receiver works because the method is static; a non-Integer result throws
      // ClassCastException and a null result throws NullPointerException on unboxing.
      return (Integer) method.invoke(null, new Object[0]);
    } catch (InvocationTargetException e) {
      // Passes on the exception the invoked method threw itself, not the reflection wrapper.
      throw e.getCause();
    }
  }

  public static int constantFiftyEight() {
    return 58;
  }

  public static int constantOne() {
    return 1;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked exceptions escape without a
    // throws clause; the RuntimeException return type lets callers write throw rethrow(t) so the
    // compiler sees the path end, though it never returns.
    throw (T) thrown;
  }
}
