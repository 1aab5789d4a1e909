package com.landalio.stats;

import android.content.Context;

import org.json.JSONArray;

/** Another name of LocationTracker, as BehaviorTracker's device-state tracker. */
public class UncaughtException extends LocationTracker {
    public UncaughtException(Context context) {
        super(context);
    }

    public void start() {
        requestLocationUpdates();
    }

    public void stop() {
        clearPendingLocations();
    }

    public void halt() {
        removeLocationUpdates();
    }

    public JSONArray getSnapshot() {
        return exportLocations();
    }
}
