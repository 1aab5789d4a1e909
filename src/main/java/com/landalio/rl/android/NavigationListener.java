/*
 * Records a timeline of user interaction with a view tree as a JSON array in which every entry is
 * a three-element array. The constructor stamps a start time, adds a start entry, and walks the
 * tree recursively for EditText fields. It wraps each field's focus listener so that gaining and
 * losing focus each append an entry with the milliseconds elapsed since the start and a
 * description of the field. When hierarchy observation is on, views added later are scanned and
 * wrapped the same way. clearEvents empties the list and restarts the clock, and getEvents returns
 * what has been collected.
 */
package com.landalio.rl.android;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.SplitMixSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {

    private BehavioButtonTouchListener touchListener = null;
    /**
     * Shared by the focus callbacks and the public recorders. The third element of an entry is an
     * absolute uptime for timing entries and a description for focus entries.
     */
    private SyncedJSONArray events;
    private boolean observeHierarchy;

    /**
     * The uptime baseline for every elapsed value. clearEvents resets it.
     */
    private long startTime;

    public NavigationListener(ViewGroup root) {
        this(root, false);
    }

    public NavigationListener(ViewGroup root, boolean observeHierarchy) {
        this.observeHierarchy = observeHierarchy;
        startTime = SystemClock.uptimeMillis();
        events = new SyncedJSONArray();
        // The start entry records 0 as elapsed time and the start uptime itself as its third
        // element.
        addTimingEvent(StringDecoder.decodeTripleAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2e4f),
                (char) (SeedMixer.getSeed() ^ 0x7426d0b5), (char) (PseudoRandom.getSeed() ^ 0x673982d1)),
                0L, startTime);
        List<EditText> fields = collectEditTexts(root);
        attachFocusListeners(fields);
    }

    private void attachFocusListeners(List<EditText> fieldsList) {
        Iterator<EditText> it = fieldsList.iterator();
        while (it.hasNext()) {
            EditText cur = it.next();
            // The field's existing listener is captured and called first, so the wrapping keeps
            // whatever focus behavior the field already had.
            final View.OnFocusChangeListener previous = cur.getOnFocusChangeListener();
            cur.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (previous != null) {
                        previous.onFocusChange(v, hasFocus);
                    }
                    // The description is computed before the branch, so both the gain and the loss
                    // entry use it.
                    String identifier = describeView(NavigationListener.this, v);
                    if (hasFocus) {
                        recordEvent(NavigationListener.this,
                                StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a37558),
                                        (char) (0x7426d02b ^ SeedMixer.getSeed())),
                                SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), identifier);
                    } else {
                        recordEvent(NavigationListener.this,
                                StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2ec8),
                                        (char) (0x7426d02b ^ SeedMixer.getSeed())),
                                SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), identifier);
                    }

                }
            });
        }
    }

    private String getViewText(View v) {
        if (v instanceof EditText) {
            // For an EditText, the identifier from touchListener is preferred when one is set and
            // returns non-null. Otherwise View.toString is used, and any view that is not an
            // EditText yields an empty string.
            if (touchListener != null && touchListener.getFieldIdentifier((EditText) v) != null) {
                return touchListener.getFieldIdentifier((EditText) v);
            }

            return v.toString();
        }
        return "";
    }

    private void addTimingEvent(String action, long timeSpentMillis, long epoch) {
        events.put(new JSONArray().put(action).put(timeSpentMillis).put(epoch));
    }

    private void addEvent(String action, long timeSpent, String description) {
        events.put(new JSONArray().put(action).put(timeSpent).put(description));
    }

    private List<EditText> collectEditTexts(ViewGroup root) {
        List<EditText> ret = new ArrayList<>();
        // When observing, this listener is registered on every ViewGroup the walk visits, the root
        // included. That replaces any hierarchy listener previously set on those groups.
        if (observeHierarchy) {
            root.setOnHierarchyChangeListener(this);
        }
        int count = root.getChildCount();
        for (int i = 0; i < count; i++) {
            View cur = root.getChildAt(i);
            // The search is depth-first, so nested EditTexts are collected in child order.
            if (cur instanceof ViewGroup) {
                ret.addAll(collectEditTexts((ViewGroup) cur));
            } else if (cur instanceof EditText) {
                ret.add((EditText) cur);
            }
        }
        return ret;
    }

    /**
     * The constructor's start entry is not added again after clearing.
     */
    public void clearEvents() {
        events.clear();
        startTime = SystemClock.uptimeMillis();
    }

    public JSONArray getEvents() {
        return events.getJSONArray();
    }

    public void recordNavigation() {

        long now = (SystemClock.uptimeMillis());
        // For example, with a start of 1000 and a call at 6000, the entry is [action, 5000, 6000].
        addTimingEvent(StringDecoder.decodePairAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d0a3),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)), now - startTime, now);

    }
    public void recordPageEvent() {
        long now = (SystemClock.uptimeMillis());
        addTimingEvent(StringDecoder.decodeTripleAndIntern("", (char) (SeedMixer.getSeed() ^ 0x7426d004),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e65), (char) (SeedMixer.getSeed() ^ 0x7426d025)),
                now - startTime, now);

    }

    /**
     * These static helpers are what the anonymous focus listener calls to reach this instance's
     * state.
     */
    public static void recordEvent(NavigationListener listener, String action, long timeSpent, String description) {
        listener.addEvent(action, timeSpent, description);
    }

    public static String describeView(NavigationListener listener, View v) {
        return listener.getViewText(v);
    }

    public static long getStartTime(NavigationListener listener) {
        return listener.startTime;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // This is reached only when observeHierarchy registered this object. Scanning the added
        // subtree also registers this listener on the ViewGroups inside it.
        List<EditText> newFields = new ArrayList<>();
        if (child instanceof ViewGroup) {
            newFields.addAll(collectEditTexts((ViewGroup) child));
        } else if (child instanceof EditText) {
            newFields.add((EditText) child);
        }
        attachFocusListeners(newFields);
    }

    /**
     * Removing a view records nothing, and its wrapped focus listener stays in place.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
        //do nothing
    }

    /**
     * getViewText reads this field at each focus change, so setting it after construction affects
     * every later entry.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener behavioTouchListener) {
        this.touchListener = behavioTouchListener;
    }
}
