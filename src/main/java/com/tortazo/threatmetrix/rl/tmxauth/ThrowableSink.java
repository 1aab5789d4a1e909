package com.tortazo.threatmetrix.rl.tmxauth;

public class ThrowableSink {
   public static int factor = 2;
   public static int pending = 0;
   public static int unit = 1;

   // Does nothing with the given error.
   public static void swallow(Throwable error) {
   }

   public static int getBase() {
      return 9;
   }
}
