package example;

import com.tortazo.threatmetrix.codec.ChunkUploader;
import com.tortazo.threatmetrix.codec.ProfilingConnection;
import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.DigestHexUtil;
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.LocalServer;
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadExample {
    // The connector a host hands the behavioural module: the profiling-connections module pinned to the
    // local server's certificate, printing the response code each upload's callback gets.
    public static ChunkUploader uploaderFor(LocalServer server) throws Exception {
        String pin = DigestHexUtil.toHex(DigestHexUtil.digest(LocalServer.certificate().getEncoded()));
        TMXProfilingConnections connections = new TMXProfilingConnections("127.0.0.1", List.of(pin), null, 5000);
        TMXProfilingConnectionsInterface client = (method, url, headers, body, callback) ->
                connections.httpRequest(method, url, headers, body, (result, response) -> {
                    System.out.println("callback got response code " + result);
                    return callback.onComplete(result, response);
                });
        return new ChunkUploader(new ProfilingConnection(client, server.url("/behavio/upload"),
                new HashMap<>(Map.of("org_id", "example-org")), new HashMap<>()));
    }

    @Test
    public void run() throws Exception {
        // shaped like BehaviorTracker.collectPayload: [[sequence, records]] per key (its keys are erased literals)
        Map<String, String> payload = new HashMap<>();
        payload.put("", new JSONArray().put(new JSONArray().put(1).put(new JSONArray().put("")
                .put(new JSONObject().put("w", 1080).put("h", 2400)))).toString());
        try (LocalServer server = new LocalServer(true)) {
            uploaderFor(server).sendData(payload);
            LocalServer.Request request = server.requests.poll(5, TimeUnit.SECONDS);
            System.out.println("server received " + request.method + " " + request.path + ", body of "
                    + request.body.length + " bytes: " + new String(request.body, "UTF-8"));
        }
    }
}
