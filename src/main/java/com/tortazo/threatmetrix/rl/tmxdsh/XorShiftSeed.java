package com.tortazo.threatmetrix.rl.tmxdsh;

public class XorShiftSeed {
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static long slot15Value;
    public static int guardValue = 82;
    public static long slot7Value;
    public static long slot11Value;
    public static long slot9Value;
    public static boolean initialized;
    public static long cachedValue;
    public static int cursor;
    public static Object lock;
    public static int guardRemainder;
    public static long slot13Value;
    public static long slot0Value;
    public static long slot4Value;
    public static long slot8Value;
    public static long slot10Value;
    public static long slot14Value;
    public static long slot3Value;
    public static long slot5Value;
    public static long slot6Value;
    public static long slot1Value;
    public static long slot12Value;
    public static long slot2Value;

    public static void writeSlot(int index, long value) {
        switch (index) {
            case 0: {
                slot0Value = value;
                break;
            }
            case 1: {
                slot1Value = value;
                break;
            }
            case 2: {
                slot2Value = value;
                break;
            }
            case 3: {
                slot3Value = value;
                break;
            }
            case 4: {
                slot4Value = value;
                break;
            }
            case 5: {
                slot5Value = value;
                int check = guardValue;
                if ((guardStep + check) * check % guardModulus != guardRemainder) {
                    guardValue = getTwentyOne();
                    guardRemainder = 42;
                }
                break;
            }
            case 6: {
                slot6Value = value;
                break;
            }
            case 7: {
                slot7Value = value;
                break;
            }
            case 8: {
                slot8Value = value;
                break;
            }
            case 9: {
                slot9Value = value;
                break;
            }
            case 10: {
                slot10Value = value;
                break;
            }
            case 11: {
                slot11Value = value;
                break;
            }
            case 12: {
                slot12Value = value;
                break;
            }
            case 13: {
                slot13Value = value;
                break;
            }
            case 14: {
                slot14Value = value;
                break;
            }
            case 15: {
                slot15Value = value;
                break;
            }
        }
    }

    // Runs the generator ten times once, then returns the cached value.
    public static int value() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long i = 0;
                    while (i < 10) {
                        cachedValue = nextValue();
                        i = i + 1;
                    }
                    initialized = true;
                }
            }
        }
        return (int) cachedValue;
    }

    public static long readSlot(int index) {
        switch (index) {
            case 0:
                return slot0Value;
            case 1:
                return slot1Value;
            case 2:
                return slot2Value;
            case 3:
                return slot3Value;
            case 4:
                return slot4Value;
            case 5:
                return slot5Value;
            case 6:
                return slot6Value;
            case 7:
                return slot7Value;
            case 8: {
                int check = getTwentyOne();
                if (check * (guardStep + check) % guardModulus != 0) {
                    guardStep = 62;
                }
                return slot8Value;
            }
            case 9:
                return slot9Value;
            case 10:
                return slot10Value;
            case 11:
                return slot11Value;
            case 12:
                return slot12Value;
            case 13:
                return slot13Value;
            case 14:
                return slot14Value;
            case 15:
                return slot15Value;
        }
        return 0;
    }

    static {
        slot0Value = 2946752541056216988L;
        slot1Value = 7120079681306322992L;
        slot2Value = -1251060682042950082L;
        slot3Value = 7952235261448213997L;
        slot4Value = -8581373657236126514L;
        slot5Value = -4295254282343925217L;
        slot6Value = 2153001941098146810L;
        slot7Value = 2252388148789627839L;
        slot8Value = 8562332643023831349L;
        slot9Value = 2678175557817518896L;
        slot10Value = -3117942776154311222L;
        slot11Value = 7037598490571467116L;
        slot12Value = 4497789960656452404L;
        slot13Value = -7435388685408833920L;
        slot14Value = 549853659869515947L;
        slot15Value = 15L;
        cachedValue = 16L;
        lock = new Object();
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = 90;
            guardRemainder = 10;
        }
        slot15Value = -3576311169620683974L;
    }

    // One xorshift1024*-style step over the sixteen state slots.
    public static long nextValue() {
        long currentSlot = readSlot(cursor);
        int nextIndex = (cursor + 1) & 15;
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = 86;
            guardRemainder = 2;
        }
        cursor = nextIndex;
        long nextSlot = readSlot(nextIndex);
        nextSlot ^= nextSlot << 31;
        writeSlot(cursor, currentSlot ^ (nextSlot ^ (nextSlot >> 11)) ^ (currentSlot >> 30));
        return readSlot(cursor) * 1181783497276652981L;
    }

    public static int getTwentyOne() {
        return 21;
    }
}
