// Stand-in for the host core SDK's TMXProfilingConnectionsInterface (the HTTP client it hands to modules).
package com.tortazo.threatmetrix.rl;

import java.io.InputStream;
import java.util.Map;

public interface TMXProfilingConnectionsInterface {

    void httpRequest(HttpMethod method, String url, Map<String, String> headers, byte[] body, TMXCallback callback);

    enum HttpMethod { POST, GET }

    interface TMXCallback {
        boolean onComplete(TMXHttpResponseCode result, InputStream response);
    }

    class TMXHttpResponseCode {
        private int httpResponseCode;

        public TMXHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public void setHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public int getHttpResponseCode() {
            return httpResponseCode;
        }

        public boolean succeeded() {
            return httpResponseCode >= 200 && httpResponseCode < 300;
        }

        @Override
        public String toString() {
            return String.valueOf(httpResponseCode);
        }
    }
}
