/*
 * Forwards log calls to android.util.Log, with each of five levels gated by its own static flag.
 * Each public static method checks its level flag and then hands off to the shared instance, which
 * funnels every call through writeLog. writeLog shortens the tag and checks the flag again before
 * calling the matching Log method. All flags start false, so nothing is written until init runs;
 * init swaps in a new shared instance holding the Context and switches on warn and error. A helper
 * also builds a directory path under external storage and creates that directory if it is missing.
 */
package com.landalio.rl.android;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.SplitMixSequence;

import java.io.File;
import java.io.OutputStream;

/**
 * Routes SDK log output to logcat, with each level switched on or off separately.
 */
public final class LogBridge {

	private static final boolean traceEnabled = false;
	private static final boolean assertLogEnabled = false;

	/**
	 * These flags are static and shared by every caller. They start false, so before init even
	 * error calls are dropped.
	 */
	private static boolean infoEnabled = false;
	private static boolean debugEnabled = false;
	private static boolean verboseEnabled = false;
	private static boolean errorEnabled = false;
	private static boolean warnEnabled = false;

	private OutputStream outputStream = null;
	/**
	 * A placeholder instance with no Context exists from class load, so the static methods can
	 * dispatch before init without meeting a null instance.
	 */
	private static LogBridge instance = new LogBridge(null);
    private Context context;

    /**
     * Replaces the shared instance with one bound to app. Afterwards only warn and error are on,
     * even if info, debug or verbose had been switched on earlier.
     */
    public static final void init(Context app, int level) {
        instance = (new LogBridge(app));
        errorEnabled = true;
        warnEnabled = true;
        infoEnabled = false;
        debugEnabled = false;
        verboseEnabled = false;
    }

    /**
     * Unlike the two-argument overload, this leaves info, debug and verbose as they were and only
     * switches on warn and error.
     */
    public static final void init(Context app) {
        instance = (new LogBridge(app));
        warnEnabled = true;
        errorEnabled = true;
    }

    public static final void v(String tag, String msg) {
        if (verboseEnabled) {
            instance.dispatch(Log.VERBOSE, tag, msg);
        }
    }

    public static final void d(String tag, String msg) {
        if (debugEnabled) {
            instance.dispatch(Log.DEBUG, tag, msg);
        }
    }

    /**
     * Lets callers skip building costly info messages when info logging is off.
     */
    public static final boolean getInfoLog() {
        return infoEnabled;
    }

    public static final void i(String tag, String msg) {
        if (infoEnabled) {
            instance.dispatch(Log.INFO, tag, msg);
        }
    }

    public static final void w(String tag, String msg) {
        if (warnEnabled) {
            instance.dispatch(Log.WARN, tag, msg);
        }
    }

    public static final void w(String tag, String msg, Throwable th) {
        if (warnEnabled) {
            instance.dispatchWithThrowable(Log.WARN, tag, msg, th);
        }
    }

    public static final void w(String tag, Throwable th) {
        if (warnEnabled) {
            // The message is passed as null, so writeLog calls Log.w(tag, null, th) and the log
            // carries only the throwable.
            instance.dispatchWithThrowable(Log.WARN, tag, null, th);
        }
    }

    public static final void e(String tag, String msg) {
        if (errorEnabled) {
            instance.dispatch(Log.ERROR, tag, msg);
        }
    }

    public static final void e(String tag, String msg, Throwable th) {
        if (errorEnabled) {
            instance.dispatchWithThrowable(Log.ERROR, tag, msg, th);
        }
    }

    private LogBridge(Context app) {
        super();
        this.context = app;
    }

    private void dispatch(int level, String tag, String msg) {
        dispatchWithThrowable(level, tag, msg, null);
    }

    /**
     * A level that matches none of the five cases falls through the switch and writes nothing.
     * Each case checks its flag again, so a flag turned off after the public method's check still
     * suppresses output.
     */
    private void writeLog(int level, String tag, String msg, Throwable th, boolean toFile) {
        // logcat tags are limited to 23 characters
        if (tag.length() > 23) {
            // For example, a 30-character tag keeps characters 0 through 22. Tags of 23 characters
            // or fewer pass through unchanged.
            tag = tag.substring(0, 23);
        }
        switch (level) {
            case Log.VERBOSE:
                if (verboseEnabled) {
                    if (th != null) {
                        Log.v(tag, msg, th);
                    } else {
                        Log.v(tag, msg);
                    }
                }
                break;
            case Log.DEBUG:
                if (debugEnabled) {
                    if (th != null) {
                        Log.d(tag, msg, th);
                    } else {
                        Log.d(tag, msg);
                    }
                }
                break;
            case Log.INFO:
                if (infoEnabled) {
                    if (th != null) {
                        Log.i(tag, msg, th);
                    } else {
                        Log.i(tag, msg);
                    }
                }
                break;
            case Log.WARN:
                if (warnEnabled) {
                    if (th != null) {
                        Log.w(tag, msg, th);
                    } else {
                        Log.w(tag, msg);
                    }
                }
                break;
            case Log.ERROR:
                if (errorEnabled) {
                    if (th != null) {
                        Log.e(tag, msg, th);
                    } else {
                        Log.e(tag, msg);
                    }
                }
                break;
        }
    }

    private static final File getLogDirectory(String directoryName, String subdirectoryName) {
        // The path is the first decoded piece, then directoryName, then a second decoded piece.
        // When subdirectoryName is non-null, a third decoded piece and subdirectoryName follow;
        // when it is null, nothing is appended.
        String pathLogDir = new StringBuilder()
                .append(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ef4),
                        (char) (SeedMixer.getSeed() ^ 0x7426d02a)))
                .append(directoryName)
                .append(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2efb),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e58)))
                .append(subdirectoryName != null
                        ? StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982e3),
                                (char) (PseudoRandom.getSeed() ^ 0x673982d5)) + subdirectoryName
                        : "")
                .toString();
        // The path is resolved relative to the external storage root.
        File logDirectory = new File(Environment.getExternalStorageDirectory(), pathLogDir);
        // A path that already exists is returned without checking that it is a directory.
        if (!logDirectory.exists()) {
            boolean succeededCreating = logDirectory.mkdirs();
            if (!succeededCreating) {
                // When mkdirs fails, a warning is logged with the absolute path as its tag and
                // null is returned, so callers must handle null.
                Log.w(logDirectory.getAbsolutePath(),
                        StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e80),
                                (char) (SplitMixSequence.getSeed() ^ 0x69a3755d), (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)));
                return null;
            }
        }
        return logDirectory;
    }

    private void dispatchWithThrowable(int level, String tag, String msg, Throwable th) {
        writeLog(level, tag, msg, th, false);
    }

    @Override
    public void finalize() throws Throwable {
        // Closes outputStream if one was set. If close throws, super.finalize is not reached.
        if (outputStream != null) {
            outputStream.close();
        }
        super.finalize();
    }

}
