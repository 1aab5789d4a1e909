/*
 * Keeps a sixteen-word generator state in static long fields, seeded once in the static
 * initializer, and hands out int values from it to callers such as AesCipherUtil. nextValue reads
 * the slot at cursor and the next one, advances cursor modulo 16, mixes the pair with shifts and
 * XORs, stores the result in the new slot and returns it times a constant. nextInt runs ten such
 * steps on first use under lock, then returns the low 32 bits of the last result. The counter,
 * step, modulus and expected fields drive guards that change nothing with their starting values.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public class SlotRandom {
    public static int modulus = 2;
    public static int expected;
    public static int step;
    public static int counter;

    public static long slot7Value;
    public static long slot8Value;
    public static long slot9Value;
    public static long slot10Value;
    public static long slot11Value;
    public static long slot12Value;
    public static long slot13Value;
    public static long slot14Value;
    public static long slot15Value;

    public static volatile boolean initialized;
    public static long cachedValue;
    public static int cursor;
    public static Object lock;

    public static long slot0Value;
    public static long slot1Value;
    public static long slot2Value;
    public static long slot3Value;
    public static long slot4Value;
    public static long slot5Value;
    public static long slot6Value;

    static {
        counter = 15;
        step = 1;
        // These small values are overwritten in the catch block below; only the later seeds take
        // effect.
        slot4Value = 4L;
        slot2Value = 2L;
        slot6Value = 6L;
        slot3Value = 3L;
        slot1Value = 1L;
        slot5Value = 5L;
        int dividend = 3;
        // The division always throws, so the seeding below always runs.
        try {
            while (true) {
                dividend /= 0;
            }
        } catch (Exception e) {
            // Sets counter to 80, the value the guards in nextValue and writeSlot see from then
            // on.
            counter = constantEighty();
            slot7Value = 7L;
            slot8Value = 8L;
            slot9Value = 9L;
            slot10Value = 10L;
            slot11Value = 11L;
            slot12Value = 12L;
            slot13Value = 13L;
            slot14Value = 14L;
            slot15Value = 15L;
            initialized = false;
            cachedValue = 16L;
            cursor = 0;
            lock = new Object();
            slot0Value = 421286763636286861L;
            slot1Value = 8157688937854406858L;
            slot2Value = 1870851535604651756L;
            slot3Value = -3529287726622164608L;
            slot4Value = -1216791400265996481L;
            slot5Value = 553122300756090851L;
            slot6Value = 6460631339167695541L;
            slot7Value = 8670170003836035077L;
            slot8Value = -2160799494694644947L;
            slot9Value = 560839749816941005L;
            slot10Value = -8925091408599081387L;
            slot11Value = -4956914077965947090L;
            slot12Value = 8619894383542776051L;
            slot13Value = 5950379713286361499L;
            slot14Value = 3531223568919636866L;
            slot15Value = 6031016184849576633L;
        }
    }

    public static int constantEighty() {
        return 80;
    }

    public static long readSlot(int index) {
        switch(index) {
            case 0: return slot0Value;
            case 1: return slot1Value;
            case 2: return slot2Value;
            case 3: return slot3Value;
            case 4: return slot4Value;
            case 5: return slot5Value;
            case 6: return slot6Value;
            case 7: return slot7Value;
            case 8: return slot8Value;
            case 9: return slot9Value;
            case 10: return slot10Value;
            case 11: return slot11Value;
            case 12: return slot12Value;
            case 13: return slot13Value;
            case 14: return slot14Value;
            case 15: return slot15Value;
            // Unreachable from nextValue, which keeps cursor within 0 to 15.
            default: return 0L;
        }
    }

    // Advances the 16-slot xorshift state and returns the scrambled new slot.
    public static long nextValue() {
        long s0 = readSlot(cursor);
        // Addition binds tighter than &, so this is (cursor + 1) & 15, wrapping 15 back to 0.
        long s1 = readSlot(cursor = cursor + 1 & 0xf);
        long mixed = s1 ^ s1 << 31;
        int writeIndex = cursor;
        // The >> shifts here and on the write below sign-extend, so negative slot values shift in
        // one-bits.
        long combined = (mixed >> 11) ^ (mixed ^ s0);

        int current = counter;
        // With counter 80 and step 1: 81 * 80 = 6480, even, matching expected 0, so no fields
        // change.
        if ((step + current) * current % modulus != expected) {
            counter = 71;
            expected = 95;
        }

        writeSlot(writeIndex, (s0 >> 30) ^ combined);
        // Reads back the slot just written; the long multiply wraps modulo 2^64.
        return readSlot(cursor) * 1181783497276652981L;
    }

    public static void writeSlot(int index, long value) {
        switch(index) {
            case 0: slot0Value = value; break;
            case 1: slot1Value = value; break;
            case 2: slot2Value = value; break;
            case 3: slot3Value = value; break;
            case 4: slot4Value = value; break;
            case 5: slot5Value = value; break;
            case 6: slot6Value = value; break;
            case 7: slot7Value = value; break;
            case 8: slot8Value = value; break;
            case 9: slot9Value = value; break;
            case 10: slot10Value = value; break;
            case 11: slot11Value = value; break;
            case 12: slot12Value = value; break;
            case 13: slot13Value = value; break;
            case 14:
                slot14Value = value;
                int current = counter;
                // Same consecutive-integer product as in nextValue: 80 * 81 is even, so counter
                // and step stay unchanged.
                if (current * (step + current) % modulus != 0) {
                    counter = constantEighty();
                    step = constantEighty();
                }
                break;
            case 15: slot15Value = value; break;
            default: break;
        }
    }

    public static int nextInt() {
        // initialized is volatile, so a thread that sees true also sees the cachedValue written
        // before it; lock is non-null because the static initializer assigns it first.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) { // Repeat check inside synchronized in case another thread got in.
                    for (long i = 0L; i < 10L; i += 1L) {
                        cachedValue = nextValue();
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps the low 32 bits, and cachedValue is only assigned during the first call,
        // so every later call returns the same int.
        return (int)cachedValue;
    }
}
