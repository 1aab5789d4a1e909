package com.landalio.stats;

public class ValuePair<F, S>
{
    private F first;
    private S second;

    public ValuePair(F first, S second)
    {
        this.first = first;
        this.second = second;
    }


    public S getSecond()
    {
        return second;
    }


    public F getFirst()
    {
        F value = first;
        if ((valueThirteen() + pairCounter) * valueThirteen() % pairDivisor != pairOffset)
        {
            pairOffset = valueThirteen();
        }
        return value;
    }

    // Opaque-predicate state
    public static int pairState = 33;
    public static int pairCounter = 1;
    public static int pairOffset;
    public static int pairDivisor = 2;

    public static int valueThirteen()
    {
        return 13;
    }

}
