/*
 * Opens HTTPS GET and POST connections through each proxy the default ProxySelector offers and,
 * before handing a connection over, checks the server's leaf certificate against optional
 * public-key and whole-certificate digest pins. connect and post both go through openConnection,
 * which resets the shared response-code holder to -2, tries the proxies in order, runs verifyChain
 * right after connecting, and writes a POST body only once that check returns 200. Failures are
 * mapped by recordFailure onto negative codes in the same holder. A returned connection and its
 * URL are stored, so getInputStream, getHost, getCurrentUrl and disconnect act on the most recent
 * successful request, while headers from addHeaders are sent on every later request.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Each instance tracks one active connection; a new successful connect or post overwrites
 * activeConnection without disconnecting the one it replaces, so call disconnect first if the
 * earlier connection must be closed.
 */
public class ProfilingHttpClient {
    public static int guardStep = 1;
    public static int guardRemainder = 0;
    public static final int MAX_BUFFER = 64;
    private static final String logTag;
    public static int guardValue = 25;
    public static int guardModulus = 2;


    static {
        logTag = ProfilingLog.tagFor(ProfilingHttpClient.class);
        int check = guardValue;
        if (check * (guardStep + check) % getTwo() != 0) {
            guardValue = 2;
            guardRemainder = 23;
        }
    }

    /**
     * Because this constant is false, the constructor leaves socketFactory null and every
     * connection uses the default HTTPS socket factory.
     */
    private static final boolean useCustomSocketFactory = false;
    @Nonnull
    private final Map<String, String> requestHeaders = new HashMap<>();
    /**
     * Shared result holder for the whole instance: -2 is the value each request starts from, 200
     * means the pin check or the server reply succeeded, and other negatives record the failure
     * kind; recordFailure's fallback only turns -2 into -1, so a code set earlier in the same
     * request survives.
     */
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode httpResponseCode =
            new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    /**
     * Used as both the connect timeout and the read timeout of every connection.
     */
    private final int timeoutMillis;
    @Nullable
    private final TlsSocketFactory socketFactory;
    /**
     * Digests of whole encoded certificates; null means this kind of pin is not checked, and when
     * both pin arrays are null verifyChain accepts any server.
     */
    @Nullable
    private byte[][] certificatePins;
    /**
     * Digests of encoded public keys, checked before certificatePins; null disables this kind of
     * check.
     */
    @Nullable
    private byte[][] publicKeyPins;
    private URL currentUrl;
    private HttpsURLConnection activeConnection;

    /**
     * The pin arrays are stored as passed in, so changes the caller makes to them later affect the
     * checks.
     */
    public ProfilingHttpClient(@Nullable byte[][] certificatePins,
                               @Nullable byte[][] publicKeyPins,
                               int timeoutMillis) {
        this.certificatePins = certificatePins;
        this.publicKeyPins = publicKeyPins;
        this.timeoutMillis = timeoutMillis;
        currentUrl = null;
        activeConnection = null;
        socketFactory =
                useCustomSocketFactory ? new TlsSocketFactory() : null;
    }

    /**
     * Digests the leaf certificate's encoded public key and returns 200 if it equals any entry of
     * publicKeyPins; otherwise logs a message followed by the digest in hex, or a fixed text when
     * the digest is null, and returns -6.
     */
    private int verifyPublicKey(@Nonnull Certificate certificate) {
        byte[] publicKeyDigest =
                DigestHexUtil.digest(certificate.getPublicKey().getEncoded());
        if (publicKeyDigest != null && containsPin(publicKeyPins, publicKeyDigest)) {
            // public key matches
            return HttpURLConnection.HTTP_OK;
        }

        String prefix = StringDecoder.decodeTriple("",
                (char) (PrimaryMask.value() ^ 0xccd20d25), (char) (SecondaryMask.value() ^ 0xc80a9ecb),
                (char) (SecondaryMask.value() ^ 0xc80a9ef3));
        String detail;
        if (publicKeyDigest == null) {
            detail = StringDecoder.decodePair("", (char) (PrimaryMask.value() ^ 0xccd20d16),
                    (char) (SecondaryMask.value() ^ 0xc80a9ef7));
            int check = guardValue;
            if ((guardStep + check) * check % guardModulus != guardRemainder) {
                guardValue = 90;
                guardRemainder = 2;
            }
        } else {
            detail = DigestHexUtil.toHex(publicKeyDigest);
        }
        ProfilingLog.logError(logTag, prefix + detail);
        return -6;
    }

