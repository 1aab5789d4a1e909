/*
 * Collects a user's touch, motion-sensor, button, navigation and location data inside a host app
 * and turns it into JSON. The constructor builds one collector per source, picked by the flag bits
 * and mode, wraps a MotionTracker in the inner TouchSensorTracker, and starts everything at once.
 * Touch events enter through handleTouchEvent and go to the button tracker and to the inner
 * tracker, which groups samples per pointer in pointerTrails and turns each finished stroke into a
 * feature object. appendSnapshot and collectPayload later read the collectors into a JSON array or
 * a string map. The started flag links the lifecycle methods: disableTracking clears it,
 * resumeTracking restarts collection only while it is false, and the inner tracker reads it to
 * decide whether to add move and release samples.
 */
package com.landalio.stats;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;
import com.landalio.rl.android.NavigationListener;
import com.landalio.rl.android.SyncedJSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main controller of the client tracking library. Collects touch, sensor, button and navigation
 * data and serializes it into JSON payloads.
 */
@SuppressWarnings({"UseSparseArrays", "UnusedDeclaration"})
public class BehaviorTracker {
    // Sensor flag masks. Each is tested with (flags & mask) == mask, so the default flags value of
    // -1L, which has every bit set, turns on every sensor. The magnetometer and light masks are
    // only read in registerSensors.
    private static final long FLAG_ACCELEROMETER = 68719476736L;
    private static final long FLAG_MAGNETOMETER = 2199023255552L;
    private static final long FLAG_GYROSCOPE = 1099511627776L;
    private static final long FLAG_LIGHT = 274877906944L;

    // The constructor's trMode selects the navigation listener: MODE_NONE creates none,
    // MODE_ALTERNATE passes true to NavigationListener, and any other value, this one included,
    // uses the one-argument constructor.
    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALTERNATE = 1;

    public static final int MODE_NONE = 2;

    public static int guardIncrement = 1;
    public static int guardExpected;
    public static int guardModulus = 2;
    public static int guardValue = 60;

    private final static String keyPrefix = StringDecoder.decodeTripleAndIntern("",
            (char) (SplitMixSequence.getSeed() ^ 0x69a3758b),
            (char) (SeedMixer.getSeed() ^ 0x7426d0f3),
            (char) (SeedMixer.getSeed() ^ 0x7426d024));

    private final static String keySuffix = StringDecoder.decodePairAndIntern("",
            (char) (RandomSequence.getSeed() ^ 0x5ecf2ed5),
            (char) (RandomSequence.getSeed() ^ 0x5ecf2e58));

    // Static, so one flag is shared by every tracker in the process. It is set by
    // setTrackingActive and read only in handleTouchEvent, where it gates the ambiguous-gesture
    // path. It is separate from the per-instance started flag.
    private static AtomicBoolean trackingActive = new AtomicBoolean(false);
    // Process-wide running numbers written as "locationCount" (this one) and "touchesCount"
    // (eventCounter) in collected payloads. resetCounters sets both back to zero.
    private static final AtomicInteger batchCounter = new AtomicInteger(0);
    private static final AtomicInteger eventCounter = new AtomicInteger(0);

    static {
        try {
            // always throws, so the catch block runs
            while (true) {
                int[] is = new int[-1];
            }
        } catch (Exception e) {
            guardValue = 55;
        }
    }

    // Fetched once in the constructor and shared by the accelerometer and gyroscope trackers and
    // by the inner tracker, which registers and unregisters its MotionTracker with it.
    private final SensorManager sensorManager;

    // Used to name the current screen: the context's own class when it is an Activity, otherwise
    // the top task found through ActivityManager.
    private final Context hostContext;
    private final AccelerometerTracker accelerometerTracker;
    private final LocationTracker locationTracker;
    private final ButtonTouchTracker buttonTracker;
    private final GyroscopeTracker gyroscopeTracker;
    private final NavigationListener navigationListener;

    // Handed to registerSensors on every startTracking, so a resume registers the same sensors as
    // the first start.
    private final long trackingFlags;
    // True after construction and after resumeTracking, false after disableTracking. It gates
    // buttonTracker.onTouch, and isTrackingActive returns it, so the inner tracker adds move and
    // release samples only while it is true.
    private boolean started;
    private final int initialOrientation;
    // Assigned only in the constructor, yet every use null-checks it.
    private TouchSensorTracker eventTracker;
    // Open stroke samples keyed by pointer id. LinkedHashMap keeps pointers in the order they went
    // down, so a cancel flushes them in that order. ACTION_DOWN and ACTION_CANCEL clear it.
    private final Map<Integer, List<TouchSample>> pointerTrails = new LinkedHashMap<Integer, List<TouchSample>>();

    // Per-sequence counters: touchCounters feeds "accelerometerCount" in putButtonData and
    // scrollCounters feeds "gyroscopeCount" in putGyroscopeData. An entry is created the first
    // time a sequence has data, and nothing in this class removes entries.
    private final Map<Integer, AtomicInteger> touchCounters = new HashMap<Integer, AtomicInteger>();
    private final Map<Integer, AtomicInteger> scrollCounters = new HashMap<Integer, AtomicInteger>();

    // Defaults to useViewTree false, which the next constructor passes to ButtonTouchTracker as
    // true.
    public BehaviorTracker(Context ctx, ViewGroup layout) {
        this(ctx, layout, false);
    }

    public BehaviorTracker(Context ctx, ViewGroup layout, boolean useViewTree) {
        this(ctx, layout, useViewTree, MODE_DEFAULT);
    }

    // Passes -1L as flags, which sets every bit, so the accelerometer, gyroscope, magnetometer and
    // light masks all match.
    public BehaviorTracker(Context ctx, ViewGroup layout, boolean useViewTree, int trMode) {
        this(ctx, layout, useViewTree, trMode, -1L);
    }

