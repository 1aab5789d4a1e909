/*
 * Supplies a native library name and a module version as decoded strings, and initializes the auth
 * module by loading TmxAuthGatherer reflectively and calling its static getInstance. initialize
 * returns a Pair of a decoded key and the AuthModuleVersion value, and any failure is rethrown as
 * the original Throwable. The public guard fields are only read and rewritten by the checks in
 * these methods.
 */
package com.tortazo.threatmetrix.rl;

import android.util.Pair;

import com.tortazo.threatmetrix.rl.tmxauth.StringDecoder;
import com.tortazo.threatmetrix.rl.tmxauth.SeedSource;
import com.tortazo.threatmetrix.rl.tmxauth.SeedSequence;
import com.tortazo.threatmetrix.rl.tmxauth.KeyStream;
import com.tortazo.threatmetrix.rl.tmxauth.AuthModuleVersion;
import com.tortazo.threatmetrix.rl.tmxauth.MaskSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TMXAuthenticationInitializer implements TMXModuleInitializerInterface {
    @Override
    public String getNativeLibName() {
    	char first = (char)(KeyStream.nextInt() ^ 0x934a2018);
    	int mask = MaskSource.nextInt();
    	// guardValue * (guardValue + 1) is a product of consecutive integers, so it is even while
    	// guardStep is 1 and guardModulus is 2. With the default of 25 it is 25 * 26 = 650.
    	if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
    		guardValue = 6;
    		guardRemainder = 6;
    	}
    	return StringDecoder.decode("", first, (char)(mask ^ 0x7156b45d));
    }

    @Override
    public String getModuleVersion() {
        String version = StringDecoder.decode("", (char)(SeedSequence.nextInt() ^ 0xa68bfad), (char)(SeedSource.nextValue() ^ 0x4d474b91));
        if ((guardStep + guardValue) * guardValue % getTwo() != getZero()) {
            guardValue = 62;
            guardRemainder = getFortyThree();
        }
        return version;
    }

    @Override
    public Pair<String, Object> initialize() {
        try {
			// A missing class raises ClassNotFoundException, which reaches the caller unchanged
			// through rethrow.
			Class gathererClass = Class.forName("com.tortazo.threatmetrix.rl.tmxauth.TmxAuthGatherer");
			Method method = gathererClass.getMethod("getInstance");
			try {
				// The null target means getInstance must be static.
				method.invoke(null);
			} catch (InvocationTargetException e) {
				//Throws the underlying, actual exception
				throw e.getCause();
			}
			AuthModuleVersion version = new AuthModuleVersion();
			Pair<String, Object> pair = new Pair<String, Object>(StringDecoder.decode("", (char)(MaskSource.nextInt() ^ 0x7156b4d7), (char)(0xa68bffd ^ SeedSequence.nextInt())), version.getValue());
			if ((guardStep + guardValue) * guardValue % guardModulus != guardRemainder) {
				guardValue = 27;
				guardRemainder = getFortyThree();
			}
			return pair;

        } catch (Throwable t) {
            // Declaring a RuntimeException return lets this line use throw, so the compiler sees
            // that the method cannot fall through.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int guardStep = 1;

    public static int guardModulus = 2;

    public static int guardValue = 25;

    public static int getTwo() {
        return 2;
    }

    public static int guardRemainder = 0;

    public static int getZero() {
        return 0;
    }

   
    public static int getFortyThree() {
        return 43;
    }
}
