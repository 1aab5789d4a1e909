/*
 * Manages device-bound signing keys for strong authentication. It registers a key per hashed,
 * lowercased user identifier in the Android keystore after a user-authentication prompt, reports
 * whether that key exists, deletes it, and signs step-up requests. register checks for an existing
 * entry, prompts through checkAuthStatus, tries up to three generateKeyPair configurations and
 * returns the certificate chain as hex. authenticate routes by method to either the stored key or
 * a supplied key or gatherer. Both step-up paths end in buildSignedAuthResult, which builds a
 * PKCS#7 SignedData assertion through the AuthParams abstraction and reports each result as an
 * AuthParamResult code.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthMethod;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthParamResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthResult;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.AuthenticationStatus;
import com.tortazo.threatmetrix.rl.TMXStrongAuth.StrongAuthCallback;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStore.Entry;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

import static com.tortazo.threatmetrix.rl.TMXStrongAuth.generateAuthParamResult;

/**
 * All members are static and no instance state is kept; the only shared inputs are the StateFlags
 * values read during key generation, signing and prompting.
 */
public class StrongAuthManager {

    private static final String logTag = Log.tagFor(StrongAuthManager.class);

    private static final String prefixA = StringDecoder.decodeKeyed("",
            (char) (XorSeed.value() ^ 0x934a2009), (char) (CharMask.value() ^ 0x4d474b95));

    private static final String prefixB = StringDecoder.decode("",
            (char) (DecodeKey.value() ^ 0xa68bf39), (char) (DecodeKey.value() ^ 0xa68bff5),
            (char) (XorSeed.value() ^ 0x934a20e1));

    /**
     * Signer side of buildSignedAuthResult. signData returns a signature over the DER attribute
     * bytes, or null on failure, and the other three supply the serial number, encoded subject and
     * signature-algorithm OID placed in the signer info. Implementations here wrap a keystore key,
     * a caller-supplied key, or the gatherer.
     */
    private interface AuthParams {
        byte[] signData(byte[] data);
        BigInteger getSerialNumber();
        byte[] getSubject();
        byte[] getOid();
    }

