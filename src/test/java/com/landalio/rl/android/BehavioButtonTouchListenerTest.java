package com.landalio.rl.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landalio.rl.utils.BehavioUtils;
import com.landalio.stats.TouchMonitor;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehavioButtonTouchListenerTest {
    private Activity activity;
    private BehavioButtonTouchListener session;

    @Before
    public void monitorAnActivity() {
        BehavioButtonTouchListener.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(new EditText(activity));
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
    public void snapshotsCarryTheTouchesAndTwoOfThemMerge() throws Exception {
        String first = session.getSnapshot(activity);
        long down = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 60f, 20f, 0));
        String second = session.getSnapshot(activity);

        JSONArray merged = new JSONArray(BehavioUtils.merge(Arrays.asList(first, second), "m"));

        JSONArray swipe = entry(new JSONArray(second), "touches").getJSONObject(1).getJSONArray("").getJSONArray(0);
        assertEquals(2, swipe.length());
        assertEquals(10, swipe.getJSONArray(0).getInt(1));
        assertEquals(60, swipe.getJSONArray(1).getInt(1));
        assertEquals("header", merged.getJSONArray(0).getString(0));
        assertEquals("device", merged.getJSONArray(1).getString(0));
        assertEquals("navigation", merged.getJSONArray(2).getString(0));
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
