// Stand-in for the core ThreatMetrix SDK's profiling collector base class, which the host's profiler drives.
package com.tortazo.threatmetrix.rl.tmxprofiling;

import java.util.Map;

public abstract class BaseCollector {
    public enum CollectorType {
        COLLECTOR_TYPE_DRM
    }

    protected BaseCollector(long millis, boolean togglable) {
    }

    public abstract CollectorType getCollectorType();

    public abstract void collectData(Map<String, String> data);

    public abstract void loadDrmId(CollectionContext context, Map<String, String> data) throws InterruptedException;
}
