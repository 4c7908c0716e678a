/*
 * Builds the TLS socket factory and the matching X509 trust manager that an HTTPS client needs,
 * and returns them together in SSLParams. Every public overload funnels into
 * getSslSocketFactoryBase, which can load client keys from a BKS keystore and trust either pinned
 * X.509 certificates or, failing those, the platform default store. A trust manager passed in
 * explicitly takes precedence over both. The two public static fields supply a trust manager and a
 * hostname verifier that forward every check to the platform defaults.
 */
package com.zs.duofu.api.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils {

    /**
     * With no client keys and no certificates, the result trusts the platform default store.
     */
    public static SSLParams getSslSocketFactory() {
        return getSslSocketFactoryBase(null, null, null);
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        return getSslSocketFactoryBase(trustManager, null, null);
    }

    /**
     * Each stream is parsed as one X.509 certificate and closed afterwards, and the result trusts
     * only those certificates.
     */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        return getSslSocketFactoryBase(null, null, null, certificates);
    }

    /**
     * Client authentication is added only when both bksFile and password are non-null. Otherwise
     * this behaves like the certificates-only overload.
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        return getSslSocketFactoryBase(null, bksFile, password, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        // The given trustManager is used as is, and no certificate streams are read.
        return getSslSocketFactoryBase(trustManager, bksFile, password);
    }

    private static SSLParams getSslSocketFactoryBase(X509TrustManager trustManager, InputStream bksFile, String password, InputStream... certificates) {
        // Key managers and certificate trust managers are prepared first. The trust manager is
        // then picked in this order: the caller's, else the first X509 one built from the
        // certificates, else the first from the default store. The context is initialised with
        // that single manager, so both fields of the returned SSLParams always describe the same
        // trust decision.
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            TrustManager[] trustManagers = prepareTrustManager(certificates);
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = chooseTrustManager(trustManagers);
                } else {
                    // fall back to the platform's default trust store
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory
                            .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore) null);
                    trustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider choose its default source of randomness.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions come from standard algorithms and keystore types, so they
            // are rethrown as AssertionError rather than declared to callers.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when either input is missing, or when loading fails, in which case the
     * exception is only printed. Given null, SSLContext.init falls back to the providers' default
     * key managers instead of failing.
     */
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        try {
            if (bksFile == null || password == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password unlocks both the store and the private keys inside it.
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Puts each stream into an empty keystore of the platform default type, one certificate per
     * stream, under the aliases "0", "1" and so on in array order. It returns trust managers that
     * accept only chains ending in those certificates.
     */
    private static TrustManager[] prepareTrustManager(InputStream... certificates) {
        try {
            // Null or empty means the platform store is used; a parse failure throws instead of
            // falling back.
            if (certificates == null || certificates.length <= 0) return null;
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store, and without it setCertificateEntry throws
            // because the keystore is not loaded.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                // Each stream is closed as soon as it is parsed. The finally block closes every
                // stream again, so they are released even when a later certificate fails to parse.
                try {
                    if (certificate != null) certificate.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to load pinned certificates", e);
        } finally {
            if (certificates != null) {
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null) certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * It throws instead of returning null when no X509 manager exists, which differs from the
     * fallback path in getSslSocketFactoryBase. Its only caller is the UnSafeTrustManager field,
     * at class initialisation.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            return trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first X509TrustManager in array order, or null when there is none. The array
     * itself must be non-null.
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * A plain holder that pairs the socket factory with the trust manager used to build it.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        // The delegate is built once, during class initialisation, so a failure in
        // defaultTrustManager surfaces as an initialisation error the first time HttpsUtils is
        // loaded.
        private final X509TrustManager delegate = defaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            delegate.checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            delegate.checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    };

    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is looked up on every call, so a later change to
            // HttpsURLConnection's default takes effect here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
