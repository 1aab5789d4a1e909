package com.landalio.stats;

import android.content.Context;
import android.widget.EditText;

import com.landalio.rl.android.NonEditTextInputHandler;

import java.util.Map;
import java.util.WeakHashMap;

/** The per-Activity key hub; only the members called so far: hooking the Activity comes with the LandaLio start issue. */
public class KeyListenerRegistry {
    public static boolean monitoringEnabled = false;
    private static final Map<Context, NonEditTextInputHandler> nonEditTextHandlers = new WeakHashMap<>();

    public static void addKeyDownListener(Context context) {
    }

    public static boolean removeKeyDownListener(Context context) {
        return false;
    }

    public static void releaseContext(Context context) {
        synchronized (nonEditTextHandlers) {
            nonEditTextHandlers.remove(context);
        }
    }

    public static void unregister(EditText editText) {
    }

    public static void addNonEditTextInputHandler(NonEditTextInputHandler handler, Context context) {
        synchronized (nonEditTextHandlers) {
            nonEditTextHandlers.put(context, handler);
        }
    }
}
