package com.tortazo.threatmetrix.codec;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class WorkerRegistry
{
    public static int guardModulus = 2;
    public static int guardStep = 1;
    public static String primaryKey;
    public static String secondaryKey;
    public static final Map<ByteBuffer, Object> entries;
    public static int guardValue;
    public static int guardRemainder;

    static
    {
        try
        {
            WorkerRegistry.guardValue = 64;
            entries = new HashMap<>();
            int state = WorkerRegistry.guardValue;
            if (state * (guardStep + state) % guardModulus != 0)
            {
                Method stateGetter = Class.forName(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64db), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a)))
                        .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d63),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648b)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                Method expectedGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971da5), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43aa),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0ef), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648a)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            int current = WorkerRegistry.guardValue;
            if (current * (guardStep + current) % guardModulus != 0)
            {
                Method stateGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0e9), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43a1),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c0), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0c)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                guardRemainder = 3;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static boolean isExpired(String savedTime, long now)
    {
        try
        {
            int state = WorkerRegistry.guardValue;
            int remainder = (guardStep + state) * state % guardModulus;
            int expected = WorkerRegistry.guardRemainder;
            if (remainder != expected)
            {
                Method stateGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64a4), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6425),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc431d),
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d0e), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648c)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                WorkerRegistry.guardRemainder = 32;
            }
            return now - Long.parseLong(savedTime) > 10000;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void startWorker(String className, String methodName, String payload)
    {
        try
        {
            Method handleGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0d6), (char) (SeedStateHolder.nextSeed() ^ 0x60971d63),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                    .getDeclaredMethod(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf09d), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648e)));
            Object handleValue;
            try
            {
                handleValue = handleGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int handle = (Integer) handleValue;
            int state = WorkerRegistry.guardValue;
            if ((guardStep + state) * state % guardModulus != guardRemainder)
            {
                Method stateGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc432b),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0e9), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6451), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                guardRemainder = 38;
                Method addendGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0b1), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf03b),
                        (char) (0xb3bcf0a4 ^ SplitMixGenerator.nextInt())))
                        .getMethod(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6457), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)));
                Object addend;
                try
                {
                    addend = addendGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                int sum = ((Integer) addend).intValue() + guardStep;
                Method factorGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf038), (char) (SeedStateHolder.nextSeed() ^ 0x60971d00),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d11),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43f9),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)));
                Object factor;
                try
                {
                    factor = factorGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                if (sum * ((Integer) factor).intValue() % guardModulus != guardRemainder)
                {
                    WorkerRegistry.guardValue = 27;
                    guardRemainder = 65;
                }
            }
            WorkerThread worker = new WorkerThread(handle, className, methodName);
            Method keySetter = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf005), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6446), (char) (0xb3bcf0d6 ^ SplitMixGenerator.nextInt()),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)),
                    Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64a0), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6495),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1))));
            try
            {
                keySetter.invoke(worker, new Object[]{payload});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            payload = (payload.isEmpty() ? null : payload);
            Class<?> target = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0ac), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a8)));
            String targetName = StringCodec.decodePair("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64ca),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488));
            Class<?> workerType = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971de3), (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)));
            Class<?> classNameType = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf016), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)));
            Class<?> methodNameType = Class.forName(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf047), (char) (SeedStateHolder.nextSeed() ^ 0x60971d56),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d08)));
            Class<?> payloadType = Class.forName(StringCodec.decodePair("",
                    (char) (0x93ab6446 ^ CharKeyBlock.getSeedInt()), (char) (0x60971d0b ^ SeedStateHolder.nextSeed())));
            Method starter = target.getDeclaredMethod(targetName, workerType, int.class, classNameType, methodNameType, payloadType);
            try
            {
                starter.invoke(null, new Object[]{worker, handle, className, methodName, payload});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static byte[] secondaryKeyBytes()
    {
        try
        {
            String key = WorkerRegistry.secondaryKey;
            Method addendGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d39), (char) (SeedStateHolder.nextSeed() ^ 0x60971d9e),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)))
                    .getMethod(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c0),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1)));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int sum = ((Integer) addend).intValue() + guardStep;
            Method factorGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d04), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64c0),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971de9), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0d1),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d)));
            Object factor;
            try
            {
                factor = factorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if (sum * ((Integer) factor).intValue() % guardModulus != guardRemainder)
            {
                WorkerRegistry.guardValue = 28;
                guardRemainder = 34;
            }
            Method converter = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43f6), (char) (SeedStateHolder.nextSeed() ^ 0x60971d01)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43dc), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf068),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)),
                    Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc439e),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b6))));
            Object converted;
            try
            {
                converted = converter.invoke(null, new Object[]{key});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            byte[] keyBytes = (byte[]) converted;
            int state = WorkerRegistry.guardValue;
            Method stateAddendGetter = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64a0), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6496), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a8)));
            Object stateAddend;
            try
            {
                stateAddend = stateAddendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((state + ((Integer) stateAddend).intValue()) * WorkerRegistry.guardValue % guardModulus
                    != guardRemainder)
            {
                WorkerRegistry.guardValue = 78;
                guardRemainder = 28;
            }
            return keyBytes;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void register(int handle, long threadId, String className, String methodName, Object argument)
    {
        try
        {
            Object[] encodeArgs = new Object[1];
            String prefix = handle + StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0f6),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0d5), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f));
            StringBuilder builder = new StringBuilder().append(prefix);
            Object[] convertArgs = new Object[1];
            Method converter = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc436f), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4366), (char) (SeedStateHolder.nextSeed() ^ 0x60971dfd),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)), int.class);
            convertArgs[0] = (int) threadId;
            Object converted;
            try
            {
                converted = converter.invoke(null, convertArgs);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            String withName = builder.append(((Integer) converted).intValue())
                    .append(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d2c),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43bb))).toString() + className + StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4382), (char) (SeedStateHolder.nextSeed() ^ 0x60971dd8),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648c));
            String withOther = withName + methodName + StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971df2),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c9), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d));
            StringBuilder tailBuilder = new StringBuilder().append(withOther);
            Method clock = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf084), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf091), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a8)));
            Object time;
            try
            {
                time = clock.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            encodeArgs[0] = tailBuilder.append(((Long) time).longValue()).toString();
            Method encoder = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab645f), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64dd),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b)))
                    .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d78),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0e)),
                    Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc432f), (char) (SeedStateHolder.nextSeed() ^ 0x60971d00))));
            Object encoded;
            try
            {
                encoded = encoder.invoke(null, encodeArgs);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            byte[] entryKey = (byte[]) encoded;
            int state = WorkerRegistry.guardValue;
            int stateSum = guardStep + state;
            Method addendGetter = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf026), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6481)))
                    .getMethod(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf07d),
                    (char) (0x93ab648f ^ CharKeyBlock.getSeedInt())));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((((Integer) addend).intValue() + state) * state % guardModulus != 0)
            {
                WorkerRegistry.guardValue = 93;
                Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4357),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab644b),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b0)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0b3), (char) (0x93ab648c ^ CharKeyBlock.getSeedInt())));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            if (state * stateSum % guardModulus != 0)
            {
                WorkerRegistry.guardValue = 80;
                Method expectedGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c9),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971da4),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4327),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648e)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            Method store = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43f2),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)))
                    .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d5d),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648b)),
                    Class.forName(StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0f0),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab649b), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b3))),
                    Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6477), (char) (RotateRandom.getSeedInt() ^ 0x5dc430f),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a5))));
            try
            {
                store.invoke(null, new Object[]{entryKey, argument});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static boolean isThreadAlive(String threadId)
    {
        try
        {
            Object[] convertArgs = new Object[1];
            int threadIdVal = Integer.parseInt(threadId);
            Method converter = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43f8), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648e)))
                    .getMethod(StringCodec.decodePair("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6436),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b5)), int.class);
            convertArgs[0] = threadIdVal;
            Object converted;
            try
            {
                converted = converter.invoke(null, convertArgs);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int targetId = (Integer) converted;
            for (ThreadGroup group = Thread.currentThread().getThreadGroup(); group != null; group = group.getParent())
            {
                int state = WorkerRegistry.guardValue;
                if (state * (guardStep + state) % guardModulus != 0)
                {
                    Method stateGetter = Class.forName(StringCodec.decodePair("",
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab644d),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a9)))
                            .getMethod(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0e1),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d00)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    WorkerRegistry.guardValue = (Integer) stateValue;
                    Method expectedGetter = Class.forName(StringCodec.decodePair("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc43d6),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)))
                            .getMethod(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf01a),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
                    Object expectedValue;
                    try
                    {
                        expectedValue = expectedGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    guardRemainder = (Integer) expectedValue;
                }
                int activeCount = group.activeCount();
                Thread[] threads = new Thread[activeCount];
                int tcount = group.enumerate(threads, true);
                for (int i = 0; i < tcount; i++)
                {
                    if (threads[i].getId() == targetId)
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static int newHandle()
    {
        try
        {
            Random random = new Random();
            int state = WorkerRegistry.guardValue;
            if ((guardStep + state) * state % guardModulus != guardRemainder)
            {
                WorkerRegistry.guardValue = 70;
                Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64c7), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6443),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64ae),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4330),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648c)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            return random.nextInt(Integer.MAX_VALUE);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void runStaleEntries() throws Exception
    {
        try
        {
            Map<String, Object> map = new HashMap<>();
            Object[] collectArgs = new Object[]{map, new ArrayList<ByteBuffer>()};
            Method method = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648d), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab645a),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)))
                    .getDeclaredMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6457), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)),
                    Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43e0), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648b))),
                    Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf015), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1))));
            try
            {
                method.invoke(null, collectArgs);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            for (String key : map.keySet())
            {
                StringTokenizer tokenizer = new StringTokenizer(key,
                        StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf052),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6423), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)));
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                Class<?> targetClass = Class.forName(className);
                Object arg = map.get(key);
                if (arg == null)
                {
                    targetClass.getMethod(methodName).invoke(null);
                    int state = WorkerRegistry.guardValue;
                    if (state * (guardStep + state) % guardModulus != 0)
                    {
                        WorkerRegistry.guardValue = 11;
                        guardRemainder = 81;
                    }
                    continue;
                }
                if (arg instanceof String)
                {
                    targetClass.getMethod(methodName, String.class).invoke(null, (String) arg);
                    continue;
                }
                Method contextMethod = targetClass.getMethod(methodName, Context.class);
                int state = WorkerRegistry.guardValue;
                if ((guardStep + state) * state % guardModulus != guardRemainder)
                {
                    WorkerRegistry.guardValue = 96;
                    Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0b2),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d94),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)))
                            .getMethod(StringCodec.decodePair("",
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6461),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1)));
                    Object expectedValue;
                    try
                    {
                        expectedValue = expectedGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    guardRemainder = (Integer) expectedValue;
                }
                contextMethod.invoke(null, (Context) arg);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static byte[] encodeEntry(String input)
    {
        try
        {
            byte[] inputBytes;
            try
            {
                inputBytes = input.getBytes();
            }
            catch (Exception e)
            {
                return new byte[0];
            }
            Method keyGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6432), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf09d),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0e)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64ef), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6406),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b3)));
            Object keyValue;
            try
            {
                try
                {
                    keyValue = keyGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return new byte[0];
            }
            byte[] keyMaterial = (byte[]) keyValue;
            Method extraGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab641e), (char) (SeedStateHolder.nextSeed() ^ 0x60971dd6),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971dde), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2)));
            Object extraValue;
            try
            {
                try
                {
                    extraValue = extraGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return new byte[0];
            }
            byte[] extraMaterial = (byte[]) extraValue;
            int state = WorkerRegistry.guardValue;
            Method addendGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4376), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6444),
                    (char) (0x60971d0d ^ SeedStateHolder.nextSeed())))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf015), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab647a),
                    (char) (0x5dc43b3 ^ RotateRandom.getSeedInt())));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int product = (state + ((Integer) addend).intValue()) * WorkerRegistry.guardValue;
            Method divisorGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43ad), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf001),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4395), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf064),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
            Object divisor;
            try
            {
                divisor = divisorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int remainder = product % ((Integer) divisor).intValue();
            int expected = WorkerRegistry.guardRemainder;
            int current = WorkerRegistry.guardValue;
            if (current * (guardStep + current) % guardModulus != 0)
            {
                WorkerRegistry.guardValue = 66;
                WorkerRegistry.guardRemainder = 37;
            }
            if (remainder != expected)
            {
                Method stateGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf09a),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43c9),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43de),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                Method expectedGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c5), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6481)))
                        .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d3e),
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d00)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardRemainder = (Integer) expectedValue;
            }
            Method encoder = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf00c), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d04), (char) (SeedStateHolder.nextSeed() ^ 0x60971d08)),
                    Class.forName(StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5dc439e),
                    (char) (0x60971d08 ^ SeedStateHolder.nextSeed()))),
                    Class.forName(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf031),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b))),
                    Class.forName(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf02b),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b6))));
            Object encoded;
            try
            {
                try
                {
                    encoded = encoder.invoke(null, new Object[]{inputBytes, keyMaterial, extraMaterial});
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return new byte[0];
            }
            return (byte[]) encoded;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static void collectStale(Map<String, Object> map, List<ByteBuffer> expiredKeys)
    {
        try
        {
            Method clock = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64f2), (char) (RotateRandom.getSeedInt() ^ 0x5dc43ba)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4375), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab645e),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)));
            Object time;
            try
            {
                time = clock.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            long now = (Long) time;
            synchronized (WorkerRegistry.entries)
            {
                for (ByteBuffer enumKey : WorkerRegistry.entries.keySet())
                {
                    byte[] key = enumKey.array();
                    Method decoder;
                    try
                    {
                        decoder = Class.forName(StringCodec.decodeTriple("",
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf05d),
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc4375),
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b5)))
                                .getMethod(StringCodec.decodePair("",
                                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6434),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)),
                                Class.forName(StringCodec.decodeTriple("",
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc43f3),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf00e),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2))));
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object decoded;
                    try
                    {
                        decoded = decoder.invoke(null, new Object[]{key});
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    String data;
                    try
                    {
                        data = (String) decoded;
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    StringTokenizer enumKeySplit = new StringTokenizer(data,
                            StringCodec.decodePair("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab641d),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)));
                    enumKeySplit.nextToken();
                    String threadId = enumKeySplit.nextToken();
                    String className = enumKeySplit.nextToken();
                    String methodName = enumKeySplit.nextToken();
                    String savedTime = enumKeySplit.nextToken();
                    Method expiryCheck;
                    try
                    {
                        expiryCheck = Class.forName(StringCodec.decodePair("",
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc43fe),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                                .getDeclaredMethod(StringCodec.decodeTriple("",
                                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64cf),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0fc),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)),
                                Class.forName(StringCodec.decodePair("",
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971dfb),
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f))), long.class);
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object expiredResult;
                    try
                    {
                        expiredResult = expiryCheck.invoke(null, new Object[]{savedTime, now});
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    boolean expired;
                    try
                    {
                        expired = (Boolean) expiredResult;
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    if (expired)
                    {
                        Method remover;
                        try
                        {
                            remover = Class.forName(StringCodec.decodeTriple("",
                                    (char) (SeedStateHolder.nextSeed() ^ 0x60971da5),
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43d0),
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b0)))
                                    .getDeclaredMethod(StringCodec.decodeTriple("",
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43c8),
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc439d),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488)),
                                    Class.forName(StringCodec.decodeTriple("",
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6438),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6427),
                                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b))),
                                    Class.forName(StringCodec.decodeTriple("",
                                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf022),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6480),
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2))),
                                    Class.forName(StringCodec.decodePair("",
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b8),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6481))),
                                    Class.forName(StringCodec.decodeTriple("",
                                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf00f),
                                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf066),
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2))),
                                    Class.forName(StringCodec.decodeTriple("",
                                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43a0),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64c3),
                                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648e))));
                        }
                        catch (Throwable e)
                        {
                            throw new IllegalMonitorStateException();
                        }
                        try
                        {
                            remover.invoke(null, new Object[]{enumKey, expiredKeys, map, className, methodName});
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        continue;
                    }
                    Method aliveCheck;
                    try
                    {
                        aliveCheck = Class.forName(StringCodec.decodePair("",
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf00c),
                                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)))
                                .getDeclaredMethod(StringCodec.decodeTriple("",
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0b2),
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc4373),
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a)),
                                Class.forName(StringCodec.decodeTriple("",
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf081),
                                (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489))));
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object aliveResult;
                    try
                    {
                        aliveResult = aliveCheck.invoke(null, new Object[]{threadId});
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    boolean alive;
                    try
                    {
                        alive = (Boolean) aliveResult;
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    if (!alive)
                    {
                        expiredKeys.add(enumKey);
                        map.put(className + StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf044),
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf060),
                                (char) (0x60971d0b ^ SeedStateHolder.nextSeed())) + methodName,
                                WorkerRegistry.entries.get(enumKey));
                    }
                }
                for (ByteBuffer expiredKey : expiredKeys)
                {
                    WorkerRegistry.entries.remove(expiredKey);
                }
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static long readClock()
    {
        try
        {
            char classFirst;
            int seed;
            try
            {
                classFirst = (char) (RotateRandom.getSeedInt() ^ 0x5dc4315);
                seed = CharKeyBlock.getSeedInt();
            }
            catch (Exception e)
            {
                return 0L;
            }
            int state = WorkerRegistry.guardValue;
            int product = (guardStep + state) * state;
            Method divisorGetter = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf047), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971df8), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64dd),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)));
            Object divisor;
            try
            {
                divisor = divisorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int remainder = product % ((Integer) divisor).intValue();
            int expected = WorkerRegistry.guardRemainder;
            if (remainder != expected)
            {
                int current = WorkerRegistry.guardValue;
                if ((guardStep + current) * current % guardModulus != expected)
                {
                    Method stateGetter = Class.forName(StringCodec.decodePair("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf01c),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648d)))
                            .getMethod(StringCodec.decodePair("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0e7),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d08)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    WorkerRegistry.guardValue = (Integer) stateValue;
                    WorkerRegistry.guardRemainder = 17;
                }
                WorkerRegistry.guardValue = 38;
                Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64e0), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf013),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc433f),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a6)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardRemainder = (Integer) expectedValue;
            }
            char classSecond = (char) (seed ^ 0x93ab6455);
            try
            {
                return (Long) Class.forName(StringCodec.decodeTriple("", classFirst, classSecond,
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf075), (char) (SeedStateHolder.nextSeed() ^ 0x60971d55),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2))).invoke(null);
            }
            catch (Exception e)
            {
                return 0L;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void startContextWorker(String className, String methodName, Context context)
    {
        try
        {
            Method handleGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab649e), (char) (RotateRandom.getSeedInt() ^ 0x5dc4355),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)))
                    .getDeclaredMethod(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d1e), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab643e),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488)));
            Object handleValue;
            try
            {
                handleValue = handleGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int handle = (Integer) handleValue;
            WorkerThread worker = new WorkerThread(handle, className, methodName);
            int state = WorkerRegistry.guardValue;
            if (state * (guardStep + state) % guardModulus != 0)
            {
                Method stateGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf026), (char) (SeedStateHolder.nextSeed() ^ 0x60971d95),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)))
                        .getMethod(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d28),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf06d),
                        (char) (0x5dc43b7 ^ RotateRandom.getSeedInt())));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971df3), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64fa),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a4)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4317),
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            Method contextSetter = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d5e), (char) (0x93ab6489 ^ CharKeyBlock.getSeedInt())))
                    .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d08),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b3)),
                    Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d3c), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2))));
            try
            {
                contextSetter.invoke(worker, new Object[]{context});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            Class<?> target = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d8d), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a6)));
            String targetName = StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64f8),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d1c), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b6));
            Class<?> workerType = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6421), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)));
            Class<?> classNameType = Class.forName(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0d0), (char) (RotateRandom.getSeedInt() ^ 0x5dc4313),
                    (char) (0x93ab6488 ^ CharKeyBlock.getSeedInt())));
            Class<?> methodNameType = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d83), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6414),
                    (char) (0xb3bcf0a2 ^ SplitMixGenerator.nextInt())));
            Class<?> contextType = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d61), (char) (RotateRandom.getSeedInt() ^ 0x5dc4318),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)));
            Method starter = target.getDeclaredMethod(targetName, workerType, int.class, classNameType, methodNameType, contextType);
            try
            {
                starter.invoke(null, new Object[]{worker, handle, className, methodName, context});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static void expire(ByteBuffer entry, List<ByteBuffer> expiredKeys, Map<String, Object> map, String className,
            String methodName)
    {
        try
        {
            expiredKeys.add(entry);
            StringBuilder builder = new StringBuilder().append(className);
            char firstChar = (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf075);
            int seed = CharKeyBlock.getSeedInt();
            int state = WorkerRegistry.guardValue;
            if ((guardStep + state) * state % guardModulus != guardRemainder)
            {
                Method stateGetter = Class.forName(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64fd), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648a)))
                        .getMethod(StringCodec.decodeTriple("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4356),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0ba), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                guardRemainder = 5;
            }
            char secondChar = (char) (seed ^ 0x93ab6489);
            int current = WorkerRegistry.guardValue;
            Method addendGetter = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc438d), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a5)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c9), (char) (RotateRandom.getSeedInt() ^ 0x5dc4307),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((current + ((Integer) addend).intValue()) * WorkerRegistry.guardValue % guardModulus
                    != guardRemainder)
            {
                Method stateGetter = Class.forName(StringCodec.decodePair("",
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc4324),
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d09)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d90), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a8)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                Method expectedGetter = Class.forName(StringCodec.decodeTriple("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d3c), (char) (SeedStateHolder.nextSeed() ^ 0x60971d30),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a3)))
                        .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d48),
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a9)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            map.put(builder.append(StringCodec.decodePair("", firstChar, secondChar)).append(methodName).toString(),
                    entries.get(entry));
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static void registerAndStart(Thread thread, int handle, String className, String methodName, Object argument)
    {
        try
        {
            long threadId = thread.getId();
            Method handleMapper = Class.forName(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971de0), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b7)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64c5), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)),
                    int.class, long.class);
            Object mapped;
            try
            {
                mapped = handleMapper.invoke(null, new Object[]{handle, threadId});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int mappedHandle = (Integer) mapped;
            synchronized (entries)
            {
                long currentId = thread.getId();
                Method register;
                try
                {
                    Class<?> target = Class.forName(StringCodec.decodePair("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc430c),
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc43b4)));
                    String targetName = StringCodec.decodePair("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc4352),
                            (char) (0xb3bcf0a7 ^ SplitMixGenerator.nextInt()));
                    Class<?> classNameType = Class.forName(StringCodec.decodeTriple("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc437b),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d3d),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)));
                    Class<?> methodNameType = Class.forName(StringCodec.decodeTriple("",
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64a7),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648b),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)));
                    Class<?> argumentType = Class.forName(StringCodec.decodePair("",
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf023),
                            (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a6)));
                    register = target.getMethod(targetName, int.class, long.class, classNameType, methodNameType, argumentType);
                }
                catch (Throwable e)
                {
                    throw new IllegalMonitorStateException();
                }
                try
                {
                    register.invoke(null, new Object[]{mappedHandle, currentId, className, methodName, argument});
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                thread.start();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static byte[] primaryKeyBytes()
    {
        try
        {
            Object[] convertArgs = {primaryKey};
            Method converter = Class.forName(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4392), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf085),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d0c)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab647b), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a8)),
                    Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971dd0), (char) (RotateRandom.getSeedInt() ^ 0x5dc439c),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2))));
            Object converted;
            try
            {
                converted = converter.invoke(null, convertArgs);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            return (byte[]) converted;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void store(byte[] key, Object entry)
    {
        try
        {
            Map<ByteBuffer, Object> cache = WorkerRegistry.entries;
            int state = WorkerRegistry.guardValue;
            int product = (guardStep + state) * state;
            int modulus = WorkerRegistry.guardModulus;
            Method valueGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971da1), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6434),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a2)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab64d6), (char) (RotateRandom.getSeedInt() ^ 0x5dc43b0)));
            Object valueResult;
            try
            {
                valueResult = valueGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int value = (Integer) valueResult;
            int valueProduct = value * (guardStep + value);
            Method divisorGetter = Class.forName(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43bc),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)))
                    .getMethod(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d74),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d4a), (char) (0x5dc43b0 ^ RotateRandom.getSeedInt())));
            Object divisor;
            try
            {
                divisor = divisorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if (valueProduct % ((Integer) divisor).intValue() != 0)
            {
                Method stateGetter = Class.forName(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6401),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b5)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab644a), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardValue = (Integer) stateValue;
                guardRemainder = 21;
            }
            if (product % modulus != guardRemainder)
            {
                WorkerRegistry.guardValue = 67;
                guardRemainder = 51;
            }
            synchronized (cache)
            {
                cache.put(ByteBuffer.wrap(key), entry);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static int passThrough(int i)
    {
        try
        {
            int state = WorkerRegistry.guardValue;
            int increment = WorkerRegistry.guardStep;
            int modulus = WorkerRegistry.guardModulus;
            if ((state + increment) * state % modulus != guardRemainder)
            {
                WorkerRegistry.guardValue = 99;
                guardRemainder = 34;
            }
            int current = WorkerRegistry.guardValue;
            if ((increment + current) * current % modulus != guardRemainder)
            {
                WorkerRegistry.guardValue = 40;
                Method expectedGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf073), (char) (SeedStateHolder.nextSeed() ^ 0x60971d01)))
                        .getMethod(StringCodec.decodePair("",
                        (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6439), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                guardRemainder = (Integer) expectedValue;
            }
            return i;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static String decodeEntry(byte[] key)
    {
        try
        {
            Object[] decodeArgs = new Object[3];
            decodeArgs[0] = key;
            Method firstGetter = Class.forName(StringCodec.decodeTriple("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971dde), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6477),
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a0)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648c), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6453),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)));
            Object firstValue;
            try
            {
                try
                {
                    firstValue = firstGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return "";
            }
            decodeArgs[1] = (byte[]) firstValue;
            Method secondGetter = Class.forName(StringCodec.decodePair("",
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6409), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6488)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971d95), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a7)));
            Object secondValue;
            try
            {
                try
                {
                    secondValue = secondGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return "";
            }
            decodeArgs[2] = (byte[]) secondValue;
            Method decoder = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf013), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d)))
                    .getMethod(StringCodec.decodeTriple("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4320), (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf04e),
                    (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6489)),
                    Class.forName(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d15),
                    (char) (SeedStateHolder.nextSeed() ^ 0x60971db6), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648a))),
                    Class.forName(StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6443),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc4333), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648d))),
                    Class.forName(StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0c4),
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43bb))));
            Object decoded;
            try
            {
                try
                {
                    decoded = decoder.invoke(null, decodeArgs);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            }
            catch (Exception e)
            {
                return "";
            }
            byte[] decodedBytes = (byte[]) decoded;
            String result;
            try
            {
                result = new String(decodedBytes);
            }
            catch (Exception e)
            {
                return "";
            }
            int state = WorkerRegistry.guardValue;
            int product = (guardStep + state) * state;
            Method divisorGetter = Class.forName(StringCodec.decodePair("",
                    (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf07a), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0c)))
                    .getMethod(StringCodec.decodePair("",
                    (char) (RotateRandom.getSeedInt() ^ 0x5dc43d6), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)));
            Object divisor;
            try
            {
                divisor = divisorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int remainder = product % ((Integer) divisor).intValue();
            int expected = WorkerRegistry.guardRemainder;
            if (remainder != expected)
            {
                int current = WorkerRegistry.guardValue;
                if ((guardStep + current) * current % guardModulus != expected)
                {
                    Method stateGetter = Class.forName(StringCodec.decodePair("",
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab6455),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d0d)))
                            .getMethod(StringCodec.decodePair("",
                            (char) (RotateRandom.getSeedInt() ^ 0x5dc4377),
                            (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648a)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    WorkerRegistry.guardValue = (Integer) stateValue;
                    WorkerRegistry.guardRemainder = 98;
                }
                WorkerRegistry.guardValue = 13;
                Method expectedGetter = Class.forName(StringCodec.decodePair("",
                        (char) (SeedStateHolder.nextSeed() ^ 0x60971d39), (char) (CharKeyBlock.getSeedInt() ^ 0x93ab648f)))
                        .getMethod(StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971d61),
                        (char) (RotateRandom.getSeedInt() ^ 0x5dc43b1)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                WorkerRegistry.guardRemainder = (Integer) expectedValue;
            }
            return result;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void removeByHandle(long handle)
    {
        try
        {
            synchronized (WorkerRegistry.entries)
            {
                for (ByteBuffer enumKey : WorkerRegistry.entries.keySet())
                {
                    byte[] key = enumKey.array();
                    Method decoder;
                    try
                    {
                        decoder = Class.forName(StringCodec.decodePair("",
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971d4e),
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc43bb)))
                                .getMethod(StringCodec.decodeTriple("",
                                (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf08e),
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc43b2),
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971d0f)),
                                Class.forName(StringCodec.decodePair("",
                                (char) (RotateRandom.getSeedInt() ^ 0x5dc4347),
                                (char) (SeedStateHolder.nextSeed() ^ 0x60971d0b))));
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object decoded;
                    try
                    {
                        decoded = decoder.invoke(null, new Object[]{key});
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    String data;
                    try
                    {
                        data = (String) decoded;
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    if (Long.parseLong(new StringTokenizer(data,
                            StringCodec.decodePair("", (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0ca),
                            (char) (SeedStateHolder.nextSeed() ^ 0x60971d08))).nextToken()) == handle)
                    {
                        WorkerRegistry.entries.remove(enumKey);
                        return;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static int guardStepValue()
    {
        return 1;
    }

    public static int guardModulusValue()
    {
        return 2;
    }

    public static int guardSeedValue()
    {
        return 73;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
