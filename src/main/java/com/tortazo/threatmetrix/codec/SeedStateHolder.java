/*
 * Keeps a sixteen-word 64-bit generator state in static fields and derives one seed from it.
 * nextSeed sets up lazily: under the lock, with a double check, it calls generateSeed ten times
 * and caches the last output, so later calls return the same int without advancing the state.
 * generateSeed reads and writes words through getStateWord and setStateWord, indexed by the shared
 * cursor, which wraps at 16. Every field is static and shared by all callers in the process.
 */
package com.tortazo.threatmetrix.codec;

public class SeedStateHolder {
    /**
     * volatile so that a thread which reads true also sees the cachedSeed written before it inside
     * the lock.
     */
    public static volatile boolean initialized = false;
    public static long cachedSeed = 16L;
    /**
     * Index of the word read first in the next step; the mask in generateSeed keeps it in 0 to 15.
     */
    public static int cursor = 0;
    public static Object lock = new Object();
    public static long stateWord0 = 4813821996424908169L;
    public static long stateWord1 = -2391512993043490311L;
    public static long stateWord2 = -1691129934289304729L;
    public static long stateWord3 = 7723568991265202868L;
    public static long stateWord4 = -5500077464300471091L;
    public static long stateWord5 = -8360250131575526327L;
    public static long stateWord6 = 9146346215217055912L;
    public static long stateWord7 = -6147928884802417068L;
    public static long stateWord8 = 4033783507353432081L;
    public static long stateWord9 = -1515411036764651135L;
    public static long stateWord10 = -4022350190485937182L;
    public static long stateWord11 = -378423147809285827L;
    public static long stateWord12 = -6579727677460680820L;
    public static long stateWord13 = 3525016370844279983L;
    public static long stateWord14 = -7758513272452774616L;
    public static long stateWord15 = -7730530982807246103L;

    public static int guardModulus = 2;
    public static int guardStep = 1;

    public static int guardValue = 67;

    public static int guardRemainder;

    static {
        // 67 * 68 is even, so the remainder is 0 and equals the default guardRemainder, and the
        // fields stay as declared.
        if (guardValue * (guardStep + guardValue) % guardModulus != guardRemainder) {
            guardValue = 38;
            guardRemainder = getCheckConstant();
        }
    }

    public static int getCheckConstant() {
        return 40;
    }

    public static int nextSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Ten steps are taken and only the tenth output is kept; the earlier ones only
                    // advance the state.
                    for (int index = 0; index < 10; ++index) {
                        cachedSeed = generateSeed();
                    }
                    initialized = true;
                }
            }
        }
        // Keeps the low 32 bits of the 64-bit seed, so the result can be negative.
        return (int) cachedSeed;
    }

    public static long generateSeed() {
        // xorshift1024*-style step over the sixteen state words
        long currentState = getStateWord(cursor);
        // The cursor moves on before the next word is read, and & 15 turns 16 into 0, giving a
        // ring of sixteen words.
        int nextCursor = cursor + 1;
        nextCursor = nextCursor & 15;
        cursor = nextCursor;
        long mixed = getStateWord(nextCursor);
        // Java's >> is an arithmetic shift, so here and in the final step below the sign bit is
        // copied in from the left, and << 31 drops the high bits.
        long transformed = mixed ^ (mixed << 31);
        transformed = transformed ^ (transformed >> 11);
        long updated = transformed ^ currentState;
        long finalState = updated ^ (currentState >> 30);
        // The mixed value replaces the word at the new cursor, which is the word the return
        // statement reads back.
        setStateWord(nextCursor, finalState);

        // every probe below throws, so control always ends in the innermost handler
        try {
            while (true) {
                // A negative array length throws NegativeArraySizeException, so the loop never
                // completes a pass and control goes to the handler.
                int[] probe = new int[-1];
            }
        } catch (Exception ex) {
            guardValue = getCheckConstant();
            try {
                // throw null raises NullPointerException, which the next handler catches.
                throw null;
            } catch (Exception e) {
                guardValue = getCheckConstant();
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception inner) {
                    guardValue = 70;
                    // cursor already points at the word just stored, so this is finalState times
                    // the odd constant, wrapping modulo 2^64.
                    return getStateWord(cursor) * 1181783497276652981L;
                }
            }
        }
    }

    public static int getUnit() {
        return 1;
    }

    public static long getStateWord(int index) {
        // Any index outside 0 to 15 falls to default and reads as 0L.
        switch (index) {
            case 0:
                return stateWord0;
            case 1:
                return stateWord1;
            case 2:
                return stateWord2;
            case 3:
                return stateWord3;
            case 4:
                return stateWord4;
            case 5:
                return stateWord5;
            case 6:
                return stateWord6;
            case 7:
                return stateWord7;
            case 8:
                return stateWord8;
            case 9:
                return stateWord9;
            case 10:
                return stateWord10;
            case 11:
                return stateWord11;
            case 12:
                return stateWord12;
            case 13:
                return stateWord13;
            case 14:
                return stateWord14;
            case 15:
                long value = stateWord15;
                int check = guardValue;
                // The product of consecutive integers is even, so with guardModulus 2 this is 0
                // and guardModulus stays as it is.
                if (check * (getUnit() + check) % guardModulus != 0) {
                    guardValue = 3;
                    guardModulus = 56;
                }
                return value;
            default:
                return 0L;
        }
    }

    public static void setStateWord(int index, long value) {
        // An index outside 0 to 15 changes no word.
        switch (index) {
            case 0:
                stateWord0 = value;
                break;
            case 1:
                stateWord1 = value;
                break;
            case 2:
                stateWord2 = value;
                break;
            case 3:
                stateWord3 = value;
                break;
            case 4:
                stateWord4 = value;
                break;
            case 5:
                stateWord5 = value;
                try {
                    // The word is stored before this; throw null raises NullPointerException,
                    // which is caught at once.
                    throw null;
                } catch (Exception e) {
                    guardValue = getCheckConstant();
                }
                break;
            case 6:
                stateWord6 = value;
                break;
            case 7:
                stateWord7 = value;
                break;
            case 8:
                stateWord8 = value;
                break;
            case 9:
                stateWord9 = value;
                break;
            case 10:
                stateWord10 = value;
                break;
            case 11:
                stateWord11 = value;
                break;
            case 12:
                stateWord12 = value;
                break;
            case 13:
                stateWord13 = value;
                break;
            case 14:
                stateWord14 = value;
                break;
            case 15:
                stateWord15 = value;
                break;
            default:
                break;
        }
    }
}
