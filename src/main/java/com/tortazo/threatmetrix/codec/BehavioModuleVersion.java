package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.rl.TMXLandaLioInitializer;

// The module version handed to the host with the initialize() result.
public class BehavioModuleVersion {
    public String getValue() {
        return new TMXLandaLioInitializer().getModuleVersion();
    }
}
