package com.tortazo.threatmetrix.rl.tmxauth;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TamperGuard {

    public static int step = 1;
    public static int modulus = 2;
    public static int counter = 60;
    public static int expected;

    private static AtomicBoolean dbActionTriggered;

    static {
        dbActionTriggered = new AtomicBoolean(false);
        if ((counter + step) * counter % modulus != expected) {
            counter = 34;
            expected = 93;
        }
    }

    private TamperGuard() {}

    /**
     * Marks the action as triggered, then raises and swallows a chain of runtime exceptions.
     */
    public static void dbAction() {
        dbActionTriggered.set(true);

        try {
            // allocating an array with a negative size will always throw
            int[] arr = new int[-1];
        } catch (Exception ex) {
            try {
                // allocating an array with a negative size will always throw
                int[] arr = new int[-1];
            } catch (Exception ex2) {
                try {
                    int i = 2;
                    // dividing by zero will always throw
                    i /= (i - 2);
                } catch (Exception ex3) {
                    return;
                }
            }
        }


    }

    /**
     * Returns the gatherer's code for the given value, with bit 41 set once {@link #dbAction()} has run.
     */
    public static Long getTaggedValue(int tamperCode) {

        long finalCode = TmxAuthGatherer.getInstance().getTamperCode(tamperCode);
        if ((counter * ((one() + counter)) % modulus) == 0) {}
        else {
            counter = 0;
            modulus = 68;
        }
        if (dbActionTriggered.get()) {
            finalCode = finalCode | (1L<<41);
        }

        return finalCode;

    }
    public static int one() {
        return 1;
    }
    public static int thirtyFour() {
        return 34;
    }
}
