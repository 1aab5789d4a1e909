/*
 * Reports no native library and a decoded version string. initialize reflectively calls the static
 * start method of BehavioButtonTouchListener, then returns a Pair of a decoded key and the
 * BehavioModuleVersion value. Failures from start or from reflection reach the caller as the
 * original Throwable through rethrow.
 */
package com.tortazo.threatmetrix.rl;

import android.util.Pair;

import com.tortazo.threatmetrix.codec.RotateRandom;
import com.tortazo.threatmetrix.codec.CharKeyBlock;
import com.tortazo.threatmetrix.codec.BehavioModuleVersion;
import com.tortazo.threatmetrix.codec.StringCodec;
import com.tortazo.threatmetrix.codec.SeedStateHolder;
import com.tortazo.threatmetrix.codec.SplitMixGenerator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXLandaLioInitializer implements TMXModuleInitializerInterface {

    @Override
    public String getNativeLibName() {
        return null;
    }

    @Override
    public String getModuleVersion() {

        char firstKey = (char) (RotateRandom.getSeedInt() ^ 0x5dc4359);

        // With the defaults, (1 + 66) * 66 = 4422, and 4422 % 2 = 0 equals guardRemainder 0, so
        // the values are kept.
        if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
            guardValue = 10;
            guardRemainder = 70;
        }

        return StringCodec.decodePair("", firstKey, (char) (SplitMixGenerator.nextInt() ^ 0xb3bcf0a1));
    }

    @Override
    public Pair<String, Object> initialize() {
        try {
           
            Class listenerClass = Class.forName("com.landalio.rl.android.BehavioButtonTouchListener");
            Method method = listenerClass.getMethod("start");

            try {
                method.invoke(null);
            } catch (InvocationTargetException e) {
                throw (e.getCause());
            } catch (Exception e) {
                // Other reflection failures, such as IllegalAccessException, are rethrown as they
                // are and then pass through the outer catch to rethrow.
                throw (e);
            }

            BehavioModuleVersion version = new BehavioModuleVersion();
            if ((guardStep + guardValue) * guardValue % guardModulus != getZero()) {
                // After this reset, (48 + 48) * 48 = 4608 is still even, so a later check against
                // 0 passes.
                guardValue = getFortyEight();
                guardStep = getFortyEight();
            }
            return new Pair<String, Object>(StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5dc437d), (char) (SeedStateHolder.nextSeed() ^ 0x60971d0a)), version.getValue());

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int guardModulus = 2;

    public static int guardStep = 1;

    public static int guardValue = 66;

    public static int guardRemainder = 0;

    public static int getZero() {
        return 0;
    }

    public static int getFortyEight() {
        return 48;
    }
}
