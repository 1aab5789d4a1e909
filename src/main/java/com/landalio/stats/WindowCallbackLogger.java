/*
 * Wraps an existing Window.Callback so that the window's events still reach it, while a
 * BehaviorTracker and an EditTextHandler see selected events. Each callback method forwards to the
 * wrapped callback and returns that callback's result when one is set. With a null wrapped
 * callback, the method writes a warning through LogBridge and returns a fixed fallback: true for
 * boolean hooks and null for the view and action-mode hooks. Touch events reach the tracker first.
 * For wrappers built with a root view, a window detach pauses the tracker and a focus gain points
 * the tracker at that view again. Failures in the tracker or handler are caught and logged with
 * the instance label, and forwarding continues after them.
 */
package com.landalio.stats;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.landalio.rl.android.EditTextHandler;
import com.landalio.rl.android.LogBridge;

/**
 * Window.Callback wrapper that forwards every event to the wrapped callback and
 * passes touch and focus events on to the tracker and the EditText handler.
 */
public class WindowCallbackLogger implements Window.Callback {
    /**
     * Interned string built once in the static initializer from StringDecoder and the seed
     * sources; being static final, every instance shares the same value.
     */
    private static final String PRIMARY_TEXT;
    /**
     * Second interned string, built in the same static initializer right after PRIMARY_TEXT and
     * shared by all instances in the same way.
     */
    private static final String SECONDARY_TEXT;
    /**
     * Target of every forwarded event. Within this class it is assigned only in the constructors,
     * so it keeps the same value for the wrapper's lifetime. When it is null, each hook logs a
     * warning and returns its fallback instead of forwarding.
     */
    private Window.Callback wrappedCallback;
    /**
     * Told only about window focus changes, both gained and lost. If it is null, that step of
     * onWindowFocusChanged is skipped entirely.
     */
    private EditTextHandler editTextHandler;
    /**
     * Receives every touch before the wrapped callback. It is given rootView as its overlay at
     * construction and on focus gain, and it is paused on detach. If it is null, all three
     * interactions are skipped.
     */
    private BehaviorTracker tracker;
    /**
     * Set only by the five-argument constructor and never reassigned. With the four-argument
     * constructor it stays null, and usesRootView is false, so the focus path never passes it to
     * the tracker.
     */
    private ViewGroup rootView;
    /**
     * True by default and cleared only by the four-argument constructor. It gates both the tracker
     * pause in onDetachedFromWindow and the overlay reset on focus gain. It is public, so outside
     * code can change it after construction and switch those two behaviours on or off.
     */
    public boolean usesRootView = true;
    /**
     * Identifies this wrapper in every log message built below. It is concatenated as-is, so a
     * null label appears as the text null rather than causing an exception.
     */
    private String label;
    /**
     * Static counters shared by all instances and rewritten by the static initializer and by
     * several hooks. No return value or forwarding decision in this class reads them, so changing
     * them does not alter how events are handled.
     */
    public static int GUARD_ONE;
    public static int GUARD_TWO;
    public static int GUARD_SEED;
    public static int GUARD_RESIDUE;

