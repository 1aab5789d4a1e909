package com.landalio.stats;

import android.graphics.Rect;

/** A monitored field that is told of its focus changes. */
public interface FieldTracker {
    void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect);

    String getFieldName();
}
