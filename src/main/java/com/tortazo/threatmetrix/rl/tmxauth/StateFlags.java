/*
 * Holds static fields shared across the package; the private constructor blocks instantiation.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public class StateFlags {
   public static int sdkInt;
   public static boolean hasKeyGenSpec;
   public static boolean hasKeyStore;
   public static boolean hasSigning;

   private StateFlags() {
      super();
   }
}
