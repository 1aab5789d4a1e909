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

public class pxpppxp
{
    public static int i0069006900690069ii = 2;
    public static int ii006900690069ii = 1;
    public static String k006Bk006Bk006B006B;
    public static String kk006B006Bk006B006B;
    public static final Map<ByteBuffer, Object> kkk006Bk006B006B;
    public static int iii00690069ii;
    public static int i0069i00690069ii;

    static
    {
        try
        {
            pxpppxp.iii00690069ii = 64;
            kkk006Bk006B006B = new HashMap<>();
            int state = pxpppxp.iii00690069ii;
            if (state * (ii006900690069ii + state) % i0069006900690069ii != 0)
            {
                Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64db), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a)))
                        .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d63),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648b)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971da5), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a3)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43aa),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0ef), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648a)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            int current = pxpppxp.iii00690069ii;
            if (current * (ii006900690069ii + current) % i0069006900690069ii != 0)
            {
                Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e9), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43a1),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c0), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0c)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                i0069i00690069ii = 3;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static boolean c00630063006300630063c(String entSeen, long now)
    {
        try
        {
            int state = pxpppxp.iii00690069ii;
            int remainder = (ii006900690069ii + state) * state % i0069006900690069ii;
            int expected = pxpppxp.i0069i00690069ii;
            if (remainder != expected)
            {
                Method stateGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64a4), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6425),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b7)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc431d),
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0e), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648c)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                pxpppxp.i0069i00690069ii = 32;
            }
            return now - Long.parseLong(entSeen) > 10000;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void c006300630063c0063c(String entId, String entName, String entKey)
    {
        try
        {
            Method handleGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0d6), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d63),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)))
                    .getDeclaredMethod(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf09d), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e)));
            Object handleValue;
            try
            {
                handleValue = handleGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int threadId = (Integer) handleValue;
            int state = pxpppxp.iii00690069ii;
            if ((ii006900690069ii + state) * state % i0069006900690069ii != i0069i00690069ii)
            {
                Method stateGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc432b),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e9), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a3)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6451), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                i0069i00690069ii = 38;
                Method addendGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0b1), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf03b),
                        (char) (0xb3bcf0a4 ^ pxxpxpx.mmm006D006Dmm())))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6457), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)));
                Object addend;
                try
                {
                    addend = addendGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                int sum = ((Integer) addend).intValue() + ii006900690069ii;
                Method factorGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf038), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d00),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a7)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d11),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f9),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)));
                Object factor;
                try
                {
                    factor = factorGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                if (sum * ((Integer) factor).intValue() % i0069006900690069ii != i0069i00690069ii)
                {
                    pxpppxp.iii00690069ii = 27;
                    i0069i00690069ii = 65;
                }
            }
            pxxxxpp worker = new pxxxxpp(threadId, entId, entName);
            Method keySetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf005), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6446), (char) (0xb3bcf0d6 ^ pxxpxpx.mmm006D006Dmm()),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)),
                    Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64a0), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6495),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a1))));
            try
            {
                keySetter.invoke(worker, new Object[]{entKey});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            entKey = (entKey.isEmpty() ? null : entKey);
            Class<?> target = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0ac), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a8)));
            String targetName = pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64ca),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6488));
            Class<?> workerType = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971de3), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)));
            Class<?> idType = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf016), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)));
            Class<?> nameType = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf047), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d56),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08)));
            Class<?> keyType = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (0x93ab6446 ^ ppxpxpx.m006Dmm006Dmm()), (char) (0x60971d0b ^ pxpxxpx.mm006Dmm006Dm())));
            Method starter = target.getDeclaredMethod(targetName, workerType, int.class, idType, nameType, keyType);
            try
            {
                starter.invoke(null, new Object[]{worker, threadId, entId, entName, entKey});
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

    public static byte[] c00630063c00630063c()
    {
        try
        {
            String key = pxpppxp.kk006B006Bk006B006B;
            Method addendGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d39), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d9e),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c0),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a1)));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int sum = ((Integer) addend).intValue() + ii006900690069ii;
            Method factorGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d04), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64c0),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971de9), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0d1),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d)));
            Object factor;
            try
            {
                factor = factorGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if (sum * ((Integer) factor).intValue() % i0069006900690069ii != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 28;
                i0069i00690069ii = 34;
            }
            Method converter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f6), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d01)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43dc), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf068),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)),
                    Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc439e),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6))));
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
            int state = pxpppxp.iii00690069ii;
            Method addendGetter2 = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64a0), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6496), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a8)));
            Object stateAddend;
            try
            {
                stateAddend = addendGetter2.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((state + ((Integer) stateAddend).intValue()) * pxpppxp.iii00690069ii % i0069006900690069ii
                    != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 78;
                i0069i00690069ii = 28;
            }
            return keyBytes;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void c00630063cc0063c(int aInt, long aLong, String aStr, String anotherStr, Object anObject)
    {
        try
        {
            Object[] encodeArgs = new Object[1];
            String prefix = aInt + pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0f6),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0d5), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0f));
            StringBuilder builder = new StringBuilder().append(prefix);
            Object[] convertArgs = new Object[1];
            Method converter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc436f), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4366), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dfd),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a7)), int.class);
            convertArgs[0] = (int) aLong;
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
                    .append(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d2c),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43bb))).toString() + aStr + pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4382), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dd8),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648c));
            String withOther = withName + anotherStr + pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971df2),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c9), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d));
            StringBuilder tailBuilder = new StringBuilder().append(withOther);
            Method clock = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf084), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf091), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a8)));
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
            Method encoder = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab645f), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64dd),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b)))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d78),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0e)),
                    Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc432f), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d00))));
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
            int state = pxpppxp.iii00690069ii;
            int stateSum = ii006900690069ii + state;
            Method addendGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf026), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6481)))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf07d),
                    (char) (0x93ab648f ^ ppxpxpx.m006Dmm006Dmm())));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((((Integer) addend).intValue() + state) * state % i0069006900690069ii != 0)
            {
                pxpppxp.iii00690069ii = 93;
                Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4357),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab644b),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b0)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0b3), (char) (0x93ab648c ^ ppxpxpx.m006Dmm006Dmm())));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            if (state * stateSum % i0069006900690069ii != 0)
            {
                pxpppxp.iii00690069ii = 80;
                Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c9),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971da4),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4327),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            Method store = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f2),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d5d),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648b)),
                    Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0f0),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab649b), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b3))),
                    Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6477), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc430f),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a5))));
            try
            {
                store.invoke(null, new Object[]{entryKey, anObject});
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

    private static boolean c00630063ccc0063(String threadId)
    {
        try
        {
            Object[] convertArgs = new Object[1];
            int threadIdVal = Integer.parseInt(threadId);
            Method converter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f8), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e)))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6436),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)), int.class);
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
                int state = pxpppxp.iii00690069ii;
                if (state * (ii006900690069ii + state) % i0069006900690069ii != 0)
                {
                    Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab644d),
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a9)))
                            .getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e1),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d00)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    pxpppxp.iii00690069ii = (Integer) stateValue;
                    Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43d6),
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a3)))
                            .getMethod(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf01a),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)));
                    Object expectedValue;
                    try
                    {
                        expectedValue = expectedGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    i0069i00690069ii = (Integer) expectedValue;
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

    private static int c0063c006300630063c()
    {
        try
        {
            Random random = new Random();
            int state = pxpppxp.iii00690069ii;
            if ((ii006900690069ii + state) * state % i0069006900690069ii != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 70;
                Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64c7), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6443),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64ae),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4330),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648c)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            return random.nextInt(Integer.MAX_VALUE);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void c0063c0063c0063c() throws Exception
    {
        try
        {
            Map<String, Object> map = new HashMap<>();
            Object[] collectArgs = new Object[]{map, new ArrayList<ByteBuffer>()};
            Method method = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab645a),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b7)))
                    .getDeclaredMethod(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6457), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0f)),
                    Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43e0), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648b))),
                    Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf015), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1))));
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
                        pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf052),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6423), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)));
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                Class<?> runnable = Class.forName(className);
                Object arg = map.get(key);
                if (arg == null)
                {
                    runnable.getMethod(methodName).invoke(null);
                    int state = pxpppxp.iii00690069ii;
                    if (state * (ii006900690069ii + state) % i0069006900690069ii != 0)
                    {
                        pxpppxp.iii00690069ii = 11;
                        i0069i00690069ii = 81;
                    }
                    continue;
                }
                if (arg instanceof String)
                {
                    runnable.getMethod(methodName, String.class).invoke(null, (String) arg);
                    continue;
                }
                Method method4 = runnable.getMethod(methodName, Context.class);
                int state = pxpppxp.iii00690069ii;
                if ((ii006900690069ii + state) * state % i0069006900690069ii != i0069i00690069ii)
                {
                    pxpppxp.iii00690069ii = 96;
                    Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0b2),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d94),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)))
                            .getMethod(pxpppxx.mmmmmm006D("",
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6461),
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a1)));
                    Object expectedValue;
                    try
                    {
                        expectedValue = expectedGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    i0069i00690069ii = (Integer) expectedValue;
                }
                method4.invoke(null, (Context) arg);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static byte[] c0063cc00630063c(String aInput)
    {
        try
        {
            byte[] inputBytes;
            try
            {
                inputBytes = aInput.getBytes();
            }
            catch (Exception e)
            {
                return new byte[0];
            }
            Method keyGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6432), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf09d),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0e)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64ef), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6406),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b3)));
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
            Method extraGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab641e), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dd6),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dde), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2)));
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
            int state = pxpppxp.iii00690069ii;
            Method addendGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4376), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6444),
                    (char) (0x60971d0d ^ pxpxxpx.mm006Dmm006Dm())))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf015), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab647a),
                    (char) (0x5dc43b3 ^ pppxxpx.m006D006D006D006Dmm())));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int product = (state + ((Integer) addend).intValue()) * pxpppxp.iii00690069ii;
            Method divisorGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43ad), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf001),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4395), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf064),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)));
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
            int expected = pxpppxp.i0069i00690069ii;
            int current = pxpppxp.iii00690069ii;
            if (current * (ii006900690069ii + current) % i0069006900690069ii != 0)
            {
                pxpppxp.iii00690069ii = 66;
                pxpppxp.i0069i00690069ii = 37;
            }
            if (remainder != expected)
            {
                Method stateGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf09a),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43c9),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43de),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c5), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6481)))
                        .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3e),
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d00)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.i0069i00690069ii = (Integer) expectedValue;
            }
            Method encoder = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf00c), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d04), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08)),
                    Class.forName(pxpppxx.mmmmmm006D("", (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc439e),
                    (char) (0x60971d08 ^ pxpxxpx.mm006Dmm006Dm()))),
                    Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf031),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b))),
                    Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf02b),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6))));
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

    private static void c0063cccc0063(Map<String, Object> map, List<ByteBuffer> expiredKeys)
    {
        try
        {
            Method clock = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64f2), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43ba)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4375), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab645e),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)));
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
            synchronized (pxpppxp.kkk006Bk006B006B)
            {
                for (ByteBuffer enumKey : pxpppxp.kkk006Bk006B006B.keySet())
                {
                    byte[] key = enumKey.array();
                    Method decoder;
                    try
                    {
                        decoder = Class.forName(pxpppxx.mm006Dmmm006D("",
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf05d),
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4375),
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)))
                                .getMethod(pxpppxx.mmmmmm006D("",
                                (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6434),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)),
                                Class.forName(pxpppxx.mm006Dmmm006D("",
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43f3),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf00e),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2))));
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
                            pxpppxx.mmmmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab641d),
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)));
                    enumKeySplit.nextToken();
                    String keyEntryId = enumKeySplit.nextToken();
                    String keyEntryName = enumKeySplit.nextToken();
                    String keyEntrySaved = enumKeySplit.nextToken();
                    String hexEntrySaved = enumKeySplit.nextToken();
                    Method expiryCheck;
                    try
                    {
                        expiryCheck = Class.forName(pxpppxx.mmmmmm006D("",
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43fe),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)))
                                .getDeclaredMethod(pxpppxx.mm006Dmmm006D("",
                                (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64cf),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0fc),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)),
                                Class.forName(pxpppxx.mmmmmm006D("",
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dfb),
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0f))), long.class);
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object expiredResult;
                    try
                    {
                        expiredResult = expiryCheck.invoke(null, new Object[]{hexEntrySaved, now});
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
                            remover = Class.forName(pxpppxx.mm006Dmmm006D("",
                                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971da5),
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43d0),
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b0)))
                                    .getDeclaredMethod(pxpppxx.mm006Dmmm006D("",
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43c8),
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc439d),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6488)),
                                    Class.forName(pxpppxx.mm006Dmmm006D("",
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6438),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6427),
                                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b))),
                                    Class.forName(pxpppxx.mm006Dmmm006D("",
                                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf022),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6480),
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2))),
                                    Class.forName(pxpppxx.mmmmmm006D("",
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b8),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6481))),
                                    Class.forName(pxpppxx.mm006Dmmm006D("",
                                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf00f),
                                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf066),
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2))),
                                    Class.forName(pxpppxx.mm006Dmmm006D("",
                                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43a0),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64c3),
                                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648e))));
                        }
                        catch (Throwable e)
                        {
                            throw new IllegalMonitorStateException();
                        }
                        try
                        {
                            remover.invoke(null, new Object[]{enumKey, expiredKeys, map, keyEntryName, keyEntrySaved});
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
                        aliveCheck = Class.forName(pxpppxx.mmmmmm006D("",
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf00c),
                                (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)))
                                .getDeclaredMethod(pxpppxx.mm006Dmmm006D("",
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0b2),
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4373),
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a)),
                                Class.forName(pxpppxx.mm006Dmmm006D("",
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf081),
                                (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489))));
                    }
                    catch (Throwable e)
                    {
                        throw new IllegalMonitorStateException();
                    }
                    Object aliveResult;
                    try
                    {
                        aliveResult = aliveCheck.invoke(null, new Object[]{keyEntryId});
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
                        map.put(keyEntryName + pxpppxx.mm006Dmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf044),
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf060),
                                (char) (0x60971d0b ^ pxpxxpx.mm006Dmm006Dm())) + keyEntrySaved,
                                pxpppxp.kkk006Bk006B006B.get(enumKey));
                    }
                }
                for (ByteBuffer expiredKey : expiredKeys)
                {
                    pxpppxp.kkk006Bk006B006B.remove(expiredKey);
                }
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static long cc0063006300630063c()
    {
        try
        {
            char classFirst;
            int seed;
            try
            {
                classFirst = (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4315);
                seed = ppxpxpx.m006Dmm006Dmm();
            }
            catch (Exception e)
            {
                return 0L;
            }
            int state = pxpppxp.iii00690069ii;
            int product = (ii006900690069ii + state) * state;
            Method divisorGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf047), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0a)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971df8), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64dd),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)));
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
            int expected = pxpppxp.i0069i00690069ii;
            if (remainder != expected)
            {
                int current = pxpppxp.iii00690069ii;
                if ((ii006900690069ii + current) * current % i0069006900690069ii != expected)
                {
                    Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf01c),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d)))
                            .getMethod(pxpppxx.mmmmmm006D("",
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0e7),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    pxpppxp.iii00690069ii = (Integer) stateValue;
                    pxpppxp.i0069i00690069ii = 17;
                }
                pxpppxp.iii00690069ii = 38;
                Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64e0), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf013),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc433f),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a3), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a6)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.i0069i00690069ii = (Integer) expectedValue;
            }
            char classSecond = (char) (seed ^ 0x93ab6455);
            try
            {
                return (Long) Class.forName(pxpppxx.mm006Dmmm006D("", classFirst, classSecond,
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf075), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d55),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2))).invoke(null);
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

    public static void cc00630063c0063c(String pkgS, String pkgD, Context context)
    {
        try
        {
            Method handleGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab649e), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4355),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)))
                    .getDeclaredMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d1e), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab643e),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6488)));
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
            pxxxxpp worker = new pxxxxpp(handle, pkgS, pkgD);
            int state = pxpppxp.iii00690069ii;
            if (state * (ii006900690069ii + state) % i0069006900690069ii != 0)
            {
                Method stateGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf026), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d95),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b7)))
                        .getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d28),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf06d),
                        (char) (0x5dc43b7 ^ pppxxpx.m006D006D006D006Dmm())));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971df3), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64fa),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a4)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4317),
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            Method contextSetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d5e), (char) (0x93ab6489 ^ ppxpxpx.m006Dmm006Dmm())))
                    .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b3)),
                    Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3c), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2))));
            try
            {
                contextSetter.invoke(worker, new Object[]{context});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            Class<?> target = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d8d), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a6)));
            String targetName = pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64f8),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d1c), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b6));
            Class<?> workerType = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6421), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a7)));
            Class<?> sourceType = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0d0), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4313),
                    (char) (0x93ab6488 ^ ppxpxpx.m006Dmm006Dmm())));
            Class<?> destinationType = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d83), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6414),
                    (char) (0xb3bcf0a2 ^ pxxpxpx.mmm006D006Dmm())));
            Class<?> contextType = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d61), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4318),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)));
            Method starter = target.getDeclaredMethod(targetName, workerType, int.class, sourceType, destinationType, contextType);
            try
            {
                starter.invoke(null, new Object[]{worker, handle, pkgS, pkgD, context});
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

    private static void cc0063c00630063c(ByteBuffer entry, List<ByteBuffer> expiredKeys, Map<String, Object> map, String entKey,
            String entType)
    {
        try
        {
            expiredKeys.add(entry);
            StringBuilder builder = new StringBuilder().append(entKey);
            char firstChar = (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf075);
            int seed = ppxpxpx.m006Dmm006Dmm();
            int state = pxpppxp.iii00690069ii;
            if ((ii006900690069ii + state) * state % i0069006900690069ii != i0069i00690069ii)
            {
                Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64fd), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648a)))
                        .getMethod(pxpppxx.mm006Dmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4356),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0ba), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                i0069i00690069ii = 5;
            }
            char secondChar = (char) (seed ^ 0x93ab6489);
            int current = pxpppxp.iii00690069ii;
            Method addendGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc438d), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a5)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c9), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4307),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b7)));
            Object addend;
            try
            {
                addend = addendGetter.invoke(null, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            if ((current + ((Integer) addend).intValue()) * pxpppxp.iii00690069ii % i0069006900690069ii
                    != i0069i00690069ii)
            {
                Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4324),
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d09)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d90), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a8)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                Method expectedGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3c), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d30),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a3)))
                        .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d48),
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a9)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            map.put(builder.append(pxpppxx.mmmmmm006D("", firstChar, secondChar)).append(entType).toString(),
                    kkk006Bk006B006B.get(entry));
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static void cc0063ccc0063(Thread internalThread, int threadProcessHandle, String keyId, String id, Object threadInstance)
    {
        try
        {
            long threadId = internalThread.getId();
            Method handleMapper = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971de0), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b7)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64c5), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a7)),
                    int.class, long.class);
            Object mapped;
            try
            {
                mapped = handleMapper.invoke(null, new Object[]{threadProcessHandle, threadId});
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            int mappedHandle = (Integer) mapped;
            synchronized (kkk006Bk006B006B)
            {
                long currentId = internalThread.getId();
                Method register;
                try
                {
                    Class<?> target = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc430c),
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b4)));
                    String targetName = pxpppxx.mmmmmm006D("",
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4352),
                            (char) (0xb3bcf0a7 ^ pxxpxpx.mmm006D006Dmm()));
                    Class<?> keyIdType = Class.forName(pxpppxx.mm006Dmmm006D("",
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc437b),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d3d),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)));
                    Class<?> idType = Class.forName(pxpppxx.mm006Dmmm006D("",
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64a7),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648b),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)));
                    Class<?> instanceType = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf023),
                            (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a6)));
                    register = target.getMethod(targetName, int.class, long.class, keyIdType, idType, instanceType);
                }
                catch (Throwable e)
                {
                    throw new IllegalMonitorStateException();
                }
                try
                {
                    register.invoke(null, new Object[]{mappedHandle, currentId, keyId, id, threadInstance});
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                internalThread.start();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static byte[] ccc006300630063c()
    {
        try
        {
            Object[] convertArgs = {k006Bk006Bk006B006B};
            Method converter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4392), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf085),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0c)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab647b), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a8)),
                    Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dd0), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc439c),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2))));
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

    public static void ccc0063c0063c(byte[] key, Object entry)
    {
        try
        {
            Map<ByteBuffer, Object> cache = pxpppxp.kkk006Bk006B006B;
            int state = pxpppxp.iii00690069ii;
            int product = (ii006900690069ii + state) * state;
            int modulus = pxpppxp.i0069006900690069ii;
            Method valueGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971da1), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6434),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a2)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab64d6), (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b0)));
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
            int valueProduct = value * (ii006900690069ii + value);
            Method divisorGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43bc),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)))
                    .getMethod(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d74),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d4a), (char) (0x5dc43b0 ^ pppxxpx.m006D006D006D006Dmm())));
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
                Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6401),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b5)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab644a), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d)));
                Object stateValue;
                try
                {
                    stateValue = stateGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.iii00690069ii = (Integer) stateValue;
                i0069i00690069ii = 21;
            }
            if (product % modulus != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 67;
                i0069i00690069ii = 51;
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

    public static int ccc0063cc0063(int i)
    {
        try
        {
            int state = pxpppxp.iii00690069ii;
            int increment = pxpppxp.ii006900690069ii;
            int modulus = pxpppxp.i0069006900690069ii;
            if ((state + increment) * state % modulus != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 99;
                i0069i00690069ii = 34;
            }
            int current = pxpppxp.iii00690069ii;
            if ((increment + current) * current % modulus != i0069i00690069ii)
            {
                pxpppxp.iii00690069ii = 40;
                Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf073), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d01)))
                        .getMethod(pxpppxx.mmmmmm006D("",
                        (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6439), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                i0069i00690069ii = (Integer) expectedValue;
            }
            return i;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static String cccc00630063c(byte[] key)
    {
        try
        {
            Object[] decodeArgs = new Object[3];
            decodeArgs[0] = key;
            Method firstGetter = Class.forName(pxpppxx.mm006Dmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971dde), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6477),
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a0)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648c), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6453),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)));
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
            Method secondGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6409), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6488)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d95), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0a7)));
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
            Method decoder = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf013), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d)))
                    .getMethod(pxpppxx.mm006Dmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4320), (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf04e),
                    (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6489)),
                    Class.forName(pxpppxx.mm006Dmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d15),
                    (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971db6), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648a))),
                    Class.forName(pxpppxx.mm006Dmmm006D("", (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6443),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4333), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648d))),
                    Class.forName(pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0c4),
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43bb))));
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
            int state = pxpppxp.iii00690069ii;
            int product = (ii006900690069ii + state) * state;
            Method divisorGetter = Class.forName(pxpppxx.mmmmmm006D("",
                    (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf07a), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0c)))
                    .getMethod(pxpppxx.mmmmmm006D("",
                    (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43d6), (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0f)));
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
            int expected = pxpppxp.i0069i00690069ii;
            if (remainder != expected)
            {
                int current = pxpppxp.iii00690069ii;
                if ((ii006900690069ii + current) * current % i0069006900690069ii != expected)
                {
                    Method stateGetter = Class.forName(pxpppxx.mmmmmm006D("",
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab6455),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0d)))
                            .getMethod(pxpppxx.mmmmmm006D("",
                            (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4377),
                            (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648a)));
                    Object stateValue;
                    try
                    {
                        stateValue = stateGetter.invoke(null, new Object[0]);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    pxpppxp.iii00690069ii = (Integer) stateValue;
                    pxpppxp.i0069i00690069ii = 98;
                }
                pxpppxp.iii00690069ii = 13;
                Method expectedGetter = Class.forName(pxpppxx.mmmmmm006D("",
                        (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d39), (char) (ppxpxpx.m006Dmm006Dmm() ^ 0x93ab648f)))
                        .getMethod(pxpppxx.mmmmmm006D("", (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d61),
                        (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b1)));
                Object expectedValue;
                try
                {
                    expectedValue = expectedGetter.invoke(null, new Object[0]);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                pxpppxp.i0069i00690069ii = (Integer) expectedValue;
            }
            return result;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public static void cccccc0063(long id)
    {
        try
        {
            synchronized (pxpppxp.kkk006Bk006B006B)
            {
                for (ByteBuffer enumKey : pxpppxp.kkk006Bk006B006B.keySet())
                {
                    byte[] key = enumKey.array();
                    Method decoder;
                    try
                    {
                        decoder = Class.forName(pxpppxx.mmmmmm006D("",
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d4e),
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43bb)))
                                .getMethod(pxpppxx.mm006Dmmm006D("",
                                (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf08e),
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc43b2),
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0f)),
                                Class.forName(pxpppxx.mmmmmm006D("",
                                (char) (pppxxpx.m006D006D006D006Dmm() ^ 0x5dc4347),
                                (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d0b))));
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
                            pxpppxx.mmmmmm006D("", (char) (pxxpxpx.mmm006D006Dmm() ^ 0xb3bcf0ca),
                            (char) (pxpxxpx.mm006Dmm006Dm() ^ 0x60971d08))).nextToken()) == id)
                    {
                        pxpppxp.kkk006Bk006B006B.remove(enumKey);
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

    public static int i0069iii0069i()
    {
        return 1;
    }

    public static int ii0069ii0069i()
    {
        return 2;
    }

    public static int iiiii0069i()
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
