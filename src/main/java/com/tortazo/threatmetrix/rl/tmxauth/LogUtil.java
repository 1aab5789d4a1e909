package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.logging.LogHelper;

/** Logging under the names SecureKeyPairs uses; delegates to {@link LogHelper}. */
public final class LogUtil {
    private LogUtil() {
    }

    public static String tagFor(Class<?> clazz) { return LogHelper.buildTag(clazz); }

    public static void i(String tag, String format, String arg) { LogHelper.i(tag, format, arg); }

    public static void e(String tag, String format, String arg) { LogHelper.e(tag, format, arg); }

    public static final class Logger {
        public static void d(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }

        public static void warn(String tag, String format, String arg) { }

        public static void e(String tag, String format, String arg) { LogHelper.NoOpLogger.e(tag, format, arg); }
    }
}
