package com.tortazo.threatmetrix.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortazo.threatmetrix.rl.tmxprofilingconnections.LocalServer;
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.InflaterInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChunkUploaderTest {
    private static ChunkUploader uploaderFor(LocalServer server) {
        return new ChunkUploader(new ProfilingConnection(new TMXProfilingConnections("127.0.0.1", null, null, 5000),
                server.url("/behavio"), new HashMap<>(Map.of("org_id", "org42")), new HashMap<>()));
    }

    @Test
    public void sendDataPostsTheEncodedChunk() throws Exception {
        try (LocalServer server = new LocalServer(true)) {
            uploaderFor(server).sendData(Map.of("touch", "[[1,[0.5,2]]]", "seq", "1"));

            LocalServer.Request post = server.requests.poll(5, TimeUnit.SECONDS);
            assertEquals("POST /behavio", post.method + " " + post.path);
            String digest = null;
            for (String field : new String(post.body, StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("payload=")) {
                    digest = URLDecoder.decode(field.substring("payload=".length()), "UTF-8");
                }
            }
            assertTrue(digest.startsWith("org42:"));
            byte[] deflated = Base64.getDecoder().decode(digest.substring("org42:".length()));
            JSONObject chunk = new JSONObject(new String(
                    new InflaterInputStream(new ByteArrayInputStream(deflated)).readAllBytes(), StandardCharsets.UTF_8));
            assertEquals("[[1,[0.5,2]]] 1", chunk.getString("touch") + " " + chunk.getString("seq"));
            assertNull(server.requests.poll(200, TimeUnit.MILLISECONDS));
        }
    }

    @Test
    public void anEmptyChunkSendsNothing() throws Exception {
        try (LocalServer server = new LocalServer(true)) {
            uploaderFor(server).sendData(new HashMap<>());
            assertTrue(server.requests.isEmpty());
        }
    }
}
