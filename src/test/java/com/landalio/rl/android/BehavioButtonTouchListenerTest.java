package com.landalio.rl.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landalio.rl.utils.BehavioUtils;
import com.landalio.stats.KeyEventTracker;
import com.landalio.stats.TouchMonitor;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehavioButtonTouchListenerTest {
    private Activity activity;
    private BehavioButtonTouchListener session;
    private EditText field;

    @Before
    public void monitorAnActivity() {
        BehavioButtonTouchListener.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        field = new EditText(activity);
        layout.addView(field);
        new TouchMonitor(activity).onCreate(() -> activity.setContentView(layout));
        shadowOf(Looper.getMainLooper()).idle();
        session = BehavioButtonTouchListener.session(activity);
    }

    @Test
    public void hybridPageNameAndKeyboardTargetTextReachTheSnapshot() throws Exception {
        session.setPageName(activity, "checkout");
        session.registerKeyboardTarget("card", true, activity);
        session.setCurrentKeyboardTarget("card", "cc-number", activity);
        session.keyboardTargetTextChanged("cc-number", "4111", null, activity);

        JSONArray snapshot = new JSONArray(session.getSnapshot(activity));

        JSONArray navigation = entry(snapshot, "navigation").getJSONArray(3);
        JSONArray page = navigation.getJSONArray(navigation.length() - 1);
        assertEquals("page", page.getString(0));
        assertEquals("checkout", page.getString(2));
        assertEquals("{cc-number=4111}", entry(snapshot, "values").getJSONArray(1).getJSONObject(0).getString("card"));
    }

    @Test
    public void snapshotsCarryTheTouchesAndFieldTimingsOnceAndTwoOfThemMerge() throws Exception {
        String first = session.getSnapshot(activity);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) { // a swipe along y = 20 from x = 10 to 60, a sample each 8 ms
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 8 * i, action, 10f + 10 * i, 20f, 0));
        }
        field.requestFocus();
        field.append("a");
        String second = session.getSnapshot(activity);
        String third = session.getSnapshot(activity);

        JSONArray merged = new JSONArray(BehavioUtils.merge(Arrays.asList(first, second), "m"));

        JSONObject stroke = entry(new JSONArray(second), "touches").getJSONObject(1).getJSONArray("strokes").getJSONObject(0);
        assertEquals(10, stroke.getInt("startX"));
        assertEquals(60, stroke.getInt("endX"));
        assertEquals(40, stroke.getDouble("pathLength"), 1e-9); // steps are measured every fourth sample
        JSONObject interval = stroke.getJSONObject("interval");
        assertEquals(5, interval.getInt("count"));
        assertEquals(8, interval.getDouble("mean"), 1e-9);
        assertEquals(40 / 32.0, stroke.getJSONObject("speed").getDouble("mean"), 1e-9); // 40 px in the step's 32 ms
        assertEquals(50, stroke.getJSONObject("stepLength").getDouble("mode"), 1e-9); // the middle of 40's bin of 0..1000 in 30
        assertEquals("header", merged.getJSONArray(0).getString(0));
        assertEquals("device", merged.getJSONArray(1).getString(0));
        assertEquals("navigation", merged.getJSONArray(2).getString(0));
        assertEquals("m", entry(merged, "touches").getJSONObject(1).getString("format"));
        // the field's focus event: [type, field name, [times]], its name prefixed with the origin when merged
        JSONArray focus = entry(new JSONArray(second), "focus");
        assertTrue(entry(merged, "focus").getString(1).endsWith("." + focus.getString(1)));
        // the field's timings go out once: [field, name, [[kind, time, ...], ...]], the text change among them
        JSONArray typed = entry(new JSONArray(second), "field");
        assertEquals(focus.getString(1), typed.getString(1));
        JSONArray timings = typed.getJSONArray(2);
        assertEquals(KeyEventTracker.KIND_TEXT, timings.getJSONArray(timings.length() - 1).getInt(0));
        assertFalse(third.contains("\"field\"") || third.contains("\"focus\""));
    }

    private static JSONArray entry(JSONArray snapshot, String name) throws Exception {
        for (int i = 0; i < snapshot.length(); i++) {
            if (name.equals(snapshot.getJSONArray(i).getString(0))) {
                return snapshot.getJSONArray(i);
            }
        }
        throw new AssertionError(name + " missing from " + snapshot);
    }
}
