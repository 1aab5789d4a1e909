package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface.HttpMethod;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMXProfilingConnectionsTest {
    private final List<String> answers = new ArrayList<>();

    private int request(TMXProfilingConnections connections, HttpMethod method, String url, byte[] body) {
        connections.httpRequest(method, url, Map.of("X-Test", method.name()), body, (result, response) -> {
            try {
                answers.add(result + (response == null ? "" : " " + new String(response.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                answers.add(e.toString());
            }
            return true;
        });
        return Integer.parseInt(answers.get(answers.size() - 1).split(" ")[0]);
    }

    private static String pin(byte[] encoded) throws Exception {
        return DigestHexUtil.toHex(MessageDigest.getInstance("SHA-256").digest(encoded));
    }

    @Test
    public void getAndPostReachTheServerWithHeadersAndBody() throws Exception {
        try (LocalServer server = new LocalServer(true)) {
            TMXProfilingConnections connections = new TMXProfilingConnections("127.0.0.1", null, null, 5000);
            request(connections, HttpMethod.GET, server.url("/fp?q=1"), null);
            request(connections, HttpMethod.POST, server.url("/upload"), "a=b".getBytes(StandardCharsets.UTF_8));

            LocalServer.Request get = server.requests.poll(5, TimeUnit.SECONDS);
            assertEquals("GET /fp?q=1 GET", get.method + " " + get.path + " " + get.headers.getFirst("X-Test"));
            LocalServer.Request post = server.requests.poll(5, TimeUnit.SECONDS);
            assertEquals("POST /upload POST", post.method + " " + post.path + " " + post.headers.getFirst("X-Test"));
            assertArrayEquals("a=b".getBytes(StandardCharsets.UTF_8), post.body);
            assertEquals(List.of("200 ok", "200 ok"), answers);
        }
    }

    @Test
    public void pinsApplyToTheProfilingHostOnly() throws Exception {
        String certificatePin = pin(LocalServer.certificate().getEncoded());
        String keyPin = pin(LocalServer.certificate().getPublicKey().getEncoded());
        List<String> wrong = List.of(String.join("", Collections.nCopies(32, "ab")));
        try (LocalServer server = new LocalServer(true)) {
            byte[] body = "a=b".getBytes(StandardCharsets.UTF_8);
            assertEquals(200, request(new TMXProfilingConnections("127.0.0.1", List.of(certificatePin), wrong, 5000),
                    HttpMethod.POST, server.url("/certificate"), body));
            assertEquals(200, request(new TMXProfilingConnections("127.0.0.1", wrong, List.of(keyPin), 5000),
                    HttpMethod.POST, server.url("/key"), body));
            assertEquals(-6, request(new TMXProfilingConnections("127.0.0.1", wrong, wrong, 5000),
                    HttpMethod.POST, server.url("/mismatch"), body));
            assertEquals(200, request(new TMXProfilingConnections("localhost", wrong, wrong, 5000),
                    HttpMethod.POST, server.url("/other-host"), body));

            assertEquals("/certificate", server.requests.poll(5, TimeUnit.SECONDS).path);
            assertEquals("/key", server.requests.poll(5, TimeUnit.SECONDS).path);
            assertEquals("/other-host", server.requests.poll(5, TimeUnit.SECONDS).path);
            assertTrue(server.requests.isEmpty());
        }
    }

    @Test
    public void failuresAfterASuccessReportTheirOwnCodes() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        try (LocalServer server = new LocalServer(true)) {
            TMXProfilingConnections connections = new TMXProfilingConnections("127.0.0.1", null, null, 5000);
            assertEquals(200, request(connections, HttpMethod.GET, server.url("/"), null));
            assertEquals(-1, request(connections, HttpMethod.GET, "https://127.0.0.1:" + closedPort + "/", null));
            assertEquals(-3, request(connections, HttpMethod.POST, "https://nonexistent.invalid/", new byte[1]));
        }
    }

    @Test
    public void onlyHttpsIsSpoken() throws Exception {
        try (LocalServer https = new LocalServer(true); LocalServer plain = new LocalServer(false)) {
            TMXProfilingConnections connections = new TMXProfilingConnections("127.0.0.1", null, null, 5000);
            // a URL without a scheme is sent over HTTPS
            assertEquals(200, request(connections, HttpMethod.GET, https.url("/x").substring("https://".length()), null));
            assertEquals("/x", https.requests.poll(5, TimeUnit.SECONDS).path);

            assertTrue(request(connections, HttpMethod.GET, plain.url("/x"), null) < 0);
            assertNull(plain.requests.poll(200, TimeUnit.MILLISECONDS));
        }
    }
}
