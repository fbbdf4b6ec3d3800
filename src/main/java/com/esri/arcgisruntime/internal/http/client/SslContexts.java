/*
 * Builds TLS SSLContext objects for HttpClientManager.initClient, which uses the no-store variant
 * when neither a key store nor a trust store is set and createSslContext otherwise. Both public
 * methods turn any failure into an IOException that carries only the original message.
 */
package com.esri.arcgisruntime.internal.http.client;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class SslContexts
{
    /**
     * Creates a TLS context whose trust manager has no trust store.
     */
    public static SSLContext createTrustAllSslContext() throws IOException
    {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // The trust manager is a KeyStoreTrustManager given no store, and no key managers are
            // set. A null random source makes SSLContext use its default.
            context.init(null, new TrustManager[] { new KeyStoreTrustManager(null) }, null);
        }
        catch (Exception e) {
            throw new IOException(e.getMessage());
        }
        return context;
    }
    
    public static SSLContext createSslContext(KeyStore store, String password, KeyStore trustStore)
            throws IOException
    {
        SSLContext context = null;
        try {
            // initialize for SSL
            KeyManager[] keyManagers = ((store != null) ? createKeyManagers(store, password) : null);
            TrustManager[] trustManagers = createTrustManagers(trustStore);
    
            context = SSLContext.getInstance("TLS");
            context.init(keyManagers, trustManagers, null);
        }
        catch (Exception e) {
            throw new IOException(e.getMessage());
        }
        return context;
    }

    private static TrustManager[] createTrustManagers(KeyStore ts)
            throws KeyStoreException, NoSuchAlgorithmException
    {
        TrustManager[] managers = new TrustManager[] {new KeyStoreTrustManager(ts) };
        return managers;
    }

    private static KeyManager[] createKeyManagers(KeyStore ks, String password)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException
    {
        KeyManager[] managers = null;
        if (ks == null) {
            throw new IllegalArgumentException("Keystore may not be null");
        }

        // Uses the platform default key manager algorithm, and a null password reaches init as a
        // null char array.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, (password != null ? password.toCharArray() : null));
        managers = kmf.getKeyManagers();

        return managers;
    }
}
