package com.landalio.rl.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Injects the collector script into each page a monitored WebView finishes loading. */
public class BehavioWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(InjectJS.ESCAPED_JS_CONTENT, null);
    }
}
