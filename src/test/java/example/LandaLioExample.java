package example;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.utils.BehavioUtils;
import com.landalio.stats.TouchMonitor;
import com.tortazo.threatmetrix.codec.ChunkUploader;
import com.tortazo.threatmetrix.rl.TMXLandaLioInitializer;
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.LocalServer;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowSensor;

/** Plays the core SDK and an app: loads the behavioural module, monitors an Activity and prints its payload. */
@RunWith(RobolectricTestRunner.class)
public class LandaLioExample {
    @Test
    public void run() throws Exception {
        // the core SDK loads the module and gives it a connector
        TMXLandaLioInitializer initializer = new TMXLandaLioInitializer();
        System.out.println("LandaLio module version: '" + initializer.getModuleVersion() + "', native library: " + initializer.getNativeLibName());
        System.out.println("LandaLio initialize(): " + initializer.initialize());
        // its connector is the upload over the profiling-connections module, to a local HTTPS server
        LocalServer server = new LocalServer(true);
        ChunkUploader uploader = UploadExample.uploaderFor(server);
        BehavioButtonTouchListener.setConnector(chunk -> {
            System.out.println("LandaLio payload at the connector: " + chunk);
            uploader.sendData(chunk);
        });

        // the device: a location permission, a network location provider and motion sensors
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PackageInfo packageInfo = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        packageInfo.requestedPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        packageInfo.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ShadowGeocoder.setIsPresent(false);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        shadowOf(sensorManager).addSensor(gyroscope);
        shadowOf(sensorManager).addSensor(linear);

        // the app: an Activity with two fields and a button, its lifecycle forwarded to a TouchMonitor
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(activity);
        EditText city = new EditText(activity);
        Button send = new Button(activity);
        send.setText("Send");
        layout.addView(name);
        layout.addView(city);
        layout.addView(send);
        TouchMonitor monitor = new TouchMonitor(activity);
        monitor.onCreate(() -> activity.setContentView(layout));
        monitor.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        // the user: a location fix, a tap on the button, a swipe with the phone moving, typing, moving focus
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(59.3293);
        fix.setLongitude(18.0686);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        View decor = activity.getWindow().getDecorView();
        int[] at = new int[2];
        send.getLocationOnScreen(at);
        touch(decor, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0);
        touch(decor, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 80);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS); // the module opens a sensor sampling burst
        Thread.sleep(100);
        touch(decor, MotionEvent.ACTION_DOWN, 40, 400, 0);
        for (int i = 1; i <= 8; i++) {
            float s = (float) Math.sin(i);
            sense(sensorManager, gyroscope, 0.3f * s, -0.2f * i / 8f, 0.1f);
            sense(sensorManager, linear, 0.5f * s, 0.05f * i, -0.4f);
            touch(decor, MotionEvent.ACTION_MOVE, 40 + 30 * i, 400 - 12 * i, 16 * i);
        }
        touch(decor, MotionEvent.ACTION_UP, 280, 304, 150);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS); // the burst closes with the next event
        sense(sensorManager, gyroscope, 0f, 0f, 0f);
        sense(sensorManager, linear, 0f, 0f, 0f);
        name.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_N, KeyEvent.KEYCODE_N, KeyEvent.KEYCODE_A}) {
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        city.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();

        BehavioButtonTouchListener session = BehavioButtonTouchListener.session(activity);
        String firstSnapshot = session.getSnapshot(activity);

        // a hybrid page: its host reports the page name and a keyboard target's text; a WebView joins the Activity
        session.setPageName(activity, "checkout");
        session.registerKeyboardTarget("card", true, activity);
        session.setCurrentKeyboardTarget("card", "cc-number", activity);
        session.keyboardTargetTextChanged("cc-number", "4111 1111", null, activity);
        session.clearCurrentKeyboardTarget("card", "cc-number", activity);
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("WebView client after joining the Activity: " + webView.getWebViewClient().getClass().getName());
        String secondSnapshot = session.getSnapshot(activity);
        System.out.println("LandaLio snapshot: " + secondSnapshot);
        String merged = BehavioUtils.merge(Arrays.asList(firstSnapshot, secondSnapshot), "checkout");
        System.out.println("Two snapshots merged: " + merged);
        System.out.println("Merged, compressed: " + BehavioUtils.compress(merged));

        // the app pauses: the module hands its payload to the connector
        monitor.onPause();
        System.out.println("Typed into the first field: " + name.getText());
        LocalServer.Request request;
        while ((request = server.requests.poll()) != null) {
            System.out.println("server received " + request.method + " " + request.path + ", form " + URLDecoder.decode(new String(request.body, UTF_8), "UTF-8"));
        }
        server.close();
    }

    private static long downTime;

    private static void sense(SensorManager sensorManager, Sensor sensor, float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{x, y, z}).build(), sensor);
    }

    private static void touch(View decor, int action, float x, float y, long offset) {
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        MotionEvent event = MotionEvent.obtain(downTime, downTime + offset, action, x, y, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
    }

}
