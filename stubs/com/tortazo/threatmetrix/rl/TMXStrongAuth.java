// Stand-in for the core ThreatMetrix SDK's strong-authentication API types (TMXStrongAuth and its nested types).
package com.tortazo.threatmetrix.rl;

import android.content.Intent;

public final class TMXStrongAuth {
    private TMXStrongAuth() {
    }

    public enum AuthMethod {
        TMX_USER_PRESENCE, TMX_DEVICE_PRESENCE;

        public final String methodName = name();
    }

    public enum AuthResult {
        NOT_SUPPORTED, MISSING_PARAMETER, MISSING_FUNCTION, STEPUP_FAILED, STEPUP_COMPLETE, STEPUP_CANCELLED,
        CONTEXT_NOT_FOUND, ALREADY_REGISTERED, REGISTRATION_FAILED, REGISTRATION_CANCELLED, REGISTERED,
        DEREGISTERED, DEREGISTRATION_FAILED
    }

    public enum AuthenticationStatus {
        TMX_STRONG_AUTH_OK, TMX_STRONG_AUTH_CANCELLED, TMX_STRONG_AUTH_FAILED, TMX_STRONG_AUTH_NOT_POSSIBLE
    }

    /** The outcome of an operation and its value (a signature, a hash), as the host hands it back. */
    public static final class AuthParamResult {
        public final AuthResult result;
        public final String value;

        AuthParamResult(AuthResult result, String value) {
            this.result = result;
            this.value = value;
        }
    }

    /** Runs the intent (e.g. the device-credential screen) synchronously and returns its result code. */
    public interface StrongAuthCallback {
        int callIntent(Intent intent);
    }

    public static AuthParamResult generateAuthParamResult(AuthResult result, String value) {
        return new AuthParamResult(result, value);
    }
}
