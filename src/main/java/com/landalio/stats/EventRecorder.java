package com.landalio.stats;

/** Receives the field events (focus, blur) of the monitored fields. */
public interface EventRecorder {
    void addBKEvent(String type, String field);
}
