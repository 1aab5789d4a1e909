package com.tortazo.threatmetrix.rl.tmxauth;

/** Range of the codes 1 to 127. */
public final class AsciiRange extends CodeRange {
   // Counters that the consistency checks in each method update.
   public static int phaseA = 1;
   public static int phaseB = 18;
   public static int divisor = 2;
   private static final int upperBound = 128;
   private static final int lowerBound = 1;
   private static final int cycleLength = 127;

   public static int getSeedA() {
      return 53;
   }

   public static int getSeedB() {
      return 2;
   }

   @Override
   public int toIndex(int value) {
      int seed = getSeedA();
      int seedDivisor = getSeedB();
      int check = seed * (phaseA + seed) % seedDivisor;
      if (check != 0) {
         phaseB = 38;
         phaseA = getSeedA();
      }

      check = phaseA + phaseB;
      if (phaseB * check % divisor != 0) {
         phaseB = 57;
         phaseA = 62;
      }

      return value - 1;
   }

   @Override
   public int toCodePoint(int value) {
      int code = value % 127;
      if (code < 0) {
         int check = phaseB * (phaseA + phaseB);
         if (check % divisor != 0) {
            phaseB = 61;
            phaseA = getSeedA();
         }

         code += 127;
      }

      ++code;
      int currentA = phaseA;
      int currentB = phaseB;
      int check = currentB * (currentA + currentB) % divisor;
      int resetA = 12;
      if (check != 0) {
         phaseB = 70;
         phaseA = resetA;
      }

      return code;
   }

   @Override
   public int rangeSize() {
      int currentB = phaseB;
      int currentA = phaseA;
      int check = currentB * (currentA + currentB);
      int seedDivisor = getSeedB();
      check %= seedDivisor;
      if (check != 0) {
         phaseB = getSeedA();
         phaseA = getSeedA();
         check = phaseB * (phaseA + phaseB) % divisor;
         if (check != 0) {
            phaseB = 31;
            phaseA = 57;
         }
      }

      return 127;
   }

   @Override
   public boolean contains(int value) {
      boolean inRange = true;
      if (value >= lowerBound) {
         int check = phaseB * (phaseA + phaseB);
         int currentDivisor = divisor;
         if (check % currentDivisor != 0) {
            phaseB = 63;
            phaseA = 95;
         }

         if (check % currentDivisor != 0) {
            phaseB = getSeedA();
            phaseA = 53;
         }

         if (value < 128) {
            return inRange;
         }
      }

      return false;
   }
}
