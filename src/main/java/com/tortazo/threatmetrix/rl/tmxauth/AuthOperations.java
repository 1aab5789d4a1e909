/*
 * Exposes strong-authentication operations that hand their work to TmxAuthGatherer,
 * StrongAuthManager, TamperGuard and NameSetProvider, and deliver each result by adding it to a
 * caller-supplied collection rather than returning it. Every operation declares an empty marker
 * interface as its return type and returns null, so buildMethodMap can find each one by reflection
 * and file it under a fixed key beside the instance itself. init is the setup path: it makes sure
 * the gatherer singleton can be created, runs library detection, records one readiness status and
 * then copies device capability values into StateFlags.
 */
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

    /**
     * Empty marker type; an operation declares it as its return type only so buildMethodMap can
     * recognise it, and the method itself returns null.
     */
    public static interface InitResult {

    ;
    }

    public static interface AttestResult {

    ;
    }

    public static interface CollectTagResult {

    ;
    }

    public static interface AddNamesResult {

    ;
    }

    public static interface RegisterAuthResult {

    ;
    }

    public static interface RemoveRegistrationResult {

    ;
    }

    public static interface AddReadyResult {

    ;
    }

    public static interface CheckRegisteredResult {

    ;
    }

    public static interface AddStatusResult {

    ;
    }

    public static interface AuthenticateResult {

    ;
    }

    public static interface CancelGatherResult {

    ;
    }

    /**
     * These labels are decoded once, during class initialization, in declaration order; labelD is
     * assigned inside the static block below.
     */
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

    /**
     * Copies whichever of the four known keys are present in the map into StateFlags and leaves
     * other flags unchanged; a null map does nothing, and a value of the wrong type fails its cast
     * with ClassCastException.
     */
    private static void applyState(Map<String, Object> dt) {
        if (dt != null) {
            if ((counter + one()) * counter % modulus != expected) {
                counter = twenty();
                expected = twenty();
            }
            if (dt.containsKey("sdkInt")) {
                StateFlags.sdkInt = (Integer) dt.get("sdkInt");
            }

            if (dt.containsKey("signing"))
                StateFlags.hasSigning = (Boolean) dt.get("signing");

            if (dt.containsKey("keyStore")) {
                StateFlags.hasKeyStore = (Boolean) dt.get("keyStore");
            }
            if (dt.containsKey("keyGenSpec")) {
                StateFlags.hasKeyGenSpec = (Boolean) dt.get("keyGenSpec");
            }
        }
    }

    /**
     * Asks the gatherer for a strong-id attestation and merges all of its entries into results,
     * overwriting equal keys; a null attestation leaves results untouched.
     */
    public AuthOperations.AttestResult attest(String token, String ca, Context context, Map<String, String> results) {
        Map<String, String> attestation = TmxAuthGatherer.getInstance().attestStrongId(token, ca, context);

        if (attestation != null) {

            if ((counter + step) * counter % modulus != expected) {
                counter = twenty();
                expected = 46;
            }
            results.putAll(attestation);
        }

        return null;
    }

    // Maps each declared operation to a lookup key chosen by its marker return type.
    public Map<String, Object> buildMethodMap() {
        Map<String, Object> dt = new HashMap();


        // Stored so a caller holding the returned Method objects has the receiver it needs to
        // invoke them.
        dt.put("instance", this);



        Method[] ms = null;
        // getDeclaredMethods includes private and static methods but no inherited ones, and its
        // order is unspecified, so if two methods shared a marker the one seen last would win its
        // key.
        ms = getClass().getDeclaredMethods();


        for (Method m : ms) {
            String k = "";
            // The test asks whether the return type accepts the marker, so a declared method
            // returning Object would also match here and be filed as init.
            if (m.getReturnType().isAssignableFrom(InitResult.class))
                k = "init";
            else if (m.getReturnType().isAssignableFrom(RemoveRegistrationResult.class)) {
                k = "removeRegistration";
            } else if (m.getReturnType().isAssignableFrom(CancelGatherResult.class)) {
                // Stored directly and skipped past the shared put below, so the result is the same
                // as giving it a key.
                dt.put("cancelGather", m);
                counter = twenty();
                continue;
            } else if (m.getReturnType().isAssignableFrom(RegisterAuthResult.class)) {
                k = "registerAuth";
            } else if (m.getReturnType().isAssignableFrom(AuthenticateResult.class)) {
                k = "authenticate";
            } else if (m.getReturnType().isAssignableFrom(AttestResult.class)) {
                k = "attest";
            } else if (m.getReturnType().isAssignableFrom(AddReadyResult.class)) {
                k = "addReady";
            } else if (m.getReturnType().isAssignableFrom(AddNamesResult.class)) {
                k = "addNames";
            } else if (m.getReturnType().isAssignableFrom(AddStatusResult.class)) {
                k = "addStatus";
            } else if (m.getReturnType().isAssignableFrom(CheckRegisteredResult.class)) {
                k = "checkRegistered";
            } else if (m.getReturnType().isAssignableFrom(CollectTagResult.class))
                k = "collectTag";
            else
                continue;
            dt.put(k, m);

        }
        return dt;

    }

    /**
     * Cancels the gatherer's current work; nothing is added to any collection.
     */
    public AuthOperations.CancelGatherResult cancelGather() {

        if ((counter + step) * counter % modulus != 0) {
            counter = 96;
            expected = twenty();
        }
        TmxAuthGatherer.getInstance().cancel();
        return null;
    }

    /**
     * Appends the registration check for the given username, which may be null and is passed
     * through unchanged.
     */
    public AuthOperations.CheckRegisteredResult checkRegistered(@Nullable String username, List<TMXStrongAuth.AuthParamResult> results) {

        if ((counter + step) * counter % modulus != 0) {
            counter = twenty();
            expected = 77;
        }



        results.add(StrongAuthManager.isRegistered(username));
        return null;

    }

    /**
     * Deregisters the username and appends the resulting status to results.
     */
    public AuthOperations.RemoveRegistrationResult removeRegistration(@Nullable String username, List<TMXStrongAuth.AuthParamResult> results) {

        TMXStrongAuth.AuthParamResult result = StrongAuthManager.deregister(username);
        counter = twenty();

        results.add(result);
        return null;
    }

    /**
     * Starts registration with the given texts, context id and initial crypto data; the outcome is
     * appended to results, and authCallback is handed to StrongAuthManager for later
     * notifications.
     */
    public AuthOperations.RegisterAuthResult registerAuth(@Nonnull Context context, @Nullable String title, @Nullable String description, @Nullable String contextId, byte[] initialCryptoData, @Nonnull TMXStrongAuth.StrongAuthCallback authCallback, List<TMXStrongAuth.AuthParamResult> results) {

        results.add(StrongAuthManager.register(context, title, description, contextId, initialCryptoData, authCallback));

        if ((counter + step) * counter % modulus != zero()) {
            counter = twenty();
            expected = twenty();
        }
        return null;
    }

    /**
     * Forwards every argument unchanged to StrongAuthManager.authenticate and appends its single
     * result to results once that call returns.
     */
    public AuthOperations.AuthenticateResult authenticate(@Nonnull Context context, @Nonnull TMXStrongAuth.AuthMethod authMethod, @Nullable String title, @Nullable String description, @Nullable String username, byte[] params, @Nonnull TMXStrongAuth.StrongAuthCallback stepupCallback, boolean forceKeybag, PrivateKey inputKey, long inputKeySerial, List<TMXStrongAuth.AuthParamResult> results) {


        TMXStrongAuth.AuthParamResult result = StrongAuthManager.authenticate(context, authMethod, title, description, username, params, stepupCallback, forceKeybag, inputKey, inputKeySerial);

        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 39;
        }

        results.add(result);
        return null;


    }

    /**
     * Appends one fixed decoded status string, whatever the gatherer's state.
     */
    public AddReadyResult addReady(List<String> sufficientStatuses) {

        sufficientStatuses.add(StringDecoder.decodeKeyed("", (char) (RandomSourceC.nextInt() ^ 0x7156b438), (char) (RandomSourceD.nextInt() ^ 0x4d474b93)));
        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 25;
        }
        return null;
    }

    /**
     * Reads the gatherer's ready field directly, not isReady(), and appends one of two status
     * strings depending on it.
     */
    public AddStatusResult addStatus(List<String> sufficientStatuses) {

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

    /**
     * Appends the value TamperGuard tags for tamperCode; the tag is only produced inside the catch
     * block.
     */
    public CollectTagResult collectTag(int tamperCode, List<java.lang.Long> tags) {
        try {
            int dividend = zero();
            while (true) {

                // Zero divided by zero throws ArithmeticException on the first pass, so the loop
                // never repeats and control always reaches the catch.
                dividend = dividend / dividend;
            }
        }catch (Exception e){
            counter = 4;
            tags.add(TamperGuard.getTaggedValue(tamperCode));
            return null;
        }

    }

    /**
     * Adds every name from the provider into the caller's set; names already present stay single,
     * since it is a Set.
     */
    public AuthOperations.AddNamesResult addNames(Set<String> names) {
        Set<String> moduleNames = NameSetProvider.getNames();
        if ((counter + step) * counter % modulus != expected) {
            counter = twenty();
            expected = 90;
        }
        names.addAll(moduleNames);
        return null;
    }

    public InitResult init(@Nonnull Context context, Map<String, Object> data, List<String> sufficientStatuses) {
        try {


            // getInstance is looked up and invoked as a static method with a null receiver, so a
            // failure while creating the singleton surfaces before any real work starts.
            Method m = Class.forName("com.tortazo.threatmetrix.rl.tmxauth.TmxAuthGatherer").getMethod("getInstance");



            try {
                m.invoke(null);

            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the exception that getInstance itself threw is
                // the one that propagates.
                throw e.getCause();


            } catch (Exception e) {
                throw e;
            }

            if ((counter + step) * counter % two() != 0) {
                counter = 65;
                expected = twenty();
            }

            // Detection runs before the readiness checks below, because isReady and needsFallback
            // are read straight after it.
            TmxAuthGatherer.getInstance().detectLibrary(context, StringDecoder.decodeKeyed("", (char) (RandomSourceA.nextInt() ^ 0xa68bf3b), (char) (RandomSourceD.nextInt() ^ 0x4d474b95)));

            // Three-way choice: the first string when the gatherer is ready, the second when it is
            // not ready but needs a fallback, otherwise the third; exactly one is appended.
            String readyValue = TmxAuthGatherer.getInstance().isReady() ? StringDecoder.decode("", (char) (RandomSourceC.nextInt() ^ 0x7156b477), (char) (RandomSourceD.nextInt() ^ 0x4d474ba3), (char) (RandomSourceD.nextInt() ^ 0x4d474b91)) : (TmxAuthGatherer.getInstance().needsFallback() ? StringDecoder.decode("", (char) (RandomSourceD.nextInt() ^ 0x4d474b18), (char) (RandomSourceC.nextInt() ^ 0x7156b488), (char) (RandomSourceD.nextInt() ^ 0x4d474b96)) : StringDecoder.decodeKeyed("", (char) (RandomSourceB.nextInt() ^ 0x934a20de), (char) (RandomSourceB.nextInt() ^ 0x934a20e7)));
            sufficientStatuses.add(readyValue);
            // Runs only after the status has been appended, so an exception from a bad value in
            // data still leaves that status in the list.
            applyState(data);
            return null;
        } catch (Throwable throwable) {
            // Any Throwable from above, checked or not, leaves init unchanged and unwrapped
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Because of type erasure the cast to T is never checked, so any Throwable, checked ones
     * included, is thrown without being declared; the RuntimeException return type is never
     * produced and only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        throw (T) thrown;
    }

}
