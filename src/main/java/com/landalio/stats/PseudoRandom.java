/*
 * Keeps a ring of 16 long words in static fields and steps it with an xorshift-style generator,
 * returning a multiplied 64-bit value from each nextRandom call. getState and setState map an
 * index from 0 to 15 onto the fields state0 to state15, and the shared index field records the
 * current slot. The first getSeed call runs the generator ten times and caches the last result, so
 * later calls return the same int without advancing the state. The starting words are fixed in the
 * static initializer, so the sequence is identical on every run.
 */
package com.landalio.stats;

/**
 * Custom PRNG; see
 * {@link #getSeed()} and {@link #nextRandom()}.
 */
public class PseudoRandom {
    public static int checkAddend;
    public static int checkModulus;
    public static int checkValue;
    public static int checkTarget;
    public static long state9;
    public static long state10;
    public static long state11;
    public static long state12;
    public static long state13;
    public static long state14;
    public static long state15;
    /**
     * Volatile so that a thread reading seeded as true also sees the cachedSeed value written
     * before it.
     */
    public static volatile boolean seeded;
    public static long cachedSeed;
    /**
     * Current slot in the 16-word ring; nextRandom keeps it in 0 to 15 by masking with 0xf.
     */
    public static int index;
    public static Object lock;
    public static long state0;
    public static long state1;
    public static long state2;
    public static long state3;
    public static long state4;
    public static long state5;
    public static long state6;
    public static long state7;
    public static long state8;

    static {
        state5 = 5L;
        state1 = 1L;
        state3 = 3L;
        state7 = 7L;
        state4 = 4L;
        state8 = 8L;
        state2 = 2L;
        state6 = 6L;
        checkValue = 97;
        checkAddend = 1;
        checkModulus = 2;
        int value = checkValue;
        if (value * (checkAddend + value) % checkModulus != 0) {
            checkValue = 68;
            checkTarget = 90;
        }
        state9 = 9L;
        state10 = 10L;
        state11 = 11L;
        state12 = 12L;
        state13 = 13L;
        state14 = 14L;
        state15 = 15L;
        seeded = false;
        cachedSeed = 16L;
        index = 0;
        lock = new Object();
        // These fixed constants are the generator's starting words, so nextRandom and getSeed
        // yield the same values in every process that loads this class.
        state0 = 7449375062088803600L;
        state1 = -4639840888736585733L;
        state2 = 1275442280467871056L;
        state3 = 911218112312649859L;
        state4 = -6206937715177396764L;
        state5 = 3066645992823695061L;
        state6 = -9047135945305848722L;
        state7 = -6517261041834008880L;
        state8 = -1769714280328225607L;
        state9 = -2083604205051380197L;
        state10 = -8683309884511851067L;
        state11 = 477687606890787161L;
        state12 = -7249258420493165533L;
        state13 = -2494664228588515174L;
        state14 = 4802709119921075587L;
        state15 = 26308485644197652L;
    }

    /**
     * Advances the 16-word generator state and returns the next value.
     */
    public static long nextRandom() {
        // Reads the word at the current slot, then advances index with wrap-around (15 becomes 0)
        // and reads the next word. The steps follow the xorshift1024* pattern but use the signed
        // shift >>, which copies the sign bit into the vacated high bits.
        long current = getState(index);
        long next = getState(index = index + 1 & 0xf);
        long mixed = next ^ next << 31;
        int currentIndex = index;
        long result = mixed >> 11 ^ (mixed ^ current);
        int value = checkValue;
        if ((checkAddend + value) * value % checkModulus != checkTarget) {
            checkValue = getCheckValue();
            checkTarget = getCheckValue();
        }
        // The new word is stored in the slot just advanced to. That same updated word, times the
        // odd constant, is the return value, and the multiplication wraps modulo 2^64.
        setState(currentIndex, current >> 30 ^ result);
        return getState(index) * 1181783497276652981L;
    }

    /**
     * Any index outside 0 to 15 returns 0 rather than throwing.
     */
    public static long getState(int i) {
        switch (i) {
            case 0:
                return state0;
            case 1:
                return state1;
            case 2:
                return state2;
            case 3:
                return state3;
            case 4:
                return state4;
            case 5:
                {
                    long value = state5;
                    int check = getCheckValue();
                    if (check * (getCheckAddend() + check) % checkModulus != 0) {
                        checkModulus = 46;
                    }
                    return value;
                }
            case 6:
                return state6;
            case 7:
                return state7;
            case 8:
                return state8;
            case 9:
                return state9;
            case 10:
                return state10;
            case 11:
                return state11;
            case 12:
                return state12;
            case 13:
                return state13;
            case 14:
                return state14;
            case 15:
                return state15;
            default:
                return 0L;
        }
    }

    /**
     * @return the seed, computed once from the generator and then cached
     */
    public static int getSeed() {
        // Double-checked locking: the unlocked read skips the lock once seeded is true, and the
        // second check inside the lock stops two racing threads from both advancing the generator
        // ten times.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0L; i < 10L; i += 1L) {
                        cachedSeed = nextRandom();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached 64-bit value; for example, a cached
        // 0x1_0000_0005 yields 5.
        return (int) cachedSeed;
    }

    /**
     * An index outside 0 to 15 falls to the default case and changes nothing.
     */
    public static void setState(int i, long value) {
        switch (i) {
            case 0:
                state0 = value;
                break;
            case 1:
                state1 = value;
                break;
            case 2:
                state2 = value;
                break;
            case 3:
                state3 = value;
                break;
            case 4:
                state4 = value;
                break;
            case 5:
                state5 = value;
                break;
            case 6:
                state6 = value;
                break;
            case 7:
                state7 = value;
                break;
            case 8:
                state8 = value;
                break;
            case 9:
                state9 = value;
                break;
            case 10:
                state10 = value;
                break;
            case 11:
                state11 = value;
                break;
            case 12:
                state12 = value;
                break;
            case 13:
                state13 = value;
                break;
            case 14:
                state14 = value;
                break;
            case 15:
                state15 = value;
                break;
            default:
                break;
        }
    }

    public static int getCheckAddend() {
        return 1;
    }

    public static int getCheckValue() {
        return 13;
    }
}
