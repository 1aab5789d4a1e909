package com.landalio.stats;

/** The settings WebViewRegistry reads. */
public interface CollectorConfig {
    boolean listenHierarchyChanges();

    boolean injectJavascriptCollector();
}
