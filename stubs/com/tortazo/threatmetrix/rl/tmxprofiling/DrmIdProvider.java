// Stand-in for the core ThreatMetrix SDK's DRM id source (MediaDrm's device id, not here): gives the id the host set.
package com.tortazo.threatmetrix.rl.tmxprofiling;

public final class DrmIdProvider {
    private static volatile String drmId;

    private DrmIdProvider() {
    }

    /** Sets the device's DRM id, as the host (the example or a test) read it; null for none. */
    public static void setDrmId(String id) {
        drmId = id;
    }

    public static String getDrmId() {
        return drmId;
    }
}
