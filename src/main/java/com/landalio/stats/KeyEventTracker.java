package com.landalio.stats;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import org.json.JSONArray;

/**
 * Key events and text-change timings of one field, kept in its input buffer as
 * [kind, milliseconds since registration, ...] entries.
 */
public abstract class KeyEventTracker implements TextWatcher {
    public static final int KIND_KEY = 0;
    public static final int KIND_TEXT = 1;
    public static final int KIND_FOCUS = 2;
    public static final int KIND_WINDOW_FOCUS = 3;

    public String fieldName;
    public long registeredTimestamp = SystemClock.uptimeMillis();
    public final InputBuffer editTextTimings = new InputBuffer();
    private long changeStartTime;

    public void addKeyEvent(int keyCode, int action, long eventTime, int unicodeChar, double confidence, EventSnapshot before, EventSnapshot after) {
        editTextTimings.put(new JSONArray().put(KIND_KEY).put(eventTime - registeredTimestamp).put(keyCode).put(action)
                .put(unicodeChar).put(Double.valueOf(confidence)).put(zAxisMean(before)).put(zAxisMean(after)));
    }

    private static Double zAxisMean(EventSnapshot snapshot) {
        return snapshot == null ? 0.0d : snapshot.getZAxisFilter().getMean();
    }

    protected void addTiming(int kind, boolean value) {
        editTextTimings.put(new JSONArray().put(kind).put(SystemClock.uptimeMillis() - registeredTimestamp).put(value));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeStartTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        long now = SystemClock.uptimeMillis();
        editTextTimings.put(new JSONArray().put(KIND_TEXT).put(now - registeredTimestamp).put(start).put(before).put(count)
                .put(now - changeStartTime));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public abstract String getDTag();
}
