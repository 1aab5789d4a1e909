package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MotionTrackerTest {

    @Test
    public void sensorEventsFeedTheirOwnFeaturesOfTheNextStroke() throws Exception {
        MotionTracker.linearAccelActive.set(true); // as with an accelerometer and a magnetometer but no linear acceleration sensor
        MotionTracker.motionActive.set(true);
        try {
            MotionTracker tracker = new MotionTracker(RuntimeEnvironment.getApplication(), null, null);
            Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            tracker.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD), new float[]{0, 8, -8}).build());
            // a device lying flat and still: after the low-pass filter gravity is (0, 0, 4) at each event
            float[] gravity = {8, 4, 4};
            for (int i = 0; i < gravity.length; i++) {
                tracker.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, gravity[i]})
                        .setTimestamp(5_000_000_000L + 20_000_000L * i).build());
            }
            Sensor linear = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
            for (float x : new float[]{0.4f, -1.2f, 2.5f, 0.9f, -0.3f}) {
                tracker.onSensorChanged(SensorEventBuilder.newBuilder(linear, new float[]{x, 0, 0}).build());
            }

            JSONObject stroke = tracker.extractFeatures(new ArrayList<>(Arrays.asList(
                    new TouchSample(0, 1, 1, 1, 1, 10, 20, 100), new TouchSample(0, 1, 1, 1, 1, 30, 20, 116))));

            // the emulated linear acceleration of each accelerometer event and the five sensed ones
            assertEquals(8, stroke.getJSONObject("linearXHistogram").getInt("count"));
            // no rotation rate for the first event, which has no time step; no rotation, so 0, for the others
            JSONObject rotation = stroke.getJSONObject("gyroXHistogram");
            assertEquals(2, rotation.getInt("count"));
            assertEquals(0, rotation.getDouble("max"), 0);
            // without the data term each report's kurtosis would be this constant
            assertNotEquals(-1.54607, stroke.getJSONObject("linearXStats").getDouble("kurtosis"), 1e-4);
        } finally {
            MotionTracker.linearAccelActive.set(false);
            MotionTracker.motionActive.set(false);
        }
    }
}
