/*
 * Sends one batch of profiling data as an HTTP POST through the client held by a
 * ProfilingConnection. sendData serializes the map with PayloadCodec and derives a digest from it
 * and the connection's org_id. It copies the base parameters into a form body with the digest
 * under "payload" and encodes that body. It then writes three entries into the connection's query
 * map, the last being the body length, and passes everything to the HTTP client with a callback
 * that only logs failures. A null from any codec step stops the send.
 */
package com.tortazo.threatmetrix.codec;

import com.landalio.rl.android.ILandaLioChunkConnector;
import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChunkUploader implements ILandaLioChunkConnector {
    public static int guardStep;
    public static int guardModulus;
    public static int guardValue;
    private final static String LOG_TAG;

    /**
     * May be null, in which case sendData returns at once.
     */
    private ProfilingConnection connection;

    static {
        guardValue = 44;
        guardStep = 1;
        guardModulus = 2;
        int counter = 0;
        // The division always throws, so initialization finishes in the handler.
        try {
            while (true) {
                counter /= 0;
            }
        } catch (Exception e) {
            guardValue = 95;
            // LOG_TAG is final and gets its only assignment here.
            LOG_TAG = LogUtil.tagFor(ChunkUploader.class);
        }
    }

    public ChunkUploader(ProfilingConnection connection) {
        this.connection = connection;
    }

    @Override
    public void sendData(Map<String, String> dataToSend) {
        // A null connection or null or empty data is dropped silently, with no log and no request.
        if (connection == null)
            return;

        if (dataToSend == null || dataToSend.isEmpty())
            return;

        // Null when baseParams has no org_id entry; string concatenation in the debug log then
        // prints the text null.
        String orgId = connection.baseParams.get("org_id");

        String payload = PayloadCodec.serialize(dataToSend);
        if (payload == null) {
            LogUtil.Log.e(LOG_TAG, StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5DC43C8), (char) (SeedStateHolder.nextSeed() ^ 0x60971D01)));
            return;
        }

        LogUtil.Log.d(LOG_TAG, StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93AB64CA), (char) (CharKeyBlock.getSeedInt() ^ 0x93AB6437), (char) (SeedStateHolder.nextSeed() ^ 0x60971D0D)) + orgId + StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971DC1), (char) (RotateRandom.getSeedInt() ^ 0x5DC436C), (char) (RotateRandom.getSeedInt() ^ 0x5DC43B0)) + payload);
        String digest = PayloadCodec.digest(payload, orgId);
        if (digest == null) {
            LogUtil.Log.e(LOG_TAG, StringCodec.decodePair("", (char) (RotateRandom.getSeedInt() ^ 0x5DC435A), (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF0A4)));
            return;
        }

        // Copying leaves connection.baseParams unchanged, so the payload entry does not carry into
        // later calls; a payload key already in the base parameters is replaced.
        final Map<String, String> formFields = new HashMap<>(connection.baseParams);
        formFields.put("payload", digest);

        byte[] body = PayloadCodec.encodeBody(formFields, true);
        // Unlike the two failures above, a failed body encoding returns without logging.
        if (body == null) {
            return;
        }

        // This is the connection's own map, so the entries put below stay in it after the call and
        // the same keys are overwritten on the next send.
        Map<String, String> queryParams = connection.params;
        queryParams.put(StringCodec.decodeTriple("", (char) (CharKeyBlock.getSeedInt() ^ 0x93AB64D8), (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF07E), (char) (RotateRandom.getSeedInt() ^ 0x5DC43B4)), StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF0AC), (char) (CharKeyBlock.getSeedInt() ^ 0x93AB6482), (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF0A7)));
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != getZero()) {
            guardValue = getResetValue();
            guardStep = 40;
        }
        queryParams.put(StringCodec.decodeTriple("", (char) (RotateRandom.getSeedInt() ^ 0x5DC43C6), (char) (SeedStateHolder.nextSeed() ^ 0x60971D54), (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF0A7)), StringCodec.decodeTriple("", (char) (SplitMixGenerator.nextInt() ^ 0xB3BCF097), (char) (RotateRandom.getSeedInt() ^ 0x5DC43B8), (char) (CharKeyBlock.getSeedInt() ^ 0x93AB648F)));
        // The body size in bytes as a decimal string, e.g. a 512-byte body gives "512".
        queryParams.put(StringCodec.decodeTriple("", (char) (SeedStateHolder.nextSeed() ^ 0x60971DB4), (char) (CharKeyBlock.getSeedInt() ^ 0x93AB6448), (char) (SeedStateHolder.nextSeed() ^ 0x60971D0A)), Integer.toString(body.length));

        connection.httpClient.httpRequest(TMXProfilingConnectionsInterface.HttpMethod.POST, connection.endpoint, queryParams, body, new TMXProfilingConnectionsInterface.TMXCallback() {
            int guardRemainder;
            int guardModulus = 2;
            int guardValue = 44;
            int guardStep = 1;

            int getFallbackValue() {
                return 47;
            }

            @Override
            public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode result, @Nullable InputStream response) {
                int check = guardValue;
                if ((guardStep + check) * check % guardModulus != guardRemainder) {
                    guardValue = 63;
                    guardRemainder = getFallbackValue();
                }
                // Only failures are logged, with the response code appended; the response stream
                // is never read, and true is returned either way.
                if (!result.succeeded()) {
                    LogUtil.Log.e(getLogTag(), StringCodec.decodePair("", (char) (SeedStateHolder.nextSeed() ^ 0x60971D77), (char) (SeedStateHolder.nextSeed() ^ 0x60971D0A)) + result);
                }
                return true;
            }
        });
    }

    public static String getLogTag() {
        String tag = LOG_TAG;
        int check = guardValue;
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = getResetValue();
            guardStep = getResetValue();
        }
        return tag;
    }

    public static int getResetValue() {
        return 6;
    }

    public static int getZero() {
        return 0;
    }
}
