package com.tortazo.threatmetrix.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveMath {

    public static int guardModulus = 2;

    public static int guardStep = 1;

    public static int guardRemainder;

    public static int guardValue = 33;

    public static int refreshState(int value) throws Throwable {
        Method firstMethod = Class.forName(StringCodec.decodePair("",
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0af), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a5)))
                .getMethod(StringCodec.decodeTriple("",
                (char) (SeedStateHolder.nextSeed() ^ 0x60971d75), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0b1),
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)));
        Object[] firstArgs = new Object[0];
        Object firstResult;
        try {
            firstResult = firstMethod.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int firstValue = (Integer) firstResult;
        Method secondMethod = Class.forName(StringCodec.decodeTriple("",
                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64dc), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6415),
                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b5)))
                .getMethod(StringCodec.decodePair("",
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf018), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488)));
        Object[] secondArgs = new Object[0];
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = firstValue + ((Integer) secondResult).intValue();
        Method thirdMethod = Class.forName(StringCodec.decodeTriple("",
                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6442), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64e7),
                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2)))
                .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d7f),
                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)));
        Object[] thirdArgs = new Object[0];
        Object thirdResult;
        try {
            thirdResult = thirdMethod.invoke(null, thirdArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Guard check; when it fails the cached state is reloaded via reflection
        if (sum * ((Integer) thirdResult).intValue() % guardModulus != guardRemainder) {
            Method stateMethod = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf052), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)))
                    .getMethod(StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf03b),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab642b), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)));
            Object[] stateArgs = new Object[0];
            Object stateResult;
            try {
                stateResult = stateMethod.invoke(null, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardValue = (Integer) stateResult;
            Method secondCacheMethod = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab647c), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a9)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6492), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a)));
            Object[] secondCacheArgs = new Object[0];
            Object secondCacheResult;
            try {
                secondCacheResult = secondCacheMethod.invoke(null, secondCacheArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) secondCacheResult;
        }
        return value << 7 ^ 0xf357a541;
    }

    public static int computeShifted(int value, long key) {
        try {
            Object[] args = new Object[1];
            Method method = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6419), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64b3), (char) (RotateRandom.getSeedInt() ^ 0x5dc4397),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)), int.class);
            args[0] = value ^ 156 << (byte) (int) (key & 0xfL);
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static int computeMixed(int value, long key) {
        try {
            int mixed = value ^ 0x1e6af4a;
            int currentState = ReflectiveMath.guardValue;
            if (currentState * (guardStep + currentState) % guardModulus != 0) {
                ReflectiveMath.guardValue = 40;
                Method firstCacheMethod = Class.forName(StringCodec.decodePair("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d94), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)))
                        .getMethod(StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf01e),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43fb),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1)));
                Object[] firstCacheArgs = new Object[0];
                Object firstCacheResult;
                try {
                    firstCacheResult = firstCacheMethod.invoke(null, firstCacheArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardStep = (Integer) firstCacheResult;
            }
            int shifted = mixed << 7 ^ 0x41;
            Object[] spreadArgs = new Object[1];
            int keyByte = (int) (0xffL & key) ^ Integer.parseInt(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4322), (char) (SeedStateHolder.nextSeed() ^ 0x60971d77),
                    (char) (0x60971d0f ^ SeedStateHolder.nextSeed())), 16);
            int spread = keyByte + ((keyByte << Integer.parseInt(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf086), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)), 16)
                    - 650) + keyByte) * ((keyByte << 2) + keyByte);
            Method spreadMethod = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf09a), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b6)))
                    .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d5d),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)), int.class);
            spreadArgs[0] = spread;
            Object spreadResult;
            try {
                spreadResult = spreadMethod.invoke(null, spreadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int combined = shifted ^ ((Integer) spreadResult).intValue();
            byte shiftAmount = (byte) (int) (key & 0xfL);
            char firstChar = (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6412);
            int secondCharKey = SplitMixGenerator.nextInt();
            int stateNow = ReflectiveMath.guardValue;
            int product = (guardStep + stateNow) * stateNow;
            Method modulusMethod = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971de0), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b0)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6418), (char) (SeedStateHolder.nextSeed() ^ 0x60971db7),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0e)));
            Object[] modulusArgs = new Object[0];
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null, modulusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) modulusResult).intValue();
            Method expectedMethod = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d18), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6481)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0f3), (char) (SeedStateHolder.nextSeed() ^ 0x60971d01)));
            Object[] expectedArgs = new Object[0];
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null, expectedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) expectedResult).intValue()) {
                ReflectiveMath.guardValue = 93;
                Method reloadMethod = Class.forName(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6421), (char) (SeedStateHolder.nextSeed() ^ 0x60971d08)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc433e),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4320),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)));
                Object[] reloadArgs = new Object[0];
                Object reloadResult;
                try {
                    reloadResult = reloadMethod.invoke(null, reloadArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardStep = (Integer) reloadResult;
            }
            Object[] finalArgs = new Object[1];
            int finalValue = combined ^ Integer.parseInt(StringCodec.decodeTriple("", firstChar,
                    (char) (secondCharKey ^ 0xb3bcf017),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)), 16) + 20 << shiftAmount;
            Method finalMethod = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d91), (char) (RotateRandom.getSeedInt() ^ 0x5dc435c),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971de2), (char) (SeedStateHolder.nextSeed() ^ 0x60971d1a),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a6)), int.class);
            finalArgs[0] = finalValue;
            Object finalResult;
            try {
                finalResult = finalMethod.invoke(null, finalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) finalResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static int computeChecked(int value, long key) throws Throwable {
        int keyMix = (int) (key & 0xffL) ^ 0x8fc77;
        int radix = (Integer.parseInt(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971de8),
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1)), 16) & 0xf) + 1;
        int shift = Integer.parseInt(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d9b),
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c9), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)), radix)
                >> 18;
        int quadrupled = keyMix << 2;
        int polynomial = keyMix * keyMix + keyMix + shift * keyMix * quadrupled;
        int scaled = quadrupled * (keyMix << shift);
        int currentState = ReflectiveMath.guardValue;
        if (currentState * (guardStep + currentState) % guardModulus != 0) {
            Method stateMethod = Class.forName(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc436e), (char) (SeedStateHolder.nextSeed() ^ 0x60971ddf),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc438c), (char) (SeedStateHolder.nextSeed() ^ 0x60971d08)));
            Object[] stateArgs = new Object[0];
            Object stateResult;
            try {
                stateResult = stateMethod.invoke(null, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveMath.guardValue = (Integer) stateResult;
            Method secondCacheMethod = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d3c), (char) (RotateRandom.getSeedInt() ^ 0x5dc43ba)))
                    .getMethod(StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64f7),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43f0), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
            Object[] secondCacheArgs = new Object[0];
            Object secondCacheResult;
            try {
                secondCacheResult = secondCacheMethod.invoke(null, secondCacheArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) secondCacheResult;
        }
        Object[] args = new Object[1];
        Method method = Class.forName(StringCodec.decodeTriple("",
                (char) (RotateRandom.getSeedInt() ^ 0x5dc43ac), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab649a),
                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2)))
                .getMethod(StringCodec.decodePair("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64d5),
                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)), int.class);
        args[0] = polynomial + scaled;
        Object result;
        try {
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int mixed = value ^ ((Integer) result).intValue();
        int stateNow = ReflectiveMath.guardValue;
        int product = (guardStep + stateNow) * stateNow;
        Method modulusMethod = Class.forName(StringCodec.decodeTriple("",
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf072), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab645e),
                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)))
                .getMethod(StringCodec.decodePair("",
                (char) (RotateRandom.getSeedInt() ^ 0x5dc4360), (char) (0xb3bcf0a1 ^ SplitMixGenerator.nextInt())));
        Object[] modulusArgs = new Object[0];
        Object modulusResult;
        try {
            modulusResult = modulusMethod.invoke(null, modulusArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (product % ((Integer) modulusResult).intValue() != guardRemainder) {
            Method reloadMethod = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6430), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a9)))
                    .getMethod(StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5dc43d8),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)));
            Object[] reloadArgs = new Object[0];
            Object reloadResult;
            try {
                reloadResult = reloadMethod.invoke(null, reloadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ReflectiveMath.guardValue = (Integer) reloadResult;
            guardRemainder = 25;
        }
        return mixed;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwentyNine() {
        return 29;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
