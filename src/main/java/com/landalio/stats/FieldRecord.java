package com.landalio.stats;

import android.content.Context;
import android.graphics.Rect;
import android.widget.EditText;

/** One monitored EditText: its name, type, focus and the timings typed into it. */
public class FieldRecord extends EditTextTracker implements FieldTracker {
    private String fieldType;

    private FieldRecord(EditText editText, String fieldType) {
        super(null, editText);
        this.fieldType = fieldType;
    }

    public static FieldRecord create(Context context, EditText editText, String fieldType) {
        if (context == null || editText == null) {
            return null;
        }
        FieldRecord record = new FieldRecord(editText, fieldType);
        editText.addTextChangedListener(record);
        return record;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public EditText getField() {
        return mEditText;
    }

    public InputBuffer getInputBuffer() {
        return editTextTimings;
    }

    public void remove() {
        if (mEditText != null) {
            mEditText.removeTextChangedListener(this);
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        addTiming(KIND_FOCUS, hasFocus);
    }

    public void onWindowFocus(boolean hasFocus) {
        addTiming(KIND_WINDOW_FOCUS, hasFocus);
    }
}
