package com.tortazo.threatmetrix.rl.tmxauth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveChecksum
{
    public static int expected;
    public static int counter = 0x63;
    public static int step  = 1;
    public static int modulus = 2;

    public static int computeChecksumA(int input, long base)
    {
        try {
            int salt = (input ^ 0x1E6AF4A);
            salt = (salt << 7) ^ 0x41;

            int baseInt = (int)(base & 0xFF);
            int firstKey = SourceD.nextInt();

            int counterSnapshot = counter;
            Method method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A2086), (char)(SourceA.nextInt()^0xA68BFF3))).getMethod(StringDecoder.decode("", (char)(SourceC.nextInt()^0x7156B4A6), (char)(SourceB.nextInt()^0x934A2099), (char)(SourceB.nextInt()^0x934A20E2)));
            Object value;
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = (counterSnapshot + ((Integer) value).intValue()) * counter;

            method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A20A4), (char)(SourceB.nextInt()^0x934A20E5))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceA.nextInt()^0xA68BFE0), (char)(SourceD.nextInt()^0x4D474B94)));
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int cofactor = ((Integer) value).intValue();
            // Opaque predicate: reseed the shared counters
            if ((product % cofactor) != expected) {
                method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceA.nextInt()^0xA68BF01), (char)(SourceD.nextInt()^0x4D474B90))).getMethod(StringDecoder.decode("", (char)(SourceA.nextInt()^0xA68BF9F), (char)(SourceB.nextInt()^0x934A20E3), (char)(SourceB.nextInt()^0x934A20E1)));
                try {
                    value = method.invoke(null, new Object[] {});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) value;

                method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceD.nextInt()^0x4D474B7A), (char)(SourceC.nextInt()^0x7156B458))).getMethod(StringDecoder.decode("", (char)(SourceB.nextInt()^0x934A200B), (char)(SourceB.nextInt()^0x934A2074), (char)(SourceD.nextInt()^0x4D474B90)));
                try {
                    value = method.invoke(null, new Object[] {});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) value;
            }

            int bucket = baseInt ^ Integer.parseInt(StringDecoder.decode("", (char)(firstKey^0x4D474B26), (char)(SourceA.nextInt()^0xA68BFB6), (char)(SourceB.nextInt()^0x934A20E3)), 16);

            bucket = bucket + ((bucket << (Integer.parseInt(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B4C6), (char)(SourceC.nextInt()^0x7156B45B)), 16) - 650)) + bucket)*((bucket << 2) + bucket);

            method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B476), (char)(SourceB.nextInt()^0x934A20E4))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceA.nextInt()^0xA68BF7D), (char)(SourceB.nextInt()^0x934A20E3)), int.class);
            try {
                value = method.invoke(null, new Object[] {bucket});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int magic = ((Integer) value).intValue();

            magic = salt ^ magic ^ ((Integer.parseInt(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B4B5), (char)(SourceD.nextInt()^0x4D474B9D)), 16) + 0x14) << (byte)((int)(base & 0x0F)));

            method = Class.forName(StringDecoder.decode("", (char)(SourceC.nextInt()^0x7156B492), (char)(SourceA.nextInt()^0xA68BF36), (char)(SourceD.nextInt()^0x4D474B90))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A200D), (char)(SourceB.nextInt()^0x934A20E0)), int.class);
            try {
                value = method.invoke(null, new Object[] {magic});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            magic = (Integer) value;

            counterSnapshot = counter;
            method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceA.nextInt()^0xA68BF24), (char)(SourceD.nextInt()^0x4D474B94))).getMethod(StringDecoder.decode("", (char)(SourceD.nextInt()^0x4D474B08), (char)(SourceB.nextInt()^0x934A20C3), (char)(SourceD.nextInt()^0x4D474B94)));
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            salt = (counterSnapshot + ((Integer) value).intValue()) * counter;

            if ((salt % modulus) != expected) {
                counter = 0x36;
                expected = 0x53;
            }

            return magic;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int computeChecksumB(int input, long base)
    {
        try {
            int bits = 0xFF;
            int salt = 0x8FC77 ^ ((int)(base & bits));

            int radix = Integer.parseInt(StringDecoder.decode("", (char)(SourceB.nextInt()^0x934A20F7), (char)(SourceA.nextInt()^0xA68BF6C), (char)(SourceC.nextInt()^0x7156B45B)), 16);

            radix  = (radix & 0x0F) + 1;

            char firstKey = (char)(SourceB.nextInt()^0x934A20F3);
            int secondKey = SourceA.nextInt();

            int current = counter;
            int currentStep = step;
            int currentModulus = modulus;
            // Opaque predicate: reseed the shared counters
            if (current * (current + currentStep) % currentModulus != 0) {
                counter = 0x61;
                expected = 0x2D;

                if (0x61 * (currentStep + 0x61) % currentModulus != 0) {
                    Method method = Class.forName(StringDecoder.decode("", (char)(SourceD.nextInt()^0x4D474B15), (char)(SourceC.nextInt()^0x7156B494), (char)(SourceB.nextInt()^0x934A20E2))).getMethod(StringDecoder.decode("", (char)(SourceC.nextInt()^0x7156B4EB), (char)(SourceC.nextInt()^0x7156B412), (char)(SourceA.nextInt()^0xA68BFFF)));
                    Object value;
                    try {
                        value = method.invoke(null, new Object[] {});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) value;
                    expected = 0x1F;
                }
            }

            int addend = Integer.parseInt(StringDecoder.decodeKeyed("", firstKey, (char)(secondKey^0xA68BFF3)), radix) >> 18;
            int quadSalt = salt << 2;
            Method method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B4CD), (char)(SourceD.nextInt()^0x4D474B96))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A2031), (char)(SourceA.nextInt()^0xA68BFFD)), int.class);
            Object result;
            try {
                result = method.invoke(null, new Object[] {salt*salt + salt + addend*salt*quadSalt + quadSalt*(salt << addend)});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return input ^ ((Integer) result).intValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int computeChecksumC(int input, long base)
    {
        try {
            int salt = input ^ (0x9C << (byte)((int)(base & 0x0F)));

            Method method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A204A), (char)(SourceC.nextInt()^0x7156B451))).getMethod(StringDecoder.decode("", (char)(SourceD.nextInt()^0x4D474B5C), (char)(SourceC.nextInt()^0x7156B4EF), (char)(SourceA.nextInt()^0xA68BFFA)));
            Object value;
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sample = (Integer) value;

            if ((sample*(sample + step)) % modulus != 0) {
                if ((counter*(step + counter)) % modulus != expected) {
                    counter = 0x28;
                    expected = 0x18;
                }
                counter = 0;
                expected = 0x44;
            }

            method = Class.forName(StringDecoder.decode("", (char)(SourceD.nextInt()^0x4D474B77), (char)(SourceB.nextInt()^0x934A2006), (char)(SourceD.nextInt()^0x4D474B96))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceB.nextInt()^0x934A2044), (char)(SourceD.nextInt()^0x4D474B90)), int.class);
            try {
                value = method.invoke(null, new Object[] {salt});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int advanceState(int input) throws Throwable
    {
        int start = 0xF357A541;
        int mixer = (input << 7) ^ start;
        int current = counter;
        int currentStep = step;
        int currentModulus = modulus;
        // Opaque predicate: reseed the shared counters
        if ((current + currentStep)*current % currentModulus != expected) {
            if (current*(currentStep + current) % currentModulus != 0) {
                Method method = Class.forName(StringDecoder.decode("", (char)(SourceD.nextInt()^0x4D474BB9), (char)(SourceA.nextInt()^0xA68BF56), (char)(SourceA.nextInt()^0xA68BFFF))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceD.nextInt()^0x4D474B63), (char)(SourceA.nextInt()^0xA68BFF2)));
                Object value;
                try {
                    value = method.invoke(null, new Object[] {});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) value;
                expected = 0x44;
            }
            Method method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B4D5), (char)(SourceA.nextInt()^0xA68BFF3))).getMethod(StringDecoder.decodeKeyed("", (char)(SourceC.nextInt()^0x7156B4ED), (char)(SourceA.nextInt()^0xA68BFFE)));
            Object value;
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) value;

            method = Class.forName(StringDecoder.decodeKeyed("", (char)(SourceD.nextInt()^0x4D474B21), (char)(SourceC.nextInt()^0x7156B459))).getMethod(StringDecoder.decode("", (char)(SourceC.nextInt()^0x7156B43E), (char)(SourceA.nextInt()^0xA68BFFA), (char)(SourceC.nextInt()^0x7156B45A)));
            try {
                value = method.invoke(null, new Object[] {});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) value;
        }

        return mixer;
    }

    public static int getFactorOne()
    {
        return 1;
    }

    public static int getFactorTwo()
    {
        return 2;
    }

    public static int getFactorFour()
    {
        return 4;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
