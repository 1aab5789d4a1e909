// Stand-in for the core ThreatMetrix SDK's profiling string utilities.
package com.tortazo.threatmetrix.rl.tmxprofiling;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }
}
