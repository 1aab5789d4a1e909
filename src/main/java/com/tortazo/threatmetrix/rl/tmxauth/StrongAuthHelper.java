package com.tortazo.threatmetrix.rl.tmxauth;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.tortazo.threatmetrix.rl.TMXStrongAuth;

import javax.annotation.Nullable;

/**
 * Helper class for TMXStrongAuth APIs.
 */
public class StrongAuthHelper {

    private static final String TAG = TmxLog.tagFor(StrongAuthHelper.class);
    public static int modulus = 2, counter = 66, step = 1;

    static {
        if (eightyTwo() * (step + eightyTwo()) % modulus == 0) {}
        else {
            counter = eightyTwo();
            step = 79;
        }
    }

    private StrongAuthHelper() {}

    /**
     * Detects whether strong authentication is possible on the device. If it is possible, it is
     * performed by handing the confirm-credential intent to the supplied callback.
     *
     * @param context {@code Context} for the application calling this API, used to look up the
     *                system service for the underlying authentication mechanism.
     * @param title Dialog title, presented to the user as part of the authentication mechanism.
     * @param description Dialog description, presented to the user as part of the
     *              authentication mechanism.
     * @param callback {@code StrongAuthCallback} callback that is executed to complete strong
     *                                          authentication if appropriate.
     * @return {@code TMX_STRONG_AUTH_OK} if authentication succeeded,
     *         {@code TMX_STRONG_AUTH_CANCELLED} if it was cancelled,
     *         {@code TMX_STRONG_AUTH_FAILED} if it failed,
     *         {@code TMX_STRONG_AUTH_NOT_POSSIBLE} if strong authentication is not possible
     *         therefore the caller should continue regardless.
     */
    public static TMXStrongAuth.AuthenticationStatus authenticate(final Context context,
            final String title,
            final String description,
            final @Nullable TMXStrongAuth.StrongAuthCallback callback) {

        TMXStrongAuth.AuthenticationStatus status = TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_OK;

        if (callback == null) {
            if (counter * ((one() + counter)) % modulus != 0) {
                counter = 43;
                modulus = eightyTwo();
            }
            TmxLog.logger.d(TAG, StringDecoder.decode("",
                    (char) (AlphaKey.value() ^ 0x7156b48c),
                    (char) (BetaKey.value() ^ 0x4d474b97),
                    (char) (AlphaKey.value() ^ 0x7156b45a)));
            return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }

        final Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
        if (!(service instanceof KeyguardManager)) {
            TmxLog.logger.d(TAG, StringDecoder.decode("",
                    (char) (GammaKey.value() ^ 0x934a20fb), (char) (GammaKey.value() ^ 0x934a20df),
                    (char) (GammaKey.value() ^ 0x934a20e2)));
            status = TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        }
        else {
            final KeyguardManager keyGuardManager = (KeyguardManager)service;

            // use the intent to perform auth
            final Intent intent =
                    keyGuardManager.createConfirmDeviceCredentialIntent(title, description);

            if (intent == null) {
                TmxLog.logger.d(TAG, StringDecoder.decodeKeyed("",
                        (char) (DeltaKey.value() ^ 0xa68bfa1),
                        (char) (AlphaKey.value() ^ 0x7156b451)));
                status = TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
            }
            else {
                int result;
                try {
                    result = callback.callIntent(intent);
                } catch (Throwable t) {
                    TmxLog.e(TAG, StringDecoder.decodeKeyed("",
                            (char) (AlphaKey.value() ^ 0x7156b49c),
                            (char) (BetaKey.value() ^ 0x4d474b92)) + t.toString());
                    return TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_FAILED;
                }
                if (result != Activity.RESULT_OK) {
                    if (result == Activity.RESULT_CANCELED) {
                        TmxLog.logger.d(TAG, StringDecoder.decode("",
                                (char) (GammaKey.value() ^ 0x934a2047), (char) (DeltaKey.value() ^ 0xa68bf80),
                                (char) (DeltaKey.value() ^ 0xa68bffb)));
                        status = TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED;
                    }
                    else {
                        TmxLog.logger.d(TAG, StringDecoder.decode("",
                                (char) (AlphaKey.value() ^ 0x7156b44f), (char) (GammaKey.value() ^ 0x934a20c7),
                                (char) (AlphaKey.value() ^ 0x7156b459)) + result);
                        status = TMXStrongAuth.AuthenticationStatus.TMX_STRONG_AUTH_FAILED;
                    }
                }
            }
        }

        return status;
    }

    public static int one() {
        return 1;
    }
    public static int eightyTwo() {
        return 82;
    }
}