    /**
     * Returns a new key pair, or null when this configuration cannot be used, so register can fall
     * through to its next attempt. initialCryptoData is only forwarded on the SecureKeyPairs path;
     * the KeyPairGeneratorSpec path below honours encryption and bindKeystore but never reads it.
     */
    @Nullable
    private static KeyPair generateKeyPair(@Nonnull String keyAlgorithm,
                                           @Nonnull Context context, String keyType, String keyAlias,
                                           String username, @Nonnull BigInteger serialNumber,
                                           @Nonnull Calendar notBefore, @Nonnull Calendar notAfter,
                                           boolean encryption, boolean bindKeystore,
                                           byte[] initialCryptoData) {
        // Algorithms that KeyChain does not report as supported are rejected before any generator
        // is touched.
        if (!KeyChain.isKeyAlgorithmSupported(keyAlgorithm)) {
            return null;
        }
        // When StateFlags.hasKeyGenSpec is set, generation is handed to SecureKeyPairs entirely,
        // and its result is returned as is, null or not.
        if (StateFlags.hasKeyGenSpec) {
            return SecureKeyPairs.createKeyPair(keyAlgorithm, keyType, keyAlias, username, serialNumber,
                    notBefore, notAfter, encryption, bindKeystore, initialCryptoData);
        }
        try {
            // The legacy KeyPairGeneratorSpec route is taken only on API levels 19 through 22 with
            // a keystore available. Because && binds tighter than ||, a bound-key request fails
            // only when KeyChain says the algorithm can't be bound. For example, bindKeystore true
            // with an unbound algorithm returns null even on API 21.
            if (bindKeystore && !KeyChain.isBoundKeyAlgorithm(keyAlgorithm)
                    || StateFlags.sdkInt < 19
                    || StateFlags.sdkInt >= 23
                    || !StateFlags.hasKeyStore) {
                return null;
            }

            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyAlias);

            // The certificate subject is a StringDecoder prefix followed by username. register
            // passes the hashed context id here, so the subject carries the digest rather than the
            // raw identifier.
            X500Principal subject = new X500Principal(StringDecoder.decode("",
                    (char) (DecodeKey.value() ^ 0xa68bfc3),
                    (char) (XorSeed.value() ^ 0x934a20e4),
                    (char) (StringMask.value() ^ 0x7156b458)) + username);
            // The serial and validity window come straight from the caller; register supplies a
            // random 32-bit serial and a five-year span.
            builder.setSubject(subject)
                    .setSerialNumber(serialNumber)
                    .setStartDate(notBefore.getTime())
                    .setEndDate(notAfter.getTime());

            builder.setKeyType(keyAlgorithm);
            if (encryption) {
                builder.setEncryptionRequired();
            }
            // keyType is passed as the provider name, so a missing provider raises
            // NoSuchProviderException, which is logged below and turned into null.
            KeyPairGenerator keyPairGenerator =  KeyPairGenerator.getInstance(keyAlgorithm, keyType);
            keyPairGenerator.initialize(builder.build());
            return keyPairGenerator.generateKeyPair();

        } catch (InvalidAlgorithmParameterException e) {
            // Each failure is logged with the exception text and then falls through to return
            // null; none is rethrown.
            Log.i(logTag, StringDecoder.decode("", (char) (CharMask.value() ^ 0x4d474b18),
                    (char) (XorSeed.value() ^ 0x934a20f7), (char) (XorSeed.value() ^ 0x934a20e3)) + "{}", e.toString());
        } catch (NoSuchProviderException e) {
            Log.i(logTag, StringDecoder.decode("", (char) (CharMask.value() ^ 0x4d474b18),
                    (char) (XorSeed.value() ^ 0x934a20f7), (char) (XorSeed.value() ^ 0x934a20e3)) + "{}", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.logger.w(logTag, StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a204e),
                    (char) (XorSeed.value() ^ 0x934a202e), (char) (StringMask.value() ^ 0x7156b45b)), e.toString());
        } catch (IllegalStateException e) {
            Log.logger.w(logTag, StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a2087),
                    (char) (XorSeed.value() ^ 0x934a201e), (char) (CharMask.value() ^ 0x4d474b94)), e.toString());
        }
        return null;
    }

    /**
     * Looks up the keystore entry for an already hashed context id and wraps it for signing. Any
     * entry that is not a PrivateKeyEntry, including a missing one, yields null, which
     * authenticateWithContext reports as CONTEXT_NOT_FOUND.
     */
    private static AuthParams loadKeyParams(@Nonnull String contextId) {
        Entry entry = getKeyStoreEntry(contextId);
        if (!(entry instanceof PrivateKeyEntry)) {
            return null;
        }

        PrivateKeyEntry privateKeyEntry = (PrivateKeyEntry) entry;
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        BigInteger serialNumber;
        byte[] subject;

        Certificate cert = privateKeyEntry.getCertificate();

        // An X.509 certificate supplies its real serial and DER-encoded subject, so the signer
        // info matches the registered certificate. Otherwise serial 0 and a common-name subject
        // built from the context id are used.
        if (cert instanceof X509Certificate) {
            X509Certificate x509Certificate = (X509Certificate) cert;
            serialNumber = x509Certificate.getSerialNumber();
            subject = x509Certificate.getSubjectX500Principal().getEncoded();
        } else {
            serialNumber = BigInteger.ZERO;
            subject = encodeSubject(contextId);
        }

        return new KeyParams(privateKey, serialNumber, subject);
    }

    /**
     * AuthParams backed by a concrete PrivateKey, used both for keys loaded from the keystore and
     * for a key passed in with forceKeybag. The algorithm OID is derived from the key on each call
     * rather than stored.
     */
    private static class KeyParams implements AuthParams {
        @Nonnull
        private final PrivateKey privateKey;
        private final BigInteger serialNumber;
        private final byte[] subject;

        private KeyParams(@Nonnull PrivateKey privateKey, BigInteger serialNumber, byte[] subject) {
            this.privateKey = privateKey;
            this.serialNumber = serialNumber;
            this.subject = subject;
        }


        @Override
        public byte[] signData(byte[] data) {
            return signPayload(privateKey, data);
        }

        @Override
        public BigInteger getSerialNumber() {
            return serialNumber;
        }

        @Override
        public byte[] getSubject() {
            return subject;
        }

        @Override
        public byte[] getOid() {
            return getKeyOid(privateKey);
        }
    }

    /**
     * Maps the key algorithm to the signature OID written into the structures. "EC" in any letter
     * case gives ECDSA with SHA-256, and anything else, for example "RSA", is treated as SHA-256
     * with RSA, matching the algorithm choice in signPayload.
     */
    private static byte[] getKeyOid(PrivateKey privateKey) {
        return "EC".equalsIgnoreCase(privateKey.getAlgorithm())
                ? DerEncoder.ECDSA_SHA256_OID
                : DerEncoder.SHA256_WITH_RSA_OID;
    }

    /**
     * Builds a DER name with a single common-name component holding the given string, nested as a
     * list containing a set containing the [OID, value] pair. Used wherever no certificate subject
     * is available.
     */
    private static byte[] encodeSubject(String username) {
        return DerEncoder.encodeObject(Arrays.asList(new HashSet<>(
                Arrays.asList(Arrays.asList(new Serializable[]{DerEncoder.COMMON_NAME_OID, username})))));
    }

    /**
     * Signs data with SHA-256 plus ECDSA or RSA, chosen from the key algorithm. Returns null when
     * StateFlags.hasSigning is off or when the provider rejects the algorithm, key or data, so
     * every caller has to check for null.
     */
    @Nullable
    private static byte[] signPayload(@Nonnull PrivateKey privateKey, @Nonnull byte[] data) {
        String algorithm;
        if (!StateFlags.hasSigning) {
            Log.logger.d(logTag, StringDecoder.decode("", (char) (DecodeKey.value() ^ 0xa68bfb9),
                    (char) (XorSeed.value() ^ 0x934a2099), (char) (DecodeKey.value() ^ 0xa68bff9)));
            return null;
        } else if ("EC".equalsIgnoreCase(privateKey.getAlgorithm())) {
            algorithm = "SHA256withECDSA";
        } else {
            algorithm = "SHA256withRSA";
        }
        try {
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            Log.i(logTag, StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a20f4),
                    (char) (0x4d474b13 ^ CharMask.value()), (char) (XorSeed.value() ^ 0x934a20e4)) + "{}", e.toString());
        } catch (SignatureException e) {
            Log.i(logTag, StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a20f4),
                    (char) (0x4d474b13 ^ CharMask.value()), (char) (XorSeed.value() ^ 0x934a20e4)) + "{}", e.toString());
        } catch (InvalidKeyException e) {
            Log.i(logTag, StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a20f4),
                    (char) (0x4d474b13 ^ CharMask.value()), (char) (XorSeed.value() ^ 0x934a20e4)) + "{}", e.toString());
        }
        return null;
    }

    /**
     * Prompts only when a callback exists and the API level is at least 21; otherwise it returns
     * NOT_POSSIBLE without calling StrongAuthHelper. This is how register and both step-up paths
     * turn a missing callback into NOT_SUPPORTED.
     */
    public static AuthenticationStatus checkAuthStatus(Context context, String title, String description,
                                                       @Nullable StrongAuthCallback authCallback) {

        if (authCallback == null
                || StateFlags.sdkInt < 21) {
            return AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE;
        } else {
            return StrongAuthHelper.authenticate(context, title, description, authCallback);
        }
    }

    /**
     * Produces the step-up assertion, a PKCS#7 SignedData over message whose signed attributes
     * carry the message digest, the caller's parameters, the content type and the method name.
     * Only the DER attribute set is passed to params.signData, so the signature covers the
     * parameters and the message through the digest attribute. On success the hex of the whole DER
     * encoding is returned with STEPUP_COMPLETE.
     */
    private static AuthParamResult buildSignedAuthResult(@Nonnull String message,
                                       @Nonnull byte[] parameters,
                                       @Nonnull AuthMethod authMethod,
                                       @Nonnull AuthParams params) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The digest attribute needs SHA-256; without it no assertion can be built, so the
            // call reports NOT_SUPPORTED.
            return generateAuthParamResult(AuthResult.NOT_SUPPORTED, null);
        }

        byte[] messageBytes;
        byte[] messageDigest;
        try {
            // The same UTF-8 bytes are hashed here and embedded as the content below, so the
            // digest attribute matches the embedded data.
            messageBytes = message.getBytes(StandardCharsets.UTF_8);
            digest.update(messageBytes);
            messageDigest = digest.digest();
            digest.reset();
        } catch (IllegalArgumentException e) {
            return generateAuthParamResult(AuthResult.MISSING_PARAMETER, null);
        }



        // Build the attributes ASN.1 set.
        Set<List<Object>> attributes = new HashSet<>(3);
        // Message digest attribute (the digest over the message)
        List<Object> digestAttribute = Arrays.asList(DerEncoder.MESSAGE_DIGEST_OID,
                    new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(messageDigest))));
        attributes.add(digestAttribute);

        // Extension data attribute.
        List<Object> extAttribute = Arrays.asList(DerEncoder.PKCS9_EXTENSION_OID,
                    new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(parameters))));
        attributes.add(extAttribute);

        // Content type attribute.
        List<Object> contentAttribute = Arrays.asList(DerEncoder.CONTENT_TYPE_OID,
                new HashSet<>(Collections.singletonList(DerEncoder.PKCS7_DATA_OID)));
        attributes.add(contentAttribute);

        // Authentication type attribute (the name of the TMX method used to authenticate).
        List<Object> authenticationAttribute = Arrays.asList(DerEncoder.PKCS9_ATTRIBUTE_OID,
                new HashSet<>(Collections.singletonList(DerEncoder.encodeOctetString(authMethod.methodName.getBytes()))));
        // methodName.getBytes() uses the platform default charset, unlike the message, which is
        // pinned to UTF-8.
        attributes.add(authenticationAttribute);

        // Encode the attributes as an ASN.1 set.
        byte[] attributeData = DerEncoder.encodeObject(attributes);

        // Logs the hex of the exact attribute bytes that are about to be signed.
        Log.logger.d(logTag, StringDecoder.decodeKeyed("", (char) (DecodeKey.value() ^ 0xa68bf58),
                (char) (DecodeKey.value() ^ 0xa68bffd)) + HashUtil.toHex(attributeData));

        // The signer decides how to sign: a keystore or supplied key through signPayload, or the
        // gatherer. A null signature aborts with STEPUP_FAILED instead of producing an unsigned
        // structure.
        byte[] signature = params.signData(attributeData);
        if (signature == null) {
            Log.logger.e(logTag, StringDecoder.decodeKeyed("", (char) (DecodeKey.value() ^ 0xa68bf45),
                    (char) (XorSeed.value() ^ 0x934a20e9)));
            return generateAuthParamResult(AuthResult.STEPUP_FAILED, null);
        }

        // Build the main structure of the returned assertion (which is itself an ASN.1 structure)
        List<Object> signedData = Arrays.asList(
                // version
                1,
                // digest algorithms
                new HashSet<>(Collections.singletonList(Arrays.asList(DerEncoder.DIGEST_ALGORITHM_OID, null))),
                // actual data - the message bytes
                Arrays.asList(DerEncoder.PKCS7_DATA_OID,
                        DerEncoder.encodeTagged(Collections.singletonList(DerEncoder.encodeOctetString(messageBytes)), (byte) 2, (byte) 0)),
                // signature data structure
                new HashSet<>(Collections.singletonList(Arrays.asList(
                        // version
                        1,
                        // signer information (the issuer name, and the serial number)
                        Arrays.asList(params.getSubject(), params.getSerialNumber()),
                        // digest algorithm
                        Arrays.asList(DerEncoder.DIGEST_ALGORITHM_OID, null),
                        // attributes
                        DerEncoder.encodeTagged(attributeData, (byte) 2, (byte) 0),
                        // encryption algorithm
                        Arrays.asList(params.getOid()),
                        // signature over attributes
                        DerEncoder.encodeOctetString(signature)
                ))));

        // Encode the structure (as an ASN.1 object).
        byte[] result = DerEncoder.encodeObject(Arrays.asList(
                // OID indicating content is signed data.
                DerEncoder.PKCS7_SIGNED_DATA_OID,
                // wrap the above structure in an explicitly tagged object
                DerEncoder.encodeTagged(Collections.singletonList(signedData), (byte) 2, (byte) 0)
        ));

        // The encoded result is the signed-data OID wrapping version 1, the digest-algorithm set,
        // the data content with the message bytes, and one signer info. That signer info's issuer
        // and serial fields come from getSubject and getSerialNumber, followed by the tagged
        // attributes, the key's OID and the signature.
        return generateAuthParamResult(AuthResult.STEPUP_COMPLETE, HashUtil.toHex(result));
    }

    /**
     * Dispatches a step-up request by method. For user presence, the registered key for the hashed
     * username must exist before any prompt is shown. For device presence, the prompt comes first
     * and the signer is inputKey when forceKeybag is set, otherwise the gatherer. Any other method
     * returns MISSING_FUNCTION without prompting; forceKeybag, inputKey and inputKeySerial are
     * read only on the device-presence path.
     */
    @Nonnull
    public static AuthParamResult authenticate( @Nonnull Context context, @Nonnull AuthMethod authMethod,
                                    @Nonnull String title,
                                    @Nonnull String description,
                                    @Nonnull String username, @Nonnull byte[] params,
                                    @Nonnull StrongAuthCallback stepupCallback,
                                    boolean forceKeybag, PrivateKey inputKey, long inputKeySerial) {

        if (authMethod == AuthMethod.TMX_USER_PRESENCE) {
            return authenticateWithContext(context, username, title, description, params, authMethod, stepupCallback);
        } else if (authMethod == AuthMethod.TMX_DEVICE_PRESENCE) {
            return stepUpAuth(context, username, title, description, params, authMethod, stepupCallback,
                    forceKeybag, inputKey, inputKeySerial);
        } else {
            return generateAuthParamResult(AuthResult.MISSING_FUNCTION, null);
        }
    }


    /**
     * The key is loaded before prompting, so an unregistered user gets CONTEXT_NOT_FOUND without
     * seeing a prompt. The description shown in the prompt is also the message signed into the
     * assertion.
     */
    private static AuthParamResult authenticateWithContext( @Nonnull Context context, @Nonnull String username,
                                                           @Nonnull String title, @Nonnull String description,
                                                          @Nonnull byte[] params, @Nonnull AuthMethod method,
                                                          @Nullable StrongAuthCallback authCallback) {

        // The username is lowercased before hashing, so "User1" and "user1" reach the same entry.
        // getBytes here uses the platform default charset.
        AuthParams authParams = loadKeyParams(HashUtil.digestHex(username.toLowerCase().getBytes()));
        if (authParams == null) {
            Log.i(logTag, StringDecoder.decodeKeyed("", (char) (XorSeed.value() ^ 0x934a204f),
                    (char) (CharMask.value() ^ 0x4d474b9c)));
            return generateAuthParamResult(AuthResult.CONTEXT_NOT_FOUND, null);
        } else {
            AuthenticationStatus authStatus = checkAuthStatus(context, title, description, authCallback);
            // Only TMX_STRONG_AUTH_OK leads to signing. Cancel maps to STEPUP_CANCELLED,
            // not-possible maps to NOT_SUPPORTED, and any other status maps to STEPUP_FAILED.
            switch (authStatus) {
                case TMX_STRONG_AUTH_OK:
                    return buildSignedAuthResult(description, params, method, authParams);
                case TMX_STRONG_AUTH_CANCELLED:
                    Log.i(logTag, StringDecoder.decode("", (char) (CharMask.value() ^ 0x4d474b09),
                            (char) (StringMask.value() ^ 0x7156b428), (char) (StringMask.value() ^ 0x7156b459)));
                    return generateAuthParamResult(AuthResult.STEPUP_CANCELLED, null);
                case TMX_STRONG_AUTH_NOT_POSSIBLE:
                    Log.i(logTag, StringDecoder.decodeKeyed("", (char) (XorSeed.value() ^ 0x934a2005),
                            (char) (CharMask.value() ^ 0x4d474b9d)));
                    return generateAuthParamResult(AuthResult.NOT_SUPPORTED, null);
                default:
                    Log.i(logTag, StringDecoder.decodeKeyed("", (char) (StringMask.value() ^ 0x7156b4a6),
                            (char) (DecodeKey.value() ^ 0xa68bffd)));
                    return generateAuthParamResult(AuthResult.STEPUP_FAILED, null);
            }
        }
    }

    /**
     * Creates a new signing key for contextId after the user passes the prompt, and returns its
     * certificate material as hex with REGISTERED. The steps run in a fixed order: validate and
     * hash the id, refuse an existing entry, prompt, open the keystore, generate the key, then
     * read back the chain. No key is generated before the prompt succeeds.
     */
    @Nonnull
    public static AuthParamResult register(@Nonnull Context context, @Nonnull String title,
                                                @Nonnull String description, @Nullable String contextId,
                                                @Nonnull byte[] initialCryptoData, @Nullable StrongAuthCallback authCallback) {
        if (HashUtil.isNullOrEmpty(contextId)) {
            return generateAuthParamResult(AuthResult.MISSING_PARAMETER, null);
        }
        // Lowercasing first makes ids that differ only in case share one key; a null digest counts
        // as a registration failure.
        String hashedContextId = HashUtil.digestHex(contextId.toLowerCase().getBytes());
        if (hashedContextId == null) {
            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
        }
        // getKeyStoreEntry also returns null on keystore errors, so an unreadable store is treated
        // here like a missing entry and registration continues.
        Entry entry = getKeyStoreEntry(hashedContextId);
        if (entry instanceof PrivateKeyEntry) {
            Log.i(logTag, StringDecoder.decode("", (char) (DecodeKey.value() ^ 0xa68bf71),
                    (char) (CharMask.value() ^ 0x4d474bad), (char) (StringMask.value() ^ 0x7156b45f)));
            return generateAuthParamResult(AuthResult.ALREADY_REGISTERED, null);
        }

        // Any status other than OK, NOT_POSSIBLE or CANCELLED ends below in REGISTRATION_FAILED.
        AuthenticationStatus authStatus = checkAuthStatus(context, title, description, authCallback);
        if (authStatus == AuthenticationStatus.TMX_STRONG_AUTH_NOT_POSSIBLE) {
            Log.i(logTag, StringDecoder.decodeKeyed("", (char) (CharMask.value() ^ 0x4d474b7a),
                    (char) (CharMask.value() ^ 0x4d474b93)));
            return generateAuthParamResult(AuthResult.NOT_SUPPORTED, null);
        }
        if (authStatus == AuthenticationStatus.TMX_STRONG_AUTH_CANCELLED) {
            Log.i(logTag, StringDecoder.decodeKeyed("", (char) (CharMask.value() ^ 0x4d474b11),
                    (char) (CharMask.value() ^ 0x4d474b97)));
            return generateAuthParamResult(AuthResult.REGISTRATION_CANCELLED, null);
        }
        if (authStatus != AuthenticationStatus.TMX_STRONG_AUTH_OK) {
            Log.i(logTag, StringDecoder.decodeKeyed("", (char) (DecodeKey.value() ^ 0xa68bf8d),
                    (char) (StringMask.value() ^ 0x7156b45e)));
            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
        }

        KeyStore keyStore;
        try {
            // The keystore is opened here only to read the certificate chain after generation;
            // failing to open it stops before any key is created.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Log.logger.d(logTag, StringDecoder.decodeKeyed("", (char) (StringMask.value() ^ 0x7156b479),
                    (char) (DecodeKey.value() ^ 0xa68bfff)));
            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
        }

        // A random non-negative serial of at most 32 bits, that is, between 0 and 4294967295
        // inclusive.
        BigInteger serial = new BigInteger(32, new SecureRandom());

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The certificate is valid from now until five years later.
        end.add(Calendar.YEAR, 5);

        // The alias is a StringDecoder prefix plus the hashed id. The same string is given to the
        // generator and later used to read the chain, so both uses must stay identical.
        String keyAlias =  StringDecoder.decodeKeyed("", (char) (CharMask.value() ^ 0x4d474bd0),
                (char) (DecodeKey.value() ^ 0xa68bff3)) + hashedContextId;
        String alg = "EC";
        String keyType = "AndroidKeyStore";

        // First attempt: an EC key in AndroidKeyStore with encryption and keystore binding
        // requested.
        KeyPair keyPair = generateKeyPair(alg,
                context, keyType, keyAlias, hashedContextId, serial, start, end, true, true, initialCryptoData);

        // Second attempt, made only when the first returned null: a different algorithm and
        // provider, still requiring binding.
        if (keyPair == null) {
            keyPair = generateKeyPair(StringDecoder.decodeKeyed("", (char) (StringMask.value() ^ 0x7156b494),
                            (char) (StringMask.value() ^ 0x7156b45e)),
                    context, StringDecoder.decode("", (char) (DecodeKey.value() ^ 0xa68bfcc),
                            (char) (CharMask.value() ^ 0x4d474b1e), (char) (XorSeed.value() ^ 0x934a20e6)),
                    keyAlias, hashedContextId, serial, start, end, true, true, initialCryptoData);
        }
        // The last attempt passes bindKeystore false, so on the legacy route it is no longer
        // rejected by the KeyChain bound-algorithm check.
        if (keyPair == null) {
            keyPair = generateKeyPair(StringDecoder.decodeKeyed("", (char) (XorSeed.value() ^ 0x934a2036),
                            (char) (DecodeKey.value() ^ 0xa68bffa)),
                    context, StringDecoder.decode("", (char) (CharMask.value() ^ 0x4d474b6a),
                            (char) (StringMask.value() ^ 0x7156b416), (char) (CharMask.value() ^ 0x4d474b92)),
                    keyAlias, hashedContextId, serial, start, end, true, false, initialCryptoData);
        }
        // A generator result with either half missing counts as failure, the same as no result.
        if (keyPair == null || keyPair.getPrivate() == null || keyPair.getPublic() == null) {
            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
        }

        Certificate[] certChain;
        try {
            // The chain is read back under the alias the key was generated with.
            certChain = keyStore.getCertificateChain(keyAlias);
            if (certChain.length == 0) {
                return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
            } else if (certChain.length == 1) {
                Certificate cert = certChain[0];
                if (cert instanceof X509Certificate) {
                    X509Certificate x509Certificate = (X509Certificate) cert;
                    byte[] signature = x509Certificate.getSignature();
                    // A single X.509 certificate whose signature is absent or at most two bytes
                    // long is rebuilt here. Its to-be-signed part is signed with the new private
                    // key and encoded as [tbs, [algorithm OID], bit string], the layout of a
                    // signed certificate. If signing fails, registration fails; a certificate with
                    // a real signature falls through to the plain hex output below.
                    if (signature == null || signature.length <= 2) {
                        byte[] toBeSigned = x509Certificate.getTBSCertificate();
                        byte[] signatureData = signPayload(keyPair.getPrivate(), toBeSigned);
                        if (signatureData != null) {
                            byte[] encodedSignature = DerEncoder.encodeObject(Arrays.asList(toBeSigned,
                                                Collections.singletonList(getKeyOid(keyPair.getPrivate())),
                                                DerEncoder.encodeBitString(signatureData)));
                            return generateAuthParamResult(AuthResult.REGISTERED, HashUtil.toHex(encodedSignature));
                        } else {
                            Log.logger.e(logTag, StringDecoder.decodeKeyed("", (char) (CharMask.value() ^ 0x4d474b2e),
                                    (char) (XorSeed.value() ^ 0x934a20e3)));
                            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
                        }
                    }
                }
            }
            // The output is the hex of the first certificate followed, for each further
            // certificate, by a StringDecoder separator and that certificate's hex.
            byte[] encodedCert = certChain[0].getEncoded();
            // The initial capacity assumes every certificate is as long as the first, at two
            // characters per byte plus one. For example, a 600-byte first certificate in a chain
            // of 2 reserves (1200+1)*2 = 2402 characters, and the builder grows if that is not
            // enough.
            StringBuilder textualRepresentation = new StringBuilder((encodedCert.length * 2 + 1) * certChain.length);
            textualRepresentation.append(HashUtil.toHex(encodedCert));
            for (int i = 1; i < certChain.length; i++) textualRepresentation.append(StringDecoder.decodeKeyed("",
                    (char) (CharMask.value() ^ 0x4d474b97), (char) (CharMask.value() ^ 0x4d474b91)))
                    .append(HashUtil.toHex(certChain[i].getEncoded()));
            return generateAuthParamResult(AuthResult.REGISTERED, textualRepresentation.toString());
        } catch (CertificateException | KeyStoreException e) {
            return generateAuthParamResult(AuthResult.REGISTRATION_FAILED, null);
        }
    }

    /**
     * Deletes the key registered for username. Null or empty input gives MISSING_PARAMETER, an
     * absent alias gives CONTEXT_NOT_FOUND, and a successful delete gives DEREGISTERED. An empty
     * digest or a keystore error gives DEREGISTRATION_FAILED.
     */
    @Nonnull
    public static AuthParamResult deregister( @Nullable String username) {
        AuthResult result;
        if (HashUtil.isNullOrEmpty(username)) {
            result = AuthResult.MISSING_PARAMETER;
        } else {
            // Hashing mirrors register, lowercasing and then digesting, so the same identifier
            // yields the same hashed id.
            String contextId = HashUtil.digestHex(username.toLowerCase().getBytes());
            if (!HashUtil.isNullOrEmpty(contextId)) {
                String keyAlias = StringDecoder.decodeKeyed("", (char) (CharMask.value() ^ 0x4d474bb7),
                        (char) (CharMask.value() ^ 0x4d474b97)) + contextId;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(keyAlias)) {
                        Log.i(logTag, StringDecoder.decodeKeyed("", (char) (DecodeKey.value() ^ 0xa68bf10),
                                (char) (DecodeKey.value() ^ 0xa68bff2)));
                        return generateAuthParamResult(AuthResult.CONTEXT_NOT_FOUND, null);
                    }
                    keyStore.deleteEntry(keyAlias);
                    return generateAuthParamResult(AuthResult.DEREGISTERED, null);
                } catch (RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    // The error is logged with the alias and control leaves the if block to return
                    // DEREGISTRATION_FAILED.
                    Log.logger.d(logTag, StringDecoder.decode("", (char) (CharMask.value() ^ 0x4d474b57),
                            (char) (XorSeed.value() ^ 0x934a208f), (char) (CharMask.value() ^ 0x4d474b92)) + keyAlias);
                }
            }
            result = AuthResult.DEREGISTRATION_FAILED;
        }
        return generateAuthParamResult(result, null);
    }

    /**
     * Reports ALREADY_REGISTERED when the alias exists and CONTEXT_NOT_FOUND when it does not. An
     * empty username, an empty digest and a keystore error all end in MISSING_PARAMETER, so that
     * code alone does not show which of these occurred.
     */
    @Nullable
    public static AuthParamResult isRegistered( @Nullable String username) {
        if (!HashUtil.isNullOrEmpty(username)) {
            String contextId = HashUtil.digestHex(username.toLowerCase().getBytes());
            if (!HashUtil.isNullOrEmpty(contextId)) {
                String keyAlias = StringDecoder.decode("", (char) (XorSeed.value() ^ 0x934a2081),
                        (char) (StringMask.value() ^ 0x7156b49c), (char) (XorSeed.value() ^ 0x934a20e2)) + contextId;

                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(keyAlias)) {
                        return generateAuthParamResult(AuthResult.CONTEXT_NOT_FOUND, null);
                    }
                    return generateAuthParamResult(AuthResult.ALREADY_REGISTERED, null);
                } catch (RuntimeException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    Log.logger.d(logTag, StringDecoder.decode("", (char) (DecodeKey.value() ^ 0xa68bff2),
                            (char) (CharMask.value() ^ 0x4d474b33), (char) (CharMask.value() ^ 0x4d474b95)) + keyAlias);
                }
            }
        }
        return generateAuthParamResult(AuthResult.MISSING_PARAMETER, null);
    }

    /**
     * Reads the entry under a StringDecoder prefix plus the given hashed id, with no protection
     * parameter. Keystore, load and unrecoverable-entry errors are swallowed, so null means either
     * no key or no readable store.
     */
    private static Entry getKeyStoreEntry(@Nonnull String contextId) {
        String keyAlias = StringDecoder.decodeKeyed("", (char) (DecodeKey.value() ^ 0xa68bf5b),
                (char) (StringMask.value() ^ 0x7156b459)) + contextId;
        Entry keyStoreEntry = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStoreEntry = keyStore.getEntry(keyAlias, null);
        } catch (IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | KeyStoreException e) {
            // no key
        }
        return keyStoreEntry;
    }

    /**
     * Prompts first and only then picks the signer. With forceKeybag set and no inputKey, the user
     * still sees the prompt before CONTEXT_NOT_FOUND comes back.
     */
    private static AuthParamResult stepUpAuth( @Nonnull Context context, @Nonnull String username,
                                                     @Nonnull String title, @Nonnull String description,
                                                    @Nonnull byte[] params, @Nonnull AuthMethod method,
                                                    @Nonnull StrongAuthCallback authCallback, boolean forceKeybag,
                                                    PrivateKey inputKey, long inputKeySerial) {
        AuthenticationStatus authStatus = checkAuthStatus(context, title, description, authCallback);

        switch (authStatus) {
            case TMX_STRONG_AUTH_OK:
                return authenticateWithKey(context, username, description, params, method,
                                    forceKeybag, inputKey, inputKeySerial);

            case TMX_STRONG_AUTH_CANCELLED:
                Log.i(logTag, StringDecoder.decodeKeyed("", (char) (StringMask.value() ^ 0x7156b4cc),
                        (char) (StringMask.value() ^ 0x7156b450)));
                return generateAuthParamResult(AuthResult.STEPUP_CANCELLED, null);

            case TMX_STRONG_AUTH_NOT_POSSIBLE:
                Log.i(logTag, StringDecoder.decodeKeyed("", (char) (StringMask.value() ^ 0x7156b4f9),
                        (char) (DecodeKey.value() ^ 0xa68bffc)));
                return generateAuthParamResult(AuthResult.NOT_SUPPORTED, null);

            default:
                // Unexpected statuses are logged with their value before being reported as
                // STEPUP_FAILED.
                Log.logger.e(logTag, StringDecoder.decode("", (char) (StringMask.value() ^ 0x7156b4a3),
                        (char) (StringMask.value() ^ 0x7156b4eb), (char) (XorSeed.value() ^ 0x934a20e0)) + authStatus);
                return generateAuthParamResult(AuthResult.STEPUP_FAILED, null);
        }
    }

    /**
     * Chooses the signer for a device-presence step-up once the prompt has succeeded.
     */
    private static AuthParamResult authenticateWithKey(@Nonnull Context context,
                                                                  @Nonnull String username,
                                                                  @Nonnull String description,
                                                                  @Nonnull byte[] parameters,
                                                                  @Nonnull AuthMethod authMethod,
                                                                  boolean forceKeybag, PrivateKey inputKey,
                                                                  long inputKeySerial) {
        // forceKeybag uses the caller's key. inputKeySerial becomes the serial unchanged (for
        // example 42 becomes BigInteger 42), and the subject is a common name of the raw username,
        // not its hash.
        if (forceKeybag) {
            if (inputKey == null) {
                return generateAuthParamResult(AuthResult.CONTEXT_NOT_FOUND, null);
            }

            BigInteger serial = BigInteger.valueOf(inputKeySerial);
            byte[] encodedSubject = encodeSubject(username);
            KeyParams keyParams = new KeyParams(inputKey, serial, encodedSubject);
            return buildSignedAuthResult(description, parameters, authMethod, keyParams);
        }
        // Without forceKeybag the gatherer singleton signs, but only if it reports ready;
        // otherwise the result is NOT_SUPPORTED.
        TmxAuthGatherer gatherer = TmxAuthGatherer.getInstance();
        if (gatherer.isReady()) {
            // Anonymous signer over the gatherer. It fetches the singleton again at signing time
            // and passes the content resolver of the captured context. The serial is fixed at 0
            // and the OID is always ECDSA with SHA-256, whatever key the gatherer holds.
            AuthParams authParams = new AuthParams() {
                @Override
                public byte[] signData(byte[] data) {
                    TmxAuthGatherer gatherer = TmxAuthGatherer.getInstance();
                    return gatherer.sign(data, context.getContentResolver());
                }

                @Override
                public BigInteger getSerialNumber() {
                    return BigInteger.ZERO;
                }

                @Override
                public byte[] getSubject() {
                    return encodeSubject(username);
                }

                @Override
                public byte[] getOid() {
                    return DerEncoder.ECDSA_SHA256_OID;
                }
            };

            return buildSignedAuthResult(description, parameters, authMethod, authParams);
        } else {
            return generateAuthParamResult(AuthResult.NOT_SUPPORTED, null);
        }
    }
}
