// Stand-in for the core ThreatMetrix SDK's module-initializer interface, which the host implements its modules against.
package com.tortazo.threatmetrix.rl;

import android.util.Pair;

public interface TMXModuleInitializerInterface {
    String getNativeLibName();

    String getModuleVersion();

    Pair<String, Object> initialize();
}
