package com.tortazo.threatmetrix.rl.tmxauth;

public class StateFlags {
   public static int level;
   public static boolean isActive;
   public static boolean isEnabled;
   public static boolean isReady;

   private StateFlags() {
      super();
   }
}
