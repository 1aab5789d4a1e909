package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.BehavioWebViewClient;
import com.landalio.rl.android.InjectJS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewRegistryTest {
    @Test
    public void webViewAddedToAMonitoredActivityGetsTheCollectorWhichInjectsTheScript() {
        BehavioButtonTouchListener.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        new TouchMonitor(activity).onCreate(() -> activity.setContentView(layout));
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());

        layout.addView(webView);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("http://127.0.0.1/");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(webView.getWebViewClient() instanceof BehavioWebViewClient);
        assertEquals(InjectJS.ESCAPED_JS_CONTENT, shadowOf(webView).getLastEvaluatedJavascript());
    }
}
