package com.tortazo.threatmetrix.codec;

import com.landalio.rl.utils.BehavioUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

// Turns a payload chunk into the upload's form body; each step gives null on failure.
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static String serialize(Map<String, String> chunk) {
        return chunk == null ? null : new JSONObject(chunk).toString();
    }

    // The compressed payload, under the org id it is sent for.
    public static String digest(String payload, String orgId) {
        return payload == null ? null : (orgId == null ? "" : orgId) + ':' + BehavioUtils.compress(payload);
    }

    public static byte[] encodeBody(Map<String, String> form, boolean urlEncode) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(urlEncode ? URLEncoder.encode(field.getKey(), "UTF-8") : field.getKey()).append('=')
                        .append(urlEncode ? URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8") : field.getValue());
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
