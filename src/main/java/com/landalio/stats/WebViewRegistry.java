/*
 * Records which WebView instances have been registered for one Android context, and on first
 * registration schedules a main-thread task that may swap in a replacement WebViewClient. add and
 * remove update a HashSet and write log lines whose tags and texts StringDecoder builds at run
 * time from seed-derived characters; removeAll clears the set without logging. The task reads the
 * CollectorConfig given to the constructor through getListener when it runs, not when add is
 * called.
 */
package com.landalio.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.landalio.rl.android.BehavioWebViewClient;
import com.landalio.rl.android.LogBridge;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the {@link android.webkit.WebView}s added for one context.
 */
public class WebViewRegistry {
    public static int checkModulus = 2;
    public static int checkAddend;
    public static int checkValue;
    public static int checkTarget;
    private static final String decodedText;
    private final boolean hierarchyIgnored;
    /**
     * A plain HashSet without locking, so add, remove and removeAll must not run concurrently;
     * duplicates are detected through the WebView's equals and hashCode.
     */
    private final Set<WebView> webViews;
    private final CollectorConfig config;
    /**
     * Simple class name of the context, used only in log text; for an anonymous context class
     * getSimpleName returns an empty string.
     */
    private final String contextName;

    static {
        checkValue = 60;
        checkAddend = 1;
        int value = checkValue;
        if ((checkAddend + value) * value % checkModulus != checkTarget) {
            checkValue = getCheckTarget();
            checkTarget = getCheckTarget();
        }
        decodedText = StringDecoder.decodeTripleAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37587), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b), (char)(SplitMixSequence.getSeed() ^ 0x69a375e1));
    }

    public WebViewRegistry(Context context, CollectorConfig sdkHandler) {
        webViews = new HashSet<>();
        config = sdkHandler;
        hierarchyIgnored = !sdkHandler.listenHierarchyChanges();
        contextName = context.getClass().getSimpleName();
    }

    public static int getCheckTarget() {
        return 78;
    }

    public static int getDivisorTwo() {
        return 2;
    }

    /**
     * A WebView already in the set only produces an info log and is not posted again. Otherwise
     * the collector task is posted and the view is added to the set right away, before the task
     * has run.
     */
    public void add(final WebView webView) {
        LogBridge.d(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982b9), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5a)), StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2ea8), (char)(RandomSequence.getSeed() ^ 0x5ecf2e50)) + contextName + StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e67), (char)(SeedMixer.getSeed() ^ 0x7426d0f0), (char)(PseudoRandom.getSeed() ^ 0x673982d4)) + webView.getId());
        if (webViews.contains(webView)) {
            String tag = StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398242), (char)(RandomSequence.getSeed() ^ 0x5ecf2e4e), (char)(0x69a375e2 ^ SplitMixSequence.getSeed()));
            StringBuilder builder = new StringBuilder();
            int mixerSeed = SeedMixer.getSeed();
            int value = checkValue;
            if ((checkAddend + value) * value % getDivisorTwo() != checkTarget) {
                checkValue = 75;
                checkTarget = getCheckTarget();
            }
            LogBridge.i(tag, builder.append(StringDecoder.decodePairAndIntern("", (char)(mixerSeed ^ 0x7426d074), (char)(SplitMixSequence.getSeed() ^ 0x69a375e1))).append(contextName).append(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398294), (char)(SeedMixer.getSeed() ^ 0x7426d021))).append(webView.getId()).toString());
        } else {
            LogBridge.i(StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d068), (char)(RandomSequence.getSeed() ^ 0x5ecf2edd), (char)(SplitMixSequence.getSeed() ^ 0x69a375e5)), StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x67398214), (char)(PseudoRandom.getSeed() ^ 0x673982b1), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b)) + contextName + StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37569), (char)(0x69a375e2 ^ SplitMixSequence.getSeed())) + webView.getId());
            // A local task posted to the main looper, because WebView methods such as
            // setWebViewClient must be called on the UI thread.
            class InjectCollectorTask implements Runnable {
                public static int taskModulus = 2;
                public static int taskValue = 24;
                public static int taskAddend = 1;

                public static int getTaskTarget() {
                    return 0;
                }

                public static int getTaskFallback() {
                    return 71;
                }

                @Override
                public void run() {
                    // The config is read when the task runs, so a value changed between posting
                    // and running takes effect; when injectJavascriptCollector is false the
                    // WebView is left untouched.
                    if (getListener(WebViewRegistry.this).injectJavascriptCollector()) {
                        int value = taskValue;
                        if ((taskAddend + value) * value % taskModulus != getTaskTarget()) {
                            taskValue = 85;
                            taskAddend = getTaskFallback();
                        }
                        // The exact class-name match means only a plain
                        // android.webkit.WebViewClient is replaced; any subclass, such as an app's
                        // own client, keeps its behavior.
                        String clientName = webView.getWebViewClient().getClass().getName();
                        if (clientName.equals("android.webkit.WebViewClient")) {
                            webView.setWebViewClient(new BehavioWebViewClient());
                        }
                    }
                }
            }
            (new Handler(Looper.getMainLooper())).post(new InjectCollectorTask());
            // The view is added right after posting, so a second add of the same view takes the
            // duplicate branch even if the task has not yet run.
            webViews.add(webView);
        }
    }

    /**
     * An untracked WebView is ignored without logging; only a tracked view is logged and removed.
     */
    public void remove(WebView webView) {
        if (webViews.contains(webView)) {
            int value = checkValue;
            if ((checkAddend + value) * value % checkModulus != checkTarget) {
                checkValue = 82;
                checkTarget = getCheckTarget();
            }
            LogBridge.v(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e6e), (char)(PseudoRandom.getSeed() ^ 0x6739825d), (char)(PseudoRandom.getSeed() ^ 0x673982d3)), StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739824a), (char)(PseudoRandom.getSeed() ^ 0x673982d5)) + contextName + StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37507), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5c)) + webView.getId());
            webViews.remove(webView);
        }
    }

    /**
     * Clears every tracked WebView without logging and without touching any client installed by
     * earlier tasks.
     */
    public void removeAll() {
        webViews.clear();
        checkValue = getCheckTarget();
        checkValue = 65;
        checkValue = 56;
    }

    /**
     * Static accessor that returns the registry's config field; the local task in add calls it
     * with the captured WebViewRegistry.this.
     */
    public static CollectorConfig getListener(WebViewRegistry webViewRegistry) {
        int value = checkValue;
        if ((checkAddend + value) * value % checkModulus != checkTarget) {
            checkValue = getCheckTarget();
            checkTarget = getCheckTarget();
        }

        return webViewRegistry.config;
    }
}
