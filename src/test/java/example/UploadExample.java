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


/** The host's side of the upload: the LandaLio example hands its captured payload to it. */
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
}
