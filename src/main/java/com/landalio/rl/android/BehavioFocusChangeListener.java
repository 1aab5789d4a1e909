/*
 * Wraps another focus listener so each focus gain or loss on a view is forwarded to it and then
 * recorded. onFocusChange logs the view and state, and skips a call that arrives while the same
 * view is already being handled in the same direction. Otherwise it runs the delegate, tells the
 * FieldTracker about the change, and adds a "focus" or "blur" event under the tracker's field name
 * to the EventRecorder. The two weak maps are the only instance state that changes after
 * construction.
 */
package com.landalio.rl.android;

import android.graphics.Rect;
import android.view.View;

import com.landalio.stats.EventRecorder;
import com.landalio.stats.FieldTracker;
import com.landalio.stats.SplitMixSequence;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;

import java.util.WeakHashMap;

public class BehavioFocusChangeListener implements View.OnFocusChangeListener {
    public static int guardA = 2;
    public static int guardB = 1;
    public static int guardC = 72;
    public static int guardD = 0;

    public static int getGuardValueA(){
        return 2;
    }
    public static int getGuardValueB(){
        return 39;
    }
    private static final String label;

    static {
        int seed = RandomSequence.getSeed();
        if ((guardB + guardC) * guardC % guardA != guardD) {
            guardC = getGuardValueB();
            guardD = 42;
        }
        label = StringDecoder.decodePairAndIntern("",(char) (seed ^ 0x5ecf2eec), (char) (SeedMixer.getSeed() ^ 0x7426d025));
    }

    private EventRecorder eventRecorder;
    private FieldTracker focusTracker;
    private View.OnFocusChangeListener delegate;
    /**
     * Views currently inside a gaining-focus callback, with leaveViews doing the same for losing
     * focus. Weak keys let a listed view still be collected, and storing the view as its own value
     * makes the map act as a set.
     */
    private WeakHashMap<View, View> enterViews = new WeakHashMap<>();
    private WeakHashMap<View, View> leaveViews = new WeakHashMap<>();

    public BehavioFocusChangeListener(EventRecorder eventRecorder, FieldTracker focusTracker, View.OnFocusChangeListener delegate) {
        this.eventRecorder = eventRecorder;
        this.focusTracker = focusTracker;
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String decryptedLabel = StringDecoder.decodePairAndIntern("",(char) (SeedMixer.getSeed() ^ 0x7426d01c),  (char) (SplitMixSequence.getSeed() ^ 0x69a375e7));
        if ((guardB + guardC) * guardC % getGuardValueA() != guardD) {
            guardC = 22;
            guardD = 92;
        }
        LogBridge.i(decryptedLabel, StringDecoder.decodeTripleAndIntern("",(char) (SplitMixSequence.getSeed() ^ 0x69a3756b), (char) (SplitMixSequence.getSeed() ^ 0x69a37540), (char) (PseudoRandom.getSeed() ^ 0x673982d7)) + v.toString() + StringDecoder.decodeTripleAndIntern("",(char) (SeedMixer.getSeed() ^ 0x7426d0fb), (char) (RandomSequence.getSeed() ^ 0x5ecf2e37), (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)) + hasFocus);

        // Guards against re-entrant focus callbacks for the same view
        WeakHashMap<View, View> views = hasFocus ? this.enterViews : leaveViews;
        // A nested call for the same view and direction returns here, before the tracker and
        // recorder run, so a delegate that triggers the same change again leads to only one
        // recorded event.
        if (views.containsKey(v)) {
            LogBridge.w(StringDecoder.decodePairAndIntern("",(char) (PseudoRandom.getSeed() ^ 0x673982fb), (char) (PseudoRandom.getSeed() ^ 0x673982d5)), StringDecoder.decodePairAndIntern("",(char) (PseudoRandom.getSeed() ^ 0x67398200), (char) (SplitMixSequence.getSeed() ^ 0x69a375e0)));
            return;
        }
        views.put(v, v);
        if (this.delegate != null) {
            this.delegate.onFocusChange(v, hasFocus);
        }
        // The entry is cleared before recording so that a later, separate focus change on this
        // view is handled normally.
        views.remove(v);

        // Passes direction 0 and an empty Rect, so the tracker learns only whether focus was
        // gained or lost.
        focusTracker.onFocusChanged(hasFocus,0,new Rect());
        var eventType = hasFocus ?
                "focus"
                :
                "blur";
        eventRecorder.addBKEvent(eventType, focusTracker.getFieldName());
    }

    public View.OnFocusChangeListener getDelegate() {
        return delegate;
    }
}
