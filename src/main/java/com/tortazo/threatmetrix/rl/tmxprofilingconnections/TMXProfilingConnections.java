package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {
    // The profiling host; certificate pins apply to it (or to every host while empty).
    public static String profilingHost;

    private final ProfilingHttpClient client;

    public TMXProfilingConnections(@Nullable String profilingHost, @Nullable List<String> certificatePins,
                                   @Nullable List<String> publicKeyPins, int timeoutMillis) {
        TMXProfilingConnections.profilingHost = profilingHost;
        client = new ProfilingHttpClient(DigestHexUtil.hexStringsToBytes(certificatePins),
                DigestHexUtil.hexStringsToBytes(publicKeyPins), timeoutMillis);
        if (DigestHexUtil.isNotEmpty(profilingHost)) {
            new Thread(new HostResolver(profilingHost)).start();
        }
    }

    @Override
    public synchronized void httpRequest(HttpMethod method, String url, @Nullable Map<String, String> headers,
                                         @Nullable byte[] body, TMXCallback callback) {
        if (headers != null) {
            // a header needs a name: entries under an empty one are not sent
            Map<String, String> named = new HashMap<>(headers);
            named.remove("");
            client.addHeaders(named);
        }
        if (method == HttpMethod.POST) {
            client.post(url, body);
        } else {
            client.connect(url);
        }
        TMXHttpResponseCode result = client.getHttpResponseCode();
        InputStream response = null;
        try {
            response = result.succeeded() ? client.getInputStream() : null;
            callback.onComplete(result, response);
        } catch (IOException e) {
            callback.onComplete(result, null);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
            } catch (IOException ignored) {
            }
            client.disconnect();
        }
    }
}
