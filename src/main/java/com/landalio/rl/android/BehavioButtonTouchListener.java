package com.landalio.rl.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.landalio.stats.DeviceInfo;

/** The module's per-app session; only the members called so far: its behaviour comes with the LandaLio start issue. */
public class BehavioButtonTouchListener {
    private final Context context;
    private String userAgent;
    private DeviceInfo.ScreenInfo screenInfo;
    private boolean result;

    public BehavioButtonTouchListener(Context context) {
        this.context = context;
    }

    public static Context getContext(BehavioButtonTouchListener listener) {
        return listener.context;
    }

    public static void setUserAgent(BehavioButtonTouchListener listener, String userAgent) {
        listener.userAgent = userAgent;
    }

    public static void handleResult(BehavioButtonTouchListener listener, boolean result) {
        listener.result = result;
    }

    public static void setScreenInfo(BehavioButtonTouchListener listener, DeviceInfo.ScreenInfo screenInfo) {
        listener.screenInfo = screenInfo;
    }

    public String getFieldIdentifier(EditText editText) {
        return null;
    }

    public boolean acceptsTouch(View view) {
        return false;
    }

    public void onAmbiguousTouch(View view, MotionEvent event) {
    }
}
