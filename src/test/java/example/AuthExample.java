package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Pair;

import androidkeystore.AndroidKeyStoreProvider;

import com.tortazo.threatmetrix.rl.DrmIdCollector;
import com.tortazo.threatmetrix.rl.TMXAuthenticationInitializer;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthMethod;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthParamResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.StrongAuthCallback;
import com.tortazo.threatmetrix.rl.tmxauth.AuthOperations;
import com.tortazo.threatmetrix.rl.tmxprofiling.CollectionContext;
import com.tortazo.threatmetrix.rl.tmxprofiling.DrmIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/** The host (core SDK and app) loading the authentication module and running its operations. */
@RunWith(RobolectricTestRunner.class)
public class AuthExample {
    private Map<String, Object> operations;

    private void call(String operation, Object... args) throws Exception {
        ((Method) operations.get(operation)).invoke(operations.get("instance"), args);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device: its keystore, a screen lock, and a native-library folder without the auth library.
        AndroidKeyStoreProvider.install();
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        context.getApplicationInfo().nativeLibraryDir = context.getApplicationInfo().dataDir + "/lib";

        Pair<String, Object> loaded = new TMXAuthenticationInitializer().initialize();
        System.out.println("auth module loaded, version \"" + loaded.second + "\"");

        operations = new AuthOperations().buildMethodMap();
        System.out.println("operations: " + operations.keySet());
        Map<String, Object> flags = new HashMap<>();
        flags.put("sdkInt", Build.VERSION.SDK_INT);
        flags.put("signing", true);
        flags.put("keyStore", true);
        flags.put("keyGenSpec", true);
        List<String> statuses = new ArrayList<>();
        call("init", context, flags, statuses);
        System.out.println("init with " + flags + ": " + statuses.size() + " status");

        // The confirm-credential screen: the user confirms.
        StrongAuthCallback confirm = intent -> {
            System.out.println("confirm-credential screen: " + intent.getAction());
            return Activity.RESULT_OK;
        };
        String user = "alice@example.com";
        byte[] params = "amount=10&to=bob".getBytes(StandardCharsets.UTF_8);
        List<AuthParamResult> results = new ArrayList<>();
        call("registerAuth", context, "Register", "Confirm to register this phone", user, new byte[]{1, 2, 3}, confirm, results);
        call("checkRegistered", user, results);
        call("authenticate", context, AuthMethod.TMX_USER_PRESENCE, "Sign in", "Pay 10 EUR to Bob", user, params,
                confirm, false, null, 0L, results);

        // Device presence signs with the host's own device key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder("device", KeyProperties.PURPOSE_SIGN)
                .setCertificateSubject(new X500Principal("CN=device")).setCertificateSerialNumber(BigInteger.valueOf(42)).build());
        PrivateKey deviceKey = generator.generateKeyPair().getPrivate();
        call("authenticate", context, AuthMethod.TMX_DEVICE_PRESENCE, "Sign in", "Pay 10 EUR to Bob", user, params,
                confirm, true, deviceKey, 42L, results);
        call("removeRegistration", user, results);
        call("checkRegistered", user, results);

        String[] jobs = {"register", "isRegistered", "user presence", "device presence", "deregister", "isRegistered"};
        for (int i = 0; i < jobs.length; i++) {
            AuthParamResult r = results.get(i);
            System.out.println(jobs[i] + ": " + r.result + (r.value == null ? "" : " " + r.value));
        }

        // The core SDK's profiler loads the device's DRM id, then asks the DRM-ID collector for its data.
        for (String drmId : new String[]{"5f1c2a9e", null}) {
            DrmIdProvider.setDrmId(drmId);
            DrmIdCollector collector = new DrmIdCollector(1000L, false);
            Map<String, String> data = new HashMap<>();
            collector.loadDrmId(new CollectionContext(), data);
            collector.collectData(data);
            System.out.println("DRM-ID collector, device DRM id " + drmId + ": " + data);
        }
    }
}
