/*
 * Writes Android logcat lines at debug, info, warn and error level, hashes strings to CRC32 hex,
 * and times spans between startTimer and logElapsed on each instance. Static methods log the bare
 * message, while instance methods put the stored prefix first, then a decoded separator, then the
 * message. Each tag and fixed text piece is built at call time by StringCodec from chars that XOR
 * seed values from RotateRandom, CharKeyBlock, SeedStateHolder and SplitMixGenerator with
 * constants. Before logging, most methods test an arithmetic relation over the four shared static
 * guard fields. When a test fails, they rewrite those fields with literals or with results from
 * static no-argument methods found by reflection. create builds an instance and also starts its
 * timer, which logElapsed measures against.
 */
package com.tortazo.threatmetrix.codec;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * This class is used to write logs for Debugging.
 */
public class LogHelper {
    /**
     * Added to guardValue in each guard test. The static initializer sets it to 1, and nothing
     * shown assigns it again.
     */
    public static int guardStep;
    /**
     * Divisor in the guard tests, 2 after class init. With step 1 and modulus 2, v*(v+1)%2 is 0
     * for any int v, because one of two consecutive integers is even and wrapping int overflow
     * keeps the low bit. For example, 45*46 = 2070 and 2070%2 = 0.
     */
    public static int guardModulus;
    /**
     * The value the guards test. It is 45 after a normal class init and is replaced only inside
     * guard branches, either by fixed numbers or by reflected results.
     */
    public static int guardValue;
    /**
     * The remainder most guards expect. The initializer's normal path leaves it at the int default
     * 0, which matches the 0 that v*(v+1)%2 yields, so the rewrite branches are skipped while
     * these fields keep their initial values.
     */
    public static int guardRemainder;
    /**
     * Decoded once in the static initializer. Because it is final, it must be assigned on every
     * path that leaves that block normally.
     */
    private static final String logTag;
    /**
     * Wall-clock milliseconds stored by startTimer. It stays 0 until then, so logElapsed called
     * first reports milliseconds since the epoch.
     */
    private long startTime;
    /**
     * Set once per instance and placed first in every instance-method message. StringBuilder
     * appends a null prefix as the text null.
     */
    private final String messagePrefix;

