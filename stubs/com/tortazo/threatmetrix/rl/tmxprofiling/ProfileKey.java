// Stand-in for the core ThreatMetrix SDK's profile keys (the names of the collected values).
package com.tortazo.threatmetrix.rl.tmxprofiling;

public enum ProfileKey {
    DRM_ID("drm_id");

    private final String keyName;

    ProfileKey(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
