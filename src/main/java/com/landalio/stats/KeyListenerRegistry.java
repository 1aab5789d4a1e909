package com.landalio.stats;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.EditTextHandler;
import com.landalio.rl.android.NonEditTextInputHandler;

import java.util.Map;
import java.util.WeakHashMap;

/** The per-Activity hub: hooks a monitored Activity's content view and window to the module's trackers. */
public class KeyListenerRegistry {
    public static boolean monitoringEnabled = false;
    private static final Map<Context, NonEditTextInputHandler> nonEditTextHandlers = new WeakHashMap<>();
    private static final Map<Context, Hook> hooks = new WeakHashMap<>();

    /** What hooking one Activity set up, to pause, resume and undo it. */
    private static class Hook {
        BehaviorTracker tracker;
        WebViewRegistry webViews;
        EditTextHandler editTextHandler;
        Window window;
        Window.Callback originalCallback;
    }

    public static void addKeyDownListener(Context context) {
        synchronized (hooks) {
            Hook hook = hooks.get(context);
            if (hook != null) {
                hook.tracker.resumeTracking();
                return;
            }
            Activity activity = (Activity) context;
            ViewGroup content = activity.findViewById(android.R.id.content);
            BehavioButtonTouchListener session = BehavioButtonTouchListener.session(activity);
            hook = new Hook();
            hook.tracker = new BehaviorTracker(activity, content);
            hook.tracker.setButtonTouchListener(session);
            hook.webViews = new WebViewRegistry(activity, session);
            hook.editTextHandler = new EditTextHandler(activity, hook.tracker, content, session, hook.webViews, session);
            hook.window = activity.getWindow();
            hook.originalCallback = hook.window.getCallback();
            hook.window.setCallback(new WindowCallbackLogger(hook.originalCallback, hook.editTextHandler, hook.tracker, content, content.toString()));
            hooks.put(context, hook);
        }
    }

    /** Pauses the Activity's tracking and hands on what it collected; false when the Activity is not hooked. */
    public static boolean removeKeyDownListener(Context context) {
        Hook hook;
        synchronized (hooks) {
            hook = hooks.get(context);
        }
        if (hook == null) {
            return false;
        }
        hook.tracker.disableTracking();
        BehavioButtonTouchListener.session(context).sendPayload(hook.tracker);
        return true;
    }

    public static void releaseContext(Context context) {
        Hook hook;
        synchronized (hooks) {
            hook = hooks.remove(context);
        }
        if (hook != null) {
            hook.editTextHandler.removeAll();
            hook.webViews.removeAll();
            hook.window.setCallback(hook.originalCallback);
            hook.tracker.disableTracking();
            hook.tracker.stopTracking();
        }
        synchronized (nonEditTextHandlers) {
            nonEditTextHandlers.remove(context);
        }
    }

    /** The tracker of a hooked Activity, null when it is not hooked. */
    public static BehaviorTracker getTracker(Context context) {
        synchronized (hooks) {
            Hook hook = hooks.get(context);
            return hook == null ? null : hook.tracker;
        }
    }

    /** The field handler of a hooked Activity, null when it is not hooked. */
    public static EditTextHandler getEditTextHandler(Context context) {
        synchronized (hooks) {
            Hook hook = hooks.get(context);
            return hook == null ? null : hook.editTextHandler;
        }
    }

    /** EditTextHandler has detached the removed field; nothing else is kept for it. */
    public static void unregister(EditText editText) {
    }

    public static NonEditTextInputHandler getNonEditTextInputHandler(Context context) {
        synchronized (nonEditTextHandlers) {
            return nonEditTextHandlers.get(context);
        }
    }

    public static void addNonEditTextInputHandler(NonEditTextInputHandler handler, Context context) {
        synchronized (nonEditTextHandlers) {
            nonEditTextHandlers.put(context, handler);
        }
    }
}
