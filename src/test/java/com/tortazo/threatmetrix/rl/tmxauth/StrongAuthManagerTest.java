package com.tortazo.threatmetrix.rl.tmxauth;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.android.internal.org.bouncycastle.cert.X509CertificateHolder;
import com.android.internal.org.bouncycastle.cms.CMSSignedData;
import com.android.internal.org.bouncycastle.cms.SignerInformation;
import com.android.internal.org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthMethod;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthParamResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthenticationStatus;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.StrongAuthCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.security.auth.x500.X500Principal;

@RunWith(RobolectricTestRunner.class)
public class StrongAuthManagerTest {
    private static final String USER = "Alice@example.com";
    private static final String SIGNED_TEXT = "Pay 10 EUR to Bob";
    private static final StrongAuthCallback CONFIRM = intent -> Activity.RESULT_OK;
    private static final StrongAuthCallback CANCEL = intent -> Activity.RESULT_CANCELED;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AuthOperationsTest.setUpDevice(context, true);
        new AuthOperations().init(context, AuthOperationsTest.hostFlags(), new ArrayList<>());
    }

    private AuthParamResult register(String user, StrongAuthCallback callback) {
        return StrongAuthManager.register(context, "Register", "Confirm your screen lock", user, new byte[]{1, 2, 3}, callback);
    }

    private AuthParamResult authenticate(AuthMethod method, String user, StrongAuthCallback callback, PrivateKey key, long serial) {
        return StrongAuthManager.authenticate(context, method, "Sign in", SIGNED_TEXT, user,
                "amount=10".getBytes(UTF_8), callback, key != null, key, serial);
    }

    // DER starts with 0x30, so the big-endian value keeps every byte.
    private static byte[] bytes(String hex) {
        return new BigInteger(hex, 16).toByteArray();
    }

    private static X509Certificate certificate(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /** Checks that the result is a CMS signature over the signed text that verifies against the certificate. */
    private static SignerInformation assertSignedBy(AuthParamResult result, X509Certificate cert) throws Exception {
        assertEquals(AuthResult.STEPUP_COMPLETE, result.result);
        CMSSignedData cms = new CMSSignedData(bytes(result.value));
        assertArrayEquals(SIGNED_TEXT.getBytes(UTF_8), (byte[]) cms.getSignedContent().getContent());
        SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
        return signer;
    }

    @Test
    public void registerMakesAKeyWhoseCertificateNamesTheHashedUserId() throws Exception {
        AuthParamResult result = register(USER, CONFIRM);

        assertEquals(AuthResult.REGISTERED, result.result);
        assertEquals("CN=ff8d9819fc0e12bf0d24892e45987e249a28dce836a85cad60e28eaaa8c6d976",
                certificate(bytes(result.value)).getSubjectX500Principal().getName());
    }

    @Test
    public void isRegisteredFindsTheUserWhateverTheCase() {
        register(USER, CONFIRM);

        assertEquals(AuthResult.ALREADY_REGISTERED, StrongAuthManager.isRegistered("alice@EXAMPLE.com").result);
    }

    @Test
    public void userPresenceIsSignedByTheRegisteredKey() throws Exception {
        X509Certificate cert = certificate(bytes(register(USER, CONFIRM).value));

        SignerInformation signer = assertSignedBy(authenticate(AuthMethod.TMX_USER_PRESENCE, USER, CONFIRM, null, 0), cert);

        assertTrue(signer.getSID().match(new X509CertificateHolder(cert.getEncoded())));
    }

    @Test
    public void devicePresenceIsACmsSignatureThatVerifiesAgainstTheKeysCertificate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder("device", KeyProperties.PURPOSE_SIGN)
                .setCertificateSubject(new X500Principal("CN=device")).setCertificateSerialNumber(BigInteger.valueOf(42)).build());
        PrivateKey key = generator.generateKeyPair().getPrivate();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        assertSignedBy(authenticate(AuthMethod.TMX_DEVICE_PRESENCE, USER, CONFIRM, key, 42),
                (X509Certificate) keyStore.getCertificate("device"));
    }

    @Test
    public void deregisterRemovesTheKey() {
        register(USER, CONFIRM);

        assertEquals(AuthResult.DEREGISTERED, StrongAuthManager.deregister(USER).result);
        assertEquals(AuthResult.CONTEXT_NOT_FOUND, StrongAuthManager.isRegistered(USER).result);
    }

    @Test
    public void checkAuthStatusReportsTheConfirmation() {
        assertEquals(AuthenticationStatus.TMX_STRONG_AUTH_OK, StrongAuthManager.checkAuthStatus(context, "t", "d", CONFIRM));
        assertEquals(AuthenticationStatus.TMX_STRONG_AUTH_FAILED, StrongAuthManager.checkAuthStatus(context, "t", "d", intent -> 5));
        assertEquals(AuthenticationStatus.TMX_STRONG_AUTH_FAILED, StrongAuthManager.checkAuthStatus(context, "t", "d", intent -> {
            throw new IllegalStateException("no activity");
        }));
        assertEquals(AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE, StrongAuthManager.checkAuthStatus(context, "t", "d", null));
    }

    @Test
    public void anEmptyUserIdIsAMissingParameter() {
        assertEquals(AuthResult.MISSING_PARAMETER, register("", CONFIRM).result);
        assertEquals(AuthResult.MISSING_PARAMETER, StrongAuthManager.isRegistered("").result);
        assertEquals(AuthResult.MISSING_PARAMETER, StrongAuthManager.deregister(null).result);
    }

    @Test
    public void registeringTwiceIsAlreadyRegistered() {
        register(USER, CONFIRM);

        assertEquals(AuthResult.ALREADY_REGISTERED, register(USER, CONFIRM).result);
    }

    @Test
    public void aCancelledConfirmationGivesTheCancelledResults() {
        assertEquals(AuthResult.REGISTRATION_CANCELLED, register(USER, CANCEL).result);
        assertEquals(AuthResult.CONTEXT_NOT_FOUND, StrongAuthManager.isRegistered(USER).result);

        register(USER, CONFIRM);
        assertEquals(AuthResult.STEPUP_CANCELLED, authenticate(AuthMethod.TMX_USER_PRESENCE, USER, CANCEL, null, 0).result);
        assertEquals(AuthResult.STEPUP_CANCELLED, authenticate(AuthMethod.TMX_DEVICE_PRESENCE, USER, CANCEL, null, 0).result);
    }

    @Test
    public void anInsecureDeviceIsNotSupported() {
        register(USER, CONFIRM);
        AuthOperationsTest.setUpDevice(context, false);

        assertEquals(AuthResult.NOT_SUPPORTED, register(USER, CONFIRM).result);
        assertEquals(AuthResult.NOT_SUPPORTED, authenticate(AuthMethod.TMX_DEVICE_PRESENCE, USER, CONFIRM, null, 0).result);
    }

    @Test
    public void anUnknownUserIsContextNotFound() {
        assertEquals(AuthResult.CONTEXT_NOT_FOUND, authenticate(AuthMethod.TMX_USER_PRESENCE, USER, CONFIRM, null, 0).result);
        assertEquals(AuthResult.CONTEXT_NOT_FOUND, StrongAuthManager.isRegistered(USER).result);
        assertEquals(AuthResult.CONTEXT_NOT_FOUND, StrongAuthManager.deregister(USER).result);
    }
}
