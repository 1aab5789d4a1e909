package com.landalio.stats;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class SensorRecorder implements SensorEventListener {
    private static final int queueCapacity = 20;
    private static final int batchSize = 5;
    private static final float sampleRateHz = 50.0f;
    private static final float smoothingFactor = (1.0f / sampleRateHz);
    private static final long sampleWindowMs = 500L;
    private static final int pollIntervalMs = 5000; // 5 seconds between sampling bursts

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Runnable pollScheduler = new PollScheduler();
    private final Queue<JSONArray> batchQueue = new BoundedQueue<>(queueCapacity);
    private final AtomicBoolean listening = new AtomicBoolean(false);

    private long lastEventTime = 0L;
    private List<AxisFeatures> axisFeatures;
    private final int sensorType;
    private final String logTag;
    private AtomicBoolean stopped = new AtomicBoolean(false);

    public SensorRecorder(String sensorName, int type) {
        logTag = StringDecoder.decodeTripleAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a37590), (char) (PseudoRandom.getSeed() ^ 0x67398228),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e59)) + sensorName + StringDecoder.decodeTripleAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d0e2),
                (char) (SeedMixer.getSeed() ^ 0x7426d0b3), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f));
        LogBridge.d(logTag,
                StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375f3),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)) + this + StringDecoder.decodeTripleAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a3753e), (char) (RandomSequence.getSeed() ^ 0x5ecf2ea2),
                (char) (PseudoRandom.getSeed() ^ 0x673982d4)) + sensorName);
        this.sensorType = type;
        executor.submit(filterInitTask);
    }

    private Runnable pollTask = new PollTask();
    private Runnable filterInitTask = new FilterInitializer();
    private Runnable clearTask = new QueueClearer();

    public void placeholder() {
    }

    public void stopListening(SensorManager sensorManager) {
        LogBridge.d(logTag,
                StringDecoder.decodeTripleAndIntern("",
                (char) (RandomSequence.getSeed() ^ 0x5ecf2efd), (char) (PseudoRandom.getSeed() ^ 0x67398261),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)) + this);
        sensorManager.unregisterListener(this);
        mainHandler.removeCallbacks(pollScheduler);
        executor.submit(filterInitTask);
        stopped.set(true);
    }

    public void resetFilters() {
        this.executor.submit(filterInitTask);
        this.executor.submit(clearTask);
    }

    public class QueueClearer implements Runnable {
        @Override
        public void run() {
            synchronized (batchQueue) {
                batchQueue.clear();
            }
        }
    }

    public JSONArray snapshotQueue() {
        try {
            Future<JSONArray> snapshot = executor.submit(new QueueSnapshot());
            return snapshot.get();
        } catch (ExecutionException e) {
            LogBridge.e(logTag, e.getMessage(), e);
        } catch (InterruptedException e) {
            LogBridge.e(logTag, e.getMessage(), e);
        }
        return new JSONArray();
    }

    public void startListening(SensorManager sensorManager) {
        LogBridge.d(logTag,
                StringDecoder.decodeTripleAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a37576), (char) (PseudoRandom.getSeed() ^ 0x6739822c),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e1)) + this);
        this.stopped.set(false);
        boolean listenerRegistered = sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(sensorType),
            SensorManager.SENSOR_DELAY_GAME
        );
        LogBridge.d(logTag,
                StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3755d),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)) + this + StringDecoder.decodePairAndIntern("",
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e68), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d))
                + listenerRegistered);
        if (listenerRegistered) {
            mainHandler.postDelayed(pollScheduler, pollIntervalMs);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor s, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (listening.get()) {
            long now = SystemClock.uptimeMillis();
            if (now < lastEventTime + sampleWindowMs) {
                executor.submit(new EventDispatcher(sensorEvent));
            } else {
                executor.submit(new BatchFlusher(now));
            }
        }
    }

    private class QueueSnapshot implements Callable<JSONArray> {
        @Override
        public JSONArray call() {
            synchronized (batchQueue) {
                JSONArray snapshot = new JSONArray();
                for (JSONArray entry : batchQueue) {
                    snapshot.put(entry);
                }
                return snapshot;
            }
        }
    }

    private static class AxisFeatures {
        private final int axisIndex;
        private final SmoothingFilter filter;
        public final List<Float> values = new ArrayList<>();

        private AxisFeatures(int axisIndex, SmoothingFilter filter) {
            this.axisIndex = axisIndex;
            this.filter = filter;
        }

        public JSONArray toJson() {
            if (values.size() < 2) {
                return new JSONArray();
            }
            RunningStats stats = new RunningStats(40, -20.0, 20.0);
            for (int i = values.size() - 1; i >= 0; i--) {
                float value = values.get(i);
                stats.addValue(value);
            }
            return stats.toJsonArray(5);
        }

        public void addSample(SensorEvent event) {
            float value = event.values[axisIndex];
            if (filter != null) {
                value = filter.apply(value);
            }
            values.add(value);
        }
    }

    private class BatchFlusher implements Runnable {
        private final long timestamp;

        private BatchFlusher(long now) {
            this.timestamp = now;
        }

        @Override
        public void run() {
            LogBridge.d(logTag,
                    StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ec4),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37576), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)) + this);
            JSONArray batch = new JSONArray();
            boolean allEmpty = true;
            batch.put(timestamp);
            for (AxisFeatures features : axisFeatures) {
                JSONArray axisJson = features.toJson();
                if (axisJson.length() > 0) {
                    allEmpty = false;
                }
                batch.put(axisJson);
            }
            if (!allEmpty) {
                synchronized (batchQueue) {
                    batchQueue.add(batch);
                }
            }
            executor.submit(filterInitTask);
        }
    }

    private class FilterInitializer implements Runnable {
        @Override
        public void run() {
            LogBridge.d(logTag,
                    StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3753c),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d6)) + this);
            listening.set(false);
            axisFeatures = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                axisFeatures.add(new AxisFeatures(i, null));
            }
            for (int i = 0; i < 3; i++) {
                axisFeatures.add(new AxisFeatures(i, new SmoothingFilter(SmoothingFilter.FilterType.HIGH_PASS, 15.0f, sampleRateHz, 1.0f)));
            }
            for (int i = 0; i < 3; i++) {
                axisFeatures.add(new AxisFeatures(i, new SmoothingFilter(SmoothingFilter.FilterType.LOW_PASS, 7.0f, sampleRateHz, 1.0f)));
            }
        }
    }

    private class EventDispatcher implements Runnable {
        private final SensorEvent sensorEvent;

        private EventDispatcher(SensorEvent event) {
            this.sensorEvent = event;
        }

        @Override
        public void run() {
            for (AxisFeatures axis : axisFeatures) {
                axis.addSample(sensorEvent);
            }
        }
    }

    private class PollTask implements Runnable {
        @Override
        public void run() {
            LogBridge.d(logTag,
                    StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982df),
                    (char) (PseudoRandom.getSeed() ^ 0x67398281),
                    (char) (SeedMixer.getSeed() ^ 0x7426d021)) + this);
            listening.set(true);
            lastEventTime = SystemClock.uptimeMillis();
            if (!stopped.get()) {
                mainHandler.postDelayed(this, pollIntervalMs);
            }
        }
    }

    private class PollScheduler implements Runnable {
        @Override
        public void run() {
            executor.submit(pollTask);
        }
    }
}
