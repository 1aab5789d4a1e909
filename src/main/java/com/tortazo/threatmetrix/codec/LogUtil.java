package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.logging.LogHelper;

public final class LogUtil {
    public static String tagFor(Class clazz) { return LogHelper.buildTag(clazz); }

    public static final class Log {
        public static void e(String tag, String msg) { LogHelper.e(tag, msg); }
        public static void d(String tag, String msg) { LogHelper.NoOpLogger.d(tag, msg); }
    }
}
