package com.landalio.stats;

import android.widget.EditText;

import java.util.Collection;

/** The settings that decide which EditTexts are monitored, masked and how they are named. */
public interface FieldConfig {
    boolean listenHierarchyChanges();

    FieldCallback getFieldCallback();

    Collection<String> getMaskedFields();

    Collection<String> getNormalFields();

    Collection<String> getIgnoredFields();

    boolean isAnonymousMaskedCollection();

    boolean removeSuffix();

    /** The host's per-field answers; a null answer falls back to the settings. */
    interface FieldCallback {
        String getFieldType(EditText editText);

        String getFieldName(EditText editText);

        Boolean shouldBeMonitored(EditText editText);
    }
}
