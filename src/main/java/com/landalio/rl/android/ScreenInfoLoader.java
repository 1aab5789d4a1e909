/*
 * A Runnable that fills in screen details for a BehavioButtonTouchListener. It fetches the
 * listener's Context, builds a DeviceInfo.ScreenInfo from it and stores the result back on the
 * same listener.
 */
package com.landalio.rl.android;

import android.content.Context;

import com.landalio.stats.DeviceInfo;

public class ScreenInfoLoader implements Runnable {
    public final BehavioButtonTouchListener behavioButtonTouchListener;

    public static int guardA = 20;
    public static int guardModulus = 2;
    public static int guardB = 1;

    public static int getGuardValue(){
        return 21;
    }

    public ScreenInfoLoader(BehavioButtonTouchListener listener) {
        behavioButtonTouchListener = listener;
    }

    @Override
    public void run() {
        Context context = BehavioButtonTouchListener.getContext(behavioButtonTouchListener);

        if (guardA * (guardB + guardA) % guardModulus != 0) {
            guardA = getGuardValue();
            guardB = getGuardValue();
        }
        var screen = DeviceInfo.ScreenInfo.fromContext(context);
        // The listener receives the screen info only when run reaches this line, on whichever
        // thread executes this Runnable.
        BehavioButtonTouchListener.setScreenInfo(behavioButtonTouchListener, screen);
    }
}
