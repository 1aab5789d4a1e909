/*
 * Accepts a throwable and discards it without logging or rethrowing.
 */
package com.tortazo.threatmetrix.codec;

public class ErrorIgnorer {
    public static void ignore(Throwable throwable) {
        // Intentionally does nothing.
    }
}
