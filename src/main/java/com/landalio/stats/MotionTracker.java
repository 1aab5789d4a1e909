/*
 * Turns motion-sensor events and a touch gesture into one JSON feature object. onSensorChanged
 * sorts each event by sensor type. Linear-acceleration and gyroscope readings go into bounded
 * sample queues, per-axis RunningStats histograms and SampleStatistics. Accelerometer readings may
 * also pass through a high-pass step, and, while motionActive is set, are combined with the
 * smoothed magnetometer into a rotation-derived vector that goes to the gyro accumulators.
 * extractFeatures sorts a list of TouchSample by event time, derives path, speed, timing and
 * deviation statistics, and merges them with those shared accumulators and the last light reading.
 * The static recording flag also keeps raw rows in JSON arrays that are added to the output;
 * resetHistograms and drainSamples manage the accumulators between gestures.
 */
package com.landalio.stats;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotionTracker implements SensorEventListener {
    public static int modulusBase = 2;
    public static int offsetSeed;
    /**
     * Passed as both weights to MathUtil.blend when the accelerometer and magnetometer readings
     * are folded into their filters.
     */
    private static final float lowPassAlpha = 0.5f;
    /**
     * SensorEvent.timestamp is in nanoseconds, so dividing by this gives milliseconds for the
     * queued samples and JSON rows.
     */
    private static final long nanosPerMilli = 1000000;
    /**
     * Turns a nanosecond timestamp difference into seconds: 20,000,000 ns between events gives a
     * time step of 0.02.
     */
    private static final float nanosToSeconds = 1.0E-9f;
    public static int controlStateA;
    public static int controlStateB;
    private static final String logTag;
    /**
     * Static, so one switch covers every instance. When true, each sensor event and touch sample
     * is also stored as raw JSON, and extractFeatures adds those arrays.
     */
    public static boolean recording;
    /**
     * Gates the accelerometer and magnetometer fusion path in onSensorChanged. It is static, so it
     * is shared across instances.
     */
    public static AtomicBoolean motionActive;
    /**
     * When set, accelerometer events also go through filterLinearAccel, which feeds the linear
     * histograms with high-pass values.
     */
    public static AtomicBoolean linearAccelActive;
    /**
     * Zero means no accelerometer event has been handled on the fusion path yet. The first such
     * event only stores its timestamp, so no time step is computed from a zero base.
     */
    private long lastTimestamp;
    /**
     * Rows of [x, y, z, milliseconds] for linear acceleration. Filled only while recording, and
     * replaced by drainSamples when recording.
     */
    public JSONArray linearJson = new JSONArray();
    /**
     * Holds gyroscope rows and also the rotation-derived rows from the accelerometer path, in the
     * same [x, y, z, milliseconds] shape.
     */
    public JSONArray rawJson = new JSONArray();
    /**
     * Linear axes are built with 20 bins over -2 to 2, and gyro axes over -10 to 10.
     * resetHistograms repeats the same arguments, so keep both places in step.
     */
    public RunningStats linearXHistogram = new RunningStats(20, -2.0d, 2.0d);
    public RunningStats linearYHistogram = new RunningStats(20, -2.0d, 2.0d);
    public RunningStats linearZHistogram = new RunningStats(20, -2.0d, 2.0d);
    public RunningStats gyroXHistogram = new RunningStats(20, -10.0d, 10.0d);
    public RunningStats gyroYHistogram = new RunningStats(20, -10.0d, 10.0d);
    public RunningStats gyroZHistogram = new RunningStats(20, -10.0d, 10.0d);
    /**
     * Fed through feedStats only from onSensorChanged. Unlike the histograms, filterLinearAccel
     * and drainSamples never add to these.
     */
    public SampleStatistics linearXStats = new SampleStatistics();
    public SampleStatistics linearYStats = new SampleStatistics();
    public SampleStatistics linearZStats = new SampleStatistics();
    public SampleStatistics gyroXStats = new SampleStatistics();
    public SampleStatistics gyroYStats = new SampleStatistics();
    public SampleStatistics gyroZStats = new SampleStatistics();
    /**
     * Stays at -1 until a light sensor event arrives, and extractFeatures reports whatever value
     * is current.
     */
    public float lightLevel = -1.0f;
    /**
     * Each entry pairs an (x, y, z) triple with a millisecond timestamp. The queues are
     * BoundedQueue instances created with 50, and drainSamples replays whatever they hold.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> linearSamples = new BoundedQueue<>(50);
    public Queue<Pair<Triple<Double, Double, Double>, Long>> gyroSamples = new BoundedQueue<>(50);
    /**
     * Both filters start at zero and are updated in place by MathUtil.blend. They are the inputs
     * to SensorManager.getRotationMatrix in computeWorldMotion.
     */
    private float[] magnetometerFilter = new float[3];
    private float[] accelerometerFilter = new float[3];
    /**
     * Previous smoothed value from computeWorldMotion. Its first stage is differenced against it,
     * so the first difference equals the first smoothed value itself.
     */
    private float[] previousFiltered = {0.0f, 0.0f, 0.0f};
    /**
     * Moving-window histories for the two smoothing stages of computeWorldMotion. After each call
     * they hold at most 19 entries.
     */
    private Queue<float[]> accelHistory = new LinkedList<>();
    private Queue<float[]> accelOutHistory = new LinkedList<>();
    /**
     * Per-axis low-pass state for filterLinearAccel. It persists across events and is never reset
     * in this class.
     */
    private float[] highPassState = {0.0f, 0.0f, 0.0f};
    private Context context;
    /**
     * The hit-test roots for the start and end views of a gesture. targetView is preferred, and
     * rootView is used only when targetView is null.
     */
    public ViewGroup rootView;
    public ViewGroup targetView;

    static {
        controlStateA = 84;
        offsetSeed = 1;
        String tag = StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x67398242), (char) (SeedMixer.getSeed() ^ 0x7426d05a), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d));
        if ((offsetSeed + controlStateA) * controlStateA % modulusBase != getZero()) {
            controlStateA = getTwentyTwo();
            controlStateB = getTwentyTwo();
        }
        logTag = tag;
        // Every static flag starts off, so nothing is recorded or fused until other code sets
        // these.
        recording = false;
        motionActive = new AtomicBoolean(false);
        linearAccelActive = new AtomicBoolean(false);
    }

    public MotionTracker(Context context, ViewGroup rootView, ViewGroup targetView) {
        this.context = context;
        this.rootView = rootView;
        this.targetView = targetView;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwentyTwo() {
        return 22;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * Drops NaN and infinite readings before they reach SampleStatistics. Only finite values are
     * ever added.
     */
    private void feedStats(double d, SampleStatistics histogram) {
        if (!Double.isNaN(d)) {
            if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                controlStateA = 53;
                controlStateB = getTwentyTwo();
            }
            if (!Double.isInfinite(d)) {
                histogram.addSample(d);
            }
        }
    }

    // Removes the low-passed gravity part from the raw accelerometer values.
    private void filterLinearAccel(SensorEvent sensorEvent) {
        if (controlStateA * (offsetSeed + controlStateA) % getTwo() != 0) {
            controlStateA = getTwentyTwo();
            controlStateB = 38;
        }
        // A new array is made per event, so the recorded JSON row and the histogram inputs never
        // share state with the next event.
        float[] linearAccel = new float[3];
        // Each axis keeps an exponential average weighted 0.8 old and 0.2 new, and the reading
        // minus that average is the fast part. From state 0, a steady reading of 9.8 gives state
        // 1.96 and output 7.84. The next 9.8 gives state 3.528 and output 6.272, decaying toward
        // 0.
        this.highPassState[0] = (this.highPassState[0] * 0.8f) + (0.19999999f * sensorEvent.values[0]);
        linearAccel[0] = sensorEvent.values[0] - this.highPassState[0];
        // Only the histograms receive these values; the SampleStatistics for the linear axes are
        // left untouched here.
        feedHistogram(linearAccel[0], this.linearXHistogram);
        this.highPassState[1] = (this.highPassState[1] * 0.8f) + (0.19999999f * sensorEvent.values[1]);
        linearAccel[1] = sensorEvent.values[1] - this.highPassState[1];
        feedHistogram(linearAccel[1], this.linearYHistogram);
        this.highPassState[2] = (this.highPassState[2] * 0.8f) + (0.19999999f * sensorEvent.values[2]);
        linearAccel[2] = sensorEvent.values[2] - this.highPassState[2];
        feedHistogram(linearAccel[2], this.linearZHistogram);
        if (recording) {
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(Double.valueOf(linearAccel[0]));
            jSONArray.put(Double.valueOf(linearAccel[1]));
            jSONArray.put(Double.valueOf(linearAccel[2]));
            // Stored in milliseconds, like the other JSON rows, so the arrays can be merged by
            // time.
            jSONArray.put(sensorEvent.timestamp / nanosPerMilli);
            this.linearJson.put(jSONArray);
        }
    }

    /**
     * Same finite-value guard as feedStats, but for RunningStats histograms.
     */
    private void feedHistogram(double d, RunningStats histogram) {
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            histogram.addValue(d);
        }
    }

    /**
     * Replaces all twelve accumulators with fresh objects. It leaves the sample queues, JSON
     * arrays, filters and smoothing histories as they are, and any reference taken earlier keeps
     * pointing at the old object.
     */
    public void resetHistograms() {
        this.linearXHistogram = new RunningStats(20, -2.0d, 2.0d);
        this.linearYHistogram = new RunningStats(20, -2.0d, 2.0d);
        this.linearZHistogram = new RunningStats(20, -2.0d, 2.0d);
        this.gyroXHistogram = new RunningStats(20, -10.0d, 10.0d);
        this.gyroYHistogram = new RunningStats(20, -10.0d, 10.0d);
        this.gyroZHistogram = new RunningStats(20, -10.0d, 10.0d);
        this.linearXStats = new SampleStatistics();
        this.linearYStats = new SampleStatistics();
        this.linearZStats = new SampleStatistics();
        this.gyroXStats = new SampleStatistics();
        this.gyroYStats = new SampleStatistics();
        this.gyroZStats = new SampleStatistics();
    }

    // Smooths the rotated sample and its change over a moving window of 20 samples.
    private float[] computeWorldMotion(float timemove) {
        // Returned as all zeros whenever getRotationMatrix reports failure, so callers always get
        // three components.
        float[] worldAccelWithGravity = new float[]{0.0f, 0.0f, 0.0f};
        float[] rot = new float[9];
        // The null second argument skips the inclination matrix. Until both filters hold usable
        // vectors, this call can return false and the zero vector comes back.
        if (SensorManager.getRotationMatrix(rot, null, this.accelerometerFilter, this.magnetometerFilter)) {
            float[] worldAccel = MathUtil.toAxisAngle(MathUtil.matrixToQuaternion(rot), timemove);
            // Window average: the current value counts 1/20, and each of up to 19 stored values
            // adds 1/20. With an empty history, a sample of (20, 0, 0) yields (1, 0, 0). Until the
            // history fills, the result is the sum over 20 rather than over the entries present,
            // so early outputs are scaled down.
            float[] accelWithGravity = new float[]{worldAccel[0] / 20.0f, worldAccel[1] / 20.0f, worldAccel[2] / 20.0f};
            if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                controlStateA = getTwentyTwo();
                controlStateB = getTwentyTwo();
            }
            for (float[] historicalAccelWithGravity : this.accelHistory) {
                accelWithGravity[0] = accelWithGravity[0] + (historicalAccelWithGravity[0] / 20.0f);
                accelWithGravity[1] = accelWithGravity[1] + (historicalAccelWithGravity[1] / 20.0f);
                accelWithGravity[2] = accelWithGravity[2] + (historicalAccelWithGravity[2] / 20.0f);
            }
            // Added only after the sum, so the current sample is not counted twice. Because one
            // entry is added per call, a single remove keeps the size at 19 or less.
            this.accelHistory.add(worldAccel);
            // Evaluates to 19, which leaves room for the current sample and makes a 20-sample
            // window.
            int historyLimit = (int) 20.0f - 1;
            if (this.accelHistory.size() > historyLimit) {
                this.accelHistory.remove();
            }
            // Difference between this smoothed value and the previous one, per axis. The second
            // stage averages these differences over the same 20-sample window.
            float[] noGravity = new float[]{accelWithGravity[0] - this.previousFiltered[0], accelWithGravity[1] - this.previousFiltered[1], accelWithGravity[2] - this.previousFiltered[2]};
            // accelWithGravity is a new array on every call, so keeping the reference does not
            // alias later results.
            this.previousFiltered = accelWithGravity;
            worldAccelWithGravity = new float[]{noGravity[0] / 20.0f, noGravity[1] / 20.0f, noGravity[2] / 20.0f};
            for (float[] historicalNoGravity : this.accelOutHistory) {
                worldAccelWithGravity[0] = worldAccelWithGravity[0] + (historicalNoGravity[0] / 20.0f);
                worldAccelWithGravity[1] = worldAccelWithGravity[1] + (historicalNoGravity[1] / 20.0f);
                worldAccelWithGravity[2] = worldAccelWithGravity[2] + (historicalNoGravity[2] / 20.0f);
            }
            this.accelOutHistory.add(noGravity);
            if (this.accelOutHistory.size() > historyLimit) {
                this.accelOutHistory.remove();
            }
        }
        return worldAccelWithGravity;
    }

    /**
     * Replays every queued linear and gyro sample into the histograms, but not into the
     * SampleStatistics. When recording, it first empties both JSON arrays and rebuilds them from
     * the queue contents only. The queued timestamps are already in milliseconds.
     */
    public void drainSamples() {
        if (recording) {
            this.linearJson = new JSONArray();
            this.rawJson = new JSONArray();
        }
        for (Pair<Triple<Double, Double, Double>, Long> pair : this.linearSamples) {
            Triple triple = pair.first;
            Long lastTimestamp = pair.second;
            if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                controlStateA = 51;
                controlStateB = 37;
            }
            feedHistogram((Double) triple.first, this.linearXHistogram);
            feedHistogram((Double) triple.second, this.linearYHistogram);
            feedHistogram((Double) triple.third, this.linearZHistogram);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(triple.first);
                jSONArray.put(triple.second);
                jSONArray.put(triple.third);
                jSONArray.put(lastTimestamp);
                this.linearJson.put(jSONArray);
            }
        }
        // gyroSamples holds both real gyroscope readings and the rotation-derived vectors, so both
        // kinds land in the gyro histograms and rawJson.
        for (Pair<Triple<Double, Double, Double>, Long> pair : this.gyroSamples) {
            Triple triple = pair.first;
            Long lastTimestamp = pair.second;
            feedHistogram((Double) triple.first, this.gyroXHistogram);
            feedHistogram((Double) triple.second, this.gyroYHistogram);
            feedHistogram((Double) triple.third, this.gyroZHistogram);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(triple.first);
                jSONArray.put(triple.second);
                jSONArray.put(triple.third);
                jSONArray.put(lastTimestamp);
                this.rawJson.put(jSONArray);
            }
        }
    }

    /**
     * Needs at least two samples; otherwise it returns an empty JSONObject. It also returns an
     * empty object when any put throws JSONException. It reads but does not reset the shared
     * sensor accumulators, so they span whatever events arrived since the last resetHistograms.
     */
    public JSONObject extractFeatures(List<TouchSample> list) {
        StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37593), (char) (RandomSequence.getSeed() ^ 0x673982d0));
        RunningStats angleChangeStats = new RunningStats(100, 0.0d, 1.0d);
        // Sorts the caller's list in place, so the caller sees it reordered by eventTime
        // afterwards.
        Collections.sort(list, new EventTimeComparator());
        JSONArray samplesJson = new JSONArray();
        RunningStats touchMajorStats = new RunningStats(30, 0.0d, 300.0d);
        RunningStats touchMinorStats = new RunningStats(30, 0.0d, 300.0d);
        RunningStats pressureStats = new RunningStats(30, 0.0d, 1.0d);
        RunningStats sizeStats = new RunningStats(30, 0.0d, 1.0d);
        RunningStats stepAngleStats = new RunningStats(30, 0.0d, 360.0d);
        RunningStats stepLengthStats = new RunningStats(30, 0.0d, 1000.0d);
        RunningStats speedStats = new RunningStats(30, 0.0d, 50.0d);
        RunningStats speedXStats = new RunningStats(30, 0.0d, 50.0d);
        RunningStats speedYStats = new RunningStats(30, 0.0d, 50.0d);
        RunningStats accelerationStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats lateSpeedStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats lateSpeedXStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats lateSpeedYStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats lateAccelerationStats = new RunningStats(30, 0.0d, 20.0d);
        RunningStats earlySpeedStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats earlySpeedXStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats earlySpeedYStats = new RunningStats(30, 0.0d, 30.0d);
        RunningStats earlyAccelerationStats = new RunningStats(30, 0.0d, 20.0d);
        RunningStats intervalStats = new RunningStats(30, 0.0d, 100.0d);
        RunningStats deviationStats = new RunningStats(30, 0.0d, 100.0d);
        // Coordinates of every sample, kept for the 2x2 covariance that gives the anisotropy
        // value.
        List<Double> xs = new ArrayList<>();
        List<Double> ys = new ArrayList<>();
        // Index thresholds by integer division. With 10 samples, lateStart is 8 and earlyEnd is 2,
        // so only steps at index 8 or later count as late and at index 2 or earlier as early.
        long lateStart = list.size() * 80 / 100;
        long earlyEnd = list.size() * 20 / 100;
        if (list.size() > 1) {
            int lastIndex = list.size() - 1;
            float firstX = list.get(0).x;
            float lastX = list.get(lastIndex).x;
            float firstY = list.get(0).y;
            float[] span = {lastX - firstX, list.get(lastIndex).y - firstY};
            // If the first and last points coincide, spanLength is 0 and the unit vector below
            // becomes NaN, which carries into every deviation value.
            double spanLength = Math.sqrt(span[0] * span[0] + span[1] * span[1]);
            // unit vector from the first to the last point
            double[] unitSpan = {span[0] / spanLength, span[1] / spanLength};
            // The anchor and previous-point pairs are set together, so the angle and the step both
            // measure from the point of the last step.
            float anchorX = -1.0f;
            float anchorY = -1.0f;
            float prevY = -1.0f;
            double sumDx = 0.0d;
            double sumDy = 0.0d;
            double pathLength = 0.0d;
            double prevAngle = 0.0d;
            int stepCount = 0;
            boolean firstSample = true;
            boolean firstAngle = true;
            long prevTime = 0;
            long stepTime = 0;
            float prevX = -1.0f;
            for (int index = 0; index < list.size(); index++) {
                TouchSample sample = list.get(index);
                // Projects each point onto the start-to-end line and keeps the perpendicular
                // remainder. From (0,0) to (10,0), the sample (5,3) has projection 5,
                // perpendicular (0,3) and deviation 3.
                double offsetX = sample.x - firstX;
                double offsetY = sample.y - firstY;
                double projection = offsetX * unitSpan[0] + offsetY * unitSpan[1];
                double perpX = offsetX - unitSpan[0] * projection;
                double perpY = offsetY - projection * unitSpan[1];
                // distance of the point from the straight start-to-end line
                deviationStats.addValue(Math.sqrt(perpX * perpX + perpY * perpY));
                // Raw samples are copied to JSON only while recording. A failed put is logged and
                // the loop goes on.
                if (recording) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("x", sample.x);
                        jSONObject.put("y", sample.y);
                        jSONObject.put("pressure", sample.pressure);
                        jSONObject.put("touchMajor", sample.touchMajor);
                        jSONObject.put("touchMinor", sample.touchMinor);
                        jSONObject.put("size", sample.size);
                        jSONObject.put("eventTime", sample.eventTime);
                        samplesJson.put(jSONObject);
                    } catch (JSONException e) {
                        LogBridge.e(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2eb8), (char) (RandomSequence.getSeed() ^ 0x673982d3)), StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375b0), (char) (SplitMixSequence.getSeed() ^ 0x69a37593), (char) (RandomSequence.getSeed() ^ 0x673982d6)), e);
                    }
                }
                // The first sample only seeds the anchor, the previous point and the step time; it
                // produces no step.
                if (firstSample) {
                    anchorX = sample.x;
                    anchorY = sample.y;
                    prevX = sample.x;
                    prevY = sample.y;
                    stepTime = sample.eventTime;
                    firstSample = false;
                } else if (stepCount > 3) {
                    double angle = MathUtil.angleBetween(anchorX, anchorY, sample.x, sample.y);
                    // The first step has no earlier angle to compare with, so angle change starts
                    // at the second step.
                    if (firstAngle) {
                        firstAngle = false;
                    } else {
                        // Compares the magnitudes of successive angles, so a sign flip with the
                        // same magnitude counts as no change.
                        angleChangeStats.addValue(Math.abs(Math.abs(angle) - Math.abs(prevAngle)));
                    }
                    anchorX = sample.x;
                    anchorY = sample.y;
                    // Absolute deltas make atan2 below return an angle between 0 and pi/2 radians,
                    // whatever the direction of the step.
                    double stepDx = Math.abs(sample.x - prevX);
                    double stepDy = Math.abs(sample.y - prevY);
                    double stepDuration = (double) sample.eventTime - stepTime;
                    stepTime = sample.eventTime;
                    double stepLength = Math.sqrt(Math.pow(stepDx, 2.0d) + Math.pow(stepDy, 2.0d));
                    double stepAngle = Math.atan2(stepDy, stepDx);
                    sumDx += stepDx;
                    sumDy += stepDy;
                    prevX = sample.x;
                    prevY = sample.y;
                    // A zero duration skips the speed and acceleration statistics, but step length
                    // and angle are still recorded below. A step of dx 3 and dy 4 over 10 time
                    // units gives length 5, speed 0.5, speedX 0.3, speedY 0.4 and acceleration
                    // 0.05.
                    if (stepDuration != 0.0d) {
                        double speedX = stepDx / stepDuration;
                        double speedY = stepDy / stepDuration;
                        double speed = Math.sqrt(Math.pow(stepDx, 2.0d) + Math.pow(stepDy, 2.0d)) / stepDuration;
                        double acceleration = Math.sqrt(Math.pow(stepDx, 2.0d) + Math.pow(stepDy, 2.0d)) / Math.pow(stepDuration, 2.0d);
                        speedStats.addValue(speed);
                        speedXStats.addValue(speedX);
                        speedYStats.addValue(speedY);
                        accelerationStats.addValue(acceleration);
                        // Steps fall only on multiples of four, so early statistics get data only
                        // when earlyEnd is at least 4, that is, for lists of 20 or more samples.
                        // With 10 samples, the step at 8 is late and the step at 4 is in neither
                        // band.
                        long position = index;
                        if (position >= lateStart) {
                            lateSpeedStats.addValue(speed);
                            lateSpeedXStats.addValue(speedX);
                            lateSpeedYStats.addValue(speedY);
                            lateAccelerationStats.addValue(acceleration);
                        }
                        if (position <= earlyEnd) {
                            earlySpeedStats.addValue(speed);
                            earlySpeedXStats.addValue(speedX);
                            earlySpeedYStats.addValue(speedY);
                            earlyAccelerationStats.addValue(acceleration);
                        }
                    }
                    stepAngleStats.addValue(stepAngle);
                    stepLengthStats.addValue(stepLength);
                    pathLength += stepLength;
                    prevAngle = angle;
                    // Reset to 0 so that the increment below brings it to 1, which keeps the
                    // spacing at four samples.
                    stepCount = 0;
                }
                stepCount++;
                // Pressure, size, contact axes and coordinates are taken from every sample, not
                // just from step samples.
                pressureStats.addValue(sample.pressure);
                sizeStats.addValue(sample.size);
                touchMajorStats.addValue(sample.touchMajor);
                touchMinorStats.addValue(sample.touchMinor);
                xs.add(Double.valueOf(sample.x));
                ys.add(Double.valueOf(sample.y));
                // Intervals between consecutive samples, including the first pair, which the step
                // logic never measures.
                if (index > 0) {
                    intervalStats.addLongValue(sample.eventTime - prevTime);
                }
                prevTime = sample.eventTime;
            }
            // Stays -1 if the covariance or eigenvalue calculation throws. The result is (first -
            // second) / first, so eigenvalues 4 and 1 give 0.75.
            double anisotropy = -1.0d;
            try {
                double[] eigenValues2X2 = Covariance.eigenValues2X2(Covariance.covariance(xs, ys));
                double largest = eigenValues2X2[0];
                anisotropy = (largest - eigenValues2X2[1]) / largest;
            } catch (Exception ignored) {
                // keeps -1 when the eigenvalues can't be computed
            }
            // Duration and the straight-line figures use the first and last samples after sorting.
            // direction is a signed atan2 angle in radians.
            long duration = list.get(list.size() - 1).eventTime - list.get(0).eventTime;
            double deltaX = list.get(list.size() - 1).x - list.get(0).x;
            double direction = Math.atan2(list.get(list.size() - 1).y - list.get(0).y, deltaX);
            double distance = MathUtil.magnitude(list.get(0).x - list.get(list.size() - 1).x, list.get(0).y - list.get(list.size() - 1).y);
            // Per-axis step deltas summed over the straight distance; step sums of 7 over a
            // distance of 5 give 1.4. When both are 0 the ratio is NaN and is reported as 1. A
            // nonzero sum over zero distance is infinite, and JSONObject.put rejects non-finite
            // doubles with JSONException.
            double pathRatio = (sumDx + sumDy) / distance;
            JSONObject jsonObject = new JSONObject();
            try {
                // Orientation comes from the current resource Configuration when this call runs,
                // not from when the gesture happened.
                jsonObject.put("orientation", context.getResources().getConfiguration().orientation);
                jsonObject.put("sampleCount", list.size());
                jsonObject.put("duration", duration);
                // finiteOr keeps a NaN or infinite anisotropy from making put throw.
                jsonObject.put("anisotropy", MathUtil.finiteOr(anisotropy, -1.0d));
                jsonObject.put("direction", direction);
                jsonObject.put("distance", distance);
                jsonObject.put("pathLength", pathLength);
                jsonObject.put("angleChange", angleChangeStats.toJson(4));
                if (Double.isNaN(pathRatio)) {
                    jsonObject.put("pathRatio", 1.0d);
                } else {
                    jsonObject.put("pathRatio", pathRatio);
                }
                jsonObject.put("startX", list.get(0).x);
                jsonObject.put("startY", list.get(0).y);
                jsonObject.put("startTime", list.get(0).eventTime);
                jsonObject.put("endX", list.get(list.size() - 1).x);
                jsonObject.put("endY", list.get(list.size() - 1).y);
                jsonObject.put("endTime", list.get(list.size() - 1).eventTime);
                jsonObject.put("angle", AngleFormat.format(MathUtil.angleBetween(list.get(0).x, list.get(0).y, list.get(list.size() - 1).x, list.get(list.size() - 1).y)));
                // View lookups run only when some root view exists, and they truncate the touch
                // coordinates to int.
                if (this.targetView != null || this.rootView != null) {
                    View v = BehaviorTracker.findViewAt(this.targetView == null ? this.rootView : this.targetView, (int) list.get(0).x, (int) list.get(0).y);
                    if (v != null) {
                        char viewKeyStart = (char) (RandomSequence.getSeed() ^ 0x673982d1);
                        char viewKeyEnd = (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a);
                        if (controlStateA * (offsetSeed + controlStateA) % modulusBase != 0) {
                            controlStateA = getTwentyTwo();
                            controlStateB = getTwentyTwo();
                        }
                        jsonObject.put("startView", v.toString());
                        if (controlStateA * (offsetSeed + controlStateA) % modulusBase != 0) {
                            controlStateA = getTwentyTwo();
                            controlStateB = getTwentyTwo();
                        }
                        int[] posBegin = new int[2];
                        // getLocationOnScreen fills the array with the view's screen x and y, so
                        // the reported position is absolute rather than relative to its parent.
                        v.getLocationOnScreen(posBegin);
                        char posKeyStart = (char) (SplitMixSequence.getSeed() ^ 0x69a37552);
                        if (controlStateA * (controlStateA + getOne()) % getTwo() != 0) {
                            controlStateA = 6;
                            controlStateB = getTwentyTwo();
                        }
                        jsonObject.put("startViewX", posBegin[0]);
                        if ((getTwentyTwo() + offsetSeed) * getTwentyTwo() % modulusBase != controlStateB) {
                            controlStateA = getTwentyTwo();
                            controlStateB = 6;
                        }
                        jsonObject.put("startViewY", posBegin[1]);
                        jsonObject.put("startViewWidth", v.getWidth());
                        jsonObject.put("startViewHeight", v.getHeight());
                    }
                    // Same root choice as for the start view: targetView when set, otherwise
                    // rootView.
                    ViewGroup viewGroup = this.targetView;
                    if (viewGroup == null) {
                        viewGroup = this.rootView;
                    }
                    View v2 = BehaviorTracker.findViewAt(viewGroup, (int) list.get(list.size() - 1).x, (int) list.get(list.size() - 1).y);
                    if (v2 != null) {
                        jsonObject.put("endView", v2.toString());
                        int[] posEnd = new int[2];
                        v2.getLocationOnScreen(posEnd);
                        jsonObject.put("endViewX", posEnd[0]);
                        jsonObject.put("endViewY", posEnd[1]);
                        jsonObject.put("endViewWidth", v2.getWidth());
                        jsonObject.put("endViewHeight", v2.getHeight());
                    }
                }
                // Each statistic is written through toJson with its own integer argument, and the
                // output keys are fixed strings that consumers read.
                jsonObject.put("deviation", deviationStats.toJson(5));
                jsonObject.put("interval", intervalStats.toJson(1));
                jsonObject.put("stepAngle", stepAngleStats.toJson(5));
                jsonObject.put("stepLength", stepLengthStats.toJson(5));
                jsonObject.put("acceleration", accelerationStats.toJson(5));
                jsonObject.put("lateAcceleration", lateAccelerationStats.toJson(5));
                jsonObject.put("earlyAcceleration", earlyAccelerationStats.toJson(5));
                jsonObject.put("speed", speedStats.toJson(2));
                jsonObject.put("speedX", speedXStats.toJson(2));
                if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                    controlStateA = getTwentyTwo();
                    controlStateB = 2;
                }
                jsonObject.put("speedY", speedYStats.toJson(2));
                jsonObject.put("lateSpeed", lateSpeedStats.toJson(2));
                jsonObject.put("lateSpeedX", lateSpeedXStats.toJson(2));
                jsonObject.put("lateSpeedY", lateSpeedYStats.toJson(2));
                jsonObject.put("earlySpeed", earlySpeedStats.toJson(2));
                jsonObject.put("earlySpeedX", earlySpeedXStats.toJson(2));
                jsonObject.put("earlySpeedY", earlySpeedYStats.toJson(2));
                // The shared sensor accumulators go out as they stand; nothing here clears them
                // after use.
                jsonObject.put("linearXHistogram", linearXHistogram.toJson(5));
                jsonObject.put("linearYHistogram", linearYHistogram.toJson(5));
                jsonObject.put("linearZHistogram", linearZHistogram.toJson(5));
                jsonObject.put("gyroXHistogram", gyroXHistogram.toJson(5));
                char gyroYKeyStart = (char) (RandomSequence.getSeed() ^ 0x5ecf2e4e);
                if (controlStateA * (offsetSeed + controlStateA) % modulusBase != 0) {
                    controlStateA = 70;
                    controlStateB = 7;
                }
                jsonObject.put("gyroYHistogram", gyroYHistogram.toJson(5));
                jsonObject.put("gyroZHistogram", gyroZHistogram.toJson(5));
                jsonObject.put("linearXStats", this.linearXStats.toJson(5));
                jsonObject.put("linearYStats", this.linearYStats.toJson(5));
                jsonObject.put("linearZStats", this.linearZStats.toJson(5));
                jsonObject.put("gyroXStats", this.gyroXStats.toJson(5));
                jsonObject.put("gyroYStats", this.gyroYStats.toJson(5));
                jsonObject.put("gyroZStats", this.gyroZStats.toJson(5));
                char pressureKeyStart = (char) (SplitMixSequence.getSeed() ^ 0x69a3759c);
                if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                    controlStateA = getTwentyTwo();
                    controlStateB = 64;
                }
                jsonObject.put("pressure", pressureStats.toJson(3));
                jsonObject.put("size", sizeStats.toJson(3));
                jsonObject.put("touchMajor", touchMajorStats.toJson(2));
                jsonObject.put("touchMinor", touchMinorStats.toJson(2));
                // -1 when no light event has arrived since construction.
                jsonObject.put("light", this.lightLevel);
                // Raw arrays are included only while recording, and they are the same objects that
                // sensor events keep appending to.
                if (recording) {
                    jsonObject.put("samples", samplesJson);
                    jsonObject.put("linear", this.linearJson);
                    jsonObject.put("gyro", this.rawJson);
                }
                return jsonObject;
            } catch (JSONException e) {
                LogBridge.e(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x673982c0), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)), StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d045), (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)), e);
            }
        }
        return new JSONObject();
    }

    /**
     * Accuracy changes are ignored; readings are used whatever their reported accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Each branch handles one sensor type, and events from any other type are ignored. Every path
     * drops NaN and infinite values before accumulating.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        JSONArray jSONArray;
        // Linear-acceleration readings are queued with a millisecond timestamp, counted in the
        // histograms and statistics, and recorded as JSON when enabled.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            this.linearSamples.add(new Pair<>(new Triple<>((double) sensorEvent.values[0], (double) sensorEvent.values[1], (double) sensorEvent.values[2]), sensorEvent.timestamp / nanosPerMilli));
            feedHistogram(sensorEvent.values[0], this.linearXHistogram);
            feedHistogram(sensorEvent.values[1], this.linearYHistogram);
            feedHistogram(sensorEvent.values[2], this.linearZHistogram);
            feedStats(sensorEvent.values[0], this.linearXStats);
            feedStats(sensorEvent.values[1], this.linearYStats);
            feedStats(sensorEvent.values[2], this.linearZStats);
            if (recording) {
                jSONArray = new JSONArray();
                jSONArray.put(Double.valueOf(sensorEvent.values[0]));
                jSONArray.put(Double.valueOf(sensorEvent.values[1]));
                jSONArray.put(Double.valueOf(sensorEvent.values[2]));
                if (controlStateA * (offsetSeed + controlStateA) % modulusBase != 0) {
                    controlStateA = getTwentyTwo();
                    controlStateB = 98;
                }
                long timestamp = sensorEvent.timestamp;
                if ((offsetSeed + controlStateA) * controlStateA % modulusBase != controlStateB) {
                    controlStateA = getTwentyTwo();
                    controlStateB = 79;
                }
                jSONArray.put(timestamp / nanosPerMilli);
                this.linearJson.put(jSONArray);
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope readings follow the same path as linear acceleration, but their JSON rows
            // go to rawJson.
            this.gyroSamples.add(new Pair<>(new Triple<>((double) sensorEvent.values[0], (double) sensorEvent.values[1], (double) sensorEvent.values[2]), sensorEvent.timestamp / nanosPerMilli));
            feedHistogram(sensorEvent.values[0], this.gyroXHistogram);
            feedHistogram(sensorEvent.values[1], this.gyroYHistogram);
            feedHistogram(sensorEvent.values[2], this.gyroZHistogram);
            feedStats(sensorEvent.values[0], this.gyroXStats);
            feedStats(sensorEvent.values[1], this.gyroYStats);
            feedStats(sensorEvent.values[2], this.gyroZStats);
            if (recording) {
                jSONArray = new JSONArray();
                jSONArray.put(Double.valueOf(sensorEvent.values[0]));
                jSONArray.put(Double.valueOf(sensorEvent.values[1]));
                jSONArray.put(Double.valueOf(sensorEvent.values[2]));
                jSONArray.put(sensorEvent.timestamp / nanosPerMilli);
                this.rawJson.put(jSONArray);
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Raw accelerometer events feed the high-pass linear histograms only when
            // linearAccelActive is set, independent of the fusion path below.
            if (linearAccelActive.get()) {
                filterLinearAccel(sensorEvent);
            }
            // Fusion runs only with motionActive set and all three components non-NaN, so a
            // partial NaN reading leaves the filter unchanged.
            if (motionActive.get() && !Float.isNaN(sensorEvent.values[0]) && !Float.isNaN(sensorEvent.values[1]) && !Float.isNaN(sensorEvent.values[2])) {
                this.accelerometerFilter = MathUtil.blend(sensorEvent.values, this.accelerometerFilter, lowPassAlpha, lowPassAlpha);
                if (this.lastTimestamp == 0) { // no time step before the first event
                    this.lastTimestamp = sensorEvent.timestamp;
                    return;
                }
                // lastTimestamp is never reset to 0, so after a pause the next step covers the
                // whole gap; a 20 ms gap gives 0.02 s.
                float timeStep = (sensorEvent.timestamp - this.lastTimestamp) * nanosToSeconds;
                this.lastTimestamp = sensorEvent.timestamp;
                float[] worldMotion = computeWorldMotion(timeStep);
                // Fused results are stored as gyro samples and feed the gyro histograms,
                // statistics and rawJson, alongside real gyroscope readings.
                this.gyroSamples.add(new Pair<>(new Triple<>((double) worldMotion[0], (double) worldMotion[1], (double) worldMotion[2]), sensorEvent.timestamp / nanosPerMilli));
                feedHistogram(worldMotion[0], this.gyroXHistogram);
                feedHistogram(worldMotion[1], this.gyroYHistogram);
                feedHistogram(worldMotion[2], this.gyroZHistogram);
                feedStats(worldMotion[0], this.gyroXStats);
                feedStats(worldMotion[1], this.gyroYStats);
                feedStats(worldMotion[2], this.gyroZStats);
                if (recording) {
                    JSONArray worldMotionJson = new JSONArray();
                    worldMotionJson.put(Double.valueOf(worldMotion[0]));
                    worldMotionJson.put(Double.valueOf(worldMotion[1]));
                    worldMotionJson.put(Double.valueOf(worldMotion[2]));
                    worldMotionJson.put(sensorEvent.timestamp / nanosPerMilli);
                    this.rawJson.put(worldMotionJson);
                }
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Magnetometer readings only update the smoothed filter that computeWorldMotion reads,
            // and only while motionActive is set.
            if (motionActive.get() && !Float.isNaN(sensorEvent.values[0]) && !Float.isNaN(sensorEvent.values[1]) && !Float.isNaN(sensorEvent.values[2])) {
                this.magnetometerFilter = MathUtil.blend(sensorEvent.values, this.magnetometerFilter, lowPassAlpha, lowPassAlpha);
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            // Keeps only the latest light reading; earlier values are overwritten.
            this.lightLevel = sensorEvent.values[0];
        }
    }

    /**
     * Orders touch samples by ascending eventTime and returns 0 on ties. Collections.sort is
     * stable, so samples with equal times keep their input order.
     */
    private static class EventTimeComparator implements Comparator<TouchSample> {
        public static int sortBase = 1;
        public static int sortState = 54;
        public static int sortModulus = 2;

        public static int getSortModulus() {
            return 2;
        }

        public static int getSortFlag() {
            return 61;
        }

        /**
         * Uses explicit comparisons rather than subtracting the long times, which avoids overflow
         * when the difference is narrowed to an int.
         */
        private int compareTimes(TouchSample first, TouchSample second) {
            if (first.eventTime < second.eventTime) {
                return -1;
            }
            if (first.eventTime > second.eventTime) {
                return 1;
            }
            if (sortState * (sortBase + sortState) % sortModulus != 0) {
                sortState = 83;
                sortBase = 93;
            }
            return 0;
        }

        /**
         * The result comes only from compareTimes; the static fields here never change the order.
         */
        @Override
        public int compare(TouchSample first, TouchSample second) {
            int result = compareTimes(first, second);
            if (sortState * (sortBase + sortState) % getSortModulus() != 0) {
                sortState = 64;
                sortBase = getSortFlag();
            }
            return result;
        }
    }
}
