package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class TMXProfilingConnections {
    // The profiling host; certificate pins apply to it (or to every host while empty).
    public static String profilingHost;
}
