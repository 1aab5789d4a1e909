package com.landalio.stats;

public interface NamedTextField {
    void setFieldName(String fieldName);

    String getFieldName();

    void clearText();
}
