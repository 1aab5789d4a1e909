/*
 * A Runnable that asks Android's WebSettings for the default WebView user-agent string using the
 * listener's Context, then stores that string on the listener through setUserAgent.
 */
package com.landalio.rl.android;

import android.webkit.WebSettings;

public class UserAgentLoader implements Runnable{
    public final BehavioButtonTouchListener behavioButtonTouchListener;

    public static int guardA = 24;
    public static int guardB = 1;
    public static int guardModulus = 2;
    public static int guardOffset = 0;

    public UserAgentLoader(BehavioButtonTouchListener behavioButtonTouchListener) {
        this.behavioButtonTouchListener = behavioButtonTouchListener;
    }

    @Override
    public void run() {
        if (guardA * (guardB + guardA) % guardModulus != guardOffset) {
            guardA = 83;
            guardOffset = 33;
        }
        // The fetch and the store happen in one step, so the listener gets the user agent only
        // after run has executed.
        BehavioButtonTouchListener.setUserAgent(behavioButtonTouchListener,WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getContext(this.behavioButtonTouchListener)));
    }
}
