package com.landalio.rl.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import com.landalio.stats.FieldConfig;
import com.landalio.stats.EventSink;
import com.landalio.stats.FieldRecord;
import com.landalio.stats.InputBuffer;
import com.landalio.stats.KeyListenerRegistry;
import com.landalio.stats.SeedMixer;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.RandomSequence;
import com.landalio.stats.ViewUtils;
import com.landalio.stats.PseudoRandom;
import com.landalio.stats.BehaviorTracker;
import com.landalio.stats.WebViewRegistry;
import com.landalio.stats.WindowCallbackLogger;
import com.landalio.stats.SplitMixSequence;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {

    private final SyncedWeakHashMap<EditText, FieldRecord> fieldStates = new SyncedWeakHashMap<>();
    private FieldConfig config;
    private View rootView;
    private BehaviorTracker monitor;
    private EventSink eventSink;
    private Context context;
    private boolean skipHierarchyListener;
    private WebViewRegistry webViewCollector;

    private final String contextClassName;

    public EditTextHandler(Context context, BehaviorTracker monitor, View rootView, EventSink eventSink, WebViewRegistry webViewCollector, FieldConfig config) {
        this.context = context;
        this.monitor = monitor;
        this.rootView = rootView;
        this.eventSink = eventSink;
        this.config = config;
        this.skipHierarchyListener = !config.listenHierarchyChanges();
        this.contextClassName = context.getClass().getSimpleName();
        this.webViewCollector = webViewCollector;
        addAll(rootView);

        scanRootViews();
    }

    private void scanRootViews() {
        List<View> rootViews = getWindowRootViews();
        int thisIndexBehind = -1;

        for (int i = 0; i < rootViews.size(); i++) {
            View rootView = rootViews.get(i);
            if (rootView == this.rootView) {
                thisIndexBehind = i;
            }
            if (thisIndexBehind != -1 && (i > thisIndexBehind)) {
                if (rootView instanceof DrawView) {
                    continue;
                }
                Window window = findWindow(rootView);
                Activity activity = null;
                if (window != null) {
                    Context windowContext = window.getDecorView().getContext();
                    if (windowContext != null) {
                        activity = findActivity(windowContext);
                    }
                }

                boolean isOurRoot = false;
                if (activity != null) {
                    isOurRoot = (activity == this.context);
                } else {
                    isOurRoot = rootView.toString().contains(contextClassName);
                }

                if (isOurRoot) {
                    LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2ed8 ^ RandomSequence.getSeed()), (char) (0x7426d059 ^ SeedMixer.getSeed()), (char) (0x69a375e4 ^ SplitMixSequence.getSeed())), new StringBuilder().append(StringDecoder.decodeTripleAndIntern("", (char) (0x7426d0d4 ^ SeedMixer.getSeed()), (char) (0x673982ed ^ PseudoRandom.getSeed()), (char) (0x7426d022 ^ SeedMixer.getSeed()))).append(contextClassName).append(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2eee ^ RandomSequence.getSeed()), (char) (0x5ecf2e5a ^ RandomSequence.getSeed()))).append(rootView.toString()).toString());
                    addAll(rootView);

                    if (window != null) {
                        Window.Callback original = window.getCallback();
                        if (!(original instanceof WindowCallbackLogger)) {
                            window.setCallback(new WindowCallbackLogger(original, this, this.monitor, ViewUtils.findViewGroup(rootView, this.context), rootView.toString()));
                        }
                    }
                }

            }
        }
    }

    private boolean isSensitiveInputType(int inputType) {
        int maskedType = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);

        if (isPasswordInputType(maskedType) || isWebPasswordInputType(maskedType) || isNumberPasswordInputType(maskedType)) {
            return true;
        }

        return false;
    }

    private boolean isPasswordInputType(int maskedType) {
        return maskedType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private static boolean isWebPasswordInputType(int maskedType) {
        return maskedType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    private static boolean isNumberPasswordInputType(int maskedType) {
        return maskedType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private boolean isMaskedField(EditText editText) {
        // Check callback first
        if (config.getFieldCallback() != null) {
            String type = config.getFieldCallback().getFieldType(editText);
            if (type != null) {
                if (type.equals(StringDecoder.decodePairAndIntern("", (char) (0x69a375ba ^ SplitMixSequence.getSeed()), (char) (0x69a375e8 ^ SplitMixSequence.getSeed())))) {
                    return true;
                }
                if (type.equals(StringDecoder.decodePairAndIntern("", (char) (0x673982bb ^ PseudoRandom.getSeed()), (char) (0x7426d024 ^ SeedMixer.getSeed())))) {
                    return false;
                }
            }
        }

        // Check resource entry name
        try {
            String resourceName = editText.getResources().getResourceEntryName(editText.getId());
            if (!resourceName.isEmpty()) {
                // Check if field is in maskedFields collection
                if (config.getMaskedFields().contains(resourceName)) {
                    return true;
                }
                // Check if field is in normalFields collection
                if (config.getNormalFields().contains(resourceName)) {
                    return false;
                }
            }
        } catch (Resources.NotFoundException e) {
            // Resource not found, fall through to input type check
        }

        // If configured to mask anonymous collections, treat all remaining fields as masked
        if (config.isAnonymousMaskedCollection()) {
            return true;
        }

        // Fall back to the input type
        return isSensitiveInputType(editText.getInputType());
    }



    private String resolveFieldName(EditText editText) {

        // Check callback first
        String externalFieldName = null;
        if (config.getFieldCallback() != null) {
            externalFieldName = config.getFieldCallback().getFieldName(editText);
            if (externalFieldName != null && !externalFieldName.trim().isEmpty()) {
                return externalFieldName;
            }
        }

        String baseName = this.isMaskedField(editText)
                ? StringDecoder.decodeTripleAndIntern("", (char) (0x69a3750a ^ SplitMixSequence.getSeed()), (char) (0x67398218 ^ PseudoRandom.getSeed()), (char) (0x7426d024 ^ SeedMixer.getSeed()))
                : StringDecoder.decodeTripleAndIntern("", (char) (0x6739825b ^ PseudoRandom.getSeed()), (char) (0x6739823e ^ PseudoRandom.getSeed()), (char) (0x69a375e1 ^ SplitMixSequence.getSeed()));

        String tag = null;

        try {
            tag = editText.getResources().getResourceEntryName(editText.getId());
        } catch (Resources.NotFoundException e) {
            // No resource entry for this id
        }

        if (tag == null || tag.trim().isEmpty()) {
            tag = getTagOrDescription(editText);
        }
        if (tag == null || tag.trim().isEmpty()) {
            tag = StringDecoder.decodeTripleAndIntern("", (char) (0x7426d0dc ^ SeedMixer.getSeed()), (char) (0x6739825c ^ PseudoRandom.getSeed()), (char) (0x7426d023 ^ SeedMixer.getSeed()));
        }

        String suffix = "";

        if (!config.removeSuffix()) {
            suffix = StringDecoder.decodePairAndIntern("", (char) (0x6739822b ^ PseudoRandom.getSeed()), (char) (0x673982d0 ^ PseudoRandom.getSeed()));
            suffix += editText.hashCode();
        }

        return baseName + tag + suffix;
    }

    private String getTagOrDescription(EditText editText) {

        String tag = editText.getTag() != null ? editText.getTag().toString() : null;

        // Fall back to the content description
        if ((tag == null || tag.trim().isEmpty()) && editText.getContentDescription() != null) {
            tag = editText.getContentDescription().toString();
        }

        return tag;
    }


    private List<View> getWindowRootViews() {

        String fullQueryName = StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2ef7 ^ RandomSequence.getSeed()), (char) (0x7426d03d ^ SeedMixer.getSeed()), (char) (0x69a375e5 ^ SplitMixSequence.getSeed())) + contextClassName + StringDecoder.decodePairAndIntern("", (char) (0x67398297 ^ PseudoRandom.getSeed()), (char) (0x673982d7 ^ PseudoRandom.getSeed()));

        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeTripleAndIntern("", (char) (0x673982ee ^ PseudoRandom.getSeed()), (char) (0x7426d032 ^ SeedMixer.getSeed()), (char) (0x5ecf2e58 ^ RandomSequence.getSeed())));
            Method getInstance = clazz.getMethod(StringDecoder.decodeTripleAndIntern("", (char) (0x7426d0e7 ^ SeedMixer.getSeed()), (char) (0x6739821a ^ PseudoRandom.getSeed()), (char) (0x673982d6 ^ PseudoRandom.getSeed())));
            Object windowManagerGlobal = getInstance.invoke(null);

            return readViewList(clazz, windowManagerGlobal);
        } catch (Exception e) {
            LogBridge.e(StringDecoder.decodePairAndIntern("", (char) (0x69a37543 ^ SplitMixSequence.getSeed()), (char) (0x7426d027 ^ SeedMixer.getSeed())), fullQueryName, e);
        }

        return new ArrayList<>();

    }

    private List<View> readViewList(Class<?> clazz, Object object) throws Exception {
        Field viewsField = clazz.getDeclaredField(StringDecoder.decodeTripleAndIntern("", (char) (0x67398273 ^ PseudoRandom.getSeed()), (char) (0x7426d07e ^ SeedMixer.getSeed()), (char) (0x5ecf2e5d ^ RandomSequence.getSeed())));
        viewsField.setAccessible(true);

        Object viewsObj = viewsField.get(object);

        if (viewsObj instanceof List) {
            return (List<View>) viewsField.get(object);
        } else if (viewsObj instanceof View[]) {
            return Arrays.asList(((View[]) viewsField.get(object)));
        }

        return new ArrayList();
    }

    private void scheduleFieldSync(EditText editText) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (config.getFieldCallback() != null) {
                    String updatedName = config.getFieldCallback().getFieldName(editText);

                    if (updatedName != null && !updatedName.trim().isEmpty()) {
                        FieldRecord registeredField = fieldStates.get(editText);

                        if (registeredField != null && !registeredField.getFieldName().equals(updatedName)) {
                            LogBridge.v(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2e64 ^ RandomSequence.getSeed()), (char) (0x69a375e5 ^ SplitMixSequence.getSeed())), new StringBuilder().append(StringDecoder.decodePairAndIntern("", (char) (0x7426d09a ^ SeedMixer.getSeed()), (char) (0x69a375e3 ^ SplitMixSequence.getSeed()))).append(contextClassName).append(StringDecoder.decodeTripleAndIntern("", (char) (0x6739826e ^ PseudoRandom.getSeed()), (char) (0x5ecf2ece ^ RandomSequence.getSeed()), (char) (0x673982d7 ^ PseudoRandom.getSeed()))).append(registeredField.getFieldName()).append(StringDecoder.decodePairAndIntern("", (char) (0x673982d2 ^ PseudoRandom.getSeed()), (char) (0x673982d3 ^ PseudoRandom.getSeed()))).append(updatedName).toString());

                            registeredField.setFieldName(updatedName);
                        }
                    }

                    String updatedType = config.getFieldCallback().getFieldType(editText);
                    if (updatedType != null) {
                        // verify field type is expected
                        if (!updatedType.equals(StringDecoder.decodeTripleAndIntern("", (char) (0x69a3750c ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e83 ^ RandomSequence.getSeed()), (char) (0x69a375e1 ^ SplitMixSequence.getSeed()))) && !updatedType.equals(StringDecoder.decodeTripleAndIntern("", (char) (0x67398253 ^ PseudoRandom.getSeed()), (char) (0x69a3754c ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e5c ^ RandomSequence.getSeed())))) {
                            return;
                        }

                        FieldRecord registeredField = fieldStates.get(editText);

                        if (registeredField != null && !registeredField.getFieldType().equals(updatedType)) {
                            LogBridge.v(StringDecoder.decodeTripleAndIntern("", (char) (0x69a375d3 ^ SplitMixSequence.getSeed()), (char) (0x69a375d6 ^ SplitMixSequence.getSeed()), (char) (0x673982d3 ^ PseudoRandom.getSeed())), new StringBuilder().append(StringDecoder.decodeTripleAndIntern("", (char) (0x7426d0a3 ^ SeedMixer.getSeed()), (char) (0x5ecf2e8f ^ RandomSequence.getSeed()), (char) (0x7426d021 ^ SeedMixer.getSeed()))).append(contextClassName).append(StringDecoder.decodePairAndIntern("", (char) (0x7426d020 ^ SeedMixer.getSeed()), (char) (0x673982d4 ^ PseudoRandom.getSeed()))).append(registeredField.getFieldName()).append(StringDecoder.decodeTripleAndIntern("", (char) (0x67398279 ^ PseudoRandom.getSeed()), (char) (0x6739823d ^ PseudoRandom.getSeed()), (char) (0x7426d024 ^ SeedMixer.getSeed()))).append(registeredField.getFieldType()).append(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2ee3 ^ RandomSequence.getSeed()), (char) (0x7426d0f7 ^ SeedMixer.getSeed()), (char) (0x69a375e4 ^ SplitMixSequence.getSeed()))).append(updatedType).toString());

                            registeredField.setFieldType(updatedType);
                        }
                    }
                }
            }
        }, 500);
    }

    private boolean isIgnoredField(EditText editText) {

        // Check callback first
        if (config.getFieldCallback() != null) {
            Boolean shouldMonitor = config.getFieldCallback().shouldBeMonitored(editText);
            if (shouldMonitor != null) {
                return !shouldMonitor;
            }
        }

        try {
            String resourceName = editText.getResources().getResourceEntryName(editText.getId());

            // Check if field is in ignoredFields collection
            if (config.getIgnoredFields().contains(resourceName)) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
            // Resource not found, field is not ignored
        }

        return false;
    }

    private void detachField(FieldRecord field, boolean singleDocument) {
        LogBridge.i(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2e84 ^ RandomSequence.getSeed()), (char) (0x5ecf2eee ^ RandomSequence.getSeed()), (char) (0x5ecf2e5f ^ RandomSequence.getSeed())), new StringBuilder().append(StringDecoder.decodeTripleAndIntern("", (char) (0x7426d069 ^ SeedMixer.getSeed()), (char) (0x69a375de ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e58 ^ RandomSequence.getSeed()))).append(contextClassName).append(StringDecoder.decodePairAndIntern("", (char) (0x7426d0a8 ^ SeedMixer.getSeed()), (char) (0x69a375e0 ^ SplitMixSequence.getSeed()))).append(field.getFieldName()).toString());

        field.remove();
        InputBuffer inputBuffer = field.getInputBuffer();
        if (singleDocument && inputBuffer != null) {
            inputBuffer.clear();
        }

        EditText editText = field.getField();
        if (editText == null) {
            return;
        }

        View.OnFocusChangeListener listener = editText.getOnFocusChangeListener();
        if (listener instanceof BehavioFocusChangeListener) {
            editText.setOnFocusChangeListener(((BehavioFocusChangeListener) listener).getDelegate());
        }
    }

    public void add(EditText editText) {
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (0x67398278 ^ PseudoRandom.getSeed()), (char) (0x69a375e4 ^ SplitMixSequence.getSeed())), new StringBuilder()
                .append(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2e32 ^ RandomSequence.getSeed()), (char) (0x69a375e6 ^ SplitMixSequence.getSeed()))).append(contextClassName).append(StringDecoder.decodePairAndIntern("", (char) (0x7426d0ea ^ SeedMixer.getSeed()), (char) (0x5ecf2e58 ^ RandomSequence.getSeed()))).append(editText)
                .toString());
        if (editText.getOnFocusChangeListener() instanceof BehavioFocusChangeListener) {
            FieldRecord existingField = fieldStates.get(editText);
            if (existingField == null) {
                return;
            }

            LogBridge.i(StringDecoder.decodePairAndIntern("", (char) (0x67398229 ^ PseudoRandom.getSeed()), (char) (0x7426d022 ^ SeedMixer.getSeed())), new StringBuilder()
                    .append(StringDecoder.decodePairAndIntern("", (char) (0x69a3758b ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e5a ^ RandomSequence.getSeed()))).append(contextClassName).append(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2ebc ^ RandomSequence.getSeed()), (char) (0x5ecf2e0e ^ RandomSequence.getSeed()), (char) (0x5ecf2e5b ^ RandomSequence.getSeed()))).append(existingField.getFieldName())
                    .toString()
            );
            return;
        }

        if (isIgnoredField(editText)) {
            LogBridge.i(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2e0a ^ RandomSequence.getSeed()), (char) (0x7426d027 ^ SeedMixer.getSeed())), new StringBuilder()
                    .append(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2eae ^ RandomSequence.getSeed()), (char) (0x7426d02b ^ SeedMixer.getSeed()))).append(contextClassName).append(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2e91 ^ RandomSequence.getSeed()), (char) (0x5ecf2e9d ^ RandomSequence.getSeed()), (char) (0x673982d7 ^ PseudoRandom.getSeed()))).append(resolveFieldName(editText))
                    .toString()
            );
            return;
        }

        String fieldName = resolveFieldName(editText);

        LogBridge.i(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2efb ^ RandomSequence.getSeed()), (char) (0x67398296 ^ PseudoRandom.getSeed()), (char) (0x7426d024 ^ SeedMixer.getSeed())), StringDecoder.decodePairAndIntern("", (char) (0x6739829c ^ PseudoRandom.getSeed()), (char) (0x673982d6 ^ PseudoRandom.getSeed())) + contextClassName + StringDecoder.decodePairAndIntern("", (char) (0x69a37532 ^ SplitMixSequence.getSeed()), (char) (0x7426d020 ^ SeedMixer.getSeed())) + fieldName);

        FieldRecord newField = FieldRecord.create(this.context, editText, isMaskedField(editText) ? StringDecoder.decodePairAndIntern("", (char) (0x7426d0ee ^ SeedMixer.getSeed()), (char) (0x7426d02a ^ SeedMixer.getSeed())) : StringDecoder.decodeTripleAndIntern("", (char) (0x67398255 ^ PseudoRandom.getSeed()), (char) (0x69a37557 ^ SplitMixSequence.getSeed()), (char) (0x5ecf2e5c ^ RandomSequence.getSeed())));

        if (newField == null) {
            return;
        }
        newField.setFieldName(fieldName);
        newField.setRegistered();

        editText.setOnFocusChangeListener(new BehavioFocusChangeListener(this.eventSink, newField, editText.getOnFocusChangeListener()));

        if (editText.hasFocus()) {
            LogBridge.v(StringDecoder.decodePairAndIntern("", (char) (0x69a37571 ^ SplitMixSequence.getSeed()), (char) (0x69a375e0 ^ SplitMixSequence.getSeed())), new StringBuilder().append(StringDecoder.decodePairAndIntern("", (char) (0x69a37513 ^ SplitMixSequence.getSeed()), (char) (0x7426d027 ^ SeedMixer.getSeed()))).append(contextClassName).append(StringDecoder.decodeTripleAndIntern("", (char) (0x69a37592 ^ SplitMixSequence.getSeed()), (char) (0x7426d029 ^ SeedMixer.getSeed()), (char) (0x673982d4 ^ PseudoRandom.getSeed()))).append(fieldName).toString());
            newField.onFocusChanged(true, -1, new Rect());
        }

        fieldStates.put(editText, newField);

        if (config.getFieldCallback() != null) {
            scheduleFieldSync(editText);
        }
    }

    public void addAll(View root) {
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2ea1 ^ RandomSequence.getSeed()), (char) (0x5ecf2e5c ^ RandomSequence.getSeed())), StringDecoder.decodePairAndIntern("", (char) (0x673982cb ^ PseudoRandom.getSeed()), (char) (0x69a375e8 ^ SplitMixSequence.getSeed())) + root);

        for (View view : ViewUtils.collectViews(root)) {
            if (view instanceof ViewGroup && !skipHierarchyListener) {
                ((ViewGroup) view).setOnHierarchyChangeListener(this);
            }
            if (view instanceof EditText) {
                LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (0x7426d0ce ^ SeedMixer.getSeed()), (char) (0x69a375e5 ^ SplitMixSequence.getSeed())), StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2e47 ^ RandomSequence.getSeed()), (char) (0x7426d070 ^ SeedMixer.getSeed()), (char) (0x7426d025 ^ SeedMixer.getSeed())) + view);
                add((EditText) view);
            } else if (view instanceof WebView) {
                LogBridge.d(StringDecoder.decodeTripleAndIntern("", (char) (0x67398264 ^ PseudoRandom.getSeed()), (char) (0x69a3756a ^ SplitMixSequence.getSeed()), (char) (0x69a375e5 ^ SplitMixSequence.getSeed())), new StringBuilder().append(StringDecoder.decodePairAndIntern("", (char) (0x7426d03e ^ SeedMixer.getSeed()), (char) (0x673982d7 ^ PseudoRandom.getSeed()))).append(view).toString());

                if (webViewCollector != null) {
                    webViewCollector.add((WebView) view);
                }
            }
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        LogBridge.v(StringDecoder.decodePairAndIntern("", (char) (0x7426d04c ^ SeedMixer.getSeed()), (char) (0x69a375e1 ^ SplitMixSequence.getSeed())), StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2ebd ^ RandomSequence.getSeed()), (char) (0x5ecf2e7a ^ RandomSequence.getSeed()), (char) (0x5ecf2e58 ^ RandomSequence.getSeed())) + contextClassName + StringDecoder.decodeTripleAndIntern("", (char) (0x673982e7 ^ PseudoRandom.getSeed()), (char) (0x7426d006 ^ SeedMixer.getSeed()), (char) (0x7426d020 ^ SeedMixer.getSeed())) + child.toString());
        addAll(child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        LogBridge.v(StringDecoder.decodeTripleAndIntern("", (char) (0x673982f5 ^ PseudoRandom.getSeed()), (char) (0x673982ff ^ PseudoRandom.getSeed()), (char) (0x673982d5 ^ PseudoRandom.getSeed())), new StringBuilder().append(StringDecoder.decodePairAndIntern("", (char) (0x69a3750b ^ SplitMixSequence.getSeed()), (char) (0x7426d027 ^ SeedMixer.getSeed()))).append(contextClassName).append(StringDecoder.decodePairAndIntern("", (char) (0x7426d0eb ^ SeedMixer.getSeed()), (char) (0x7426d020 ^ SeedMixer.getSeed()))).append(child.toString())
                .toString());

        for (View view : ViewUtils.collectViews(child)) {
            if (view instanceof EditText) {
                removeField((EditText) view);
                fieldStates.remove((EditText) view);
                KeyListenerRegistry.unregister((EditText) view);
            } else if (view instanceof WebView) {
                if (webViewCollector != null) {
                    webViewCollector.remove((WebView) view);
                }
            }
        }
    }

    private void removeField(EditText editText) {
        FieldRecord field = fieldStates.get(editText);
        if (field != null) {
            LogBridge.v(StringDecoder.decodeTripleAndIntern("", (char) (0x67398275 ^ PseudoRandom.getSeed()), (char) (0x673982d4 ^ PseudoRandom.getSeed()), (char) (0x7426d027 ^ SeedMixer.getSeed())), new StringBuilder().append(StringDecoder.decodePairAndIntern("", (char) (0x5ecf2e12 ^ RandomSequence.getSeed()), (char) (0x5ecf2e59 ^ RandomSequence.getSeed()))).append(contextClassName).append(StringDecoder.decodeTripleAndIntern("", (char) (0x7426d012 ^ SeedMixer.getSeed()), (char) (0x67398210 ^ PseudoRandom.getSeed()), (char) (0x69a375e3 ^ SplitMixSequence.getSeed()))).append(field.getFieldName()).toString());

            detachField(field, false);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        for (EditText activeField : fieldStates.keySet()) {
            if (activeField == null) {
                continue;
            }
            FieldRecord field = fieldStates.get(activeField);
            if (field != null) {
                field.onWindowFocus(hasFocus);
            }
        }

        if (!hasFocus) {
            // on focus off, update views to figure out if new windows have been added
            scanRootViews();
        } else {
            // on focus on, verify registered views are still attached
            List<EditText> fieldsToRemove = new LinkedList<>();

            for (EditText activeField : fieldStates.keySet()) {
                if (activeField.getWindowToken() == null) {
                    // Not attached, remove
                    fieldsToRemove.add(activeField);
                }
            }

            for (EditText fieldToRemove : fieldsToRemove) {
                removeField(fieldToRemove);
                fieldStates.remove(fieldToRemove);
            }
        }
    }

    public SyncedWeakHashMap<EditText, FieldRecord> getFieldStates() {
        return fieldStates;
    }

    public void removeAll() {
        for (EditText activeField : fieldStates.keySet()) {
            if (activeField == null) {
                continue;
            }
            FieldRecord field = fieldStates.get(activeField);
            if (field != null) {
                detachField(field, true);
            }
        }
        fieldStates.clear();
    }

    private Window findWindow(View view) {
        String logInfo = StringDecoder.decodePairAndIntern("", (char) (0x7426d053 ^ SeedMixer.getSeed()), (char) (0x7426d023 ^ SeedMixer.getSeed())) + contextClassName + StringDecoder.decodeTripleAndIntern("", (char) (0x7426d06c ^ SeedMixer.getSeed()), (char) (0x67398252 ^ PseudoRandom.getSeed()), (char) (0x7426d026 ^ SeedMixer.getSeed())) + Build.VERSION.SDK_INT + StringDecoder.decodePairAndIntern("", (char) (0x673982f9 ^ PseudoRandom.getSeed()), (char) (0x5ecf2e5a ^ RandomSequence.getSeed()));

        try {
            Class<?> layoutLibClass = Class.forName(StringDecoder.decodeTripleAndIntern("", (char) (0x5ecf2e69 ^ RandomSequence.getSeed()), (char) (0x673982bd ^ PseudoRandom.getSeed()), (char) (0x673982d5 ^ PseudoRandom.getSeed())));
            if (layoutLibClass.isInstance(view)) {
                Field mWindowField = layoutLibClass.getDeclaredField(StringDecoder.decodeTripleAndIntern("", (char) (0x673982c3 ^ PseudoRandom.getSeed()), (char) (0x5ecf2ed5 ^ RandomSequence.getSeed()), (char) (0x7426d025 ^ SeedMixer.getSeed())));
                mWindowField.setAccessible(true);
                return (Window) mWindowField.get(view);
            }
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LogBridge.d(StringDecoder.decodePairAndIntern("", (char) (0x7426d0d3 ^ SeedMixer.getSeed()), (char) (0x69a375e2 ^ SplitMixSequence.getSeed())), logInfo + e.getMessage());
        }

        return null;
    }

    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
