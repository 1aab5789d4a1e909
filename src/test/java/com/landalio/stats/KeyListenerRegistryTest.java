package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.BehavioFocusChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyListenerRegistryTest {
    private final List<Map<String, String>> received = new ArrayList<>();
    private Activity activity;
    private LinearLayout layout;
    private TouchMonitor monitor;

    @Before
    public void startMonitoring() {
        BehavioButtonTouchListener.start();
        BehavioButtonTouchListener.setConnector(received::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        layout.addView(new EditText(activity));
        monitor = new TouchMonitor(activity);
        monitor.onCreate(() -> activity.setContentView(layout));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeOnTheActivityIsTrackedAndHandedToTheConnectorOnPause() throws Exception {
        View decor = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        float[][] path = {{40, 400}, {70, 380}, {100, 360}};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, action, path[i][0], path[i][1], 0));
        }

        monitor.onPause();

        assertEquals(1, received.size());
        JSONArray gestures = new JSONArray(received.get(0).get("touches")).getJSONArray(0).getJSONArray(1);
        assertEquals(1, gestures.length());
        JSONArray samples = gestures.getJSONArray(0);
        assertEquals(path.length, samples.length());
        for (int i = 0; i < path.length; i++) {
            assertEquals(path[i][0], samples.getJSONArray(i).getDouble(1), 0.0);
            assertEquals(path[i][1], samples.getJSONArray(i).getDouble(2), 0.0);
        }
    }

    @Test
    public void pausedAndResumedActivityKeepsOneTracker() {
        BehaviorTracker tracker = KeyListenerRegistry.getTracker(activity);

        monitor.onPause();
        assertFalse(BehaviorTracker.isTrackingActive(tracker));
        monitor.onResume();

        assertSame(tracker, KeyListenerRegistry.getTracker(activity));
        assertTrue(BehaviorTracker.isTrackingActive(tracker));
    }

    @Test
    public void releaseContextPutsTheOriginalWindowCallbackBack() {
        assertTrue(activity.getWindow().getCallback() instanceof WindowCallbackLogger);

        monitor.onDestroy();

        assertSame(activity, activity.getWindow().getCallback());
        assertEquals(null, KeyListenerRegistry.getTracker(activity));
    }

    @Test
    public void editTextAddedAfterStartIsMonitoredAndRemovedOneIsReleased() {
        EditText added = new EditText(activity);

        layout.addView(added);
        assertTrue(added.getOnFocusChangeListener() instanceof BehavioFocusChangeListener);

        layout.removeView(added);
        assertFalse(added.getOnFocusChangeListener() instanceof BehavioFocusChangeListener);
    }
}