    // Builds the collectors, starts them, then marks the tracker as started. The log call only
    // records this instance, the context and the layout.
    public BehaviorTracker(Context ctx, ViewGroup layout, boolean useViewTree, int trMode, long flags) {
        LogBridge.d(StringDecoder.decodeTripleAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x67398233), (char) (SplitMixSequence.getSeed() ^ 0x69a37548),
                (char) (PseudoRandom.getSeed() ^ 0x673982d2)),
                StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982cd),
                (char) (PseudoRandom.getSeed() ^ 0x673982d5))
                + this + StringDecoder.decodeTripleAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a37565), (char) (PseudoRandom.getSeed() ^ 0x673982c4),
                (char) (PseudoRandom.getSeed() ^ 0x673982d3))
                + ctx + StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ef3),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)) + layout);
        this.hostContext = ctx;
        this.trackingFlags = flags;
        // ButtonTouchTracker receives the inverse of useViewTree and a null third argument.
        this.buttonTracker = new ButtonTouchTracker(!useViewTree, layout, null);

        this.sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);

        // The accelerometer and gyroscope trackers exist only when their flag bit is set. Later
        // code null-checks them, except putButtonData and putGyroscopeData, which rely on
        // collectPayload's own checks.
        if ((flags & FLAG_ACCELEROMETER) == FLAG_ACCELEROMETER) {
            this.accelerometerTracker = new AccelerometerTracker();
        } else {
            this.accelerometerTracker = null;
        }
        if ((flags & FLAG_GYROSCOPE) == FLAG_GYROSCOPE) {
            this.gyroscopeTracker = new GyroscopeTracker();
        } else {
            this.gyroscopeTracker = null;
        }
        if (trMode == MODE_NONE) {
            this.navigationListener = null;
        } else {
            this.navigationListener = (trMode == MODE_ALTERNATE) ? new NavigationListener(layout, true) : new NavigationListener(layout);
        }
        this.locationTracker = new LocationTracker(ctx);
        // The MotionTracker is both the SensorEventListener registered in registerSensors and the
        // object that turns a pointer's samples into stroke features.
        this.eventTracker = new TouchSensorTracker(new MotionTracker(ctx, layout, null));

        // Must run after eventTracker is assigned: startTracking skips registerSensors when
        // eventTracker is null. started is set afterwards because startTracking does not set it
        // itself.
        startTracking();
        started = true;

        // Taken from the application context's configuration once, after the sensors are started.
        initialOrientation = ctx.getApplicationContext().getResources().getConfiguration().orientation;
    }

    /**
     * Find the topmost view under the given point.
     *
     * @param view Parent view whose subtree will be searched.
     * @param x    X coordinate of the point to search.
     * @param y    Y coordinate of the point to search.
     * @return The view under (x, y), or null if no matching view is found.
     */
    public static View findViewAt(ViewGroup view, int x, int y) {
        // Fresh per call, so partially visible views found during this scan are compared only
        // against each other, not against those of an outer call.
        List<View> viewBlacklist = new ArrayList<View>();
        ViewGroup viewgroup = null;
        View containingView = null;
        // Walks children from the highest index down, so views drawn on top are tested first. A
        // leaf hit returns at once. A group hit is stored in viewgroup and overwritten by later
        // hits, so the group kept is the one found at the lowest index. Example: with children
        // [panel, button], where the point lies in both and the button is fully visible, i = 1
        // returns the button before the panel is tested.
        for (int i = view.getChildCount() - 1; 0 <= i; i--) {
            View childView = view.getChildAt(i);
            // Hidden children are skipped, so a view stacked under them can still be found.
            if (!childView.isShown()) {
                if ((guardIncrement + guardValue) * guardValue % guardModulus != readZeroGuard()) {
                    guardValue = 35;
                    guardExpected = readFiftyOneGuard();
                }
                continue;
            }

            if (null != (containingView = findViewAt(viewBlacklist, childView, x, y))) {
                if (!(containingView instanceof ViewGroup)) {
                    // We found the target view. Stop now.
                    return containingView;
                } else {
                    viewgroup = (ViewGroup) containingView;
                }
            }
        }

        // Partially covered matches outrank any stored group. The first entry is the first partial
        // match the scan found, which sits in the highest-index child subtree.
        if (!viewBlacklist.isEmpty()) {
            // If any sibling or child of the parent is partially overlapped by views
            // (or is not a View group), return the first one in the list.
            return viewBlacklist.get(0);
        } else if (null != viewgroup) {
            return viewgroup;
        } else {
            // If the given parent has no child under (x, y), return null.
            return null;
        }
    }

    /**
     * Check if the given view contains the given point (x, y). If yes, find if any children also
     * contains the point. A fully visible match is returned, a partially visible one is added to
     * the blacklist.
     *
     * @param view Parent view whose subtree will be searched.
     * @param x    X coordinate of the point to search.
     * @param y    Y coordinate of the point to search.
     * @return The view under (x, y), or null if no matching view is found.
     */
    public static View findViewAt(List<View> viewBlacklist, View view, int x, int y) {
        // Builds the view's on-screen bounds from its screen position plus its width and height.
        // Clipping is ignored here; it is handled by the visible-rect checks below.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = location[0] + view.getWidth();
        rect.bottom = location[1] + view.getHeight();

        // Check if the given view contains (x, y).
        if (!rect.contains(x, y)) {
            // (x, y) is not in the view. Return null.
            return null;
        }

        Rect visibleRect = new Rect();
        // Only the leaf branch uses this result; groups are decided by their matching child.
        boolean visible = view.getGlobalVisibleRect(visibleRect);
        if (view instanceof ViewGroup) {
            // Check if any child contains the given point.
            View containingView = findViewAt((ViewGroup) view, x, y);
            if (containingView != null) {
                if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
                    guardValue = 36;
                    guardExpected = readFiftyOneGuard();
                }
                // A matching child that is shown is kept only if its global visible rect has the
                // same width and height as the child, meaning it is fully on screen. Otherwise it
                // goes into the caller's blacklist and null is returned, so the caller keeps
                // scanning siblings. If the child is not shown, the group itself is returned.
                if (containingView.isShown()) {
                    Rect containingViewRect = new Rect();
                    containingView.getGlobalVisibleRect(containingViewRect);
                    if (containingViewRect.width() == containingView.getWidth() && containingViewRect.height() == containingView.getHeight()) {
                        return containingView;
                    } else {
                        viewBlacklist.add(containingView);
                        return null;
                    }
                }
            }
            // No child is found.
            return view;
        } else {
            // This is a single view
            if (visible && visibleRect.width() == view.getWidth() && visibleRect.height() == view.getHeight()) {
                return view;
            } else if (visible) {
                viewBlacklist.add(view);
            }
            return null;
        }
    }

    /**
     * Puts a value into the given JSON object on behalf of the given tracker.
     */
    public static void addJsonEntry(BehaviorTracker tr, JSONObject aRoot, String name, Object jb) {
        // Static entry point the inner tracker uses to add keys. A JSONException inside putJson is
        // swallowed, so a rejected value just leaves the key absent.
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 57;
            guardExpected = readFiftyOneGuard();
        }
        tr.putJson(aRoot, name, jb);
    }

    // Returns the live map, not a copy, so the inner tracker's put, remove and clear calls change
    // this tracker's pointerTrails. The raw Map type is why callers cast its entries.
    public static Map getPointerTrails(final BehaviorTracker value) {
        Map<Integer, List<TouchSample>> trails = value.pointerTrails;
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 80;
            guardExpected = readFiftyOneGuard();
        }
        return trails;
    }

    // Adds sensor queues to a device snapshot: the accelerometer and gyroscope keys appear only
    // when those trackers were created. The "touches" and "keyTouches" values come from takeQueued
    // with false and true.
    private void addSensorData(final JSONObject aRoot) {
        if (accelerometerTracker != null) {
            putJson(aRoot, "accelerometer",
                    (accelerometerTracker.snapshotQueue()));
        }
        if (gyroscopeTracker != null) {
            putJson(aRoot, "gyroscope", (gyroscopeTracker.snapshotQueue()));
        }
        putJson(aRoot, "touches", (buttonTracker.takeQueued(false)));
        if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
            guardValue = 72;
            guardExpected = 89;
        }
        putJson(aRoot, "keyTouches",
                (buttonTracker.takeQueued(true)));

    }

    public static ButtonTouchTracker getButtonTracker(final BehaviorTracker tr) {
        return tr.buttonTracker;
    }

    /**
     * Adds the context info to the given JSON object on behalf of the given tracker.
     */
    public static void addStateEntry(BehaviorTracker tr, JSONObject aEl, boolean id) {
        // Adds the current screen name to aEl. The boolean is passed through to addContextInfo.
        if ((guardIncrement + guardValue) * guardValue % readTwoGuard() != guardExpected) {
            guardValue = 3;
            guardExpected = 93;
        }
        tr.addContextInfo(aEl, id);
    }

    // Sets the static flag for every tracker in the process, then logs the new state. The guard
    // branch in the start path does not affect the flag.
    public static void setTrackingActive(boolean start) {
        trackingActive.set(start);
        String tag = StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e53),
                (char) (PseudoRandom.getSeed() ^ 0x673982d7));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37563),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e84), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)));
        String state;
        if (start) {
            state = StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37570),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37536), (char) (RandomSequence.getSeed() ^ 0x5ecf2e58));
            int fiftyOne = readFiftyOneGuard();
            if (fiftyOne * (readOneGuard() + fiftyOne) % guardModulus != 0) {
                guardValue = readFiftyOneGuard();
                guardExpected = readFiftyOneGuard();
            }
        } else {
            state = StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37538),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e51));
        }
        LogBridge.d(tag, builder.append(state).toString());
    }

    // Writes the default display's pixel size and densities, then its physical short and long
    // sides in inches, taken from the real size divided by xdpi and ydpi. Example: a real size of
    // 1080x2400 at 400 dpi on both axes gives 2.7 and 6.0. Returns without writing anything if the
    // window service is unavailable.
    private void addDisplayMetrics(JSONObject aEl) {
        WindowManager windowMan = (WindowManager) hostContext.getSystemService(StringDecoder.decodePairAndIntern("",
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e03), (char) (SplitMixSequence.getSeed() ^ 0x69a375e8)));
        if (null == windowMan) {
            return;
        }
        Display defDisplay = windowMan.getDefaultDisplay();
        DisplayMetrics metr = new DisplayMetrics();
        defDisplay.getMetrics(metr);
        putJson(aEl, StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739826d),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e6)), (metr.widthPixels));
        putJson(aEl, StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3754e),
                (char) (SeedMixer.getSeed() ^ 0x7426d026)), (metr.heightPixels));
        putJson(aEl, StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0ad),
                (char) (SeedMixer.getSeed() ^ 0x7426d021)), (metr.xdpi));
        if (guardValue * (guardIncrement + guardValue) % readTwoGuard() != 0) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        putJson(aEl, StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d07b),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2edf), (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)),
                (metr.ydpi));
        Point tempScreenDimension = new Point();
        defDisplay.getRealSize(tempScreenDimension);
        // The real size is sorted into long and short sides, so the inch values do not swap when
        // the device rotates.
        int screenLongSide = ((tempScreenDimension.y > tempScreenDimension.x) ? tempScreenDimension.y : tempScreenDimension.x);
        int screenShortSide = ((tempScreenDimension.y > tempScreenDimension.x) ? tempScreenDimension.x : tempScreenDimension.y);
        // These are float divisions, so a density of zero gives Infinity. JSONObject rejects
        // non-finite numbers with a JSONException, which putJson swallows, so the key is left out.
        putJson(aEl, StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ed5),
                (char) (PseudoRandom.getSeed() ^ 0x673982ee), (char) (PseudoRandom.getSeed() ^ 0x673982d7)),
                (screenShortSide / (metr.xdpi)));
        putJson(aEl, StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0a3),
                (char) (SeedMixer.getSeed() ^ 0x7426d0c1), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)),
                (screenLongSide / (metr.ydpi)));
    }

    // Appends one block of the form ["device", element, {"type": ...}] to ents. The element holds
    // the screen name, the location export and the sensor queues from addSensorData, added in that
    // order.
    private void addDeviceSnapshot(final JSONArray ents) {

        final JSONObject aEl = new JSONObject();
        addContextInfo(aEl, true);
        addLocationData(aEl);
        addSensorData(aEl);
        final JSONArray aRoot = new JSONArray();
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        aRoot.put("device");
        aRoot.put(aEl);
        addTypedBlock(aRoot, StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e31),
                (char) (SeedMixer.getSeed() ^ 0x7426d09b), (char) (PseudoRandom.getSeed() ^ 0x673982d6)));
        ents.put(aRoot);

    }

    // Every put in this class goes through here. A JSONException, such as one for a null key or a
    // non-finite number, is ignored, so callers cannot tell a key was dropped.
    private void putJson(final JSONObject json, final String aKey, final Object value) {
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 96;
            guardExpected = 90;
        }
        try {
            json.put(aKey, value);
        } catch (JSONException aEx) {

        }
    }

    // Returns null when the accelerometer flag bit was not set at construction.
    public static AccelerometerTracker getAccelerometerTracker(BehaviorTracker tr) {
        if ((readFiftyOneGuard() + guardIncrement) * readFiftyOneGuard() % guardModulus != guardExpected) {
            guardValue = 62;
            guardExpected = 83;
        }
        return tr.accelerometerTracker;
    }

    public static LocationTracker getLocationTracker(BehaviorTracker tr) {
        if ((guardValue + readOneGuard()) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 57;
        }
        return tr.locationTracker;
    }

    // Writes the static MotionTracker.recording field, so it affects every MotionTracker in the
    // process, not just this tracker's. The rest of the method only logs the new value.
    public static void setFocusState(final boolean on) {
        MotionTracker.recording = on;
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 51;
        }
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982b3),
                (char) (SeedMixer.getSeed() ^ 0x7426d024)),
                new StringBuilder()
                .append(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e85),
                (char) (SeedMixer.getSeed() ^ 0x7426d025)))
                .append(on
                ? StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739824d),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e0))
                : StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d01e),
                (char) (SeedMixer.getSeed() ^ 0x7426d03b), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)))
                .toString());
    }

    // Ends a block array with a {"type": kmdType} object; appendSnapshot and collectPayload build
    // every block as name, payload, then this type object.
    private void addTypedBlock(JSONArray root, String kmdType) {
        JSONObject typedBlock = new JSONObject();
        putJson(typedBlock, "type", kmdType);
        root.put(typedBlock);
        int fiftyOne = readFiftyOneGuard();
        if (fiftyOne * (guardIncrement + fiftyOne) % readTwoGuard() != 0) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
    }

    public static NavigationListener getNavigationListener(BehaviorTracker tr) {
        return tr.navigationListener;
    }

    public static SensorManager getSensorManager(BehaviorTracker tr) {
        return tr.sensorManager;
    }

    private void addLocationData(final JSONObject json) {
        if ((guardIncrement + guardValue) * guardValue % guardModulus != readZeroGuard()) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        // Reads the location tracker's export each time it is called. collectPayload and
        // appendSensorData make their own calls.
        putJson(json, "location",
                locationTracker.exportLocations());
    }

    public static GyroscopeTracker getGyroscopeTracker(BehaviorTracker tr) {
        if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        return tr.gyroscopeTracker;
    }

    // Reports the instance's started flag, not the static trackingActive flag, so pausing with
    // setTrackingActive(false) does not stop the inner tracker from adding samples.
    public static boolean isTrackingActive(BehaviorTracker trackerHandle) {
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 76;
        }
        return trackerHandle.started;
    }

    // An Activity context gives its canonical class name. Any other context falls back to the top
    // activity of the first running task. An empty task list leaves "activity" unset.
    private void addContextInfo(final JSONObject aEl, boolean bLocALSFilter) {
        if (hostContext instanceof Activity) {
            putJson(aEl, "activity",
                    this.hostContext.getClass().getCanonicalName());
        } else {
            if ((readFiftyOneGuard() + guardIncrement) * readFiftyOneGuard() % guardModulus != guardExpected) {
                guardValue = readFiftyOneGuard();
                guardExpected = readFiftyOneGuard();
            }
            ActivityManager aMng = (ActivityManager) hostContext.getSystemService(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e3f), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)));

            // Asks for at most one task, so only the front task is checked.
            final List<ActivityManager.RunningTaskInfo> taskList = aMng.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                putJson(aEl, "activity",
                        taskList.get(0).topActivity.getClassName());
            }
        }
    }

    // Resets only the two static counters. The per-sequence touchCounters and scrollCounters maps
    // keep their values.
    public static void resetCounters() {
        batchCounter.set(0);
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 93;
            guardExpected = 78;
        }
        eventCounter.set(0);
    }

    // Static wrapper so the inner tracker can end its "touches" block with the same type object.
    public static void appendTypedBlock(BehaviorTracker trackerHandle, JSONArray root, String type) {
        if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
            guardValue = 20;
            guardExpected = 26;
        }
        trackerHandle.addTypedBlock(root, type);
    }

    public static int readZeroGuard() {
        return 0;
    }

    public static int readFiftyOneGuard() {
        return 51;
    }

    public static int readOneGuard() {
        return 1;
    }

    public static int readTwoGuard() {
        return 2;
    }

    // Detaches the overlay from both the MotionTracker's targetView and the button tracker's
    // customKeyboard. Sensors, location updates and the started flag are left as they are.
    public void pauseTracking() {
        if (null != this.eventTracker) this.eventTracker.setOverlayVg(null);
        buttonTracker.customKeyboard = null;
        if ((guardValue + readOneGuard()) * guardValue % guardModulus != guardExpected) {
            guardValue = 89;
            guardExpected = readFiftyOneGuard();
        }
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982a9),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e8)),
                StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375c6),
                (char) (SeedMixer.getSeed() ^ 0x7426d023)) + this);
    }

    // Starts the accelerometer and gyroscope trackers, starts navigation recording, requests
    // location updates and registers the MotionTracker for the flagged sensors. It does not set
    // started; the constructor and resumeTracking set it after this returns.
    public void startTracking() {
        if (this.accelerometerTracker != null) {
            this.accelerometerTracker.startListening(this.sensorManager);
        }

        if (this.gyroscopeTracker != null) {
            this.gyroscopeTracker.startListening(this.sensorManager);
        }
        if (null != navigationListener) this.navigationListener.recordNavigation();

        locationTracker.requestLocationUpdates();
        if (null != eventTracker) {
            this.eventTracker.registerSensors(trackingFlags);
            if ((guardValue + readOneGuard()) * guardValue % guardModulus != guardExpected) {
                guardValue = 6;
                guardExpected = readFiftyOneGuard();
            }
        }
    }

    // Needs gyroscopeTracker to be non-null; collectPayload checks this before calling. A null or
    // empty snapshot writes nothing and creates no counter.
    public void putGyroscopeData(Map<String, String> data, int origin, int lineId) {
        JSONArray gyroscope = this.gyroscopeTracker.snapshotQueue();

        if (null != gyroscope && gyroscope.length() > 0) {
            if (!scrollCounters.containsKey(origin)) {
                scrollCounters.put(origin, new AtomicInteger(0));
            }
            // The payload is a one-record array [[origin, samples]], serialized to a string
            // because the map holds only strings.
            final JSONArray records = new JSONArray().put(new JSONArray().put(origin).put(gyroscope));
            if ((guardIncrement + guardValue) * guardValue % readTwoGuard() != guardExpected) {
                guardValue = readFiftyOneGuard();
                guardExpected = readFiftyOneGuard();
            }
            data.put("gyroscope",
                    records.toString());
            // The count is counter % lineId + origin * lineId. Example: origin 3 and lineId 10
            // give "30", "31" and so on up to "39", then wrap back to "30". A lineId of zero makes
            // the modulo throw ArithmeticException.
            data.put("gyroscopeCount",
                    String.valueOf(scrollCounters.get(origin).getAndIncrement() % lineId + origin * lineId));

        }
    }

    // Restarts only when the tracker was disabled. While started it does nothing, which stops
    // sensors from being registered twice through this path.
    public void resumeTracking() {
        if (!started) {
            startTracking();
            started = true;
            if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
                guardValue = 20;
                guardExpected = 65;
            }
            LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e1f),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e9)),
                    StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e55),
                    (char) (SeedMixer.getSeed() ^ 0x7426d021)) + this);
        }
    }

    // Drops buffered data in every collector: pending strokes, sensor filters, navigation events,
    // pending locations and the button queues. Listeners stay registered and started is not
    // changed.
    public void stopTracking() {
        if (null != this.eventTracker) this.eventTracker.clear();
        if (this.accelerometerTracker != null) {
            this.accelerometerTracker.resetFilters();
        }
        if (this.gyroscopeTracker != null) {
            this.gyroscopeTracker.resetFilters();
        }
        if (null != navigationListener) this.navigationListener.clearEvents();
        locationTracker.clearPendingLocations();
        buttonTracker.clearQueues();
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 33;
        }
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3751f),
                (char) (SeedMixer.getSeed() ^ 0x7426d021)),
                StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982ee),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)) + this);
    }

    // Unregisters the MotionTracker and stops the accelerometer and gyroscope listeners and
    // location updates. The navigation listener records a page event at this point. started is
    // left as is; disableTracking clears it first.
    public void stopSensors() {
        if (null != this.eventTracker) this.eventTracker.unregisterSensorListener();
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 46;
            guardExpected = 2;
        }
        if (this.accelerometerTracker != null) {
            this.accelerometerTracker.stopListening(sensorManager);
        }
        if (this.gyroscopeTracker != null) {
            this.gyroscopeTracker.stopListening(sensorManager);
        }
        if (null != navigationListener) this.navigationListener.recordPageEvent();
        locationTracker.removeLocationUpdates();
    }

    /**
     * Dump all the tracked data
     *
     * @param out      Output map, to which the dumped data will be added
     * @param sequence sequence number stored with each record
     * @return the given output map
     */
    public Map<String, String> collectPayload(Map<String, String> out, int sequence,
                                              boolean addNotif, int modulus) {
        // When addNotif is set, the output gets a "context" record of the form [[sequence, [name,
        // screen-info, {"type": ...}]]] plus the sequence number as a string.
        if (addNotif) {
            final JSONObject obj = new JSONObject();
            addContextInfo(obj, false);

            final JSONArray root = new JSONArray();
            root.put(StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375c2),
                    (char) (SeedMixer.getSeed() ^ 0x7426d02a)));
            root.put(obj);
            addTypedBlock(root, StringDecoder.decodePairAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x673982bc),
                    (char) (SeedMixer.getSeed() ^ 0x7426d022)));
            final JSONArray records = new JSONArray().put(new JSONArray().put(sequence).put(root));
            out.put("context", records.toString());

            out.put("sequence", String.valueOf(sequence));

        }

        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = 24;
            guardExpected = 62;
        }
        // The location entry and the global locationCount are written only when the export has at
        // least one entry, so the counter advances only for batches that carry locations.
        JSONArray locations = locationTracker.exportLocations();
        if (locations != null && locations.length() > 0) {
            final JSONArray records = new JSONArray().put(new JSONArray().put(sequence).put(locations));
            out.put("location",
                    records.toString());
            out.put("locationCount", String.valueOf(batchCounter.getAndIncrement()));
        }

        // Accelerometer and gyroscope data use modulus as their lineId, so modulus must be
        // non-zero whenever either tracker exists. Keys already in out are overwritten, not
        // merged.
        if (accelerometerTracker != null) {
            putButtonData(out, sequence, modulus);
        }
        if (gyroscopeTracker != null) {
            putGyroscopeData(out, sequence, modulus);
        }
        // Touch events go out under "touches", numbered by the global eventCounter, and only when
        // the queue is non-empty.
        final JSONArray keyEvents = buttonTracker.takeQueued(false);
        if (null != keyEvents && keyEvents.length() > 0) {
            putSequencedArray(out, sequence, keyEvents);
        }
        return out;
    }

    // The same listener is handed to both the navigation listener (when there is one) and the
    // button tracker.
    public void setButtonTouchListener(BehavioButtonTouchListener listener) {
        if (null != navigationListener) this.navigationListener.setBehavioButtonTouchListener(listener);
        buttonTracker.setListener(listener);
    }

    // Appends blocks in a fixed order: the "touches" block from the inner tracker, then the device
    // block, then, if a navigation listener exists, ["navigation", name, {}, events]. It returns
    // the same array it was given.
    public JSONArray appendSnapshot(JSONArray ents) {
        TouchSensorTracker tracker = this.eventTracker;
        if (guardValue * (guardIncrement + guardValue) % readTwoGuard() != 0) {
            guardValue = 43;
            guardExpected = 82;
        }
        if (null != tracker) this.eventTracker.appendSensorData(ents);
        addDeviceSnapshot(ents);
        if (null != navigationListener) {
            ents.put(new JSONArray()
                    .put("navigation")
                    .put(StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d083),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d6)))
                    .put(new JSONObject()).put(navigationListener.getEvents()));

        }
        return ents;
    }

    // Points both the MotionTracker and the button tracker at the overlay view. pauseTracking
    // undoes this by setting both to null.
    public void setOverlayView(ViewGroup overlayTarget) {
        if (null != this.eventTracker) this.eventTracker.setOverlayVg(overlayTarget);
        buttonTracker.customKeyboard = overlayTarget;
        if ((readFiftyOneGuard() + guardIncrement) * readFiftyOneGuard() % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d078),
                (char) (SplitMixSequence.getSeed() ^ 0x69a3753a), (char) (SeedMixer.getSeed() ^ 0x7426d026)),
                StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x67398289),
                (char) (SplitMixSequence.getSeed() ^ 0x69a3755c), (char) (SeedMixer.getSeed() ^ 0x7426d027))
                + this + StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0c0),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)) + overlayTarget.toString());
    }

    // Every event is logged first. The button tracker sees events only while started, but the
    // inner tracker always gets them, because trackTouch checks started itself for move and
    // release events.
    public void handleTouchEvent(MotionEvent ev) {
        if ((guardIncrement + guardValue) * guardValue % readTwoGuard() != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 26;
        }
        LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375ec),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375f4), (char) (SeedMixer.getSeed() ^ 0x7426d027)),
                StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37535),
                (char) (SeedMixer.getSeed() ^ 0x7426d0bf), (char) (RandomSequence.getSeed() ^ 0x5ecf2e59))
                + this + StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x6739824d),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375b4), (char) (PseudoRandom.getSeed() ^ 0x673982d1))
                + ev);

        if (started) {
            this.buttonTracker.onTouch(ev);
        }

        if (trackingActive.get()) {
            // getClassification exists only from API 29, and the && short-circuit keeps it from
            // being called on older devices.
            if ((Build.VERSION.SDK_INT >= 29) && (ev.getClassification() == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE)) {
                this.handleButtonRelease(ev);

            }
        }

        if (this.eventTracker != null) {
            this.eventTracker.trackTouch(ev);
        }
    }

    // Logs, then disables only if still started, so a second detach only logs.
    public void handleDetach() {
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = 29;
        }
        LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ec3),
                (char) (SeedMixer.getSeed() ^ 0x7426d025), (char) (SeedMixer.getSeed() ^ 0x7426d026)),
                StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37562),
                (char) (SeedMixer.getSeed() ^ 0x7426d023)) + this);
        if (started) {
            disableTracking();
        }
    }

    // Only ACTION_UP and ACTION_POINTER_UP go on. Every other action returns, after the guard
    // check.
    public void handleButtonRelease(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_UP) {
            if ((guardIncrement + guardValue) * guardValue % guardModulus != readZeroGuard()) {
                guardValue = readFiftyOneGuard();
                guardExpected = 83;
            }
            if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
                return;
            }
        }
        // For ACTION_POINTER_UP this is the index of the lifted pointer; for ACTION_UP it is the
        // only pointer, at index 0.
        int hitPointer = event.getActionIndex();
        // A non-null result marks a touch on a button of the custom keyboard. It is handed to the
        // button tracker as an ambiguous touch and logged as a warning.
        final View whichButton = this.buttonTracker.checkIfThisIsACustomKeybEvent(event, hitPointer);
        if (null != whichButton) {
            buttonTracker.onAmbiguousButtonTouch(whichButton, event);
            LogBridge.w(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e50),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e97), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)),
                    StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d07e),
                    (char) (PseudoRandom.getSeed() ^ 0x67398207), (char) (SeedMixer.getSeed() ^ 0x7426d027))
                    + this);
        }
    }

    // Same scheme as putGyroscopeData, but for accelerometer data and touchCounters. Example:
    // origin 2 and lineId 5 give "10", "11" and so on up to "14", then wrap back to "10". A null
    // or empty snapshot returns before any counter is created.
    public void putButtonData(Map<String, String> data, int origin,
                              int lineId) {
        JSONArray accelerometer = this.accelerometerTracker.snapshotQueue();
        if (null == accelerometer) {
            return;
        }
        if (guardValue * (readOneGuard() + guardValue) % guardModulus != 0) {
            guardValue = 2;
            guardExpected = readFiftyOneGuard();
        }
        if (accelerometer.length() <= 0) {
            return;
        }
        if (!touchCounters.containsKey(origin)) {
            touchCounters.put(origin, new AtomicInteger(0));
        }
        final JSONArray records = new JSONArray().put(new JSONArray()
                .put(origin).put(accelerometer));
        data.put("accelerometer", records.toString());
        data.put("accelerometerCount",
                String.valueOf(touchCounters.get(origin).getAndIncrement() % lineId + origin * lineId));
    }

    // Wraps the array as [[origin, array]] under "touches" and numbers it with the process-wide
    // eventCounter, not a per-sequence counter.
    public void putSequencedArray(Map<String, String> data,
                                  int origin, final JSONArray array) {
        final JSONArray records = new JSONArray().put(new JSONArray().put(
                origin).put(array));
        data.put("touches",
                records.toString());
        data.put("touchesCount",
                String.valueOf(eventCounter.getAndIncrement()));
    }

    // Clears started before stopping the sensors, so a second call finds it false and does
    // nothing. resumeTracking can then start the tracker again.
    public void disableTracking() {
        boolean wasStarted = this.started;
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardExpected) {
            guardValue = readFiftyOneGuard();
            guardExpected = readFiftyOneGuard();
        }
        if (wasStarted) {
            this.started = false;
            stopSensors();
            LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37550),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a3758f), (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)),
                    StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ef0),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a3759e), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5a))
                    + this);
        }
    }

    // Inner, non-static class, so BehaviorTracker.this gives it the owning tracker's
    // pointerTrails, sensorManager and started flag. It keeps finished stroke features until
    // appendSensorData reads them.
    public class TouchSensorTracker {
        public static int touchGuardValue = 51;
        public static int touchGuardIncrement = 1;
        public static int touchGuardModulus = 2;
        public static int touchGuardExpected;

        private static final String logTag = StringDecoder.decodePairAndIntern("",
                (char) (PseudoRandom.getSeed() ^ 0x6739820e), (char) (PseudoRandom.getSeed() ^ 0x673982d3));

        /**
         * Feature objects of finished strokes, added by finishPointer and flushPointerTrails.
         * clear() empties it; appendSensorData reads it through getJSONArray.
         */
        private SyncedJSONArray pendingEvents = new SyncedJSONArray();
        /**
         * Registered with the SensorManager for sensor events and asked by finishPointer and
         * flushPointerTrails to turn a trail into a feature object.
         */
        private final MotionTracker sensorListener;

        public TouchSensorTracker(MotionTracker j) {
            this.sensorListener = j;
        }

        public static int guardTwentyNine() {
            return 29;
        }

        public static int guardZero() {
            return 0;
        }

        public static int guardOne() {
            return 1;
        }

        public static int guardTwo() {
            return 2;
        }

        public void clear() {
            this.pendingEvents.clear();
        }

        /**
         * ACTION_DOWN starts a fresh gesture: it resets the MotionTracker's histograms and samples
         * and drops every open trail before opening one for the first pointer. A POINTER_DOWN
         * opens a trail for one more pointer and replaces any trail with the same id. MOVE extends
         * all trails only while started. UP and POINTER_UP close one pointer, CANCEL closes them
         * all, and other actions are ignored.
         */
        public void trackTouch(MotionEvent event) {
            final int idx = event.getActionIndex();
            final int actionPointer = event.getActionMasked();
            final int pointerId = event.getPointerId(idx);
            List<TouchSample> toBeAdded = null;
            switch (actionPointer) {
                case MotionEvent.ACTION_DOWN:
                    this.sensorListener.resetHistograms();
                    this.sensorListener.drainSamples();
                    getPointerTrails(BehaviorTracker.this).clear();
                    // The trail begins with the down event's history and current sample, copied
                    // into a mutable list so later moves can add to it.
                    toBeAdded = new ArrayList<TouchSample>(TouchSample.fromHistory(event, idx));
                    getPointerTrails(BehaviorTracker.this).put(pointerId, toBeAdded);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    toBeAdded = new ArrayList<TouchSample>(TouchSample.fromHistory(event, idx));
                    getPointerTrails(BehaviorTracker.this).put(pointerId, toBeAdded);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isTrackingActive(BehaviorTracker.this)) {
                        int twentyNine = guardTwentyNine();
                        if (twentyNine * (touchGuardIncrement + twentyNine) % touchGuardModulus != 0) {
                            touchGuardValue = guardTwentyNine();
                            touchGuardExpected = guardTwentyNine();
                        }
                        extendPointerTrails(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    finishPointer(event, pointerId, idx);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    flushPointerTrails(event);
                    break;
                default:
                    break;
            }


        }

        /**
         * Builds the ["touches", element, {"type": ...}] block. The element is put into ents
         * before the accelerometer, gyroscope and touch-batch keys are added to it, which works
         * because the array keeps a reference to the object, so those keys still appear when it is
         * serialized.
         */
        public void appendSensorData(JSONArray ents) {


            final JSONObject aEl = new JSONObject();
            // Screen name, location export and pending strokes go in first; the sensor keys appear
            // only when those trackers exist.
            BehaviorTracker.addStateEntry(BehaviorTracker.this, aEl, true);
            BehaviorTracker.addJsonEntry(BehaviorTracker.this, aEl,
                    "location",
                    getLocationTracker(BehaviorTracker.this).exportLocations());

            BehaviorTracker.addJsonEntry(BehaviorTracker.this, aEl,
                    "strokes", pendingEvents.getJSONArray());
            final JSONArray aRoot = new JSONArray();
            aRoot.put("touches");
            aRoot.put(aEl);
            BehaviorTracker.appendTypedBlock(BehaviorTracker.this, aRoot,
                    StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a375a7),
                    (char) (SeedMixer.getSeed() ^ 0x7426d027)));
            ents.put(aRoot);

            if (null != getAccelerometerTracker(BehaviorTracker.this)) {
                BehaviorTracker.addJsonEntry(BehaviorTracker.this, aEl,
                        "accelerometer",
                        getAccelerometerTracker(BehaviorTracker.this).snapshotQueue());
            }

            if (null != getGyroscopeTracker(BehaviorTracker.this)) {
                if ((touchGuardIncrement + touchGuardValue) * touchGuardValue % touchGuardModulus != touchGuardExpected) {
                    touchGuardValue = 89;
                    touchGuardExpected = 62;
                }
                BehaviorTracker.addJsonEntry(BehaviorTracker.this, aEl,
                        "gyroscope",
                        getGyroscopeTracker(BehaviorTracker.this).snapshotQueue());
            }
            // The button tracker's batch store is added last and is always present, even when the
            // sensor trackers are missing.
            BehaviorTracker.addJsonEntry(BehaviorTracker.this, aEl,
                    "touchBatches",
                    getButtonTracker(BehaviorTracker.this).drainBatchStore());
        }

        /**
         * For each open trail, finds its pointer in this event and skips pointers that are no
         * longer present (index -1). Samples are added only when the trail has just its first
         * sample or the last sample isMoved relative to the event, so a pointer resting in place
         * does not add repeated samples.
         */
        public void extendPointerTrails(MotionEvent event) {
            for (Map.Entry<Integer, List<TouchSample>> pattern
                    : (Set<Map.Entry<Integer, List<TouchSample>>>) getPointerTrails(BehaviorTracker.this).entrySet()) {
                int pointerId = pattern.getKey();
                List<TouchSample> trail = pattern.getValue();
                if (null == trail) continue;
                int pointerIndex = event.findPointerIndex(pointerId);
                if (-1 == pointerIndex) {
                    continue;
                }
                if (1 == trail.size() || trail.get(trail.size() - 1).isMoved(event, pointerIndex)) {
                    if (touchGuardValue * (touchGuardIncrement + touchGuardValue) % guardTwo() != 0) {
                        touchGuardValue = 37;
                        touchGuardExpected = guardTwentyNine();
                    }
                    trail.addAll(TouchSample.fromHistory(event, pointerIndex));
                }
            }
        }

        /**
         * Removes the MotionTracker from every sensor it was registered for, since this
         * unregisterListener overload takes no Sensor argument.
         */
        public void unregisterSensorListener() {
            sensorManager.unregisterListener(sensorListener);
            try {
                // always throws, so the catch block runs
                while (true) {
                    int[] is = new int[-1];
                }
            } catch (Exception e) {
                touchGuardValue = 10;
                return;
            }
        }

        /**
         * Removes the lifted pointer's trail. If there is none, as for a pointer whose down event
         * was missed or whose trail a cancel already cleared, nothing is queued.
         */
        public void finishPointer(MotionEvent event, int pointerId, int idx) {
            final List<TouchSample> toFlush;
            if (null == (toFlush = (List<TouchSample>) getPointerTrails(BehaviorTracker.this).remove(Integer.valueOf(pointerId)))) {
                return;
            }
            // Final samples are added only while started, but features are still extracted from
            // what the trail already holds.
            if (isTrackingActive(BehaviorTracker.this)) {
                toFlush.addAll(TouchSample.fromHistory(event, idx));
                if ((touchGuardValue + guardOne()) * touchGuardValue % touchGuardModulus != guardZero()) {
                    touchGuardValue = 66;
                    touchGuardExpected = guardTwentyNine();
                }
            }
            // A null or empty feature object is not queued, so very short or unusable strokes
            // leave pendingEvents unchanged.
            final JSONObject features = this.sensorListener.extractFeatures(toFlush);
            if (null != features && features.length() > 0) {
                pendingEvents.put(features);
            }
        }

        /**
         * On cancel, every trail whose pointer appears in the event is closed and its features are
         * queued. Trails whose pointer is missing from the event are dropped without features when
         * the map is cleared at the end.
         */
        public void flushPointerTrails(MotionEvent event) {
            Map<Integer, List<TouchSample>> trails = getPointerTrails(BehaviorTracker.this);
            List<TouchSample> trail;
            for (Map.Entry<Integer, List<TouchSample>> pattern : trails.entrySet()) {
                int pointerId = pattern.getKey();
                trail = pattern.getValue();
                if (null != trail) {
                    int index = event.findPointerIndex(pointerId);
                    if (-1 == index) continue;
                    if (isTrackingActive(BehaviorTracker.this)) trail.addAll(TouchSample.fromHistory(event, index));
                    final JSONObject features = this.sensorListener.extractFeatures(trail);
                    if (null != features && features.length() > 0) {
                        pendingEvents.put(features);
                    }
                }
                try {
                    // always throws, so the catch block runs
                    while (true) {
                        int[] is = new int[-1];
                    }
                } catch (Exception e) {
                    touchGuardValue = guardTwentyNine();
                }
            }
            getPointerTrails(BehaviorTracker.this).clear();
        }

        /**
         * Linear acceleration is tried first. Only if that registration does not succeed is the
         * raw accelerometer tried, and success there sets linearAccelActive. So
         * accelerometerListenerIsRegistered is true only after that fallback; it is false when
         * linear acceleration registered or the flag is unset.
         */
        public void registerSensors(long sensorFlags) {
            long accelerometerFlag = sensorFlags & FLAG_ACCELEROMETER;
            boolean accelerometerListenerIsRegistered;
            // Регистрируем событие изменения состояния датчика ускорения.
            if (accelerometerFlag == FLAG_ACCELEROMETER
                    && !sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME)) {
                int twentyNine = guardTwentyNine();
                if (twentyNine * (touchGuardIncrement + twentyNine) % touchGuardModulus != 0) {
                    touchGuardValue = guardTwentyNine();
                    touchGuardExpected = 30;
                }
                accelerometerListenerIsRegistered = sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                if (accelerometerListenerIsRegistered) {
                    MotionTracker.linearAccelActive.set(true);
                }
            } else {
                accelerometerListenerIsRegistered = false;
            }

            // When the gyroscope flag is unset or its registration does not succeed, the
            // magnetometer and the raw accelerometer are registered as a fallback pair, and
            // motionActive is true only if both registered. Example: all flags set on a device
            // without a gyroscope, where getDefaultSensor returns null and registerListener
            // returns false, so this branch runs. If the gyroscope registers, motionActive is not
            // touched.
            if ((sensorFlags & FLAG_GYROSCOPE) != FLAG_GYROSCOPE
                    || !sensorManager.registerListener(this.sensorListener,
                            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME)) {
                boolean magnetometerRegistered = (sensorFlags & FLAG_MAGNETOMETER) == FLAG_MAGNETOMETER
                        ? sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
                        : false;

                // The raw accelerometer is registered here only if the earlier fallback did not
                // already register it. If linear acceleration succeeded earlier, it is registered
                // here as well.
                boolean accelerometerRegistered = !accelerometerListenerIsRegistered && accelerometerFlag == FLAG_ACCELEROMETER
                        ? sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
                        : accelerometerListenerIsRegistered;

                MotionTracker.motionActive.set(magnetometerRegistered && accelerometerRegistered);
            }

            // The light sensor is registered when its flag is set, and the result is not checked.
            if ((sensorFlags & FLAG_LIGHT) == FLAG_LIGHT) {
                sensorManager.registerListener(this.sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
            }

        }

        /**
         * Writes the MotionTracker's targetView directly; null detaches it, as pauseTracking does.
         */
        public void setOverlayVg(ViewGroup layout) {
            MotionTracker listener = this.sensorListener;
            if ((touchGuardIncrement + touchGuardValue) * touchGuardValue % touchGuardModulus != touchGuardExpected) {
                touchGuardValue = guardTwentyNine();
                touchGuardExpected = guardTwentyNine();
            }
            listener.targetView = layout;
        }
    }
}
