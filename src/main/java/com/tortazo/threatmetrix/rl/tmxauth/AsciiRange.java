/*
 * Maps between the codes 1 through 127 and zero-based positions: toIndex subtracts one,
 * toCodePoint wraps any integer back into 1..127, rangeSize reports 127 and contains tests
 * membership. Each method also runs parity checks on the shared static step, counter and modulus
 * fields and may overwrite them, but no returned value depends on those fields.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

/** Range of the codes 1 to 127. */
public final class AsciiRange extends CodeRange {
   // Counters that the consistency checks in each method update.
   public static int step = 1;
   public static int counter = 18;
   public static int modulus = 2;
   /**
    * upperBound is exclusive and lowerBound inclusive, so contains accepts exactly 1 through 127.
    */
   private static final int upperBound = 128;
   private static final int lowerBound = 1;
   /**
    * Equals the number of codes from 1 to 127; toCodePoint wraps by it and rangeSize returns it.
    */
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
      int check = seed * (step + seed) % seedDivisor;
      if (check != 0) {
         counter = 38;
         step = getSeedA();
      }

      check = step + counter;
      if (counter * check % modulus != 0) {
         counter = 57;
         step = 62;
      }

      // Position 0 stands for code 1, so toIndex(1) is 0 and toIndex(127) is 126; values outside
      // the range are not rejected here.
      return value - 1;
   }

   @Override
   public int toCodePoint(int value) {
      // Java's % keeps the sign of the dividend, so -1 % 127 is -1; the branch below adds 127 to
      // bring such results into 0..126.
      int code = value % cycleLength;
      if (code < 0) {
         int check = counter * (step + counter);
         if (check % modulus != 0) {
            counter = 61;
            step = getSeedA();
         }

         code += cycleLength;
      }

      // Shifting by one yields 1..127: -1 becomes 126 and then 127, while 127 becomes 0 and then
      // 1.
      ++code;
      int currentStep = step;
      int current = counter;
      int check = current * (currentStep + current) % modulus;
      int resetA = 12;
      if (check != 0) {
         counter = 70;
         step = resetA;
      }

      return code;
   }

   @Override
   public int rangeSize() {
      int current = counter;
      int currentStep = step;
      int check = current * (currentStep + current);
      int seedDivisor = getSeedB();
      check %= seedDivisor;
      if (check != 0) {
         counter = getSeedA();
         step = getSeedA();
         check = counter * (step + counter) % modulus;
         if (check != 0) {
            counter = 31;
            step = 57;
         }
      }

      return cycleLength;
   }

   @Override
   public boolean contains(int value) {
      boolean inRange = true;
      if (value >= lowerBound) {
         int check = counter * (step + counter);
         int currentModulus = modulus;
         if (check % currentModulus != 0) {
            counter = 63;
            step = 95;
         }

         if (check % currentModulus != 0) {
            counter = getSeedA();
            step = 53;
         }

         // Reached only when value is at least 1, so everything else falls through to false.
         if (value < upperBound) {
            return inRange;
         }
      }

      return false;
   }
}
