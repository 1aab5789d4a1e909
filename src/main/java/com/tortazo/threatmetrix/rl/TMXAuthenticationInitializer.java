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
    	if (checkState * (checkOne + checkState) % checkTwo != 0) {
    		checkState = 6;
    		checkResult = 6;
    	}
    	return StringDecoder.decode("", first, (char)(mask ^ 0x7156b45d));
    }

    @Override
    public String getModuleVersion() {
        String version = StringDecoder.decode("", (char)(SeedSequence.nextInt() ^ 0xa68bfad), (char)(SeedSource.nextValue() ^ 0x4d474b91));
        if ((checkOne + checkState) * checkState % getTwo() != getZero()) {
            checkState = 62;
            checkResult = getFortyThree();
        }
        return version;
    }

    @Override
    public Pair<String, Object> initialize() {
        try {
			Class gathererClass = Class.forName("com.tortazo.threatmetrix.rl.tmxauth.TmxAuthGatherer");
			Method method = gathererClass.getMethod("getInstance");
			try {
				method.invoke(null);
			} catch (InvocationTargetException e) {
				//Throws the underlying, actual exception
				throw e.getCause();
			}
			AuthModuleVersion version = new AuthModuleVersion();
			Pair<String, Object> pair = new Pair<String, Object>(StringDecoder.decode("", (char)(MaskSource.nextInt() ^ 0x7156b4d7), (char)(0xa68bffd ^ SeedSequence.nextInt())), version.getValue());
			if ((checkOne + checkState) * checkState % checkTwo != checkResult) {
				checkState = 27;
				checkResult = getFortyThree();
			}
			return pair;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int checkOne = 1;

    public static int checkTwo = 2;

    public static int checkState = 25;

    public static int getTwo() {
        return 2;
    }

    public static int checkResult = 0;

    public static int getZero() {
        return 0;
    }

   
    public static int getFortyThree() {
        return 43;
    }
}
