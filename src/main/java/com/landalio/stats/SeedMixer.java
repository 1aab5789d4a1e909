package com.landalio.stats;

public class SeedMixer
{
    public static long seedHigh = 727664064574600191L;
    public static long seedLow = -3887442974681475789L;
    public static boolean cacheReady = false;
    public static long cachedSeed = 2L;
    public static Object cacheLock = new Object();

    // Opaque-predicate state
    public static int seedGuard = 1;
    public static int seedState = 63;
    public static int seedOffset;
    public static int seedDivisor = 2;

    static
    {
        if ((seedGuard + seedState) * seedState % seedDivisor != seedOffset)
        {
            seedState = 50;
            seedOffset = valueEightyFive();
        }
    }

    public static int getSeed() {
        if(!cacheReady){
            synchronized (cacheLock) {
                if(!cacheReady){
                    for(long i = 0l; i < 10; i += 1){
                        cachedSeed = mixSeeds();
                    }
                    cacheReady = true;
                }
            }
        }

        return (int) cachedSeed;
    }

    public static long mixSeeds() {
        long high_ = seedHigh;
        long low_ = seedLow;
        long sum = high_ + low_;
        try {
            // Always throws NegativeArraySizeException; the catch block performs the mixing step.
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            seedState = 37;
            long mixed = low_ ^ high_;
            seedHigh = rotateBits(high_, 55) ^ mixed ^ mixed << 14;
            seedLow = rotateBits(mixed, 36);
            return sum;
        }
    }

    public static long rotateBits(long value, int nBits) {
        return ( value >> ( 64-nBits ) ) | ( value << nBits );
    }

    public static int valueEightyFive()
    {
        return 85;
    }
}
