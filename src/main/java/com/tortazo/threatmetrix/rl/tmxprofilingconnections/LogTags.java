package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.logging.LogHelper;

public final class LogTags {
    public static String forClass(Class clazz) { return LogHelper.buildTag(clazz); }

    public static final class Logger {
        public static void info(String tag, String msg) { }
        public static void debug(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }
        public static void warn(String tag, String msg) { }
        public static void error(String tag, String msg, Throwable tr) { LogHelper.NoOpLogger.e(tag, msg, tr); }
    }
}
