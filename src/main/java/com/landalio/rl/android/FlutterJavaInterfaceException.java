package com.landalio.rl.android;

/** Refuses a request from the Flutter bridge. */
public class FlutterJavaInterfaceException extends Exception {
    public enum ErrorCode {ENTRY_EXISTS_FOR_ID}

    public FlutterJavaInterfaceException(ErrorCode errorCode) {
        super(errorCode.name());
    }
}
