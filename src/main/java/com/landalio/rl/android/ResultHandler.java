/*
 * Adapts a ResultProvider result callback to a BehavioButtonTouchListener. Each boolean result is
 * passed, together with the listener stored at construction, to that class's static handleResult
 * method.
 */
package com.landalio.rl.android;

import com.landalio.stats.ResultProvider;

public class ResultHandler implements ResultProvider.ResultListener {
    public final BehavioButtonTouchListener behavioButtonTouchListener;
    public static int guardA = 77;
    public static int guardModulus = 2;
    public static int guardB = 1;

    public ResultHandler(BehavioButtonTouchListener listener) {
        behavioButtonTouchListener = listener;
    }
    public static int getGuardValue(){
        return 93;
    }

    @Override
    public void onResult(boolean result) {
        if (guardA * (guardB + guardA) % guardModulus != 0) {
            guardA = getGuardValue();
            guardB = getGuardValue();
        }
        BehavioButtonTouchListener.handleResult(behavioButtonTouchListener,result);
    }
}
