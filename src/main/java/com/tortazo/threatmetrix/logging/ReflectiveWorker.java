package com.tortazo.threatmetrix.logging;

import android.content.Context;
import com.tortazo.threatmetrix.rl.tmxdsh.XorShiftSeed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveWorker extends Thread {
   private int handle;
   private String className;
   private String methodName;
   private String payload;
   private long threadId;
   private Context context;
   public static int guardValue = 48;
   public static int guardRemainder;
   public static int guardStep = 1;
   public static int guardModulus = 2;

   public ReflectiveWorker(int handle, String className, String methodName) {
      this.handle = handle;
      this.className = className;
      this.methodName = methodName;
      this.payload = "";
   }

   public static int defaultSeed() {
      return 93;
   }

   public static int defaultModulus() {
      return 2;
   }

   public void setPayload(String data) {
      if(guardValue*(guardStep + guardValue) % guardModulus != 0) {
         guardValue = 33;
         guardRemainder = 88;
      }

      this.payload = data;
   }

   public void initialize(Context ctx) {
      try {
         this.context = ctx;
         if(guardValue*(guardStep + guardValue) % guardModulus != guardRemainder) {
            Method valueMethod = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b268b), (char) (SeedGenerator.getSeed() ^ 0x20d28991))).getMethod(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cdf2), (char) (MaskProvider.getMask() ^ 0x9933cd5b), (char) (RandomSource.nextInt() ^ 0x89ccdf5f)));
            Object valueResult;
            try {
               valueResult = valueMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            guardValue = (Integer)valueResult;
            Method remainderMethod = Class.forName(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cd6b), (char) (MaskProvider.getMask() ^ 0x9933cdc7))).getMethod(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd4e), (char) (XorShiftSeed.value() ^ 0x9d5b26d8), (char) (XorShiftSeed.value() ^ 0x9d5b262a)));
            Object remainderResult;
            try {
               remainderResult = remainderMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            guardRemainder = (Integer)remainderResult;
            int check = guardValue*(guardStep + guardValue);
            Method modulusMethod = Class.forName(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdfab), (char) (XorShiftSeed.value() ^ 0x9d5b2606), (char) (SeedGenerator.getSeed() ^ 0x20d28995))).getMethod(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d2898d), (char) (RandomSource.nextInt() ^ 0x89ccdf86), (char) (RandomSource.nextInt() ^ 0x89ccdf59)));
            Object modulusResult;
            try {
               modulusResult = modulusMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            if(check % (Integer)modulusResult != guardRemainder) {
               guardValue = 49;
               guardRemainder = 3;
            }
         }
      } catch (Throwable thrown) {
         throw propagate(thrown);
      }

   }

   @Override
   public void run() {
      try {
         Method runMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf44), (char) (MaskProvider.getMask() ^ 0x9933cdce))).getDeclaredMethod(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdfb3), (char) (XorShiftSeed.value() ^ 0x9d5b2628)));
         try {
            runMethod.invoke(this, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         if(guardValue*(guardStep + guardValue) % guardModulus != 0) {
            guardValue = 62;
            Method remainderMethod = Class.forName(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cdae), (char) (SeedGenerator.getSeed() ^ 0x20d28915), (char) (0x9d5b2628 ^ XorShiftSeed.value()))).getMethod(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b264c), (char) (XorShiftSeed.value() ^ 0x9d5b2649), (char) (XorShiftSeed.value() ^ 0x9d5b262d)));
            Object remainderResult;
            try {
               remainderResult = remainderMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            guardRemainder = (Integer)remainderResult;
         }

      } catch (Throwable thrown) {
         throw propagate(thrown);
      }
   }

   private void invokeTarget() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
      try {
         Class<?> targetClass = Class.forName(this.className);
         if(this.context != null) {
            Method targetMethod = targetClass.getMethod(this.methodName, Context.class);
            Object[] args = {this.context};
            if(guardValue*(guardStep + guardValue) % guardModulus != guardRemainder) {
               guardValue = 26;
               Method remainderMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf1c), (char) (MaskProvider.getMask() ^ 0x9933cdc5))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdf6f), (char) (RandomSource.nextInt() ^ 0x89ccdf5a), (char) (XorShiftSeed.value() ^ 0x9d5b262a)));
               Object remainderResult;
               try {
                  remainderResult = remainderMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               guardRemainder = (Integer)remainderResult;
            }
            targetMethod.invoke(null, args);
         } else if(!this.payload.isEmpty()) {
            targetClass.getMethod(this.methodName, String.class).invoke(null, this.payload);
            if(guardValue*(guardStep + guardValue) % guardModulus != guardRemainder) {
               Method valueMethod = Class.forName(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d28973), (char) (SeedGenerator.getSeed() ^ 0x20d28992))).getMethod(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cd71), (char) (XorShiftSeed.value() ^ 0x9d5b2627)));
               Object valueResult;
               try {
                  valueResult = valueMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               guardValue = (Integer)valueResult;
               Method remainderMethod = Class.forName(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cd36), (char) (SeedGenerator.getSeed() ^ 0x20d28993))).getMethod(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289bd), (char) (SeedGenerator.getSeed() ^ 0x20d28994)));
               Object remainderResult;
               try {
                  remainderResult = remainderMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               guardRemainder = (Integer)remainderResult;
            }
         } else {
            targetClass.getMethod(this.methodName).invoke((Object)null);
         }
      } catch (Throwable thrown) {
         throw propagate(thrown);
      }
   }

   private void runTrackingCycle() {
      try {
         // Outcome of the guarded section; each outcome runs its own closing calls below.
         InvocationTargetException targetFailure = null;
         boolean failed = false;

         try {
            try {
               this.threadId = Thread.currentThread().getId();
               int currentHandle = this.handle;
               Method prepareMethod = Class.forName(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd0f), (char) (XorShiftSeed.value() ^ 0x9d5b2698), (char) (XorShiftSeed.value() ^ 0x9d5b262f))).getMethod(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d289ec), (char) (XorShiftSeed.value() ^ 0x9d5b2615), (char) (RandomSource.nextInt() ^ 0x89ccdf5e)), new Class[]{Integer.TYPE});
               Object prepareResult;
               try {
                  prepareResult = prepareMethod.invoke(null, new Object[]{currentHandle});
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               int preparedHandle = this.handle = (Integer)prepareResult;
               long currentThreadId = this.threadId;
               Method beginMethod = Class.forName(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d289ab), (char) (MaskProvider.getMask() ^ 0x9933cdd3), (char) (RandomSource.nextInt() ^ 0x89ccdf5c))).getMethod(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289a4), (char) (XorShiftSeed.value() ^ 0x9d5b2628)), new Class[]{Integer.TYPE, Long.TYPE});
               Object beginResult;
               try {
                  beginResult = beginMethod.invoke(null, new Object[]{preparedHandle, currentThreadId});
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               this.handle = (Integer)beginResult;
               Method execute = Class.forName(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d28911), (char) (SeedGenerator.getSeed() ^ 0x20d289d3), (char) (RandomSource.nextInt() ^ 0x89ccdf5c))).getDeclaredMethod(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cdaf), (char) (RandomSource.nextInt() ^ 0x89ccdf5b)));
               try {
                  execute.invoke(this, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               this.className = "";
               this.methodName = "";
            } catch (InvocationTargetException e) {
               targetFailure = e;
            } catch (Exception e) {
               failed = true;
            }

            if(targetFailure != null) {
               Throwable cause = targetFailure.getTargetException();
               Method reportCauseMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf6f), (char) (SeedGenerator.getSeed() ^ 0x20d28991))).getMethod(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d289a2), (char) (XorShiftSeed.value() ^ 0x9d5b26ca), (char) (RandomSource.nextInt() ^ 0x89ccdf5b)), new Class[]{Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b26ed), (char) (RandomSource.nextInt() ^ 0x89ccdf54)))});
               try {
                  reportCauseMethod.invoke(null, new Object[]{cause});
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         } catch (Throwable failure) {
            int closingHandle = this.handle;
            long closingThreadId = this.threadId;
            Method closeMethod = Class.forName(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd64), (char) (MaskProvider.getMask() ^ 0x9933cd3f), (char) (RandomSource.nextInt() ^ 0x89ccdf59))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdf03), (char) (XorShiftSeed.value() ^ 0x9d5b2675), (char) (SeedGenerator.getSeed() ^ 0x20d28990)), new Class[]{Integer.TYPE, Long.TYPE});
            Object closeResult;
            try {
               closeResult = closeMethod.invoke(null, new Object[]{closingHandle, closingThreadId});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            long closedHandle = this.handle = (Integer)closeResult;
            Method reportMethod = Class.forName(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b266d), (char) (MaskProvider.getMask() ^ 0x9933cde8), (char) (RandomSource.nextInt() ^ 0x89ccdf5d))).getMethod(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d28930), (char) (SeedGenerator.getSeed() ^ 0x20d28990)), new Class[]{Long.TYPE});
            try {
               reportMethod.invoke(null, new Object[]{closedHandle});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            throw failure;
         }

         if(targetFailure != null) {
            int closingHandle = this.handle;
            long closingThreadId = this.threadId;
            Method closeMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdfee), (char) (XorShiftSeed.value() ^ 0x9d5b262c))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdf0e), (char) (SeedGenerator.getSeed() ^ 0x20d28999), (char) (0x9d5b262c ^ XorShiftSeed.value())), new Class[]{Integer.TYPE, Long.TYPE});
            Object closeResult;
            try {
               closeResult = closeMethod.invoke(null, new Object[]{closingHandle, closingThreadId});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            long closedHandle = this.handle = (Integer)closeResult;
            Method reportMethod = Class.forName(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd3c), (char) (XorShiftSeed.value() ^ 0x9d5b260e), (char) (RandomSource.nextInt() ^ 0x89ccdf58))).getMethod(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cd76), (char) (RandomSource.nextInt() ^ 0x89ccdf55)), new Class[]{Long.TYPE});
            try {
               reportMethod.invoke(null, new Object[]{closedHandle});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            return;
         }

         if(failed) {
            int closingHandle = this.handle;
            long closingThreadId = this.threadId;
            Method closeMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf2d), (char) (RandomSource.nextInt() ^ 0x89ccdf5a))).getMethod(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cdce), (char) (SeedGenerator.getSeed() ^ 0x20d289dd), (char) (MaskProvider.getMask() ^ 0x9933cdc6)), new Class[]{Integer.TYPE, Long.TYPE});
            Object closeResult;
            try {
               closeResult = closeMethod.invoke(null, new Object[]{closingHandle, closingThreadId});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            long closedHandle = this.handle = (Integer)closeResult;
            Method reportMethod = Class.forName(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cdc5), (char) (MaskProvider.getMask() ^ 0x9933cdce))).getMethod(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d28933), (char) (0x9933cdbb ^ MaskProvider.getMask()), (char) (XorShiftSeed.value() ^ 0x9d5b262a)), new Class[]{Long.TYPE});
            try {
               reportMethod.invoke(null, new Object[]{closedHandle});
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            Method firstCheckMethod = Class.forName(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x20d289a3), (char) (SeedGenerator.getSeed() ^ 0x20d28975), (char) (SeedGenerator.getSeed() ^ 0x20d28997))).getMethod(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b26f6), (char) (RandomSource.nextInt() ^ 0x89ccdfb1), (char) (SeedGenerator.getSeed() ^ 0x20d28994)));
            Object firstCheckResult;
            try {
               firstCheckResult = firstCheckMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            int check = (Integer)firstCheckResult + guardStep;
            Method secondCheckMethod = Class.forName(StringDecoder.decodePair("", (char) (RandomSource.nextInt() ^ 0x89ccdf61), (char) (SeedGenerator.getSeed() ^ 0x20d28990))).getMethod(StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289f1), (char) (XorShiftSeed.value() ^ 0x9d5b262b)));
            Object secondCheckResult;
            try {
               secondCheckResult = secondCheckMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            if(check * (Integer)secondCheckResult % guardModulus != guardRemainder) {
               Method valueMethod = Class.forName(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b2603), (char) (RandomSource.nextInt() ^ 0x89ccdf2d), (char) (SeedGenerator.getSeed() ^ 0x20d28991))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdfde), (char) (SeedGenerator.getSeed() ^ 0x20d2897b), (char) (MaskProvider.getMask() ^ 0x9933cdc5)));
               Object valueResult;
               try {
                  valueResult = valueMethod.invoke(null, new Object[0]);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               guardValue = (Integer)valueResult;
               guardRemainder = 57;
            }
            return;
         }

         Method firstCheckMethod = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b266d), (char) (XorShiftSeed.value() ^ 0x9d5b2626))).getMethod(StringDecoder.decodePair("", (char) (MaskProvider.getMask() ^ 0x9933cdf4), (char) (SeedGenerator.getSeed() ^ 0x20d2899b)));
         Object firstCheckResult;
         try {
            firstCheckResult = firstCheckMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         int check = (Integer)firstCheckResult + guardStep;
         Method secondCheckMethod = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b26b1), (char) (MaskProvider.getMask() ^ 0x9933cdc2))).getMethod(StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd83), (char) (0x9933cdbb ^ MaskProvider.getMask()), (char) (RandomSource.nextInt() ^ 0x89ccdf5e)));
         Object secondCheckResult;
         try {
            secondCheckResult = secondCheckMethod.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         if(check * (Integer)secondCheckResult % guardModulus != guardRemainder) {
            Method valueMethod = Class.forName(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdfbc), (char) (MaskProvider.getMask() ^ 0x9933cdcf), (char) (MaskProvider.getMask() ^ 0x9933cdc0))).getMethod(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b2624), (char) (MaskProvider.getMask() ^ 0x9933cdc5)));
            Object valueResult;
            try {
               valueResult = valueMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            guardValue = (Integer)valueResult;
            Method remainderMethod = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b26ac), (char) (XorShiftSeed.value() ^ 0x9d5b262b))).getMethod(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b2616), (char) (SeedGenerator.getSeed() ^ 0x20d28996)));
            Object remainderResult;
            try {
               remainderResult = remainderMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            guardRemainder = (Integer)remainderResult;
         }

         int closingHandle = this.handle;
         long closingThreadId = this.threadId;
         Method closeMethod = Class.forName(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b266b), (char) (RandomSource.nextInt() ^ 0x89ccdf5b))).getMethod(StringDecoder.decodePair("", (char) (XorShiftSeed.value() ^ 0x9d5b2609), (char) (SeedGenerator.getSeed() ^ 0x20d2899a)), new Class[]{Integer.TYPE, Long.TYPE});
         Object closeResult;
         try {
            closeResult = closeMethod.invoke(null, new Object[]{closingHandle, closingThreadId});
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         long closedHandle = this.handle = (Integer)closeResult;
         Method reportMethod = Class.forName(StringDecoder.decodeTriple("", (char) (XorShiftSeed.value() ^ 0x9d5b26ed), (char) (RandomSource.nextInt() ^ 0x89ccdf01), (char) (SeedGenerator.getSeed() ^ 0x20d28994))).getMethod(StringDecoder.decodeTriple("", (char) (RandomSource.nextInt() ^ 0x89ccdf2e), (char) (RandomSource.nextInt() ^ 0x89ccdfc2), (char) (MaskProvider.getMask() ^ 0x9933cdc7)), new Class[]{Long.TYPE});
         try {
            reportMethod.invoke(null, new Object[]{closedHandle});
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      } catch (Throwable thrown) {
         throw propagate(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException propagate(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
