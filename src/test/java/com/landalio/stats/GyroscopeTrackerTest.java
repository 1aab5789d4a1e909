package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class GyroscopeTrackerTest {
    private static final float[] FED_X = {0.4f, -1.2f, 2.5f, 0.9f, -0.3f, 1.7f, 0.2f, -2.1f};

    @Test
    public void burstSnapshotsStatisticsOfWhatWasFed() throws Exception {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensorManager).addSensor(gyroscope);
        GyroscopeTracker tracker = new GyroscopeTracker();
        tracker.startListening(sensorManager);

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        tracker.snapshotQueue(); // waits until the tracker's worker has opened the burst
        for (float x : FED_X) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(gyroscope, new float[]{x, 2 * x, -x}).build());
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[]{9f, 9f, 9f}).build());

        JSONArray bursts = tracker.snapshotQueue();

        assertEquals(1, bursts.length());
        JSONArray burst = bursts.getJSONArray(0);
        assertEquals(10, burst.length());
        // raw x, raw y, then x through the 7 Hz low-pass filter
        assertMeanAndDeviation(FED_X, burst.getJSONArray(1));
        float[] fedY = new float[FED_X.length];
        float[] lowPassX = new float[FED_X.length];
        SmoothingFilter lowPass = new SmoothingFilter(SmoothingFilter.FilterType.LOW_PASS, 7.0f, 50.0f, 1.0f);
        for (int i = 0; i < FED_X.length; i++) {
            fedY[i] = 2 * FED_X[i];
            lowPassX[i] = lowPass.apply(FED_X[i]);
        }
        assertMeanAndDeviation(fedY, burst.getJSONArray(2));
        assertMeanAndDeviation(lowPassX, burst.getJSONArray(7));
    }

    private static void assertMeanAndDeviation(float[] values, JSONArray stats) throws Exception {
        double mean = 0;
        for (float v : values) {
            mean += v / (double) values.length;
        }
        double squares = 0;
        for (float v : values) {
            squares += (v - mean) * (v - mean);
        }
        assertEquals(mean, stats.getDouble(0), 1e-4);
        assertEquals(Math.sqrt(squares / (values.length - 1)), stats.getDouble(1), 1e-4);
    }
}
