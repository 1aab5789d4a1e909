/*
 * Records per-pointer touch gestures from raw MotionEvents and turns each finished or cancelled
 * gesture into JSON on a single background thread. onTouch opens a gesture in pendingGestures on
 * DOWN or POINTER_DOWN, appendMoves adds samples on MOVE or CANCEL, and finishGesture closes it on
 * UP. Each finished gesture is handed to BatchTask, which may add a whole or resampled batch to
 * batchStore and adds a size-limited JSON array to one of two queues. Every read and clear of
 * these stores is also submitted to the same executor, so it runs after all gestures queued before
 * it.
 */
package com.landalio.stats;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class ButtonTouchTracker {

    private static final String logTag = StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a3755e), (char)(RandomSequence.getSeed() ^ 0x5ecf2e51));

    /**
     * A single worker thread runs tasks one at a time in submission order, so the stores below are
     * only read or changed from that thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Open gestures keyed by pointer id; touched only from the caller of onTouch, never from the
     * executor.
     */
    private final Map<Integer, TouchSample.TouchGesture> pendingGestures = new LinkedHashMap();
    private final BatchStore batchStore = new BatchStore();
    /**
     * When true, each finished gesture with at most 10 samples, or fewer than 500, is also stored
     * in batchStore.
     */
    private boolean bsdkEnabled = false;

    private BehavioButtonTouchListener listener = null;
    public ViewGroup rootView = null;  // passed reference to main view
    public ViewGroup customKeyboard = null;  // passed reference to the keyboard


    /**
     * Returns the view under the pointer only when a listener is set and accepts it; otherwise
     * null.
     */
    public View checkIfThisIsACustomKeybEvent(MotionEvent event, int pointerIndex) {
        int eventX = (int) event.getX(pointerIndex);
        int eventY = (int) event.getY(pointerIndex);
        // Looks inside the custom keyboard when one was given, else inside the root view; the
        // pointer's coordinates are cast to int.
        View child = customKeyboard != null ? BehaviorTracker.findViewAt(customKeyboard, eventX, eventY) : BehaviorTracker.findViewAt(rootView, eventX, eventY);

        if (child != null && listener != null &&  listener.acceptsTouch(child))
        {
            return child;
        }

        return null;
    }

    /**
     * Forwards straight to the listener, so setListener must have been called first.
     */
    public void onAmbiguousButtonTouch(View view, MotionEvent event) {
        listener.onAmbiguousTouch(view, event);
    }

    public ButtonTouchTracker(boolean bsdkEnabled, ViewGroup rootView, ViewGroup customKeyboard) {
        this.bsdkEnabled = bsdkEnabled;
        this.rootView = rootView;
        this.customKeyboard = customKeyboard;
    }
    /**
     * Adds samples for every open gesture whose pointer is still in this event; gestures whose
     * pointer is absent are skipped.
     */
    public void appendMoves(int actionMasked, MotionEvent event) {
        for (Map.Entry<Integer, TouchSample.TouchGesture> e : pendingGestures.entrySet()) {
            int pointerId = e.getKey();
            TouchSample.TouchGesture gesture = e.getValue();
            if (gesture == null) {
                continue;
            }

            int idx = event.findPointerIndex(pointerId);
            if (idx == -1) {
                continue;
            }
            // On cancel the gesture's samples are appended and it is submitted as finished;
            // onTouch then drops all open gestures.
            if (actionMasked == MotionEvent.ACTION_CANCEL) {
                gesture.getEvents().addAll(TouchSample.fromHistory(event, idx));
                executor.submit(new BatchTask(gesture));
                continue;
            }
            //We ALWAYS add "only" MOVED touch sample
            if (actionMasked == MotionEvent.ACTION_MOVE &&
                    (gesture.getEvents().size() == 1     //There is only one element and that is starting ACTION_DOWN
                            || gesture.getEvents().get(gesture.getEvents().size() - 1).isMoved(event, idx))) {
                // A move is kept if the gesture holds only its down sample or the last sample
                // reports isMoved for this pointer.
                gesture.getEvents().addAll(TouchSample.fromHistory(event, idx));
            }
        }
    }

    public void setListener(BehavioButtonTouchListener onTouchListener) {
        listener = onTouchListener;
    }

    public void finishGesture(MotionEvent event, int pointerId, int pointerIndex) {
        // Removing first means a second UP for the same pointer finds nothing and returns without
        // submitting.
        TouchSample.TouchGesture gesture = pendingGestures.remove(pointerId);
        if (gesture == null) {
            return;
        }
        gesture.getEvents().addAll(TouchSample.fromHistory(event, pointerIndex));
        executor.submit(new BatchTask(gesture));
    }

    public class BatchStore {
        /**
         * At most 100 batches are meant to be held here.
         */
        private Queue<JSONArray> jsonQueue = new BoundedQueue(100);

        public void addBatch(List<TouchSample> samples) {
            JSONArray batch = new JSONArray();
            for (TouchSample sample : samples) {
                batch.put(sample.toJson());
            }
            this.jsonQueue.add(batch);
        }

        /**
         * Blocks the caller until the executor has run every earlier task, then returns a copy of
         * all batches without removing them; on failure it logs and returns an empty array.
         */
        public JSONArray drain() {
            try {
                return executor.submit(new Callable<JSONArray>() {
                    @Override
                    public JSONArray call() {
                        JSONArray result = new JSONArray();
                        for (JSONArray item : jsonQueue) {
                            result.put(item);
                        }
                        return result;
                    }
                }).get();
            } catch (ExecutionException|InterruptedException e) {
                LogBridge.e(StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a3752c), (char)(SplitMixSequence.getSeed() ^ 0x69a375e3)), e.getMessage(), e);
                return new JSONArray();
            }
        }

        public void clear() {
            this.jsonQueue.clear();
        }

        /**
         * Resamples a gesture to steps of about (last time − first time) / maxSamples,
         * interpolating between neighbouring samples and keeping the first and last samples.
         */
        public void addSampled(List<TouchSample> samples, int maxSamples) {
            final int N = samples.size();
            // For a gesture lasting 200 ms with maxSamples 10 this gives 20 ms, so interpolated
            // samples fall at the first time, then 20 ms, 40 ms and so on after it.
            final long timeDuration = (samples.get(N - 1).eventTime - samples.get(0).eventTime) / maxSamples;
            final JSONArray batch = new JSONArray();
            batch.put(samples.get(0).toJson());
            long timeLast = samples.get(0).eventTime;
            // A step under 1 ms, such as a 5 ms gesture with maxSamples 10, adds no batch at all.
            if (timeDuration < 1) {
                return;
            }
            int i = 0;
            while (i < N - 2) {
                final TouchSample sample1 = samples.get(i);
                final TouchSample sample2 = samples.get(i + 1);
                // Check if interpolated event shall be included
                if (sample1.eventTime <= timeLast && timeLast < sample2.eventTime) {
                    // timeLast lies within the pair, so a sample is interpolated there and the
                    // step is added without advancing i, letting one pair yield several samples.
                    TouchSample interpolatedSample = TouchSample.interpolate(sample1, sample2, timeLast);
                    batch.put(interpolatedSample.toJson());
                    timeLast += timeDuration;
                    continue;
                }
                // Move on to the next pair once timeLast has passed the current one
                if (timeLast >= sample2.eventTime) {
                    // i only advances once timeLast reaches the later sample of the pair.
                    i++;
                }
            }
            // The real last sample closes the batch.
            batch.put(samples.get(N - 1).toJson());

            this.jsonQueue.add(batch);
        }
    }

    /**
     * Limited gesture arrays for touches whose gesture was not flagged by isBsdkTouch; the flagged
     * ones go to bsdkQueue.
     */
    private Queue<JSONArray> nonBsdkQueue = new ConcurrentLinkedQueue<>();
    private Queue<JSONArray> bsdkQueue = new ConcurrentLinkedQueue<>();

    private class BatchTask implements Runnable {
        private final boolean bsdk;
        private final List<TouchSample> events;

        private BatchTask(TouchSample.TouchGesture gesture) {
            // Keeps the gesture's own sample list, not a copy, so run() empties that list when it
            // ends.
            this.bsdk = gesture.isBsdkTouch();
            this.events = gesture.getEvents();
        }

        @Override
        public void run() {
            int eventCount = events.size();
            // Picks the sample budget by size: 30 samples are resampled to 10, 120 to 50, 400 to
            // 150, while 500 or more add nothing to batchStore.
            if (bsdkEnabled) {
                if (eventCount <= 10) {
                    batchStore.addBatch(events);
                } else if (eventCount < 50) {
                    batchStore.addSampled(events, 10);
                } else if (eventCount < 150) {
                    batchStore.addSampled(events, 50);
                } else if (eventCount < 500) {
                    batchStore.addSampled(events, 150);
                }
            }
            // Each queue stops taking new gestures once it holds 100 arrays.
            if (bsdk) {
                if (bsdkQueue.size() < 100) {
                    bsdkQueue.add(TouchSample.toJsonLimited(events, 100));
                }
            } else if (nonBsdkQueue.size() < 100) {
                nonBsdkQueue.add(TouchSample.toJsonLimited(events, 100));
            }
            // Clearing the list frees the samples after they have been written as JSON.
            events.clear();
        }
    }

    /*
        Returns the collected and queued JSONs.
    */
    public JSONArray takeQueued(boolean bsdk) {
        try {
            // Blocks until the executor reaches this task, so gestures submitted earlier are
            // already queued; the queue is copied, not emptied.
            return executor.submit(new Callable<JSONArray>() {

                @Override
                public JSONArray call() {
                    return compute();
                }

                public JSONArray compute() {
                    if (bsdk) {
                        return new JSONArray(bsdkQueue);
                    }
                    return new JSONArray(nonBsdkQueue);
                }
            }).get();
        } catch (ExecutionException|InterruptedException e) {
            LogBridge.e(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398274), (char)(PseudoRandom.getSeed() ^ 0x673982d1)), e.getMessage(), e);
            return new JSONArray();
        }
    }

    public JSONArray drainBatchStore() {
        return batchStore.drain();
    }

    /**
     * The clearing runs on the executor, after pending gesture tasks, and this method returns
     * without waiting for it.
     */
    public void clearQueues() {
        String tag = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d0ec), (char)(SplitMixSequence.getSeed() ^ 0x69a375d8), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b));
        char c = (char)(PseudoRandom.getSeed() ^ 0x673982d5);
        LogBridge.d(tag, StringDecoder.decodeTripleAndIntern("", c, (char)(PseudoRandom.getSeed() ^ 0x67398248), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5c)));
        class ClearQueuesTask implements Runnable {
            ClearQueuesTask() {
            }

            public void run() {
                batchStore.clear();
                nonBsdkQueue.clear();
                bsdkQueue.clear();
            }
        }

        executor.submit(new ClearQueuesTask());
    }

    /*
     * Validate SDK events
     */
    public void onTouch(MotionEvent event) {
        // The action index is used for DOWN and UP events, where it names the pointer that went
        // down or up.
        int actionIndex = event.getActionIndex();
        int actionMasked = event.getActionMasked();

        int pointerId = event.getPointerId(actionIndex);
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    // Clear all pending events for the fresh start
                    pendingGestures.clear();
                }

                // A new gesture starts from the down sample and records whether the touch hit a
                // view the listener accepts.
                TouchSample.TouchGesture gesture = TouchSample.fromMotionEvent(event, actionIndex, checkIfThisIsACustomKeybEvent(event, actionIndex) != null);

                pendingGestures.put(pointerId, gesture);
                break;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                this.appendMoves(actionMasked, event);
                // After a cancel no gesture stays open, so later moves are ignored until the next
                // DOWN.
                if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    pendingGestures.clear();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // POINTER_UP and UP both close only the pointer that lifted.
                finishGesture(event, pointerId, actionIndex);
                break;
            default:
                // Any other action is logged as a warning with the event appended and changes no
                // gesture.
                LogBridge.w(StringDecoder.decodeTripleAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37539), (char)(PseudoRandom.getSeed() ^ 0x67398229), (char)(SeedMixer.getSeed() ^ 0x7426d025)), StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2ea8), (char)(SplitMixSequence.getSeed() ^ 0x69a375e1)) + event);
        }
    }

}
