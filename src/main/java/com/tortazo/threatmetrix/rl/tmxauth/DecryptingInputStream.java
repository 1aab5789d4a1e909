/*
 * Decrypts bytes from a wrapped stream through the given Cipher, relying on CipherInputStream for
 * reading and overriding only the count of available bytes.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
   public static int two = 2;
   public static int spare;
   public static int one = 1;
   public static int twentyFour = 24;

   public DecryptingInputStream(InputStream stream, Cipher cipher) {
      super(stream, cipher);
   }

   public static int two() {
      return 2;
   }

   public static int eighty() {
      return 80;
   }

   // Reports the bytes available on the underlying stream.
   @Override
   public int available() throws IOException {
      // This counts encrypted bytes the cipher has not yet processed, not plaintext that is ready
      // to be read.
      return this.in.available();
   }
}