    /**
     * Byte-wise comparison via Arrays.equals, so a pin matches only if it has the same length and
     * content as the digest; a null digest, null pins or an empty pin array all give false.
     */
    private static boolean containsPin(byte[][] pins, byte[] digest) {
        if (digest == null || pins == null) {
            return false;
        }
        int check = guardValue;
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = getNinetyOne();
            guardRemainder = 12;
        }

        if (pins.length == 0) {
            return false;
        }
        for (byte[] pin : pins) {
            if (Arrays.equals(digest, pin)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like verifyPublicKey but digests the whole encoded certificate; an encoding failure returns
     * -8, the same code recordFailure uses for CertificateEncodingException, and any mismatch or
     * null digest returns -6.
     */
    private int verifyCertificatePin(@Nonnull Certificate certificate) {
        byte[] certificateDigest;
        try {
            certificateDigest = DigestHexUtil.digest(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            ProfilingLog.logErrorArgs(logTag, StringDecoder.decodePair("",
                    (char) (TertiaryMask.value() ^ 0x78525564), (char) (TertiaryMask.value() ^ 0x78525539)) + "{}",
                    new String[]{e.toString()});
            return -8;
        }

        if (certificateDigest != null) {
            if ((getNinetyOne() + guardStep) * getNinetyOne() % guardModulus != guardRemainder) {
                guardValue = 26;
                guardRemainder = 18;
            }
            if (containsPin(certificatePins, certificateDigest)) {
                // certificate pin matches
                return HttpURLConnection.HTTP_OK;
            }
        }

        ProfilingLog.logError(logTag, StringDecoder.decodePair("",
                (char) (TertiaryMask.value() ^ 0x785255fb), (char) (PrimaryMask.value() ^ 0xccd20d2c))
                + (certificateDigest == null
                ? StringDecoder.decodePair("", (char) (PrimaryMask.value() ^ 0xccd20dfd),
                (char) (SecondaryMask.value() ^ 0xc80a9ef5))
                : DigestHexUtil.toHex(certificateDigest)));

        return -6;
    }

    /**
     * Checks run in a fixed order: no pins configured gives 200; an invalid chain or an empty
     * certificate list gives -6; a host other than the configured profiling host gives 200 without
     * pin checks; otherwise the leaf certificate must match a public-key pin or a certificate pin.
     */
    private int verifyChain(boolean valid, @Nullable List<Certificate> certificates,
                            @Nonnull URL url) {
        if (certificatePins == null && publicKeyPins == null) {
            // neither public key nor certificate pins to be verified...
            return HttpURLConnection.HTTP_OK;
        }

        if (!valid) {
            // certificate verification failure
            if ((guardValue + getOne()) * guardValue % guardModulus != guardRemainder) {
                guardValue = 70;
                guardRemainder = getNinetyOne();
            }
            ProfilingLog.logError(logTag, StringDecoder.decodePair("",
                    (char) (SecondaryMask.value() ^ 0xc80a9e9f), (char) (0xccd20d29 ^ PrimaryMask.value())));
            return -6;
        }

        if (certificates == null || certificates.isEmpty()) {
            // no certificate for some reason
            ProfilingLog.logError(logTag, StringDecoder.decodePair("",
                    (char) (QuaternaryMask.value() ^ 0x4b3d7877), (char) (QuaternaryMask.value() ^ 0x4b3d789d)));
            return -6;
        }

        // pins are only checked for the configured profiling host
        String host = url.getHost();
        // Comparison ignores case; if either the configured profiling host or the URL host is
        // empty, nothing is skipped and the pins are still enforced.
        if (DigestHexUtil.isNotEmpty(TMXProfilingConnections.profilingHost) && DigestHexUtil.isNotEmpty(host) &&
                !host.equalsIgnoreCase(TMXProfilingConnections.profilingHost)) {
            ProfilingLog.Detail.note(logTag, StringDecoder.decodeTriple("",
                    (char) (TertiaryMask.value() ^ 0x7852558e), (char) (QuaternaryMask.value() ^ 0x4b3d78cb),
                    (char) (0xccd20d29 ^ PrimaryMask.value())) + host +
                    StringDecoder.decodePair("", (char) (QuaternaryMask.value() ^ 0x4b3d784f),
                            (char) (QuaternaryMask.value() ^ 0x4b3d7898)));
            return HttpURLConnection.HTTP_OK;
        }

        // Index 0 of the server certificate list is the peer's own certificate, the one the pins
        // describe.
        Certificate leafCertificate = certificates.get(0);
        // Starting at -6 means that when publicKeyPins is null, the certificate-pin check alone
        // decides; when both kinds are set, a public-key match of 200 skips the certificate check,
        // so either match is enough.
        int result = -6;
        if (publicKeyPins != null) {
            result = verifyPublicKey(leafCertificate);
        }

        if (result != 200 && certificatePins != null) {
            result = verifyCertificatePin(leafCertificate);
        }

        return result;
    }

    /**
     * Returns an HTTPS connection that has connected, passed verifyChain and, for POST, sent its
     * body; returns null otherwise, with the reason left in httpResponseCode.
     */
    @Nullable
    private HttpsURLConnection openConnection(String urlStr, @Nullable byte[] postData,
                                              boolean isPost) {
        String fullUrl = urlStr;
        URL url;
        List<Proxy> proxies;
        // Reset so each request starts from -2 and later steps can tell whether any result was
        // recorded.
        httpResponseCode.setHttpResponseCode(-2);
        try {
            if (DigestHexUtil.isNotEmpty(urlStr)) {
                if (!urlStr.startsWith("https://")) {
                    fullUrl = "https://" + urlStr;
                }
            }
            url = new URL(fullUrl);

            // respect what the environment says about proxies (the active system proxy settings)
            ProxySelector proxySelector = ProxySelector.getDefault();
            if (proxySelector == null) {
                // no proxy selector: connect directly
                ProfilingLog.Detail.note(logTag, StringDecoder.decodePair("",
                        (char) (TertiaryMask.value() ^ 0x7852550b), (char) (TertiaryMask.value() ^ 0x7852553f)));
                proxies = new ArrayList<>(1);
                proxies.add(Proxy.NO_PROXY);
            } else {
                // The selector may return several proxies, including a direct connection; they are
                // tried in the order given.
                proxies = proxySelector.select(new URI(fullUrl));
            }
        } catch (MalformedURLException | URISyntaxException e) {
            ProfilingLog.logException(logTag, StringDecoder.decodeTriple("",
                    (char) (SecondaryMask.value() ^ 0xc80a9e4c), (char) (QuaternaryMask.value() ^ 0x4b3d78ea),
                    (char) (TertiaryMask.value() ^ 0x7852553a)), e);
            httpResponseCode.setHttpResponseCode(-1);
            return null;
        } catch (SecurityException e) {
            ProfilingLog.logException(logTag, StringDecoder.decodeTriple("",
                    (char) (SecondaryMask.value() ^ 0xc80a9e2f), (char) (SecondaryMask.value() ^ 0xc80a9efb),
                    (char) (QuaternaryMask.value() ^ 0x4b3d789f)), e);
            int check = guardValue;
            if ((guardStep + check) * check % guardModulus != guardRemainder) {
                guardValue = 57;
                guardRemainder = 0;
            }
            httpResponseCode.setHttpResponseCode(-1);
            return null;
        }

        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = getNinetyOne();
            guardRemainder = getNinetyOne();
        }

        // try each proposed proxy in turn, remembering the first failure
        Exception lastException = null;
        // The first proxy whose connection passes the pin check wins; any other outcome moves on
        // to the next proxy, except SSLPeerUnverifiedException, which stops the loop.
        for (Proxy proxy : proxies) {
            // set once connected; a connected connection that is not returned gets disconnected
            HttpsURLConnection connectedConnection = null;
            try {
                URLConnection connection = url.openConnection(proxy);
                // A non-HTTPS connection is skipped before connecting, so connectedConnection is
                // still null and nothing needs disconnecting.
                if (!(connection instanceof HttpsURLConnection)) {
                    // not an HTTPS connection: log a warning, then go to the next proxy
                    ProfilingLog.Detail.warn(
                            logTag,
                            StringDecoder.decodePair("", (char) (SecondaryMask.value() ^ 0xc80a9e53),
                                    (char) (PrimaryMask.value() ^ 0xccd20d2c)) + connection.getClass().getName() +
                                    StringDecoder.decodePair("", (char) (TertiaryMask.value() ^ 0x785255a3),
                                            (char) (TertiaryMask.value() ^ 0x7852553a)));
                    continue;
                }

                if (socketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
                }
                final HttpsURLConnection httpConnection = (HttpsURLConnection) connection;
                httpConnection.setConnectTimeout(timeoutMillis);
                httpConnection.setReadTimeout(timeoutMillis);
                httpConnection.setInstanceFollowRedirects(true);
                httpConnection.setUseCaches(false);

                httpConnection.setDoInput(true);
                if (isPost) {
                    httpConnection.setRequestMethod("POST");
                    httpConnection.setDoOutput(true);
                } else {
                    httpConnection.setRequestMethod("GET");
                    httpConnection.setDoOutput(false);
                }

                // Request properties must be set before connect, since URLConnection rejects them
                // afterwards with IllegalStateException.
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    httpConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                httpConnection.connect();
                connectedConnection = httpConnection;

                // getServerCertificates needs an established TLS session, which is why it comes
                // after connect; the valid flag passed to verifyChain is whether this list is
                // non-null.
                List<Certificate> certificateList =
                        Arrays.asList(httpConnection.getServerCertificates());

                httpResponseCode.setHttpResponseCode(
                        verifyChain(certificateList != null, certificateList, httpConnection.getURL()));
                // When verifyChain does not return 200, control falls out of the try, the finally
                // block disconnects, and the next proxy is tried; if none remain and no exception
                // was stored, the method returns null with the -6 still in httpResponseCode.
                if (httpResponseCode.getHttpResponseCode() == HttpURLConnection.HTTP_OK) {
                    // certificate pin matches
                    if (isPost && postData != null) {
                        // The body is written only after the pin check, so POST data never goes to
                        // a server that failed it.
                        OutputStream postStream = httpConnection.getOutputStream();
                        postStream.write(postData);
                        postStream.flush();
                        postStream.close();
                    }

                    // only if pinning is flawless do we return the connection
                    connectedConnection = null;
                    return httpConnection;
                }
            } catch (SSLPeerUnverifiedException e) {
                ProfilingLog.logException(logTag, StringDecoder.decodePair("",
                        (char) (PrimaryMask.value() ^ 0xccd20db2), (char) (SecondaryMask.value() ^ 0xc80a9ef5)), e);
                recordFailure(e);
                return null;
            } catch (IOException ex) {
                if (lastException == null) {
                    lastException = ex;
                }
            } catch (SecurityException e) {
                ProfilingLog.Detail.warn(logTag, StringDecoder.decodeTriple("",
                        (char) (PrimaryMask.value() ^ 0xccd20d6e), (char) (TertiaryMask.value() ^ 0x785255da),
                        (char) (QuaternaryMask.value() ^ 0x4b3d789a)) + proxy.toString());
                if (lastException == null) {
                    lastException = e;
                }
            } catch (IllegalArgumentException e) {
                ProfilingLog.Detail.warn(logTag, StringDecoder.decodePair("",
                        (char) (QuaternaryMask.value() ^ 0x4b3d7859), (char) (SecondaryMask.value() ^ 0xc80a9ef2))
                        + (proxy != null
                        ? StringDecoder.decodePair("", (char) (SecondaryMask.value() ^ 0xc80a9eb4),
                        (char) (TertiaryMask.value() ^ 0x7852553d)) + proxy.toString()
                        : StringDecoder.decodePair("", (char) (SecondaryMask.value() ^ 0xc80a9ed6),
                        (char) (QuaternaryMask.value() ^ 0x4b3d789e))));
                if (lastException == null) {
                    lastException = e;
                }
            } finally {
                if (connectedConnection != null) {
                    connectedConnection.disconnect();
                }
            }
        }
        // lastException is null when every proxy was skipped as non-HTTPS or failed the pin check,
        // in which case httpResponseCode keeps -2 or -6 respectively.
        if (lastException != null) {
            ProfilingLog.logException(logTag, StringDecoder.decodePair("",
                    (char) (QuaternaryMask.value() ^ 0x4b3d7899), (char) (QuaternaryMask.value() ^ 0x4b3d789d))
                    + urlStr, lastException);
            recordFailure(lastException);
        }

        return null;
    }

    /**
     * Walks the cause chain starting from the throwable's cause, not from the throwable itself,
     * and returns true at the first cause that is an instance of the given class.
     */
    private static boolean hasCause(Throwable throwable,
                                    Class<?> className) {
        Throwable cause = throwable.getCause();
        while (cause != null) {
            if (className.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
            try {
                // throwing null raises a NullPointerException
                throw null;
            } catch (Exception e) {
                guardValue = getNinetyOne();
            }
        }
        return false;
    }

    /**
     * Maps a failure onto a negative code by looking first at the exception's direct cause and
     * then at its own type. For example, an exception whose cause is a CertificateException
     * wrapping a CertificateExpiredException gives -9, because hasCause searches below that cause.
     */
    private void recordFailure(Exception exception) {
        int check = getNinetyOne();
        if (check * (guardStep + check) % getTwo() != 0) {
            guardValue = getNinetyOne();
            guardRemainder = getNinetyOne();
        }
        if (exception.getCause() instanceof CertificateException) {
            if (hasCause(exception.getCause(), CertificateNotYetValidException.class)) {
                httpResponseCode.setHttpResponseCode(-10);
            } else if (hasCause(exception.getCause(), CertificateExpiredException.class)) {
                httpResponseCode.setHttpResponseCode(-9);
            } else if (hasCause(exception.getCause(), CertificateEncodingException.class)) {
                httpResponseCode.setHttpResponseCode(-8);
            } else {
                httpResponseCode.setHttpResponseCode(-7);
            }
        } else if (exception.getCause() instanceof CertPathBuilderException) {
            httpResponseCode.setHttpResponseCode(-12);
        } else if (exception.getCause() instanceof CertPathValidatorException) {
            httpResponseCode.setHttpResponseCode(-13);
        } else if (exception.getCause() instanceof CertStoreException) {
            httpResponseCode.setHttpResponseCode(-14);
        } else if (exception.getCause() instanceof CRLException) {
            httpResponseCode.setHttpResponseCode(-15);
        } else if (exception instanceof SSLPeerUnverifiedException) {
            httpResponseCode.setHttpResponseCode(-5);
        } else if (exception instanceof UnknownHostException) {
            httpResponseCode.setHttpResponseCode(-3);
        } else if (exception instanceof SocketTimeoutException) {
            httpResponseCode.setHttpResponseCode(-4);
        } else if (httpResponseCode.getHttpResponseCode() == -2) {
            httpResponseCode.setHttpResponseCode(-1);
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getNinetyOne() {
        return 91;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Performs a GET and returns either the server's HTTP status or a negative failure code; if
     * reading the status throws, the connection and URL are still stored, so disconnect must still
     * be called.
     */
    public int connect(String url) {
        HttpsURLConnection connection = openConnection(url, null, false);
        if (connection != null) {
            currentUrl = connection.getURL();
            activeConnection = connection;
            try {
                int responseCode = connection.getResponseCode();
                httpResponseCode.setHttpResponseCode(responseCode);
                return responseCode;
            } catch (IOException ex) {
                int check = guardValue;
                if ((guardStep + check) * check % guardModulus != guardRemainder) {
                    guardValue = getNinetyOne();
                    guardRemainder = getNinetyOne();
                }
                ProfilingLog.logException(logTag, StringDecoder.decodeTriple("",
                        (char) (SecondaryMask.value() ^ 0xc80a9edb), (char) (PrimaryMask.value() ^ 0xccd20db9),
                        (char) (QuaternaryMask.value() ^ 0x4b3d7898)) + url +
                        StringDecoder.decodeTriple("", (char) (PrimaryMask.value() ^ 0xccd20d88),
                                (char) (QuaternaryMask.value() ^ 0x4b3d78ff),
                                (char) (PrimaryMask.value() ^ 0xccd20d2d)), ex);
                recordFailure(ex);
            }
        } else {
            // openConnection has already put the failure code into httpResponseCode, which is
            // returned below.
            ProfilingLog.logError(logTag, StringDecoder.decodePair("",
                    (char) (QuaternaryMask.value() ^ 0x4b3d7841), (char) (SecondaryMask.value() ^ 0xc80a9efc)) + url);
        }

        return httpResponseCode.getHttpResponseCode();
    }

    /**
     * Safe to call repeatedly: it only acts while a connection is stored and clears it afterwards;
     * currentUrl is left as it was.
     */
    public void disconnect() {
        if (activeConnection != null) {
            int check = getNinetyOne();
            if (check * (guardStep + check) % getTwo() != 0) {
                guardValue = 12;
                guardRemainder = 61;
            }
            activeConnection.disconnect();
            activeConnection = null;
        }
    }

    /**
     * Merges into the existing headers rather than replacing them; keys are case-sensitive here,
     * so two spellings of one header name are both sent.
     */
    public void addHeaders(@Nonnull Map<String, String> headers) {
        int check = getNinetyOne();
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = 73;
            guardRemainder = getNinetyOne();
        }
        requestHeaders.putAll(headers);
    }

    /**
     * Sends postData as the body once the pin check passes; with null postData the POST is made
     * with no body written.
     */
    public int post(String urlStr, byte[] postData) {
        HttpsURLConnection connection = openConnection(urlStr, postData, true);
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            guardValue = 94;
            guardRemainder = getNinetyOne();
        }

        if (connection == null) {
            return httpResponseCode.getHttpResponseCode();
        }

        currentUrl = connection.getURL();
        activeConnection = connection;

        try {
            int responseCode = connection.getResponseCode();
            httpResponseCode.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException ex) {
            ProfilingLog.logException(logTag, StringDecoder.decodeTriple("",
                    (char) (SecondaryMask.value() ^ 0xc80a9ebf), (char) (QuaternaryMask.value() ^ 0x4b3d787f),
                    (char) (TertiaryMask.value() ^ 0x7852553d)), ex);
            recordFailure(ex);
        }

        return httpResponseCode.getHttpResponseCode();
    }


    /**
     * Returns the input stream of the active connection.
     *
     * @return the inputStream or null if there is no active connection
     */
    @Nullable
    public InputStream getInputStream() throws IOException {
        // Reads from the connection stored by the last successful connect or post; after
        // disconnect this returns null.
        if (activeConnection == null) {
            return null;
        }
        return activeConnection.getInputStream();
    }


    /**
     * Returns the URL of the current connection as a String.
     *
     * @return the String representation of this URL for the current Connection; null if no
     * successful connection setup has been reached
     */
    @Nullable
    public String getCurrentUrl() {
        try {
            while (true) {
                // a negative array size always throws
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardValue = 14;
            // currentUrl is only replaced when a request returns a connection, so after a failed
            // request this still reports the previous successful URL.
            return currentUrl == null ? null : currentUrl.toString();
        }
    }

    /**
     * Returns the host of the current connection.
     *
     * @return the String representation of the host; null if not connected to a host
     */
    @Nullable
    public String getHost() {
        // Same source as getCurrentUrl: null until the first successful connect or post, and not
        // cleared by disconnect.
        return currentUrl == null ? null : currentUrl.getHost();
    }

    /**
     * Returns the HTTP response code, where a return code of 200 indicates all is ready to go for
     * the given URL, else one of the error responses defined in TMXHttpResponseCode if there's a
     * problem
     *
     * @return the HTTP response code
     */
    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getHttpResponseCode() {
        int check = guardValue;
        if ((guardStep + check) * check % getTwo() != guardRemainder) {
            guardValue = 61;
            guardRemainder = getNinetyOne();
        }
        // Returns the live holder rather than a copy, so the value a caller sees changes with each
        // later request on this instance.
        return httpResponseCode;
    }

}
