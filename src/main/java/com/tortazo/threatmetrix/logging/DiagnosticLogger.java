package com.tortazo.threatmetrix.logging;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Writes prefixed messages to the Android log and reports the time elapsed
 * between {@link #start()} and {@link #stop()}.
 * The public static counters are only updated through reflective calls and
 * do not change what is logged.
 */
public class DiagnosticLogger {

    public static int guardValue;
    private final String prefix;
    private long startTime;
    public static int guardModulus = 2;
    public static int guardStep;
    public static int guardRemainder;
    private static final String tag;

    public static void logError(String message) {
        Log.e(StringDecoder.decodePair("", (char) (KeyProvider.getKey() ^ 0x9d5b26be),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5e)), message);
    }

    public static DiagnosticLogger create(String prefix) throws Throwable {
        DiagnosticLogger logger = new DiagnosticLogger(prefix);
        Object o;
        o = getFiftySeven();
        int intValue = (Integer) o;
        if (intValue * (guardStep + intValue) % guardModulus != 0) {
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2896b), (char) (MaskProvider.getMask() ^ 0x9933cd25),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28996)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b26e8),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd52),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf3b),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2621),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] os2 = new Object[0];
            Object o2;
            try {
                o2 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o2;
        }
        try {
            logger.start();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int state = DiagnosticLogger.guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            DiagnosticLogger.guardValue = 37;
            Method method2 = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289fb),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262f)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2899a), (char) (SeedGenerator.getSeed() ^ 0x20d289b0),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28997)));
            Object[] os2 = new Object[0];
            Object o1;
            try {
                o1 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o1;
        }
        return logger;
    }

    public DiagnosticLogger(String prefix) {
        this.prefix = prefix;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static String crcHex(String text) throws Throwable {
        CRC32 crc = new CRC32();
        int state = DiagnosticLogger.guardValue;
        if (state * (guardStep + state) % guardModulus != 0) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdfa),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf58)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd81), (char) (SeedGenerator.getSeed() ^ 0x20d28991)));
            Object[] os = new Object[0];
            Object o;
            try {
                o = method.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o;
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdd3),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfe5),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262f)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o1;
        }
        int current = DiagnosticLogger.guardValue;
        if ((guardStep + current) * current % guardModulus != guardRemainder) {
            DiagnosticLogger.guardValue = 27;
            guardRemainder = 33;
        }
        crc.update(text.getBytes());
        return Integer.toHexString((int) crc.getValue());
    }

    public static int getZero() {
        return 0;
    }

    public static void logWarn(String message) throws Throwable {
        Log.w(StringDecoder.decodePair("", (char) (KeyProvider.getKey() ^ 0x9d5b2608),
                (char) (MaskProvider.getMask() ^ 0x9933cdc7)), message);
        int state = DiagnosticLogger.guardValue;
        Object o;
        o = getOne();
        if ((state + ((Integer) o).intValue()) * DiagnosticLogger.guardValue % guardModulus
                != guardRemainder) {
            DiagnosticLogger.guardValue = 40;
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28975),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfa6),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289ae),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf54)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o1;
        }
    }

    public static int getFiftySeven() {
        return 57;
    }

    public static void logDebug(String message) throws Throwable {
        char c = (char) (MaskProvider.getMask() ^ 0x9933cd43);
        int i = MaskProvider.getMask() ^ 0x9933cd48;
        int state = DiagnosticLogger.guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd8a),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5e)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28956),
                    (char) (KeyProvider.getKey() ^ 0x9d5b2629)));
            Object[] os = new Object[0];
            Object o;
            try {
                o = method.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (state * (((Integer) o).intValue() + state) % guardModulus != 0) {
                DiagnosticLogger.guardValue = 76;
                Method method1 = Class.forName(StringDecoder.decodePair("",
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf81),
                        (char) (KeyProvider.getKey() ^ 0x9d5b262a)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (KeyProvider.getKey() ^ 0x9d5b264d),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdfb1),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)));
                Object[] os1 = new Object[0];
                Object o1;
                try {
                    o1 = method1.invoke(null, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) o1;
            }
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289b0), (char) (SeedGenerator.getSeed() ^ 0x20d2897f),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc1)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2893e),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf58)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            Method method2 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdf7),
                    (char) (0x89ccdf5c ^ SeedGenerator.getSeed())))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28913),
                    (char) (KeyProvider.getKey() ^ 0x9d5b26f7),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5b)));
            Object[] os2 = new Object[0];
            Object o2;
            try {
                o2 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o2;
        }
        Log.d(StringDecoder.decodeTriple("", c, (char) i,
                (char) (KeyProvider.getKey() ^ 0x9d5b262f)), message);
    }

    public static void logInfo(String message) {
        try {
            char c = (char) (SeedGenerator.getSeed() ^ 0x20d289ab);
            char c1 = (char) (SeedGenerator.getSeed() ^ 0x20d2899a);
            char c2 = (char) (KeyProvider.getKey() ^ 0x9d5b262f);
            int state = DiagnosticLogger.guardValue;
            if ((guardStep + state) * state % guardModulus != guardRemainder) {
                Method method = Class.forName(StringDecoder.decodePair("",
                        (char) (MaskProvider.getMask() ^ 0x9933cdab),
                        (char) (MaskProvider.getMask() ^ 0x9933cdcf)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (KeyProvider.getKey() ^ 0x9d5b26fc),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)));
                Object[] os = new Object[0];
                Object o;
                try {
                    o = method.invoke(null, os);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                DiagnosticLogger.guardValue = (Integer) o;
                Method method1 = Class.forName(StringDecoder.decodeTriple("",
                        (char) (MaskProvider.getMask() ^ 0x9933cd31),
                        (char) (KeyProvider.getKey() ^ 0x9d5b26bc),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc2)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskProvider.getMask() ^ 0x9933cde5),
                        (char) (KeyProvider.getKey() ^ 0x9d5b2629)));
                Object[] os1 = new Object[0];
                Object o1;
                try {
                    o1 = method1.invoke(null, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                guardRemainder = (Integer) o1;
                Log.i(StringDecoder.decodeTriple("", c, c1, c2), message);
                return;
            }
            Log.i(StringDecoder.decodeTriple("", c, c1, c2), message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        try {
            DiagnosticLogger.guardValue = 41;
            guardStep = 1;
            char c = (char) (SeedGenerator.getSeed() ^ 0x20d28975);
            int i = SeedGenerator.getSeed() ^ 0x20d289a3;
            int state = DiagnosticLogger.guardValue;
            Object o;
            o = getOne();
            if ((state + ((Integer) o).intValue()) * DiagnosticLogger.guardValue % guardModulus
                    != guardRemainder) {
                Method method1 = Class.forName(StringDecoder.decodePair("",
                        (char) (SeedGenerator.getSeed() ^ 0x20d289a7),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc4)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SeedGenerator.getSeed() ^ 0x20d28915),
                        (char) (SeedGenerator.getSeed() ^ 0x20d28905),
                        (char) (SeedGenerator.getSeed() ^ 0x20d28994)));
                Object[] os1 = new Object[0];
                Object o1;
                try {
                    o1 = method1.invoke(null, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                DiagnosticLogger.guardValue = (Integer) o1;
                guardRemainder = 81;
            }
            String s = StringDecoder.decodeTriple("", c, (char) i,
                    (char) (MaskProvider.getMask() ^ 0x9933cdc7));
            int current = DiagnosticLogger.guardValue;
            if (current * (guardStep + current) % guardModulus != 0) {
                Method method1 = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf44),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdfca),
                        (char) (SeedGenerator.getSeed() ^ 0x89ccdf59)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (KeyProvider.getKey() ^ 0x9d5b26ed),
                        (char) (MaskProvider.getMask() ^ 0x9933cdc7)));
                Object[] os1 = new Object[0];
                Object o1;
                try {
                    o1 = method1.invoke(null, os1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DiagnosticLogger.guardValue = (Integer) o1;
                guardRemainder = 65;
            }
            tag = s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void info(String message) throws Throwable {
        String logTag = StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289f7),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf59));
        StringBuilder builder = new StringBuilder().append(prefix);
        char c = (char) (KeyProvider.getKey() ^ 0x9d5b2664);
        int state = DiagnosticLogger.guardValue;
        Object o;
        o = getOne();
        if (state * (((Integer) o).intValue() + state) % guardModulus != 0) {
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b26a2),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc7)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf80),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289c4),
                    (char) (KeyProvider.getKey() ^ 0x9d5b26e0),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d289e8),
                    (char) (KeyProvider.getKey() ^ 0x9d5b2629)));
            Object[] os2 = new Object[0];
            Object o2;
            try {
                o2 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o2;
            int current = DiagnosticLogger.guardValue;
            int i = (guardStep + current) * current % guardModulus;
            Method method3 = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf4b),
                    (char) (KeyProvider.getKey() ^ 0x9d5b2629)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf01),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28989), (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
            Object[] os3 = new Object[0];
            Object o3;
            try {
                o3 = method3.invoke(null, os3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (i != ((Integer) o3).intValue()) {
                DiagnosticLogger.guardValue = 57;
                Method method4 = Class.forName(StringDecoder.decodeTriple("",
                        (char) (KeyProvider.getKey() ^ 0x9d5b2687),
                        (char) (SeedGenerator.getSeed() ^ 0x20d289d2),
                        (char) (KeyProvider.getKey() ^ 0x9d5b262b)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (MaskProvider.getMask() ^ 0x9933cdcb),
                        (char) (MaskProvider.getMask() ^ 0x9933cda2),
                        (char) (KeyProvider.getKey() ^ 0x9d5b262f)));
                Object[] os4 = new Object[0];
                Object o4;
                try {
                    o4 = method4.invoke(null, os4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardRemainder = (Integer) o4;
            }
        }
        Log.i(logTag,
                builder.append(StringDecoder.decodePair("", c, (char) (SeedGenerator.getSeed() ^ 0x20d2899a)))
                .append(message).toString());
    }

    public void debug(String message) throws Throwable {
        String logTag = StringDecoder.decodeTriple("", (char) (MaskProvider.getMask() ^ 0x9933cd61),
                (char) (MaskProvider.getMask() ^ 0x9933cd00), (char) (MaskProvider.getMask() ^ 0x9933cdc3));
        StringBuilder builder = new StringBuilder().append(prefix);
        char c = (char) (SeedGenerator.getSeed() ^ 0x89ccdf7a);
        int mask = MaskProvider.getMask();
        Object o;
        o = getFiftySeven();
        int i = ((Integer) o).intValue() + guardStep;
        Object o1;
        o1 = getFiftySeven();
        int i1 = i * ((Integer) o1).intValue();
        Object o2;
        o2 = getTwo();
        if (i1 % ((Integer) o2).intValue() != guardRemainder) {
            DiagnosticLogger.guardValue = 26;
            Method method3 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd00), (char) (MaskProvider.getMask() ^ 0x9933cdd5),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28991)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d2892a),
                    (char) (KeyProvider.getKey() ^ 0x9d5b266f),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262b)));
            Object[] os3 = new Object[0];
            Object o3;
            try {
                o3 = method3.invoke(null, os3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o3;
        }
        char c1 = (char) (0x9933cdc7 ^ mask);
        int state = DiagnosticLogger.guardValue;
        if (state * (guardStep + state) % guardModulus != 0) {
            DiagnosticLogger.guardValue = 5;
            guardRemainder = 70;
        }
        Log.d(logTag, builder.append(StringDecoder.decodePair("", c, c1)).append(message).toString());
    }

    public void error(String message) throws Throwable {
        int key = KeyProvider.getKey();
        Object o;
        o = getFiftySeven();
        int intValue = (Integer) o;
        if (intValue * (guardStep + intValue) % guardModulus != 0) {
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2616),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28990), (char) (SeedGenerator.getSeed() ^ 0x20d28995)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd76),
                    (char) (KeyProvider.getKey() ^ 0x9d5b2629)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            guardRemainder = 63;
        }
        char c = (char) (key ^ 0x9d5b2641);
        char c1 = (char) (SeedGenerator.getSeed() ^ 0x20d28967);
        int state = DiagnosticLogger.guardValue;
        Object o1;
        o1 = getOne();
        if (state * (((Integer) o1).intValue() + state) % guardModulus != 0) {
            DiagnosticLogger.guardValue = 49;
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2622),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf0d),
                    (char) (0x20d28990 ^ SeedGenerator.getSeed())))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b26e9),
                    (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] os2 = new Object[0];
            Object o2;
            try {
                o2 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o2;
        }
        Log.e(StringDecoder.decodeTriple("", c, c1, (char) (KeyProvider.getKey() ^ 0x9d5b262e)),
                prefix + StringDecoder.decodePair("", (char) (SeedGenerator.getSeed() ^ 0x20d289cf),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5c)) + message);
    }

    public void stop() throws Throwable {
        long elapsed = System.currentTimeMillis() - startTime;
        char c = (char) (KeyProvider.getKey() ^ 0x9d5b269f);
        char c1 = (char) (KeyProvider.getKey() ^ 0x9d5b26b0);
        int key = KeyProvider.getKey();
        int state = DiagnosticLogger.guardValue;
        int i = state * (guardStep + state);
        Object o;
        o = getTwo();
        if (i % ((Integer) o).intValue() != 0) {
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28918),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28915), (char) (MaskProvider.getMask() ^ 0x9933cdc4)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2657),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf75),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28996)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2641),
                    (char) (MaskProvider.getMask() ^ 0x9933cdfe),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262b)));
            Object[] os2 = new Object[0];
            Object o2;
            try {
                o2 = method2.invoke(null, os2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o2;
        }
        String s = StringDecoder.decodeTriple("", c, c1, (char) (key ^ 0x9d5b262d));
        StringBuilder builder = new StringBuilder().append(prefix)
                .append(StringDecoder.decodePair("",
                (char) (KeyProvider.getKey() ^ 0x9d5b26dd),
                (char) (MaskProvider.getMask() ^ 0x9933cdc3))).append(elapsed);
        char c2 = (char) (SeedGenerator.getSeed() ^ 0x89ccdf61);
        int i1 = SeedGenerator.getSeed() ^ 0x89ccdf5a;
        int current = DiagnosticLogger.guardValue;
        if (current * (guardStep + current) % guardModulus != 0) {
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfae),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28992)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cdd7), (char) (MaskProvider.getMask() ^ 0x9933cdc1)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o1;
            guardRemainder = 38;
        }
        Log.d(s, builder.append(StringDecoder.decodePair("", c2, (char) i1)).toString());
    }

    public void start() throws Throwable {
        startTime = System.currentTimeMillis();
        String s = StringDecoder.decodePair("",
                (char) (KeyProvider.getKey() ^ 0x9d5b267c),
                (char) (MaskProvider.getMask() ^ 0x9933cdc4));
        StringBuilder builder = new StringBuilder().append(prefix);
        int mask = MaskProvider.getMask();
        int state = DiagnosticLogger.guardValue;
        if (state * (guardStep + state) % guardModulus != 0) {
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeedGenerator.getSeed() ^ 0x20d28951),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfef),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc0)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cda5),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf89),
                    (char) (KeyProvider.getKey() ^ 0x9d5b262d)));
            Object[] os = new Object[0];
            Object o;
            try {
                o = method.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o;
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b26f7),
                    (char) (KeyProvider.getKey() ^ 0x9d5b26c7),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc3)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b2673),
                    (char) (MaskProvider.getMask() ^ 0x9933cd09), (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
            Object[] os1 = new Object[0];
            Object o1;
            try {
                o1 = method1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o1;
        }
        Log.d(s, builder.append(StringDecoder.decodePair("", (char) (mask ^ 0x9933cdba),
                (char) (SeedGenerator.getSeed() ^ 0x89ccdf5d))).toString());
    }

    public void warn(String message) throws Throwable {
        int mask = MaskProvider.getMask();
        int state = DiagnosticLogger.guardValue;
        if ((guardStep + state) * state % guardModulus != guardRemainder) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdfec),
                    (char) (SeedGenerator.getSeed() ^ 0x89ccdf5b)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd0b), (char) (MaskProvider.getMask() ^ 0x9933cdcf)));
            Object[] os = new Object[0];
            Object o;
            try {
                o = method.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DiagnosticLogger.guardValue = (Integer) o;
            guardRemainder = 71;
        }
        String logTag = StringDecoder.decodeTriple("", (char) (mask ^ 0x9933cd87),
                (char) (KeyProvider.getKey() ^ 0x9d5b26fb),
                (char) (MaskProvider.getMask() ^ 0x9933cdc5));
        StringBuilder builder = new StringBuilder().append(prefix)
                .append(StringDecoder.decodeTriple("", (char) (SeedGenerator.getSeed() ^ 0x89ccdfe9),
                (char) (KeyProvider.getKey() ^ 0x9d5b26b9),
                (char) (SeedGenerator.getSeed() ^ 0x20d28992)));
        int current = DiagnosticLogger.guardValue;
        if ((guardStep + current) * current % guardModulus != guardRemainder) {
            DiagnosticLogger.guardValue = 87;
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskProvider.getMask() ^ 0x9933cd39), (char) (SeedGenerator.getSeed() ^ 0x20d289b7),
                    (char) (SeedGenerator.getSeed() ^ 0x20d28994)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (KeyProvider.getKey() ^ 0x9d5b26e5),
                    (char) (MaskProvider.getMask() ^ 0x9933cdc0)));
            Object[] os = new Object[0];
            Object o;
            try {
                o = method.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardRemainder = (Integer) o;
        }
        Log.w(logTag, builder.append(message).toString());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
