package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.LogHelper;

public final class ProfilingLog {
    public static String tagFor(Class clazz) { return LogHelper.buildTag(clazz); }
    public static void logError(String tag, String msg) { LogHelper.e(tag, msg); }
    public static void logErrorArgs(String tag, String format, String[] arguments) { LogHelper.e(tag, format, arguments); }
    public static void logException(String tag, String msg, Throwable tr) { LogHelper.e(tag, msg, tr); }

    public static final class Detail {
        public static void note(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }
        public static void warn(String tag, String msg) { }
    }
}
