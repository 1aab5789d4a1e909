package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.logging.LogHelper;

/** Logging under the names HashUtil, StrongAuthHelper and TmxAuthGatherer use; delegates to {@link LogHelper}. */
public final class TmxLog {
    public static final Logger logger = new Logger();

    private TmxLog() {
    }

    public static String tagFor(Class<?> clazz) { return LogHelper.buildTag(clazz); }

    public static void i(String tag, String msg) { LogHelper.i(tag, msg); }

    public static void e(String tag, String msg) { LogHelper.e(tag, msg); }

    public static void e(String tag, String msg, Throwable tr) { LogHelper.e(tag, msg, tr); }

    public static final class Logger {
        public void d(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }
    }

    public static final class ErrorLog {
        public static void e(String tag, String msg, Throwable tr) { LogHelper.NoOpLogger.e(tag, msg, tr); }
    }
}
