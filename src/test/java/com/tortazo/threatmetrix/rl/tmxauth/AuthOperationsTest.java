package com.tortazo.threatmetrix.rl.tmxauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidkeystore.AndroidKeyStoreProvider;

import com.tortazo.threatmetrix.rl.TMXStrongAuth;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthParamResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AuthOperationsTest {

    /** The device flags the host hands to {@code init}: SDK level, signing, key store, KeyGenParameterSpec. */
    static Map<String, Object> hostFlags() {
        Map<String, Object> flags = new HashMap<>();
        flags.put("sdkInt", Build.VERSION.SDK_INT);
        flags.put("signing", true);
        flags.put("keyStore", true);
        flags.put("keyGenSpec", true);
        return flags;
    }

    /** Sets up the device: an empty keystore, the lock screen, and a native-library folder without the auth library. */
    static void setUpDevice(Context context, boolean secure) {
        context.getApplicationInfo().nativeLibraryDir = context.getApplicationInfo().dataDir + "/lib";
        AndroidKeyStoreProvider.install();
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(secure);
    }

    @Test
    public void theHostRunsTheOperationsThroughTheTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        setUpDevice(context, true);
        Map<String, Object> table = new AuthOperations().buildMethodMap();
        Object module = table.get("instance");
        assertEquals(12, table.size());

        List<String> statuses = new ArrayList<>();
        ((Method) table.get("init")).invoke(module, context, hostFlags(), statuses);
        assertEquals(Build.VERSION.SDK_INT, StateFlags.sdkInt);
        assertTrue(StateFlags.hasSigning && StateFlags.hasKeyStore && StateFlags.hasKeyGenSpec);
        assertEquals(1, statuses.size());

        TMXStrongAuth.StrongAuthCallback confirm = intent -> Activity.RESULT_OK;
        List<AuthParamResult> results = new ArrayList<>();
        ((Method) table.get("registerAuth")).invoke(module, context, "Register", "Confirm", "bob", new byte[]{7}, confirm, results);
        ((Method) table.get("checkRegistered")).invoke(module, "bob", results);
        ((Method) table.get("removeRegistration")).invoke(module, "bob", results);
        assertEquals(AuthResult.REGISTERED, results.get(0).result);
        assertEquals(AuthResult.ALREADY_REGISTERED, results.get(1).result);
        assertEquals(AuthResult.DEREGISTERED, results.get(2).result);
    }
}
