/*
 * Converts between hexadecimal strings and byte arrays: hexToBytes turns each pair of characters
 * into a byte through digitValue, and bytesToHex maps each nibble to the lowercase HEX_DIGITS
 * table. The static initialiser and both loops also run arithmetic checks over the shared public
 * static fields counter, step, modulus and expected. When a check fails, the code calls, by
 * reflection, a no-argument static method whose class and method names come from StringDecoder,
 * and stores the Integer it returns in those fields. Because the fields are shared and mutable, a
 * branch taken in one call changes what later checks compute.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
   /**
    * With step 1, modulus 2 and expected 0, each check computes n * (n + 1) % 2. The product of
    * two consecutive integers is even, so the check passes and the reflective branch is skipped;
    * reassigning any of these fields elsewhere changes that outcome.
    */
   public static int modulus = 2;
   public static int step;
   public static int counter;
   public static int expected;

   private static final char[] HEX_DIGITS;
   static {
      try {
         // Here (1 + 91) * 91 = 8372, which is even, so while expected still holds its default 0
         // the branch below is not entered during initialisation.
         HexCodec.counter = 91;
         step = 1;
         int current = HexCodec.counter;
         if ((step + current) * current % modulus != expected) {
            Method method = Class.forName(StringDecoder.decode("",
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bf6e),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b4e8),
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bffe)))
                  .getMethod(StringDecoder.decodeKeyed("",
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b483),
                  (char) (XorSeedProvider.nextInt() ^ 0x4d474b9c)));
            Object result;
            try {
               result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            HexCodec.counter = (Integer) result;
            expected = 9;
         }
         HEX_DIGITS = "0123456789abcdef".toCharArray();
      } catch (Throwable throwable) {
         // Any exception here fails class initialisation. Writing throw before rethrow lets the
         // compiler see that this path ends, so the final HEX_DIGITS field counts as definitely
         // assigned.
         throw rethrow(throwable);
      }
   }

   // Returns the value of a single hex digit, or -1 if the character is not a hex digit.
   private static int digitValue(char c) throws Throwable {
      if ('0' <= c && c <= '9') {
         // Subtracts the code of the range start: '7' is 55, and 55 - 48 = 7.
         return c - 48;
      }

      if ('A' <= c && c <= 'F') {
         // 'A' is 65, so 65 - 55 = 10, and 'F' gives 15.
         return c - 55;
      }

      if ('a' <= c && c <= 'f') {
         Object sumResult;
         sumResult = twentySeven();
         // Here 27 + 1 = 28, and 28 * 27 = 756, which is even, so with modulus 2 and expected 0
         // the remainder matches and the branch is skipped.
         int sum = ((Integer) sumResult).intValue() + step;
         Object factorResult;
         factorResult = twentySeven();
         int product = sum * ((Integer) factorResult).intValue();
         int currentModulus = HexCodec.modulus;
         int remainder = product % currentModulus;
         int currentExpected = HexCodec.expected;
         if (remainder != currentExpected) {
            int currentCounter = HexCodec.counter;
            if ((step + currentCounter) * currentCounter % currentModulus != currentExpected) {
               HexCodec.counter = 91;
               HexCodec.expected = 26;
            }

            HexCodec.counter = 19;
            Method expectedMethod = Class.forName(StringDecoder.decodeKeyed("",
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b497),
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bffe)))
                  .getMethod(StringDecoder.decodeKeyed("",
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b494),
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bffc)));
            Object expectedResult;
            try {
               expectedResult = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            HexCodec.expected = (Integer) expectedResult;
         }

         // 'a' is 97, so 97 - 87 = 10, the same value the uppercase letter gives.
         return c - 87;
      }

      return -1;
   }

   /**
    * Expects an even-length string of hex digits and turns each pair into one byte, high digit
    * first. An empty string gives an empty array. With an odd length, charAt(i + 1) throws
    * StringIndexOutOfBoundsException at the last character. A non-hex character yields -1, so "g0"
    * becomes -1 * 16 + 0 = -16, which is stored as byte 0xF0.
    */
   public static byte[] hexToBytes(String hex) throws Throwable {
      int length = hex.length();
      byte[] bytes = new byte[length / 2];
      int i = 0;

      while (i < length) {
         char highChar = hex.charAt(i);
         Object highResult;
         try {
            highResult = digitValue(highChar);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int high = (Integer) highResult;
         int currentCounter = HexCodec.counter;
         Object stepResult;
         stepResult = one();
         // one() returns 1, so this computes counter * (counter + 1) % modulus, which is 0 while
         // modulus is 2 and so matches zero().
         int check = (currentCounter + ((Integer) stepResult).intValue()) * HexCodec.counter % modulus;
         Object expectedResult;
         expectedResult = zero();
         if (check != ((Integer) expectedResult).intValue()) {
            Method resetMethod = Class.forName(StringDecoder.decodeKeyed("",
                  (char) (XorSeedProvider.nextInt() ^ 0x4d474b8e),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b45d)))
                  .getMethod(StringDecoder.decodeKeyed("",
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b427),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b45b)));
            Object resetResult;
            try {
               resetResult = resetMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            HexCodec.counter = (Integer) resetResult;
            modulus = 6;
         }
         char lowChar = hex.charAt(i + 1);
         Object lowResult;
         try {
            lowResult = digitValue(lowChar);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int low = (Integer) lowResult;
         // For "a7" this gives 10 * 16 + 7 = 167, and the byte cast wraps it to -89, bit pattern
         // 0xA7.
         bytes[i / 2] = (byte) (high * 16 + low);
         i += 2;
         int updated = HexCodec.counter;
         int product = (step + updated) * updated;
         Object modulusResult;
         modulusResult = two();
         if (product % ((Integer) modulusResult).intValue() != expected) {
            HexCodec.counter = 5;
            expected = 28;
         }
      }

      return bytes;
   }

   /**
    * Writes two lowercase characters per byte, so an empty array gives an empty string, and
    * hexToBytes reads the output back into the same bytes.
    */
   public static String bytesToHex(byte[] bytes) throws Throwable {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      int length = bytes.length;

      for (int i = 0; i < length; i++) {
         int current = HexCodec.counter;
         if (current * (step + current) % modulus != 0) {
            HexCodec.counter = 89;
            Method expectedMethod = Class.forName(StringDecoder.decodeKeyed("",
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bfe8),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b45b)))
                  .getMethod(StringDecoder.decode("",
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b4de),
                  (char) (XorBaseProvider.nextInt() ^ 0x934a20d8),
                  (char) (XorBaseProvider.nextInt() ^ 0x934a20e5)));
            Object expectedResult;
            try {
               expectedResult = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            expected = (Integer) expectedResult;
         }

         Object sampleResult;
         sampleResult = twentySeven();
         int sample = (Integer) sampleResult;
         // 27 * 28 = 756 is even, so with modulus 2 this branch is skipped.
         if (sample * (step + sample) % modulus != 0) {
            Method resetMethod = Class.forName(StringDecoder.decodeKeyed("",
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bfdb),
                  (char) (XorKeyProvider.nextInt() ^ 0xa68bffd)))
                  .getMethod(StringDecoder.decode("",
                  (char) (XorSeedProvider.nextInt() ^ 0x4d474bba),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b428),
                  (char) (XorMaskProvider.nextInt() ^ 0x7156b459)));
            Object resetResult;
            try {
               resetResult = resetMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            HexCodec.counter = (Integer) resetResult;
            expected = 5;
         }

         byte b = bytes[i];
         char[] digits = HEX_DIGITS;
         // Shifting a negative byte sign-extends it, so the mask keeps only the high nibble: for
         // 0xA7 (-89), -89 >> 4 is -6, and -6 & 0xf is 10, which gives 'a'.
         builder.append(digits[b >> 4 & 0xf]);
         builder.append(digits[b & 0xf]);
      }

      return builder.toString();
   }

   public static int zero() {
      return 0;
   }

   public static int two() {
      return 2;
   }

   public static int twentySeven() {
      return 27;
   }

   public static int one() {
      return 1;
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException and the cast is erased, so a checked
      // Throwable passes through unchanged.
      throw (T) thrown;
   }
}