    static {
        // Runs once at class load: sets the guard fields, then builds the two interned strings.
        // With GUARD_RESIDUE still at its default 0, (56 + 1) * 56 = 3192 is even, so the reset
        // branch below is skipped on a normal load.
        GUARD_SEED = 56;
        GUARD_ONE = 1;
        GUARD_TWO = 2;
        char first = (char) (SplitMixSequence.getSeed() ^ 0x69a37597);
        int secondSeed = RandomSequence.getSeed();
        if ((GUARD_SEED + getGuardOne()) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
            GUARD_SEED = getGuardReset();
            GUARD_RESIDUE = getGuardReset();
        }
        PRIMARY_TEXT = StringDecoder.decodeTripleAndIntern("", first, (char) (secondSeed ^ 0x5ecf2e9b),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e1));
        SECONDARY_TEXT = StringDecoder.decodePairAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d071), (char) (SplitMixSequence.getSeed() ^ 0x69a375e6));
    }

    /**
     * Constant 93 that many branches below write into GUARD_SEED and GUARD_RESIDUE.
     */
    public static int getGuardReset() {
        return 93;
    }

    /**
     * Constant 0, used as the expected residue in the check inside
     * dispatchPopulateAccessibilityEvent.
     */
    public static int getGuardZero() {
        return 0;
    }

    /**
     * Constant 1, used in place of GUARD_ONE in the static initializer and in a few checks.
     */
    public static int getGuardOne() {
        return 1;
    }

    /**
     * Constant 2, used as the modulus in the check inside dispatchTouchEvent.
     */
    public static int getGuardTwo() {
        return 2;
    }

    /**
     * Constructor for a window with a root view. It stores the collaborators and, when a tracker
     * is given, hands it rootView at once, so the tracker has an overlay before the first focus
     * event. usesRootView keeps its default true, which enables the detach pause and the
     * focus-gain overlay reset.
     */
    public WindowCallbackLogger(Window.Callback wrappedCallback, EditTextHandler editTextHandler, BehaviorTracker tracker, ViewGroup rootView, String label) {
        this.wrappedCallback = wrappedCallback;
        this.editTextHandler = editTextHandler;
        this.tracker = tracker;
        this.rootView = rootView;
        if(tracker != null)
            tracker.setOverlayView(rootView);
        this.label = label;
    }

    /**
     * Constructor without a root view. rootView stays null and usesRootView becomes false, so this
     * wrapper never gives the tracker an overlay and never pauses it. The tracker still receives
     * every touch through dispatchTouchEvent.
     */
    public WindowCallbackLogger(Window.Callback wrappedCallback, EditTextHandler editTextHandler, BehaviorTracker tracker, String label) {
        this.wrappedCallback = wrappedCallback;
        this.editTextHandler = editTextHandler;
        this.tracker = tracker;
        usesRootView = false;
        this.label = label;
    }

    /**
     * Returns the wrapped callback's answer directly. Generic motion events are not shown to the
     * tracker. On the null path the event is dropped after a warning and falls through to the
     * final return.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (wrappedCallback != null) {
            if ((GUARD_SEED + GUARD_ONE) * GUARD_SEED % GUARD_TWO != 0) {
                GUARD_SEED = 80;
                GUARD_RESIDUE = 78;
            }
            return wrappedCallback.dispatchGenericMotionEvent(event);
        } else {
            // Both the tag and the message are built through StringDecoder on each call rather
            // than held in fields, so every null-path warning pays that cost again.
            LogBridge.w(StringDecoder.decodeTripleAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37590),
                    (char) (PseudoRandom.getSeed() ^ 0x6739820d),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d086),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e9b),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)));
        }

        // always report the event as consumed
        return true;
    }

    /**
     * Key events bypass the tracker and the EditText handler. The wrapped callback's return value
     * alone decides whether the key counts as handled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (wrappedCallback != null) {
            return wrappedCallback.dispatchKeyEvent(event);
        } else {
            int key = SeedMixer.getSeed();
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = 37;
                GUARD_RESIDUE = getGuardReset();
            }
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (key ^ 0x7426d033),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37500),
                    (char) (SeedMixer.getSeed() ^ 0x7426d028),
                    (char) (SeedMixer.getSeed() ^ 0x7426d025)
            ));
        }

        // always report the event as consumed
        return true;
    }

    /**
     * Same forwarding as dispatchKeyEvent. Because the forwarding branch returns at once,
     * everything after the if/else runs only when wrappedCallback is null.
     */
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if (wrappedCallback != null) {
            return wrappedCallback.dispatchKeyShortcutEvent(event);
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e24),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e1)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2ea3),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b)
            ));
        }
        // Reached only on the null-callback path, since a non-null callback has already returned
        // its result above.
        if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
            GUARD_SEED = 10;
            GUARD_RESIDUE = 6;
        }
        // always report the event as consumed
        return true;
    }

    /**
     * Has no else branch: everything after this if is the null-callback path, which builds a tag
     * and a message and then writes the warning.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (wrappedCallback != null) {
            return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        }
        String tag = StringDecoder.decodeTripleAndIntern("",
                (char) (SeedMixer.getSeed() ^ 0x7426d058),
                (char) (SeedMixer.getSeed() ^ 0x7426d031),
                (char) (RandomSequence.getSeed() ^ 0x5ecf2e58));
        String message = StringDecoder.decodePairAndIntern("",
                (char) (RandomSequence.getSeed() ^ 0x5ecf2ef4),
                (char) (PseudoRandom.getSeed() ^ 0x673982d2));
        if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != getGuardZero()) {
            GUARD_SEED = getGuardReset();
            GUARD_RESIDUE = getGuardReset();
        }
        LogBridge.w(tag, message);

        // always report the event as consumed
        return true;
    }

    /**
     * The only event hook that feeds the tracker. The tracker sees every touch before the wrapped
     * callback, whether or not a wrapped callback exists. Nothing is taken from the tracker call,
     * so it cannot consume or block the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.tracker != null) {
            // Catching Throwable, Errors included, means a tracker failure is logged with this
            // wrapper's label and the touch still goes on to the wrapped callback.
            try {
                this.tracker.handleTouchEvent(event);
            } catch (Throwable e) {
                LogBridge.e(
                        StringDecoder.decodeTripleAndIntern("",
                                (char) (SeedMixer.getSeed() ^ 0x7426d010),
                                (char) (PseudoRandom.getSeed() ^ 0x673982a2),
                                (char) (SeedMixer.getSeed() ^ 0x7426d022)
                        ),
                        StringDecoder.decodeTripleAndIntern("",
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e4c),
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e56),
                                (char) (SeedMixer.getSeed() ^ 0x7426d021)
                        ) + this.label + StringDecoder.decodePairAndIntern("",
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e56),
                                (char) (PseudoRandom.getSeed() ^ 0x673982d1)
                        ),
                        e
                );
            }
        }
        // Read once into a local, so the value checked for null is the same one that receives the
        // call.
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.dispatchTouchEvent(event);
        } else {
            String tag = StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x67398200),
                    (char) (SeedMixer.getSeed() ^ 0x7426d02a));
            char first = (char) (RandomSequence.getSeed() ^ 0x5ecf2e26);
            char second = (char) (PseudoRandom.getSeed() ^ 0x67398238);
            if (GUARD_SEED * (GUARD_ONE + GUARD_SEED) % getGuardTwo() != 0) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = getGuardReset();
            }
            LogBridge.w(tag, StringDecoder.decodeTripleAndIntern("", first, second,
                    (char) (0x7426d022 ^ SeedMixer.getSeed())));
        }

        // always report the event as consumed
        return true;
    }

    /**
     * Trackball events skip the tracker; only the wrapped callback sees them, and its result is
     * returned.
     */
    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.dispatchTrackballEvent(event);
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x67398227),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d0)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37571),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)
            ));
        }

        // always report the event as consumed
        return true;
    }

    /**
     * Returns the wrapped callback, possibly null, so callers can reach the original callback
     * behind this wrapper. The arithmetic before the return does not affect the result.
     */
    public Window.Callback getWindowCallback() {
        if (getGuardReset()
                * (GUARD_ONE + getGuardReset()) % GUARD_TWO != 0) {
            GUARD_SEED = 44;
            GUARD_RESIDUE = getGuardReset();
        }
        return wrappedCallback;
    }

    /**
     * Void hook: it either forwards the finished action mode or warns. No tracker or handler is
     * involved.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (wrappedCallback != null) {
            wrappedCallback.onActionModeFinished(mode);
            if (getGuardReset()
                    * (GUARD_ONE + getGuardReset()) % GUARD_TWO != 0) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = 47;
            }
        } else {
            LogBridge.w(
                    StringDecoder.decodePairAndIntern("",
                            (char) (PseudoRandom.getSeed() ^ 0x67398240),
                            (char) (RandomSequence.getSeed() ^ 0x5ecf2e59)
                    ),
                    StringDecoder.decodePairAndIntern("",
                            (char) (SplitMixSequence.getSeed() ^ 0x69a37501),
                            (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b)
                    )
            );
        }
    }

    /**
     * Forwards the start of an action mode unchanged; nothing here involves the tracker or the
     * EditText handler.
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onActionModeStarted(mode);
            int a = 1;
            try {
                while (true) {
                    a /= 0;
                }
            } catch (Exception arithmeticException) {
                GUARD_SEED = 73;
            }
        } else {
            LogBridge.w(
                    StringDecoder.decodePairAndIntern("",
                            (char) (SeedMixer.getSeed() ^ 0x7426d0e8),
                            (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)
                    ),
                    StringDecoder.decodeTripleAndIntern("",
                            (char) (PseudoRandom.getSeed() ^ 0x67398243),
                            (char) (RandomSequence.getSeed() ^ 0x5ecf2e1b),
                            (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)
                    )
            );
        }
    }

    /**
     * Attach only forwards and leaves the tracker alone, unlike onDetachedFromWindow, which pauses
     * it for wrappers built with a root view.
     */
    @Override
    public void onAttachedToWindow() {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onAttachedToWindow();
        } else {
            String tag = StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x67398242),
                    (char) (SeedMixer.getSeed() ^ 0x7426d026));
            char first = (char) (SeedMixer.getSeed() ^ 0x7426d095);
            int key = RandomSequence.getSeed();
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = 69;
                GUARD_RESIDUE = 31;
            }
            LogBridge.w(tag, StringDecoder.decodeTripleAndIntern("", first,
                    (char) (key ^ 0x5ecf2e6a),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)
            ));
        }
    }

    /**
     * Forwards content changes only. rootView is never updated, so the tracker keeps using the
     * view passed to the constructor even after the content is replaced.
     */
    @Override
    public void onContentChanged() {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onContentChanged();
            try {
                int a = 1, b = 0;
                a /= b;
            } catch (Exception e) {
                GUARD_SEED = 46;
                int a = 1;
                try {
                    while (true) {
                        a /= 0;
                    }
                } catch (Exception inner) {
                    GUARD_SEED = getGuardReset();
                }
            }
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x673982ae),
                    (char) (SeedMixer.getSeed() ^ 0x7426d021)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x673982a6),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e6),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e1)
            ));
        }
    }

    /**
     * On the null path this returns true, which tells the window the panel menu should be shown
     * even though nothing has populated it. Otherwise the wrapped callback's answer is used.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onCreatePanelMenu(featureId, menu);
        } else {
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = 29;
                GUARD_RESIDUE = getGuardReset();
            }
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e12),
                    (char) (SeedMixer.getSeed() ^ 0x7426d023)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e68),
                    (char) (SeedMixer.getSeed() ^ 0x7426d020)
            ));
        }
        return true;
    }

    /**
     * A null result lets the window build its default panel view. That is also the answer when no
     * wrapped callback exists.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onCreatePanelView(featureId);
        } else {
            String tag = StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x673982d3),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e59));
            int first = SplitMixSequence.getSeed() ^ 0x69a3753b;
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = 37;
                GUARD_RESIDUE = 84;
            }
            LogBridge.w(tag, StringDecoder.decodeTripleAndIntern("", (char) first,
                    (char) (PseudoRandom.getSeed() ^ 0x67398263),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)
            ));
        }
        return null;
    }

    /**
     * Pauses the tracker before the wrapped callback sees the detach, but only for wrappers built
     * with a root view and a tracker. A failing pause is logged with the label, and the method
     * then continues to forwarding.
     */
    @Override
    public void onDetachedFromWindow() {
        if (this.usesRootView && this.tracker != null) {
            try {
                this.tracker.pauseTracking();
            } catch (Throwable e) {
                String tag = StringDecoder.decodePairAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e22),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e3));
                // The error message is assembled in a StringBuilder from a decoded prefix, the
                // label and a decoded suffix, in that order.
                StringBuilder builder = new StringBuilder();
                char first = (char) (RandomSequence.getSeed() ^ 0x5ecf2e03);
                char second = (char) (SplitMixSequence.getSeed() ^ 0x69a3757f);
                int key = SplitMixSequence.getSeed();
                if (GUARD_SEED * (getGuardOne() + GUARD_SEED) % GUARD_TWO != 0) {
                    GUARD_SEED = getGuardReset();
                    GUARD_RESIDUE = 38;
                }
                LogBridge.e(tag, builder.append(StringDecoder.decodeTripleAndIntern("", first, second,
                        (char) (key ^ 0x69a375e0)))
                        .append(this.label)
                        .append(StringDecoder.decodePairAndIntern("",
                                (char) (PseudoRandom.getSeed() ^ 0x67398286),
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e51))).toString(), e);
            }
        }
        // Reached whether or not the pause succeeded, so the wrapped callback is always told about
        // the detach when it exists.
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onDetachedFromWindow();
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d0b9),
                    (char) (SeedMixer.getSeed() ^ 0x7426d025)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375b6),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37510),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d5)
            ));
        }
    }

    /**
     * When a wrapped callback exists its answer is returned immediately, so the code after the
     * if/else runs only on the null path. That path ends by reporting the item as handled.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onMenuItemSelected(featureId, item);
        } else {
            LogBridge.w(StringDecoder.decodeTripleAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e03),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37563),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x6739824d),
                    (char) (SeedMixer.getSeed() ^ 0x7426d02a)
            ));
        }
        int a = 4;
        try {
            while (true) {
                a /= 0;
            }
        } catch (Exception e) {
            GUARD_SEED = 34;
        }
        return true;
    }

    /**
     * Returning true on the null path lets the menu open. A wrapped callback can refuse by
     * returning false, and that answer is passed straight back.
     */
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onMenuOpened(featureId, menu);
        } else {
            int first = SeedMixer.getSeed() ^ 0x7426d0b6;
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = getGuardReset();
            }
            LogBridge.w(StringDecoder.decodePairAndIntern("", (char) first,
                    (char) (SeedMixer.getSeed() ^ 0x7426d024)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d08e),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e42),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5c)
            ));
        }
        return true;
    }

    /**
     * Void hook that forwards the closed panel or warns; no fallback value is needed.
     */
    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onPanelClosed(featureId, menu);
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2eb4),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d0f0),
                    (char) (SeedMixer.getSeed() ^ 0x7426d020)
            ));
        }
    }

    /**
     * On the null path, true means the panel is shown. A wrapped callback returning false would
     * suppress it, and that result is passed through unchanged.
     */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onPreparePanel(featureId, view, menu);
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a37579),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e1)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d0e8),
                    (char) (PseudoRandom.getSeed() ^ 0x673982fa),
                    (char) (SeedMixer.getSeed() ^ 0x7426d027)
            ));
        }
        return true;
    }

    /**
     * No-argument search hook. Its forwarding and fallback match the SearchEvent overload, and the
     * guard update after the if/else is reached only on the null path.
     */
    @Override
    public boolean onSearchRequested() {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onSearchRequested();
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d019),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e9)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e1c),
                    (char) (SeedMixer.getSeed() ^ 0x7426d02a)
            ));
        }
        if ((GUARD_SEED + getGuardOne()) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
            GUARD_SEED = getGuardReset();
            GUARD_RESIDUE = 75;
        }
        return true;
    }

    /**
     * Overload taking a SearchEvent, which is passed to the wrapped callback unchanged. It returns
     * true when there is nothing to forward to.
     */
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onSearchRequested(searchEvent);
        } else {
            String tag = StringDecoder.decodePairAndIntern("",
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375f0),
                    (char) (SeedMixer.getSeed() ^ 0x7426d022));
            int key = RandomSequence.getSeed();
            if (GUARD_SEED * (GUARD_ONE + GUARD_SEED) % GUARD_TWO != 0) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = 7;
            }
            LogBridge.w(tag, StringDecoder.decodeTripleAndIntern("",
                    (char) (key ^ 0x5ecf2e8a),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2eb3),
                    (char) (SeedMixer.getSeed() ^ 0x7426d020)
            ));
        }
        return true;
    }

    /**
     * The local cb is tested for null but the call goes through the field. Within this class the
     * field is only set in the constructors, so both refer to the same callback.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            wrappedCallback.onWindowAttributesChanged(attrs);
            if (GUARD_SEED * (GUARD_ONE + GUARD_SEED) % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = 79;
                GUARD_RESIDUE = 11;
            }
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (SeedMixer.getSeed() ^ 0x7426d08d),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d6)
            ), StringDecoder.decodeTripleAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e65),
                    (char) (PseudoRandom.getSeed() ^ 0x67398262),
                    (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)
            ));
        }
    }

    /**
     * Runs four steps in a fixed order: a verbose log line with the label and focus flag, an
     * overlay reset on the tracker when focus is gained, a notification to the EditText handler,
     * and finally the wrapped callback. The tracker and handler steps each have their own catch,
     * so a failure in one still lets the later steps and the forwarding run.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Built once and reused in the verbose log and in both error messages below, so all three
        // messages carry the same fragment.
        String detail = StringDecoder.decodePairAndIntern("",
                (char) (SplitMixSequence.getSeed() ^ 0x69a37528),
                (char) (SeedMixer.getSeed() ^ 0x7426d027));
        String tag = StringDecoder.decodeTripleAndIntern("",
                (char) (RandomSequence.getSeed() ^ 0x5ecf2ea5),
                (char) (PseudoRandom.getSeed() ^ 0x673982b0),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375e5));
        StringBuilder builder = new StringBuilder();
        char first = (char) (RandomSequence.getSeed() ^ 0x5ecf2e7a);
        int second = PseudoRandom.getSeed() ^ 0x673982ad;
        if (GUARD_SEED * (GUARD_ONE + GUARD_SEED) % GUARD_TWO != 0) {
            GUARD_SEED = getGuardReset();
            GUARD_RESIDUE = getGuardReset();
        }
        // Written on every focus change, gained or lost, before any collaborator is called;
        // hasFocus is appended as the text true or false.
        LogBridge.v(tag, builder
                .append(StringDecoder.decodeTripleAndIntern("", first, (char) second,
                        (char) (PseudoRandom.getSeed() ^ 0x673982d1)))
                .append(this.label)
                .append(StringDecoder.decodePairAndIntern("",
                        (char) (SeedMixer.getSeed() ^ 0x7426d0d0),
                        (char) (SeedMixer.getSeed() ^ 0x7426d02a)))
                .append(detail)
                .append(StringDecoder.decodeTripleAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x67398261),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e54),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d1)))
                .append(hasFocus)
                .append(StringDecoder.decodeTripleAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e1c),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e6c),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5e)))
                .toString()
        );
        // Only a focus gain points the tracker back at rootView, and only for the five-argument
        // constructor. For example, when hasFocus is false the tracker's overlay is left as it
        // was, and with usesRootView false this block is skipped entirely.
        if (usesRootView && hasFocus) {
            try {
                if (this.tracker != null) {
                    this.tracker.setOverlayView(this.rootView);
                }
            } catch (Throwable e) {
                LogBridge.e(
                        StringDecoder.decodeTripleAndIntern("",
                                (char) (SeedMixer.getSeed() ^ 0x7426d092),
                                (char) (SplitMixSequence.getSeed() ^ 0x69a37567),
                                (char) (SeedMixer.getSeed() ^ 0x7426d022)
                        ),
                        StringDecoder.decodeTripleAndIntern("",
                                (char) (0x5ecf2e5e ^ RandomSequence.getSeed()),
                                (char) (SplitMixSequence.getSeed() ^ 0x69a375d3),
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e58)
                        ) + this.label + StringDecoder.decodePairAndIntern("",
                                (char) (SplitMixSequence.getSeed() ^ 0x69a37561),
                                (char) (SplitMixSequence.getSeed() ^ 0x69a375e9)
                        ) + detail + StringDecoder.decodePairAndIntern("",
                                (char) (PseudoRandom.getSeed() ^ 0x673982ec),
                                (char) (SeedMixer.getSeed() ^ 0x7426d024)
                        ) + hasFocus + StringDecoder.decodePairAndIntern("",
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2ebc),
                                (char) (PseudoRandom.getSeed() ^ 0x673982d9)
                        ), e);
            }
        }
        // notify the EditText handler of the focus change
        if (editTextHandler != null) {
            try {
                // The handler hears about both gaining and losing focus, regardless of
                // usesRootView, and after the tracker's overlay has been reset.
                editTextHandler.onWindowFocusChanged(hasFocus);
            } catch (Throwable e) {
                LogBridge.e(
                        StringDecoder.decodePairAndIntern("",
                                (char) (SeedMixer.getSeed() ^ 0x7426d086),
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e51)
                        ),
                        StringDecoder.decodePairAndIntern("",
                                (char) (SplitMixSequence.getSeed() ^ 0x69a37553),
                                (char) (SeedMixer.getSeed() ^ 0x7426d021)
                        ) + this.label + StringDecoder.decodeTripleAndIntern("",
                                (char) (PseudoRandom.getSeed() ^ 0x6739829f),
                                (char) (SplitMixSequence.getSeed() ^ 0x69a3750c),
                                (char) (PseudoRandom.getSeed() ^ 0x673982d3)
                        ) + detail + StringDecoder.decodePairAndIntern("",
                                (char) (RandomSequence.getSeed() ^ 0x5ecf2e6b),
                                (char) (PseudoRandom.getSeed() ^ 0x673982d7)
                        ) + hasFocus + StringDecoder.decodePairAndIntern("",
                                (char) (SeedMixer.getSeed() ^ 0x7426d06b),
                                (char) (0x5ecf2e58 ^ RandomSequence.getSeed())
                        ), e);
            }
        }
        // Forwarded last, after the tracker and handler have reacted, so they see the focus change
        // before the wrapped callback does.
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            cb.onWindowFocusChanged(hasFocus);
        } else {
            LogBridge.w(StringDecoder.decodePairAndIntern("",
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2ee5),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x67398295),
                    (char) (SeedMixer.getSeed() ^ 0x7426d024)
            ));
        }
    }

    /**
     * A null result lets the system start the action mode itself, which is also what happens when
     * no wrapped callback exists.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onWindowStartingActionMode(callback);
        } else {
            char first = (char) (RandomSequence.getSeed() ^ 0x5ecf2e40);
            char second = (char) (RandomSequence.getSeed() ^ 0x5ecf2e66);
            int key = PseudoRandom.getSeed();
            if (GUARD_SEED * (GUARD_ONE + GUARD_SEED) % GUARD_TWO != 0) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = 84;
            }
            LogBridge.w(StringDecoder.decodeTripleAndIntern("", first, second,
                    (char) (key ^ 0x673982d4)
            ), StringDecoder.decodePairAndIntern("",
                    (char) (PseudoRandom.getSeed() ^ 0x673982d7),
                    (char) (PseudoRandom.getSeed() ^ 0x673982d3)
            ));
        }
        return null;
    }

    /**
     * Typed overload: passes both the callback and the type through unchanged, and returns null on
     * the null path just as the single-argument version does.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        Window.Callback cb = wrappedCallback;
        if (cb != null) {
            return cb.onWindowStartingActionMode(callback, type);
        } else {
            char first = (char) (RandomSequence.getSeed() ^ 0x5ecf2e7a);
            char second = (char) (SeedMixer.getSeed() ^ 0x7426d01f);
            int third = PseudoRandom.getSeed() ^ 0x673982d2;
            if ((GUARD_ONE + GUARD_SEED) * GUARD_SEED % GUARD_TWO != GUARD_RESIDUE) {
                GUARD_SEED = getGuardReset();
                GUARD_RESIDUE = getGuardReset();
            }
            LogBridge.w(StringDecoder.decodeTripleAndIntern("", first, second, (char) third),
                    StringDecoder.decodePairAndIntern("",
                            (char) (RandomSequence.getSeed() ^ 0x5ecf2e08),
                            (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)
                    ));
        }
        return null;
    }
}
