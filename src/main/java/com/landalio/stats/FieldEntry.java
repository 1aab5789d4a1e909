package com.landalio.stats;

import java.util.LinkedHashMap;
import java.util.Map;

/** An input that is not an EditText (e.g. a Flutter field), with the values set for it. */
public class FieldEntry {
    private final String key;
    private final boolean allowSessionSharing;
    private final Map<String, String> values = new LinkedHashMap<>();

    public FieldEntry(String key, boolean allowSessionSharing) {
        this.key = key;
        this.allowSessionSharing = allowSessionSharing;
    }

    public String getFieldName() {
        return key;
    }

    public void setFieldValue(String field, String value) {
        values.put(field, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
