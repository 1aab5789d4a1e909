package com.landalio.rl.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landalio.stats.BehaviorTracker;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationListenerTest {
    @Test
    public void focusMovingBetweenTwoFieldsIsRecorded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        EditText first = new EditText(activity);
        EditText second = new EditText(activity);
        layout.addView(first);
        layout.addView(second);
        activity.setContentView(layout);
        first.requestFocus();
        NavigationListener listener = new NavigationListener(layout);

        second.requestFocus();

        JSONArray events = listener.getEvents();
        assertEquals(3, events.length());
        assertEquals(first.toString(), events.getJSONArray(1).getString(2));
        assertEquals(second.toString(), events.getJSONArray(2).getString(2));
        assertTrue(events.getJSONArray(2).getLong(1) >= 0);
    }

    @Test
    public void trackerInModeNoneKeepsNoNavigationTimeline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BehaviorTracker tracker = new BehaviorTracker(activity, new LinearLayout(activity), false, BehaviorTracker.MODE_NONE);
        tracker.stopSensors();

        assertNull(BehaviorTracker.getNavigationListener(tracker));
    }
}
