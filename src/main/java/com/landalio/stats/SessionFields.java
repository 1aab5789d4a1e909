package com.landalio.stats;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The fields of a session payload. */
public class SessionFields {
    /** The payload's header entry: platform, device model and payload version. */
    public static class Entries {
        public static Object build(Context context, int mode) {
            JSONObject version = new JSONObject();
            try {
                version.put(DeviceInfoKeys.VERSION_OBJECT_MODEL_KEY, DeviceInfoKeys.MODEL_STRING);
                version.put(DeviceInfoKeys.VERSION_OBJECT_VERSION_KEY, mode);
            } catch (JSONException e) {
                // the header keeps what was put
            }
            return new JSONArray().put(DeviceInfoKeys.HEADER_ARRAY_KEY).put(DeviceInfoKeys.HEADER_OS_STRING).put(version);
        }
    }
}
