package com.landalio.rl.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.landalio.stats.BehaviorTracker;
import com.landalio.stats.CollectorConfig;
import com.landalio.stats.DeviceInfo;
import com.landalio.stats.EventJsonWriter;
import com.landalio.stats.EventSink;
import com.landalio.stats.FieldConfig;
import com.landalio.stats.FieldEntry;
import com.landalio.stats.FieldRecord;
import com.landalio.stats.KeyListenerRegistry;
import com.tortazo.threatmetrix.rl.HybridAppWithNTFSupport;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's session, one per app: its start, the connector its payloads go to, the snapshots it
 * offers, the settings of the field and WebView collectors, the field events they report, and the
 * fields and pages a hybrid app's host reports.
 */
public class BehavioButtonTouchListener implements EventSink, FieldConfig, CollectorConfig, HybridAppWithNTFSupport {
    private static final int CHUNK_MODULUS = 1000;
    private static BehavioButtonTouchListener instance;
    private static ILandaLioChunkConnector connector;

    private final Context context;
    private final SyncedJSONArray fieldEvents = new SyncedJSONArray();
    private String userAgent;
    private DeviceInfo.ScreenInfo screenInfo;
    private boolean result;
    private int sequence;
    private String currentKeyboardTarget;

    public BehavioButtonTouchListener(Context context) {
        this.context = context;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new UserAgentLoader(this));
        mainHandler.post(new ScreenInfoLoader(this));
    }

    /** The module's start (TMXLandaLioInitializer.initialize): Activities handed to a TouchMonitor are monitored from now on. */
    public static void start() {
        KeyListenerRegistry.monitoringEnabled = true;
    }

    /** The host's connector, which receives each payload chunk. */
    public static void setConnector(ILandaLioChunkConnector chunkConnector) {
        connector = chunkConnector;
    }

    public static synchronized BehavioButtonTouchListener session(Context context) {
        if (instance == null) {
            instance = new BehavioButtonTouchListener(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands what the tracker has collected to the host's connector. */
    public void sendPayload(BehaviorTracker tracker) {
        ILandaLioChunkConnector target = connector;
        if (target != null) {
            target.sendData(tracker.collectPayload(new HashMap<String, String>(), sequence++, true, CHUNK_MODULUS));
        }
    }

    /** The Activity's snapshot as the merge takes it: the tracker's entries, the hybrid fields' values, each field's new timings, the field events and the header; timings and events go out once. */
    public String getSnapshot(Context context) throws JSONException {
        BehaviorTracker tracker = KeyListenerRegistry.getTracker(context);
        JSONArray entries = tracker == null ? new JSONArray() : tracker.appendSnapshot(new JSONArray());
        NonEditTextInputHandler fields = KeyListenerRegistry.getNonEditTextInputHandler(context);
        if (fields != null) {
            JSONArray values = new JSONArray();
            for (FieldEntry entry : fields.getAllEntries()) {
                values.put(new JSONObject().put(entry.getFieldName(), entry.toString()));
            }
            entries.put(new JSONArray().put("values").put(values));
        }
        EditTextHandler editTexts = KeyListenerRegistry.getEditTextHandler(context);
        if (editTexts != null) {
            for (EditText editText : editTexts.getFieldStates()) {
                FieldRecord record = editTexts.getFieldStates().get(editText);
                if (record != null && record.getInputBuffer().length() > 0) {
                    entries.put(new JSONArray().put(record.getDTag()).put(record.getFieldName()).put(record.getInputBuffer().getJSONArray()));
                    record.clearChunk();
                }
            }
        }
        JSONArray events = fieldEvents.getJSONArray();
        fieldEvents.clear();
        for (int i = 0; i < events.length(); i++) {
            entries.put(events.get(i));
        }
        return new EventJsonWriter(context).transformJson(entries.toString());
    }

    @Override
    public void clearRegistrations(Activity activity) {
        NonEditTextInputHandler fields = KeyListenerRegistry.getNonEditTextInputHandler(activity);
        if (fields != null) {
            fields.clearEntries();
        }
        currentKeyboardTarget = null;
    }

    @Override
    public void setPageName(Activity activity, String pageName) {
        BehaviorTracker tracker = KeyListenerRegistry.getTracker(activity);
        NavigationListener navigation = tracker == null ? null : BehaviorTracker.getNavigationListener(tracker);
        if (navigation != null) {
            NavigationListener.recordEvent(navigation, "page", SystemClock.uptimeMillis() - NavigationListener.getStartTime(navigation), pageName);
        }
    }

    @Override
    public void registerKeyboardTarget(String name, boolean obscureSubmission, Activity activity) {
        NonEditTextInputHandler fields = KeyListenerRegistry.getNonEditTextInputHandler(activity);
        try {
            (fields == null ? new NonEditTextInputHandler(activity) : fields).addField(name, !obscureSubmission);
        } catch (FlutterJavaInterfaceException e) {
            // registered already
        }
    }

    @Override
    public void setCurrentKeyboardTarget(String nativeId, String htmlId, Activity activity) {
        currentKeyboardTarget = nativeId;
    }

    @Override
    public void keyboardTargetTextChanged(String htmlId, String text, String password, Activity activity) {
        NonEditTextInputHandler fields = KeyListenerRegistry.getNonEditTextInputHandler(activity);
        if (fields != null && currentKeyboardTarget != null) {
            fields.setFieldValue(currentKeyboardTarget, htmlId, text != null ? text : password);
        }
    }

    @Override
    public void clearCurrentKeyboardTarget(String nativeId, String htmlId, Activity activity) {
        currentKeyboardTarget = null;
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

    /** The field's resource name, or null when it has none. */
    public String getFieldIdentifier(EditText editText) {
        try {
            return editText.getResources().getResourceEntryName(editText.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A touched view counts as a key when it is clickable and is not a text field. */
    public boolean acceptsTouch(View view) {
        return view.isClickable() && !(view instanceof EditText);
    }

    public void onAmbiguousTouch(View view, MotionEvent event) {
    }

    @Override
    public void addBKEvent(String type, String field) {
        fieldEvents.put(new JSONArray().put(type).put(field).put(new JSONArray().put(SystemClock.uptimeMillis())));
    }

    @Override
    public boolean listenHierarchyChanges() {
        return true;
    }

    @Override
    public boolean injectJavascriptCollector() {
        return true;
    }

    @Override
    public FieldCallback getFieldCallback() {
        return null;
    }

    @Override
    public Collection<String> getMaskedFields() {
        return Collections.emptySet();
    }

    @Override
    public Collection<String> getNormalFields() {
        return Collections.emptySet();
    }

    @Override
    public Collection<String> getIgnoredFields() {
        return Collections.emptySet();
    }

    @Override
    public boolean isAnonymousMaskedCollection() {
        return false;
    }

    @Override
    public boolean removeSuffix() {
        return false;
    }
}
