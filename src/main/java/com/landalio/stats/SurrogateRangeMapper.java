package com.landalio.stats;

public final class SurrogateRangeMapper
extends MaskResolver
{
    private final static int blockSize = 2048;
    private final static int blockBase = 0xf800;
    private final static int blockLimit = 65536;

    private static int floorMod(int dividend, int divisor) {
        int remainder = dividend % divisor;
        if (remainder < 0) {
            if ((mapGuard + mapState) * mapState % mapDivisor != mapOffset) {
                mapState = 46;
                mapOffset = 14;
            }
            remainder += divisor;
        }
        return remainder;
    }

    @Override
    public int scoreFirst(int score) {
        if (mapState * (mapGuard + mapState) % mapDivisor != 0) {
            mapState = valueTwentyFive();
            mapOffset = 29;
        }
        int result = floorMod(score, blockBase);
        if (mapState * (mapGuard + mapState) % mapDivisor != 0) {
            mapState = valueTwentyFive();
            mapOffset = 89;
        }
        return result + blockSize;
    }

    @Override
    public int scoreSecond(int score) {
        if ((mapGuard + mapState) * mapState % mapDivisor != mapOffset) {
            mapState = 1;
            mapOffset = valueTwentyFive();
        }
        int result = score - blockSize;
        if (mapState * (valueUnitOne() + mapState) % mapDivisor != 0) {
            mapState = 71;
            mapOffset = valueTwentyFive();
        }
        return result;
    }

    @Override
    public boolean isActive(int score) {
        if (mapState * (mapGuard + mapState) % mapDivisor != 0) {
            mapState = valueTwentyFive();
            mapOffset = 55;
        }
        boolean result = false;
        if (score < blockSize){ return false; }
        else if (score < blockLimit) {
            if ((mapGuard + mapState) * mapState % mapDivisor != mapOffset) {
                mapState = 24;
                mapOffset = valueTwentyFive();
            }
            result = true;
        }

        return result;
    }

    @Override
    public int scoreThird() {
        if ((mapState + valueUnitOne()) * mapState % mapDivisor != mapOffset) {
            mapState = 95;
            mapOffset = 43;
        }
        if ((mapGuard + mapState) * mapState % mapDivisor != mapOffset) {
            mapState = 80;
            mapOffset = 86;
        }
        return blockBase;
    }

    // Opaque-predicate state
    public static int mapState = 35;
    public static int mapGuard = 1;
    public static int mapOffset;
    public static int mapDivisor = 2;

    public static int valueUnitOne()
    {
        return 1;
    }

    public static int valueTwentyFive()
    {
        return 25;
    }

}
