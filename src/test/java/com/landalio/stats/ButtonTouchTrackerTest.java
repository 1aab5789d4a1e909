package com.landalio.stats;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonTouchTrackerTest {
    @Test
    public void downMoveUpQueuesOneGestureWithItsPositions() throws Exception {
        ButtonTouchTracker tracker = new ButtonTouchTracker(false, new FrameLayout(RuntimeEnvironment.getApplication()), null);
        tracker.onTouch(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        tracker.onTouch(MotionEvent.obtain(100, 116, MotionEvent.ACTION_MOVE, 30f, 45f, 0));
        tracker.onTouch(MotionEvent.obtain(100, 132, MotionEvent.ACTION_UP, 50f, 70f, 0));

        JSONArray gestures = tracker.takeQueued(false);

        assertEquals(1, gestures.length());
        JSONArray samples = gestures.getJSONArray(0);
        float[][] expected = {{100, 10f, 20f}, {116, 30f, 45f}, {132, 50f, 70f}};
        assertEquals(expected.length, samples.length());
        for (int i = 0; i < expected.length; i++) {
            JSONArray sample = samples.getJSONArray(i);
            assertEquals((long) expected[i][0], sample.getLong(0));
            assertEquals(expected[i][1], sample.getDouble(1), 0.0);
            assertEquals(expected[i][2], sample.getDouble(2), 0.0);
        }
    }
}
