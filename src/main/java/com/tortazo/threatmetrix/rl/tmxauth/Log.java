package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.logging.LogHelper;

/** Logging under the names StrongAuthManager uses; delegates to {@link LogHelper}. */
public final class Log {
    public static final Logger logger = new Logger();

    private Log() {
    }

    public static String tagFor(Class<?> clazz) { return LogHelper.buildTag(clazz); }

    public static void i(String tag, String msg) { LogHelper.i(tag, msg); }

    public static void i(String tag, String format, String arg) { LogHelper.i(tag, format, arg); }

    public static final class Logger {
        public void d(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }

        public void w(String tag, String format, String arg) { }

        public void e(String tag, String msg) { LogHelper.NoOpLogger.e(tag, msg); }
    }
}
