/*
 * Holds a JSONArray behind the instance lock so several threads can append to it, clear it or read
 * it. Reads through getJSONArray return a recursive copy, so callers can change the result without
 * touching the shared array. set and put store what they are given without copying it.
 */
package com.landalio.rl.android;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncedJSONArray {

    private JSONArray jsonArray;

    public SyncedJSONArray() {
        jsonArray = new JSONArray();
    }

    /**
     * Nested JSONArray and JSONObject values are copied recursively, while strings, numbers and
     * JSONObject.NULL are put by reference. Any JSONException discards the partial copy and yields
     * an empty array.
     */
    private static JSONArray deepCopyArray(JSONArray original) {
        try {
            JSONArray copy = new JSONArray();
            for (int i = 0; i < original.length(); i++) {
                Object value = original.get(i);
                if (value instanceof JSONArray) {
                    value = deepCopyArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = deepCopyObject((JSONObject) value);
                }
                copy.put(value);
            }
            return copy;
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * Walks keys() with the same recursion, and on JSONException an empty object replaces the
     * whole copy.
     */
    private static JSONObject deepCopyObject(JSONObject original) {
        try {
            JSONObject copy = new JSONObject();
            Iterator<String> keys = original.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = original.get(key);
                if (value instanceof JSONArray) {
                    value = deepCopyArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = deepCopyObject((JSONObject) value);
                }
                copy.put(key, value);
            }
            return copy;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public synchronized void clear() {
        // Swaps in a fresh array rather than emptying the old one, so an array earlier passed to
        // set is left as it was.
        jsonArray = new JSONArray();
    }

    public synchronized JSONArray getJSONArray() {
        return deepCopyArray(jsonArray);
    }

    public synchronized int length() {
        return jsonArray.length();
    }

    public synchronized void put(Object object) {
        jsonArray.put(object);
    }

    public synchronized void set(JSONArray newJsonArray) {
        // The caller's array becomes the shared one, and any later change the caller makes to it
        // does not take this lock.
        this.jsonArray = newJsonArray;
    }
}
