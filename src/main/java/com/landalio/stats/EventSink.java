package com.landalio.stats;

/** The session's sink for field events. */
public interface EventSink extends EventRecorder {
}