    static {
        // Runs once when the class is initialised. Here guardRemainder is still 0 and (45+1)*45%2
        // = 2070%2 = 0, so the rewrite branch is skipped and only logTag is decoded.
        try{
            guardValue=45;
            guardStep=1;
            guardModulus=2;
            int guard=guardValue;
            int step=guardStep;
            int modulus=guardModulus;
            int remainder=(guard+step)*guard%modulus;
            int expected=guardRemainder;
            if(remainder!=expected){
                if((step+guard)*guard%modulus!=expected){
                    guardValue=97;
                    // The class and method names are decoded at run time. invoke is given a null
                    // receiver, which works only for a static method, and its result is then cast
                    // to Integer.
                    Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc435c),(char)(CharKeyBlock.getSeedInt()^0x93ab6458),(char)(RotateRandom.getSeedInt()^0x5dc43b4))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4369),(char)(RotateRandom.getSeedInt()^0x5dc43b6)));
                    Object[] remainderArgs=new Object[0];
                    Object remainderResult;
                    try{
                        remainderResult=remainderGetter.invoke(null,remainderArgs);
                    }catch(InvocationTargetException e){
                        // Unwraps the exception the reflected method itself threw, so it
                        // propagates instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    guardRemainder=((Integer)remainderResult).intValue();
                }
                guardValue=59;
                guardRemainder=8;
            }
            // logTag is final, so it gets its value here, after the guard block, on the path that
            // completes normally.
            logTag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d3a),(char)(RotateRandom.getSeedInt()^0x5dc43ba));
        }catch(Throwable e){
            // Any failure leaves the block through rethrow. The JVM reports a non-Error failure as
            // ExceptionInInitializerError, and later uses of the class fail. Throwing here also
            // keeps the compiler's definite-assignment check on logTag satisfied.
            throw rethrow(e);
        }
    }

    /**
     * Only stores the prefix. Unlike create, it leaves startTime at 0, so startTimer must run
     * before logElapsed for a meaningful duration.
     */
    public LogHelper(String messagePrefix) {
        this.messagePrefix = messagePrefix;
    }

    /**
     * Decodes the tag before the guard check. With the initial fields, 45*(1+45)%2 = 0, so the
     * branch is skipped and the call reduces to Log.d. It declares Throwable because the guard
     * path rethrows whatever a reflected method throws.
     */
    public static void logDebug(String msg) throws Throwable{
        String tag=StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d4c),(char)(CharKeyBlock.getSeedInt()^0x93ab6435),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a3));
        int guard=guardValue;
        Object one;
        one=constantOne();
        // Uses constantOne() in place of guardStep. Both are 1, so the test has the same shape as
        // the others.
        if(guard*(((Integer)one).intValue()+guard)%guardModulus!=0){
            guardValue=93;
            guardRemainder=56;
            Method checkGetter=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4326),(char)(0xb3bcf0a3^SplitMixGenerator.nextInt()))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf03f),(char)(SeedStateHolder.nextSeed()^0x60971d43),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] checkArgs=new Object[0];
            Object checkResult;
            try{
                checkResult = checkGetter.invoke(null,checkArgs);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            // Re-tests with the literal 93 just stored in guardValue, using the reflected value as
            // the step.
            if(93*(((Integer)checkResult).intValue()+93)%guardModulus!=0){
                Method valueGetter=Class.forName(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971dfb),(char)(RotateRandom.getSeedInt()^0x5dc43b1))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43dc),(char)(RotateRandom.getSeedInt()^0x5dc43b0)));
                Object[] valueArgs=new Object[0];
                Object valueResult;
                try{
                    valueResult = valueGetter.invoke(null,valueArgs);
                }catch(InvocationTargetException e3){
                    throw e3.getCause();
                }
                guardValue=((Integer)valueResult).intValue();
                guardRemainder=34;
            }
        }
        Log.d(tag,msg);
    }

    public static void logInfo(String msg) throws Throwable{
        // Tag chars come from two consecutive SeedStateHolder calls, which Java evaluates left to
        // right.
        String tag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d2e),(char)(SeedStateHolder.nextSeed()^0x60971d08));
        Object first;
        first = constantThirtyEight();
        // This guard is built mostly from constants: (38+1)*38 = 39*38 = 1482. Then 1482%2 = 0 is
        // compared with guardRemainder.
        int sum=((Integer)first).intValue()+guardStep;
        Object second;
        second = constantThirtyEight();
        int product=sum*((Integer)second).intValue();
        int modulus=guardModulus;
        if(product%modulus!=guardRemainder){
            guardRemainder=52;
            int guard=guardValue;
            // The inner test runs only after guardRemainder has been overwritten with 52, and it
            // compares against 0 rather than that new value.
            if(guard*(guardStep+guard)%modulus!=0){
                Method valueGetter=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64f8),(char)(CharKeyBlock.getSeedInt()^0x93ab6417),(char)(RotateRandom.getSeedInt()^0x5dc43b6))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43d1),(char)(CharKeyBlock.getSeedInt()^0x93ab6481),(char)(RotateRandom.getSeedInt()^0x5dc43b0)));
                Object[] valueArgs=new Object[0];
                Object valueResult;
                try{
                    valueResult = valueGetter.invoke(null,valueArgs);
                }catch(InvocationTargetException e3){
                    throw e3.getCause();
                }
                guardValue=((Integer)valueResult).intValue();
                guardRemainder=95;
            }
        }
        Log.i(tag,msg);
    }

    public static void logWarn(String msg) throws Throwable{
        // Both key chars are taken before the guard check and are decoded into the tag only at the
        // Log.w call, after any guard work.
        char firstKey=(char)(SeedStateHolder.nextSeed()^0x60971d99);
        char secondKey=(char)(SeedStateHolder.nextSeed()^0x60971d01);
        int guard=guardValue;
        Object one;
        one=constantOne();
        // Computes (g+1)*g, with the modulus taken from constantTwo() instead of guardModulus.
        // Both are 2.
        int product=(guard+((Integer)one).intValue())*guardValue;
        Object two;
        two = constantTwo();
        if(product%((Integer)two).intValue()!=guardRemainder){
            Method valueGetter=Class.forName(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0bf),(char)(RotateRandom.getSeedInt()^0x5dc43b2))).getMethod(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0e3),(char)(CharKeyBlock.getSeedInt()^0x93ab6480)));
            Object[] valueArgs=new Object[0];
            Object valueResult;
            try{
                valueResult = valueGetter.invoke(null,valueArgs);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            guardValue=((Integer)valueResult).intValue();
            guardRemainder=47;
        }
        // The tag is decoded only here, from the two chars captured at the start of the method.
        Log.w(StringCodec.decodePair("",firstKey,secondKey),msg);
    }

    /**
     * Returns the CRC32 of the string's bytes as lowercase hex. The guard block before the hash
     * only touches the static fields and does not affect the result.
     */
    public static String crc32Hex(String s) throws Throwable{
        CRC32 crc32=new CRC32();
        int guard=guardValue;
        int remainder=(guardStep+guard)*guard%guardModulus;
        Object zero;
        zero=constantZero();
        // With the initial fields, the remainder is 0 and equals constantZero(), so neither
        // reflected lookup runs.
        if(remainder!=((Integer)zero).intValue()){
            guardValue=36;
            Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc435b),(char)(CharKeyBlock.getSeedInt()^0x93ab643b),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64c9),(char)(SeedStateHolder.nextSeed()^0x60971d01)));
            Object[] remainderArgs=new Object[0];
            Object remainderResult;
            try{
                remainderResult = remainderGetter.invoke(null,remainderArgs);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)remainderResult).intValue();
            int current=guardValue;
            Method checkGetter=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0b7),(char)(SeedStateHolder.nextSeed()^0x60971dba),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d9b),(char)(CharKeyBlock.getSeedInt()^0x93ab645a),(char)(0x60971d09^SeedStateHolder.nextSeed())));
            Object[] checkArgs=new Object[0];
            Object checkResult;
            try{
                checkResult = checkGetter.invoke(null,checkArgs);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            // Uses the guardValue saved before the first reflected call and the second reflected
            // value as the step.
            if(current*(((Integer)checkResult).intValue()+current)%guardModulus!=0){
                guardValue=71;
                guardRemainder=87;
            }
        }
        // getBytes() uses the platform default charset, so the same text can hash differently
        // where defaults differ. A null s throws NullPointerException.
        crc32.update(s.getBytes());
        // getValue holds an unsigned 32-bit value in a long. The int cast keeps those bits, and
        // toHexString prints them unsigned with no leading zeros. For example, the standard check
        // input 123456789 gives cbf43926, while a CRC of 0x00ab12cd would print as ab12cd.
        return Integer.toHexString((int)crc32.getValue());
    }

    public static void logError(String msg) throws Throwable{
        // The first tag char is captured before the guard and combined with two more chars only at
        // the Log.e call.
        char firstKey=(char)(RotateRandom.getSeedInt()^0x5dc43d9);
        int guard=guardValue;
        int step=guardStep;
        int modulus=guardModulus;
        if((guard+step)*guard%modulus!=0){
            // Whichever way this inner test goes, guardValue is then set to 1 before the reflected
            // remainder is fetched.
            if((step+guard)*guard%modulus!=guardRemainder){
                guardValue=56;
                guardRemainder=42;
            }
            guardValue=1;
            Method remainderGetter=Class.forName(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d8e),(char)(SeedStateHolder.nextSeed()^0x60971d0d))).getMethod(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab6447),(char)(SplitMixGenerator.nextInt()^0xb3bcf04c),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] remainderArgs=new Object[0];
            Object remainderResult;
            try{
                remainderResult=remainderGetter.invoke(null,remainderArgs);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            guardRemainder=((Integer)remainderResult).intValue();
        }
        Log.e(StringCodec.decodeTriple("",firstKey,(char)(SplitMixGenerator.nextInt()^0xb3bcf0af),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7)),msg);
    }

    public static LogHelper create(String messagePrefix) {
        try {
            // The instance is built first, so the guard work below runs before its timer starts.
            LogHelper helper=new LogHelper(messagePrefix);
            int guard=guardValue;
            int remainder=(guardStep+guard)*guard%guardModulus;
            Object zero;
            zero=constantZero();
            // With the initial fields, (1+45)*45%2 = 0 equals constantZero(), so the 72 and 49
            // overwrite is skipped.
            if(remainder!=((Integer)zero).intValue()){
                guardValue=72;
                guardRemainder=49;
            }
            int current=guardValue;
            // Re-reads guardValue because the previous branch may have changed it.
            if((guardStep+current)*current%guardModulus!=guardRemainder){
                guardValue=50;
                Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d79),(char)(RotateRandom.getSeedInt()^0x5dc4368),(char)(SeedStateHolder.nextSeed()^0x60971d0c))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf011),(char)(SeedStateHolder.nextSeed()^0x60971d24),(char)(SeedStateHolder.nextSeed()^0x60971d08)));
                Object[] remainderArgs=new Object[0];
                Object remainderResult;
                try{
                    remainderResult = remainderGetter.invoke(null,remainderArgs);
                }catch(InvocationTargetException e2){
                    throw e2.getCause();
                }
                guardRemainder=((Integer)remainderResult).intValue();
            }
            // startTimer declares Throwable. Its InvocationTargetException is unwrapped here,
            // other Exceptions pass through unchanged, and every throwable then reaches the outer
            // catch.
            try {
                helper.startTimer();
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            } catch(Exception e4){
                throw e4;
            }
            return helper;
        } catch (Throwable th) {
            // Lets create declare no checked exceptions while passing on the original throwable
            // unchanged.
            throw rethrow(th);
        }
    }

    /**
     * These small constants feed the guard tests. Callers store each result in an Object, which
     * autoboxes it, then cast back to Integer to read it.
     */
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

    /**
     * Writes an opening debug line of prefix plus a decoded suffix, with guard checks between the
     * timing and the log call.
     */
    public void startTimer() throws Throwable{
        // Records the time first, so the guard work and the logging that follow are counted in the
        // span logElapsed later measures.
        this.startTime=System.currentTimeMillis();
        int guard=guardValue;
        if((guardStep+guard)*guard%guardModulus!=guardRemainder){
            Method valueGetter=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43dd),(char)(CharKeyBlock.getSeedInt()^0x93ab64fe),(char)(CharKeyBlock.getSeedInt()^0x93ab6488))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc43ef),(char)(RotateRandom.getSeedInt()^0x5dc43b6),(char)(SeedStateHolder.nextSeed()^0x60971d0d)));
            Object[] valueArgs=new Object[0];
            Object valueResult;
            try{
                valueResult=valueGetter.invoke(null,valueArgs);
            }catch(InvocationTargetException e1){
                throw e1.getCause();
            }
            guardValue=((Integer)valueResult).intValue();
            Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf01b),(char)(SplitMixGenerator.nextInt()^0xb3bcf0f6),(char)(SeedStateHolder.nextSeed()^0x60971d0d))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc438b),(char)(CharKeyBlock.getSeedInt()^0x93ab648b)));
            Object[] remainderArgs=new Object[0];
            Object remainderResult;
            try{
                remainderResult = remainderGetter.invoke(null,remainderArgs);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)remainderResult).intValue();
        }
        String tag=StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64e7),(char)(CharKeyBlock.getSeedInt()^0x93ab6480));
        StringBuilder sb=new StringBuilder();
        sb.append(this.messagePrefix);
        // Two key values are taken before the second guard, and the suffix is decoded only after
        // it.
        char firstKey=(char)(RotateRandom.getSeedInt()^0x5dc4355);
        int secondKey=SeedStateHolder.nextSeed()^0x60971da3;
        int current=guardValue;
        if((guardStep+current)*current%guardModulus!=guardRemainder){
            Method valueGetter=Class.forName(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab642e),(char)(CharKeyBlock.getSeedInt()^0x93ab648f))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d34),(char)(SeedStateHolder.nextSeed()^0x60971df7),(char)(0x5dc43b6^RotateRandom.getSeedInt())));
            Object[] valueArgs=new Object[0];
            Object valueResult;
            try{
                valueResult = valueGetter.invoke(null,valueArgs);
            }catch(InvocationTargetException e3){
                throw e3.getCause();
            }
            guardValue=((Integer)valueResult).intValue();
            Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf07d),(char)(SplitMixGenerator.nextInt()^0xb3bcf0b4),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4318),(char)(RotateRandom.getSeedInt()^0x5dc43b1)));
            Object[] remainderArgs=new Object[0];
            Object remainderResult;
            try{
                remainderResult = remainderGetter.invoke(null,remainderArgs);
            }catch(InvocationTargetException e4){
                throw e4.getCause();
            }
            guardRemainder=((Integer)remainderResult).intValue();
        }
        // The (char) cast keeps only the low 16 bits of the int XOR result held in secondKey.
        sb.append(StringCodec.decodeTriple("",firstKey,(char)secondKey,(char)(SplitMixGenerator.nextInt()^0xb3bcf0a0)));
        Log.d(tag,sb.toString());
    }

    /**
     * Logs the elapsed time since the timer was started.
     */
    public void logElapsed() {
        try {
            // Elapsed time is taken first, so the guard and decoding work in this method is not
            // counted. currentTimeMillis follows the wall clock, so a clock change between the two
            // calls can make the value wrong or negative.
            long elapsed=System.currentTimeMillis()-this.startTime;
            int guard=guardValue;
            if((guardStep+guard)*guard%guardModulus!=guardRemainder){
                Method valueGetter=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc4335),(char)(SeedStateHolder.nextSeed()^0x60971d08))).getMethod(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc439c),(char)(CharKeyBlock.getSeedInt()^0x93ab6434),(char)(RotateRandom.getSeedInt()^0x5dc43b1)));
                Object[] valueArgs=new Object[0];
                Object valueResult;
                try {
                    valueResult=valueGetter.invoke(null,valueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardValue=((Integer)valueResult).intValue();
                Method remainderGetter=Class.forName(StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43f4),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a3))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64eb),(char)(RotateRandom.getSeedInt()^0x5dc43b2)));
                Object[] remainderArgs=new Object[0];
                Object remainderResult;
                try {
                    remainderResult=remainderGetter.invoke(null,remainderArgs);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                guardRemainder=((Integer)remainderResult).intValue();
            }
            String tag=StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab6433),(char)(CharKeyBlock.getSeedInt()^0x93ab64e0),(char)(RotateRandom.getSeedInt()^0x5dc43b3));
            StringBuilder sb=new StringBuilder();
            sb.append(this.messagePrefix);
            // The decoded separator sits between the prefix and the number. The number is appended
            // as a decimal long, for example 1520 for one and a half seconds.
            sb.append(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64ff),(char)(CharKeyBlock.getSeedInt()^0x93ab64c4),(char)(CharKeyBlock.getSeedInt()^0x93ab6488)));
            sb.append(elapsed);
            char firstKey=(char)(RotateRandom.getSeedInt()^0x5dc4397);
            int secondKey=CharKeyBlock.getSeedInt()^0x93ab6480;
            int current=guardValue;
            // Only writes literals to the guard fields and makes no reflected call. It does not
            // change the message already built.
            if((guardStep+current)*current%guardModulus!=guardRemainder){
                guardValue=49;
                guardRemainder=73;
            }
            // The final two chars come from keys captured before the second guard and decode into
            // the suffix after the number.
            sb.append(StringCodec.decodePair("",firstKey,(char)secondKey));
            Log.d(tag,sb.toString());
        } catch (Throwable th) {
            // Unlike the other instance methods, logElapsed declares no exceptions, so every
            // failure is passed on unchecked through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds the line as prefix, then a decoded separator, then msg, and logs it at warn level
     * under a tag decoded at call time.
     */
    public void logWarnMessage(String msg) throws Throwable {
        String tag = StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0b9),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a6));
        StringBuilder sb = new StringBuilder();
        sb.append(this.messagePrefix);
        // The seed is read before the guard work, and its XOR forms the first separator char only
        // after that work.
        int seed = SeedStateHolder.nextSeed();
        int guard=guardValue;
        if((guardStep+guard)*guard%guardModulus!=guardRemainder){
            Method valueGetter=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab64c5),(char)(SplitMixGenerator.nextInt()^0xb3bcf06b),(char)(CharKeyBlock.getSeedInt()^0x93ab648f))).getMethod(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab64ee),(char)(CharKeyBlock.getSeedInt()^0x93ab648f)));
            Object[] valueArgs=new Object[0];
            Object valueResult;
            try{
                valueResult=valueGetter.invoke(null,valueArgs);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            guardValue=((Integer)valueResult).intValue();
            Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(CharKeyBlock.getSeedInt()^0x93ab646c),(char)(SeedStateHolder.nextSeed()^0x60971db0),(char)(RotateRandom.getSeedInt()^0x5dc43b0))).getMethod(StringCodec.decodePair("",(char)(0xb3bcf0b9^SplitMixGenerator.nextInt()),(char)(SeedStateHolder.nextSeed()^0x60971d0c)));
            Object[] remainderArgs=new Object[0];
            Object remainderResult;
            try{
                remainderResult = remainderGetter.invoke(null,remainderArgs);
            }catch(InvocationTargetException e2){
                throw e2.getCause();
            }
            guardRemainder=((Integer)remainderResult).intValue();
        }
        int current=guardValue;
        // Tests the fields again, since the reflected results may have changed them. It only
        // writes literals and makes no further reflected call.
        if((guardStep+current)*current%guardModulus!=guardRemainder){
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
        // This seed is captured before the guard and used as the first char of the separator
        // decoded in the final call.
        int seed=SplitMixGenerator.nextInt();
        int guard=guardValue;
        int step=guardStep;
        int modulus=guardModulus;
        // If this outer test fails, the literals give (1+58)*58%2 = 3422%2 = 0, which never equals
        // 87 with modulus 2. So the reflected lookup always follows in that case.
        if(guard*(guard+step)%modulus!=0){
            guardValue=58;
            guardRemainder=87;
            if((step+58)*58%modulus!=87){
                guardValue=83;
                Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d5f),(char)(SeedStateHolder.nextSeed()^0x60971d99),(char)(SeedStateHolder.nextSeed()^0x60971d09))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971d0b),(char)(SplitMixGenerator.nextInt()^0xb3bcf01a),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a2)));
                Object[] remainderArgs=new Object[0];
                Object remainderResult;
                try{
                    remainderResult=remainderGetter.invoke(null,remainderArgs);
                }catch(InvocationTargetException e){
                    throw e.getCause();
                }
                guardRemainder=((Integer)remainderResult).intValue();
            }
        }
        // The prefix is already in sb, so the order of append calls here fixes the layout: prefix,
        // separator, msg.
        Log.e(tag,sb.append(StringCodec.decodeTriple("",(char)(seed^0xb3bcf09f),(char)(RotateRandom.getSeedInt()^0x5dc43b5),(char)(CharKeyBlock.getSeedInt()^0x93ab648e))).append(msg).toString());
    }

    public void logInfoMessage(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971d64),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a0));
        // The builder starts empty, and the prefix is appended only in the final Log.i expression.
        StringBuilder sb=new StringBuilder();
        int guard = guardValue;
        if((guardStep+guard)*guard%guardModulus!=guardRemainder){
            Method checkGetter=Class.forName(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc4300),(char)(CharKeyBlock.getSeedInt()^0x93ab6494),(char)(RotateRandom.getSeedInt()^0x5dc43b6))).getMethod(StringCodec.decodePair("",(char)(SplitMixGenerator.nextInt()^0xb3bcf0d8),(char)(SeedStateHolder.nextSeed()^0x60971d09)));
            Object[] checkArgs=new Object[0];
            Object checkResult;
            try{
                checkResult=checkGetter.invoke(null,checkArgs);
            }catch(InvocationTargetException e){
                throw e.getCause();
            }
            int check=((Integer)checkResult).intValue();
            // Whatever this inner test gives, the next lines leave guardValue at 13 and
            // guardRemainder at 82.
            if(check*(guardStep+check)%guardModulus!=0){
                guardValue=57;
                guardRemainder=31;
            }
            guardValue=13;
            guardRemainder=82;
        }
        // Builds prefix, decoded separator and msg in that order and logs them at info level.
        Log.i(tag,sb.append(messagePrefix).append(StringCodec.decodePair("",(char)(SeedStateHolder.nextSeed()^0x60971dc7),(char)(RotateRandom.getSeedInt()^0x5dc43b2))).append(msg).toString());
    }

    public void logDebugMessage(String msg) throws Throwable{
        String tag=StringCodec.decodePair("",(char)(RotateRandom.getSeedInt()^0x5dc43fe),(char)(RotateRandom.getSeedInt()^0x5dc43bb));
        StringBuilder sb=new StringBuilder();
        int guard=guardValue;
        int step=guardStep;
        int modulus=guardModulus;
        // If this test fails, the literals give (1+61)*61 = 3782 and 3782%2 = 0, which is not 67.
        // So the reflected lookups then run when the modulus is 2.
        if((guard+step)*guard%modulus!=guardRemainder){
            guardValue=61;
            guardRemainder=67;
            if((step+61)*61%modulus!=67){
                Method valueGetter=Class.forName(StringCodec.decodePair("",(char)(CharKeyBlock.getSeedInt()^0x93ab646e),(char)(SplitMixGenerator.nextInt()^0xb3bcf0a7))).getMethod(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf01c),(char)(CharKeyBlock.getSeedInt()^0x93ab641a),(char)(SeedStateHolder.nextSeed()^0x60971d08)));
                Object[] valueArgs=new Object[0];
                Object valueResult;
                try{
                    valueResult=valueGetter.invoke(null,valueArgs);
                }catch(InvocationTargetException e){
                    throw e.getCause();
                }
                guardValue=((Integer)valueResult).intValue();
                Method remainderGetter=Class.forName(StringCodec.decodeTriple("",(char)(SplitMixGenerator.nextInt()^0xb3bcf03a),(char)(RotateRandom.getSeedInt()^0x5dc4398),(char)(RotateRandom.getSeedInt()^0x5dc43b0))).getMethod(StringCodec.decodeTriple("",(char)(SeedStateHolder.nextSeed()^0x60971dc5),(char)(SeedStateHolder.nextSeed()^0x60971df5),(char)(RotateRandom.getSeedInt()^0x5dc43b2)));
                Object[] remainderArgs=new Object[0];
                Object remainderResult;
                try{
                    remainderResult = remainderGetter.invoke(null,remainderArgs);
                }catch(InvocationTargetException e2){
                    throw e2.getCause();
                }
                guardRemainder=((Integer)remainderResult).intValue();
            }
        }
        // The prefix, a decoded three-char separator and msg are appended in one chain and logged
        // at debug level.
        Log.d(tag,sb.append(this.messagePrefix).append(StringCodec.decodeTriple("",(char)(RotateRandom.getSeedInt()^0x5dc437b),(char)(SeedStateHolder.nextSeed()^0x60971d2f),(char)(RotateRandom.getSeedInt()^0x5dc43b3))).append(msg).toString());
    }

    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so no cast happens at run time.
        // Callers infer T as RuntimeException, so checked throwables pass through undeclared. It
        // never returns, and the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
