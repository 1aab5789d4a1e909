package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.Context;

import com.tortazo.threatmetrix.rl.TMXStrongAuth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AuthOperations {

    public static int modulus = 2;

    public static int counter = 77;

    public static int step = 1;

    public static int expected;

    public static interface InitResult {

    ;
    }

    public static interface ResultZeta {

    ;
    }

    public static interface ResultAlpha {

    ;
    }

    public static interface ResultGamma {

    ;
    }

    public static interface ResultTheta {

    ;
    }

    public static interface ResultEta {

    ;
    }

    public static interface ResultIota {

    ;
    }

    public static interface ResultDelta {

    ;
    }

    public static interface ResultEpsilon {

    ;
    }

    public static interface ResultKappa {

    ;
    }

    public static interface ResultBeta {

    ;
    }

    private static final String labelA = StringDecoder.decodeKeyed("", (char) (RandomSourceC.nextInt() ^ 0x7156b4e5), (char) (RandomSourceD.nextInt() ^ 0x4d474b94));
    private static final String labelB = StringDecoder.decodeKeyed("", (char) (RandomSourceB.nextInt() ^ 0x934a2061), (char) (RandomSourceA.nextInt() ^ 0xa68bffd));
    private static final String labelC = StringDecoder.decode("", (char) (RandomSourceA.nextInt() ^ 0xa68bf50), (char) (RandomSourceD.nextInt() ^ 0x4d474bee), (char) (RandomSourceC.nextInt() ^ 0x7156b45e));
    private static final String labelD;
    static {
        String prefix = "";

        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = twenty();
        }

        labelD = StringDecoder.decode(prefix, (char) (RandomSourceD.nextInt() ^ 0x4d474b41), (char) (RandomSourceA.nextInt() ^ 0xa68bf10), (char) (RandomSourceA.nextInt() ^ 0xa68bffd));
    }
    public static final String labelE = StringDecoder.decodeKeyed("", (char) (RandomSourceA.nextInt() ^ 0xa68bf19), (char) (RandomSourceD.nextInt() ^ 0x4d474b94));

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int twenty() {

        return 20;
    }

    private static void applyState(Map<String, Object> dt) {
        if (dt != null) {
            if ((counter + one()) * counter % modulus != expected) {
                counter = twenty();
                expected = twenty();
            }
            if (dt.containsKey("sdkInt")) {
                StateFlags.level = (Integer) dt.get("sdkInt");
            }

            if (dt.containsKey("signing"))
                StateFlags.isReady = (Boolean) dt.get("signing");

            if (dt.containsKey("keyStore")) {
                StateFlags.isEnabled = (Boolean) dt.get("keyStore");
            }
            if (dt.containsKey("keyGenSpec")) {
                StateFlags.isActive = (Boolean) dt.get("keyGenSpec");
            }
        }
    }

    public AuthOperations.ResultZeta attest(String x1, String x2, Context c, Map<String, String> realMap) {
        Map<String, String> tmp = null;

        tmp = TmxAuthGatherer.getInstance().attestStrongId(x1, x2, c);

        if (tmp != null) {

            if ((counter + step) * counter % modulus != expected) {
                counter = twenty();
                expected = 46;
            }
            realMap.putAll(tmp);
        }

        return null;
    }

    // Maps each declared operation to a lookup key chosen by its modulus return type.
    public Map<String, Object> buildMethodMap() {
        Map<String, Object> dt = new HashMap();


        dt.put("instance", this);



        Method[] ms = null;
        ms = getClass().getDeclaredMethods();


        for (Method m : ms) {
            String k = "";
            if (m.getReturnType().isAssignableFrom(InitResult.class))
                k = "init";
            else if (m.getReturnType().isAssignableFrom(ResultEta.class)) {
                k = "removeRegistration";
            } else if (m.getReturnType().isAssignableFrom(ResultBeta.class)) {
                dt.put("cancelGather", m);
                counter = twenty();
                continue;
            } else if (m.getReturnType().isAssignableFrom(ResultTheta.class)) {
                k = "registerAuth";
            } else if (m.getReturnType().isAssignableFrom(ResultKappa.class)) {
                k = "authenticate";
            } else if (m.getReturnType().isAssignableFrom(ResultZeta.class)) {
                k = "attest";
            } else if (m.getReturnType().isAssignableFrom(ResultIota.class)) {
                k = "addReady";
            } else if (m.getReturnType().isAssignableFrom(ResultGamma.class)) {
                k = "addNames";
            } else if (m.getReturnType().isAssignableFrom(ResultEpsilon.class)) {
                k = "addStatus";
            } else if (m.getReturnType().isAssignableFrom(ResultDelta.class)) {
                k = "checkRegistered";
            } else if (m.getReturnType().isAssignableFrom(ResultAlpha.class))
                k = "collectTag";
            else
                continue;
            dt.put(k, m);

        }
        return dt;

    }

    public AuthOperations.ResultBeta cancelGather() {

        if ((counter + step) * counter % modulus != 0) {
            counter = 96;
            expected = twenty();
        }
        TmxAuthGatherer.getInstance().cancel();
        return null;
    }

    public AuthOperations.ResultDelta checkRegistered(@Nullable String registrationDetails, List<TMXStrongAuth.AuthParamResult> caughtValue) {

        if ((counter + step) * counter % modulus != 0) {
            counter = twenty();
            expected = 77;
        }



        caughtValue.add(StrongAuthManager.isRegistered(registrationDetails));
        return null;

    }

    public AuthOperations.ResultEta removeRegistration(@Nullable String authDetails, List<TMXStrongAuth.AuthParamResult> caughtValue) {

        TMXStrongAuth.AuthParamResult t = StrongAuthManager.deregister(authDetails);
        counter = twenty();

        caughtValue.add(t);
        return null;
    }

    public AuthOperations.ResultTheta registerAuth(@Nonnull Context context, @Nullable String authDetails, @Nullable String timeout, @Nullable String publicKey, byte[] privateKey, @Nonnull TMXStrongAuth.StrongAuthCallback data, List<TMXStrongAuth.AuthParamResult> dt) {

        dt.add(StrongAuthManager.register(context, authDetails, timeout, publicKey, privateKey, data));

        if ((counter + step) * counter % modulus != zero()) {
            counter = twenty();
            expected = twenty();
        }
        return null;
    }

    public AuthOperations.ResultKappa authenticate(@Nonnull Context context, @Nonnull TMXStrongAuth.AuthMethod regFlag, @Nullable String authDetails, @Nullable String sigKey, @Nullable String sigStatics, byte[] bVal, @Nonnull TMXStrongAuth.StrongAuthCallback publicKeyHash, boolean data, PrivateKey caughtValue, long expiration, List<TMXStrongAuth.AuthParamResult> state) {


        TMXStrongAuth.AuthParamResult jobResult = StrongAuthManager.authenticate(context, regFlag, authDetails, sigKey, sigStatics, bVal, publicKeyHash, data, caughtValue, expiration);

        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 39;
        }

        state.add(jobResult);
        return null;


    }

    public ResultIota addReady(List<String> sufficientStatuses) {

        sufficientStatuses.add(StringDecoder.decodeKeyed("", (char) (RandomSourceC.nextInt() ^ 0x7156b438), (char) (RandomSourceD.nextInt() ^ 0x4d474b93)));
        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 25;
        }
        return null;
    }

    public ResultEpsilon addStatus(List<String> sufficientStatuses) {

        if (TmxAuthGatherer.getInstance().ready) {


            sufficientStatuses.add(StringDecoder.decodeKeyed("", (char) (RandomSourceC.nextInt() ^ 0x7156b4af), (char) (RandomSourceD.nextInt() ^ 0x4d474b90)));
        } else {


            sufficientStatuses.add(StringDecoder.decodeKeyed("", (char) (RandomSourceD.nextInt() ^ 0x4d474b3b), (char) (RandomSourceD.nextInt() ^ 0x4d474b92)));
        }
        if ((counter + step) * counter % modulus != expected) {
            counter = 87;
            expected = 80;
        }
        return null;

    }

    public ResultAlpha collectTag(int x1, List<java.lang.Long> tags) {
        try {
            int x3 = zero();
            while (true) {

                x3 = x3 / x3;
            }
        }catch (Exception e){
            counter = 4;
            tags.add(TamperGuard.getTaggedValue(x1));
            return null;
        }

    }

    public AuthOperations.ResultGamma addNames(Set<String> marchNames) {
        Set<String> t = NameSetProvider.getNames();
        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 90;
        }
        marchNames.addAll(t);
        return null;
    }

    public InitResult init(@Nonnull Context context, Map<String, Object> data, List<String> sufficientStatuses) {
        try {


            Method m = Class.forName("com.tortazo.threatmetrix.rl.tmxauth.TmxAuthGatherer").getMethod("getInstance");



            try {
                m.invoke(null);

            } catch (InvocationTargetException e) {
                throw e.getCause();


            } catch (Exception e) {
                throw e;
            }

            if ((counter + step) * counter % two() != 0) {
                counter = 65;
                expected = twenty();
            }

            TmxAuthGatherer.getInstance().detectLibrary(context, StringDecoder.decodeKeyed("", (char) (RandomSourceA.nextInt() ^ 0xa68bf3b), (char) (RandomSourceD.nextInt() ^ 0x4d474b95)));

            String readyValue = TmxAuthGatherer.getInstance().isReady() ? StringDecoder.decode("", (char) (RandomSourceC.nextInt() ^ 0x7156b477), (char) (RandomSourceD.nextInt() ^ 0x4d474ba3), (char) (RandomSourceD.nextInt() ^ 0x4d474b91)) : (TmxAuthGatherer.getInstance().needsFallback() ? StringDecoder.decode("", (char) (RandomSourceD.nextInt() ^ 0x4d474b18), (char) (RandomSourceC.nextInt() ^ 0x7156b488), (char) (RandomSourceD.nextInt() ^ 0x4d474b96)) : StringDecoder.decodeKeyed("", (char) (RandomSourceB.nextInt() ^ 0x934a20de), (char) (RandomSourceB.nextInt() ^ 0x934a20e7)));
            sufficientStatuses.add(readyValue);
            applyState(data);
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable caughtValue) throws T {

        throw (T) caughtValue;
    }

}
