package com.tortazo.threatmetrix.codec;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * This class is used to write logs for Debugging.
 */
public class LogHelper {
    public static int guardStep;
    public static int guardModulus;
    public static int guardValue;
    public static int guardRemainder;
    private static final String logTag;
    private long startTime;
    private final String messagePrefix;

    static {
        try{
            guardValue=45;
            guardStep=1;
            guardModulus=2;
            int i=guardValue;
            int i2=guardStep;
            int i3=guardModulus;
            int i4=(i+i2)*i%i3;
            int i5=guardRemainder;
            if(i4!=i5){
                if((i2+i)*i%i3!=i5){
                    guardValue=97;
                    Method method=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc435c),(char)(CharKeyBlock.getSeedInt()^0x93ab6458),(char)(RotateRandom.getSeedInt()^0x5dc43b4))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4369),(char)(RotateRandom.getSeedInt()^0x5dc43b6)));
                    Object[] objArr=new Object[0];
                    Object x;
                    try{
                        x=method.invoke(null,objArr);
                    }catch(InvocationTargetException e){
                        throw e.getCause();
                    }
                    guardRemainder=((Integer)x).intValue();
                }
                guardValue=59;
                guardRemainder=8;
            }
            logTag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d3a),(char)(RotateRandom.getSeedInt()^0x5dc43ba));
        }catch(Throwable e){
            throw rethrow(e);
        }
    }

    public LogHelper(String messagePrefix) {
        this.messagePrefix = messagePrefix;
    }

    public static void logDebug(String msg) throws Throwable{
        String tag=StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d4c),(char)(CharKeyBlock.getSeedInt()^0x93ab6435),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a3));
        int i=guardValue;
        Object x;
        x=constantOne();
        if(i*(((Integer)x).intValue()+i)%guardModulus!=0){
            guardValue=93;
            guardRemainder=56;
            Method method2=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4326),(char)(0xb3bcf0a3^SplitMixGenerator.nextInt()))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf03f),(char)(SeedStateHolder.nextSeed()^0x60971d43),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] objArr2=new Object[0];
            Object xRef;
            try{
                xRef = method2.invoke(null,objArr2);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            if(93*(((Integer)xRef).intValue()+93)%guardModulus!=0){
                Method method3=Class.forName(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971dfb),(char)(RotateRandom.getSeedInt()^0x5dc43b1))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43dc),(char)(RotateRandom.getSeedInt()^0x5dc43b0)));
                Object[] objArr3=new Object[0];
                Object xCopy;
                try{
                    xCopy = method3.invoke(null,objArr3);
                }catch(InvocationTargetException e3){
                    throw e3.getCause();
                }
                guardValue=((Integer)xCopy).intValue();
                guardRemainder=34;
            }
        }
        Log.d(tag,msg);
    }

    public static void logInfo(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d2e),(char)(SeedStateHolder.nextSeed()^0x60971d08));
        Object x;
        x = constantThirtyEight();
        int i=((Integer)x).intValue()+guardStep;
        Object x2;
        x2 = constantThirtyEight();
        int i2=i*((Integer)x2).intValue();
        int i3=guardModulus;
        if(i2%i3!=guardRemainder){
            guardRemainder=52;
            int i4=guardValue;
            if(i4*(guardStep+i4)%i3!=0){
                Method method3=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64f8),(char)(CharKeyBlock.getSeedInt()^0x93ab6417),(char)(RotateRandom.getSeedInt()^0x5dc43b6))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43d1),(char)(CharKeyBlock.getSeedInt()^0x93ab6481),(char)(RotateRandom.getSeedInt()^0x5dc43b0)));
                Object[] objArr3=new Object[0];
                Object xCopy;
                try{
                    xCopy = method3.invoke(null,objArr3);
                }catch(InvocationTargetException e3){
                    throw e3.getCause();
                }
                guardValue=((Integer)xCopy).intValue();
                guardRemainder=95;
            }
        }
        Log.i(tag,msg);
    }

    public static void logWarn(String msg) throws Throwable{
        char c=(char)(SeedStateHolder.nextSeed()^0x60971d99);
        char c2=(char)(SeedStateHolder.nextSeed()^0x60971d01);
        int i=guardValue;
        Object x;
        x=constantOne();
        int i2=(i+((Integer)x).intValue())*guardValue;
        Object x2;
        x2 = constantTwo();
        if(i2%((Integer)x2).intValue()!=guardRemainder){
            Method method3=Class.forName(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0bf),(char)(RotateRandom.getSeedInt()^0x5dc43b2))).getMethod(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0e3),(char)(CharKeyBlock.getSeedInt()^0x93ab6480)));
            Object[] objArr3=new Object[0];
            Object xCopy;
            try{
                xCopy = method3.invoke(null,objArr3);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            guardValue=((Integer)xCopy).intValue();
            guardRemainder=47;
        }
        Log.w(StringCodec.decodePair("",c,c2),msg);
    }

    public static String crc32Hex(String s) throws Throwable{
        CRC32 crc32=new CRC32();
        int i=guardValue;
        int i2=(guardStep+i)*i%guardModulus;
        Object x;
        x=constantZero();
        if(i2!=((Integer)x).intValue()){
            guardValue=36;
            Method method2=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc435b),(char)(CharKeyBlock.getSeedInt()^0x93ab643b),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64c9),(char)(SeedStateHolder.nextSeed()^0x60971d01)));
            Object[] objArr2=new Object[0];
            Object x2;
            try{
                x2 = method2.invoke(null,objArr2);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)x2).intValue();
            int i3=guardValue;
            Method method3=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0b7),(char)(SeedStateHolder.nextSeed()^0x60971dba),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d9b),(char)(CharKeyBlock.getSeedInt()^0x93ab645a),(char)(0x60971d09^SeedStateHolder.nextSeed())));
            Object[] objArr3=new Object[0];
            Object x3;
            try{
                x3 = method3.invoke(null,objArr3);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            if(i3*(((Integer)x3).intValue()+i3)%guardModulus!=0){
                guardValue=71;
                guardRemainder=87;
            }
        }
        crc32.update(s.getBytes());
        return Integer.toHexString((int)crc32.getValue());
    }

    public static void logError(String msg) throws Throwable{
        char c=(char)(RotateRandom.getSeedInt()^0x5dc43d9);
        int i=guardValue;
        int i2=guardStep;
        int i3=guardModulus;
        if((i+i2)*i%i3!=0){
            if((i2+i)*i%i3!=guardRemainder){
                guardValue=56;
                guardRemainder=42;
            }
            guardValue=1;
            Method method=Class.forName(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d8e),(char)(SeedStateHolder.nextSeed()^0x60971d0d))).getMethod(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab6447),(char)(SplitMixGenerator.nextInt()^0xb3bcf04c),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] objArr=new Object[0];
            Object x;
            try{
                x=method.invoke(null,objArr);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            guardRemainder=((Integer)x).intValue();
        }
        Log.e(StringCodec.decodeTriple("",c,(char)(SplitMixGenerator.nextInt()^0xb3bcf0af),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7)),msg);
    }

    public static LogHelper create(String messagePrefix) {
        try {
            LogHelper helper=new LogHelper(messagePrefix);
            int i=guardValue;
            int i2=(guardStep+i)*i%guardModulus;
            Object x;
            x=constantZero();
            if(i2!=((Integer)x).intValue()){
                guardValue=72;
                guardRemainder=49;
            }
            int i3=guardValue;
            if((guardStep+i3)*i3%guardModulus!=guardRemainder){
                guardValue=50;
                Method method2=Class.forName(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d79),(char)(RotateRandom.getSeedInt()^0x5dc4368),(char)(SeedStateHolder.nextSeed()^0x60971d0c))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf011),(char)(SeedStateHolder.nextSeed()^0x60971d24),(char)(SeedStateHolder.nextSeed()^0x60971d08)));
                Object[] objArr2=new Object[0];
                Object xCopy;
                try{
                    xCopy = method2.invoke(null,objArr2);
                }catch(InvocationTargetException e2){
                    throw e2.getCause();
                }
                guardRemainder=((Integer)xCopy).intValue();
            }
            try {
                helper.startTimer();
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            } catch(Exception e4){
                throw e4;
            }
            return helper;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int constantThirtyEight() {
        return 38;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public void startTimer() throws Throwable{
        this.startTime=System.currentTimeMillis();
        int i=guardValue;
        if((guardStep+i)*i%guardModulus!=guardRemainder){
            Method method=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43dd),(char)(CharKeyBlock.getSeedInt()^0x93ab64fe),(char)(CharKeyBlock.getSeedInt()^0x93ab6488))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43ef),(char)(RotateRandom.getSeedInt()^0x5dc43b6),(char)(SeedStateHolder.nextSeed()^0x60971d0d)));
            Object[] emptyArgs1=new Object[0];
            Object x;
            try{
                x=method.invoke(null,emptyArgs1);
            }catch(InvocationTargetException e1){
                throw e1.getCause();
            }
            guardValue=((Integer)x).intValue();
            Method method2=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf01b),(char)(SplitMixGenerator.nextInt()^0xb3bcf0f6),(char)(SeedStateHolder.nextSeed()^0x60971d0d))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc438b),(char)(CharKeyBlock.getSeedInt()^0x93ab648b)));
            Object[] emptyArgs2=new Object[0];
            Object xRef;
            try{
                xRef = method2.invoke(null,emptyArgs2);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)xRef).intValue();
        }
        String tag=StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64e7),(char)(CharKeyBlock.getSeedInt()^0x93ab6480));
        StringBuilder sb=new StringBuilder();
        sb.append(this.messagePrefix);
        char c=(char)(RotateRandom.getSeedInt()^0x5dc4355);
        int i2=SeedStateHolder.nextSeed()^0x60971da3;
        int i3=guardValue;
        if((guardStep+i3)*i3%guardModulus!=guardRemainder){
            Method method3=Class.forName(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab642e),(char)(CharKeyBlock.getSeedInt()^0x93ab648f))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d34),(char)(SeedStateHolder.nextSeed()^0x60971df7),(char)(0x5dc43b6^RotateRandom.getSeedInt())));
            Object[] objArr=new Object[0];
            Object x2;
            try{
                x2 = method3.invoke(null,objArr);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            guardValue=((Integer)x2).intValue();
            Method method4=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf07d),(char)(SplitMixGenerator.nextInt()^0xb3bcf0b4),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4318),(char)(RotateRandom.getSeedInt()^0x5dc43b1)));
            Object[] objArr2=new Object[0];
            Object x3;
            try{
                x3 = method4.invoke(null,objArr2);
            }catch(InvocationTargetException e4){
                throw e4.getCause();
            }
            guardRemainder=((Integer)x3).intValue();
        }
        sb.append(StringCodec.decodeTriple("",c,(char)i2,(char)(SplitMixGenerator.nextInt()^0xb3bcf0a0)));
        Log.d(tag,sb.toString());
    }

    /**
     * Logs the elapsed time since the timer was started.
     */
    public void logElapsed() {
        try {
            long elapsed=System.currentTimeMillis()-this.startTime;
            int i=guardValue;
            if((guardStep+i)*i%guardModulus!=guardRemainder){
                Method method=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4335),(char)(SeedStateHolder.nextSeed()^0x60971d08))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc439c),(char)(CharKeyBlock.getSeedInt()^0x93ab6434),(char)(RotateRandom.getSeedInt()^0x5dc43b1)));
                Object[] objArr=new Object[0];
                Object x;
                try {
                    x=method.invoke(null,objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue=((Integer)x).intValue();
                Method method2=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43f4),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a3))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64eb),(char)(RotateRandom.getSeedInt()^0x5dc43b2)));
                Object[] objArr2=new Object[0];
                Object x2;
                try {
                    x2=method2.invoke(null,objArr2);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                guardRemainder=((Integer)x2).intValue();
            }
            String tag=StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab6433),(char)(CharKeyBlock.getSeedInt()^0x93ab64e0),(char)(RotateRandom.getSeedInt()^0x5dc43b3));
            StringBuilder sb2=new StringBuilder();
            sb2.append(this.messagePrefix);
            sb2.append(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64ff),(char)(CharKeyBlock.getSeedInt()^0x93ab64c4),(char)(CharKeyBlock.getSeedInt()^0x93ab6488)));
            sb2.append(elapsed);
            char c=(char)(RotateRandom.getSeedInt()^0x5dc4397);
            int i3=CharKeyBlock.getSeedInt()^0x93ab6480;
            int i4=guardValue;
            if((guardStep+i4)*i4%guardModulus!=guardRemainder){
                guardValue=49;
                guardRemainder=73;
            }
            sb2.append(StringCodec.decodePair("",c,(char)i3));
            Log.d(tag,sb2.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void logWarnMessage(String msg) throws Throwable {
        String tag = StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0b9),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a6));
        StringBuilder sb = new StringBuilder();
        sb.append(this.messagePrefix);
        int seed = SeedStateHolder.nextSeed();
        int i=guardValue;
        if((guardStep+i)*i%guardModulus!=guardRemainder){
            Method method=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64c5),(char)(SplitMixGenerator.nextInt()^0xb3bcf06b),(char)(CharKeyBlock.getSeedInt()^0x93ab648f))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64ee),(char)(CharKeyBlock.getSeedInt()^0x93ab648f)));
            Object[] objArr=new Object[0];
            Object x;
            try{
                x=method.invoke(null,objArr);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            guardValue=((Integer)x).intValue();
            Method method2=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab646c),(char)(SeedStateHolder.nextSeed()^0x60971db0),(char)(RotateRandom.getSeedInt()^0x5dc43b0))).getMethod(StringCodec.decodePair("",(char)(0xb3bcf0b9^SplitMixGenerator.nextInt()),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] objArr2=new Object[0];
            Object x2;
            try{
                x2 = method2.invoke(null,objArr2);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)x2).intValue();
        }
        int i2=guardValue;
        if((guardStep+i2)*i2%guardModulus!=guardRemainder){
            guardValue=23;
            guardRemainder=76;
        }
        sb.append(StringCodec.decodePair("",(char)(0x60971d4b^seed),(char)(SeedStateHolder.nextSeed()^0x60971d01)));
        sb.append(msg);
        Log.w(tag,sb.toString());
    }

    public void logErrorMessage(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab6414),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a9));
        StringBuilder sb=new StringBuilder();
        sb.append(this.messagePrefix);
        int seed=SplitMixGenerator.nextInt();
        int i=guardValue;
        int i2=guardStep;
        int i3=guardModulus;
        if(i*(i+i2)%i3!=0){
            guardValue=58;
            guardRemainder=87;
            if((i2+58)*58%i3!=87){
                guardValue=83;
                Method method=Class.forName(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d5f),(char)(SeedStateHolder.nextSeed()^0x60971d99),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d0b),(char)(SplitMixGenerator.nextInt()^0xb3bcf01a),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a2)));
                Object[] objArr=new Object[0];
                Object x;
                try{
                    x=method.invoke(null,objArr);
                }catch(InvocationTargetException e){
                    throw e.getCause();
                }
                guardRemainder=((Integer)x).intValue();
            }
        }
        Log.e(tag,sb.append(StringCodec.decodeTriple("",(char)(seed^0xb3bcf09f),(char)(RotateRandom.getSeedInt()^0x5dc43b5),(char)(CharKeyBlock.getSeedInt()^0x93ab648e))).append(msg).toString());
    }

    public void logInfoMessage(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d64),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a0));
        StringBuilder sb=new StringBuilder();
        int i = guardValue;
        if((guardStep+i)*i%guardModulus!=guardRemainder){
            Method method=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc4300),(char)(CharKeyBlock.getSeedInt()^0x93ab6494),(char)(RotateRandom.getSeedInt()^0x5dc43b6))).getMethod(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0d8),(char)(SeedStateHolder.nextSeed()^0x60971d09)));
            Object[] objArr=new Object[0];
            Object x;
            try{
                x=method.invoke(null,objArr);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            int i2=((Integer)x).intValue();
            if(i2*(guardStep+i2)%guardModulus!=0){
                guardValue=57;
                guardRemainder=31;
            }
            guardValue=13;
            guardRemainder=82;
        }
        Log.i(tag,sb.append(messagePrefix).append(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971dc7),(char)(RotateRandom.getSeedInt()^0x5dc43b2))).append(msg).toString());
    }

    public void logDebugMessage(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43fe),(char)(RotateRandom.getSeedInt()^0x5dc43bb));
        StringBuilder sb=new StringBuilder();
        int i=guardValue;
        int i2=guardStep;
        int i3=guardModulus;
        if((i+i2)*i%i3!=guardRemainder){
            guardValue=61;
            guardRemainder=67;
            if((i2+61)*61%i3!=67){
                Method method=Class.forName(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab646e),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf01c),(char)(CharKeyBlock.getSeedInt()^0x93ab641a),(char)(SeedStateHolder.nextSeed()^0x60971d08)));
                Object[] objArr=new Object[0];
                Object x;
                try{
                    x=method.invoke(null,objArr);
                }catch(InvocationTargetException e){
                    throw e.getCause();
                }
                guardValue=((Integer)x).intValue();
                Method method2=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf03a),(char)(RotateRandom.getSeedInt()^0x5dc4398),(char)(RotateRandom.getSeedInt()^0x5dc43b0))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971dc5),(char)(SeedStateHolder.nextSeed()^0x60971df5),(char)(RotateRandom.getSeedInt()^0x5dc43b2)));
                Object[] objArr2=new Object[0];
                Object x2;
                try{
                    x2 = method2.invoke(null,objArr2);
                }catch(InvocationTargetException e2){
                    throw e2.getCause();
                }
                guardRemainder=((Integer)x2).intValue();
            }
        }
        Log.d(tag,sb.append(this.messagePrefix).append(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc437b),(char)(SeedStateHolder.nextSeed()^0x60971d2f),(char)(RotateRandom.getSeedInt()^0x5dc43b3))).append(msg).toString());
    }

    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
