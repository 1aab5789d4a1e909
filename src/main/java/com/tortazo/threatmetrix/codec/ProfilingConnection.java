package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.util.Map;

// What the host hands the uploader: its HTTP client, the endpoint, the body's base params and the request params.
public class ProfilingConnection {
    public final TMXProfilingConnectionsInterface httpClient;
    public final String endpoint;
    public final Map<String, String> baseParams;
    public final Map<String, String> params;

    public ProfilingConnection(TMXProfilingConnectionsInterface httpClient, String endpoint,
                               Map<String, String> baseParams, Map<String, String> params) {
        this.httpClient = httpClient;
        this.endpoint = endpoint;
        this.baseParams = baseParams;
        this.params = params;
    }
}
