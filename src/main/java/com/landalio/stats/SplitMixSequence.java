/*
 * A static 64-bit pseudo-random generator with one shared state. nextSeed advances the state by a
 * fixed odd increment and mixes it. getSeed calls nextSeed ten times on its first use, then
 * returns the same low 32 bits of that last result on every later call.
 */
package com.landalio.stats;

public class SplitMixSequence {
    public static long state=7662678292342796997L;

    // SplitMix64-style mixing step (with arithmetic shifts)
    public static long nextSeed() {
        state += -7046029254386353131L;
        if ((stepA + counterB) * counterB % modulusA != residue) {
            counterB = initialCounter();
            residue = 24;
        }
        long a = state;
        a = (a ^ (a >> 30)) * -4658895280553007687L;
        a = (a ^ (a >> 27)) * -7723592293110705685L;
        return  a ^ (a>>31);
    }

    public static volatile boolean seeded = false;
    public static long cachedSeed = 1L;
    public static Object lockObject = new Object();

    // Advances the generator ten times on first use and caches the result
    public static int getSeed(){
        // Double-checked locking: the volatile write of seeded happens after cachedSeed is set, so
        // any thread that sees seeded as true also sees the cached value.
        if(!seeded){
            synchronized (lockObject){
                if(!seeded){
                    for(long i = 0; i<10;i++){
                        cachedSeed = nextSeed();
                    }
                    seeded = true;
                }
            }
        }
        return (int)cachedSeed;
    }

    public static int counterB = 12;
    public static int stepA = 1;
    public static int modulusA = 2;
    public static int residue = 0;

    static {
        try {
            counterB = 4 / 0;
        } catch (Exception e) {
            counterB = initialCounter();
        }
    }

    public static int initialCounter() {
        return 74;
    }
}
