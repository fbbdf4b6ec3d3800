/*
 * Decides whether a TLS certificate chain is trusted: it tries the JVM default trust store first,
 * then an optional application keystore. A server chain that fails both is handled further. If the
 * leaf is within its validity period and its path could not be built or validated, it is recorded
 * as self-signed, and it is accepted outright when trust-all-signers is on. Otherwise the decision
 * comes from a cached choice or from a registered listener. The listener, the recorded
 * certificates, the trust-all flag and the cached and pending choices are static, so every
 * instance shares them. Static helpers pull the certificate out of a failed connection's
 * IOException so callers can prompt and store a pending choice, which the next handshake consumes.
 */
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.util.ArrayUtils;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedCertificateException;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * This class implements a way to check trust for X509 Certificates. This checks the trust of two keystores: standard
 * and application provided key stores. The standard store contains all trusted authority certificates.
 */
public final class SelfSignedTrustManager implements X509TrustManager {

  /**
   * A map of certificates to the trust choices cached during the current application session.
   */
  private static final Map<X509Certificate, Boolean> sCertSession = new ConcurrentHashMap<>(4, 0.75f, 4);
  /**
   * Leaf certificates classed as self-signed. Every access synchronizes on the list itself because
   * ArrayList is not thread-safe, and nothing in this class removes entries.
   */
  private static final List<X509Certificate> sSelfSignedCerts = new ArrayList<>();
  /**
   * Choices stored from outside a handshake, keyed by leaf certificate. They are only added when
   * no session choice exists and are removed by getCachedTrust when first read.
   */
  private static final Map<X509Certificate, SelfSignedResponse> sPendingCerts = new ConcurrentHashMap<>(4, 0.75f, 4);

  // Should the trust manager trust self signed or self signed by unknown signers.
  private static boolean sTrustAllSigners;

  /**
   * With no listener set, a chain that fails every check and has no cached choice is rejected
   * without asking.
   */
  private static SelfSignedCertificateListener sSelfSignedCertificateListener;

  // Trust manager for the standard authority certificates.
  private final X509TrustManager mStandardTrustManager = createTrustManager(null);

  // Trust manager for the application provided key store, or null if none was given.
  private final X509TrustManager mKeystoreTrustManager;

  /**
   * Create a SelfSignedTrustManager.
   *
   * @param keystore the application provided key store that will be checked if present.
   * @throws NoSuchAlgorithmException if no crypto provider supports {@link TrustManagerFactory#getDefaultAlgorithm()}.
   * @throws KeyStoreException        if keystore type is not supported.
   */
  public SelfSignedTrustManager(KeyStore keystore) throws NoSuchAlgorithmException, KeyStoreException {
    // Without a keystore only the standard store is consulted.
    if (keystore != null) {
      mKeystoreTrustManager = createTrustManager(keystore);
    } else {
      mKeystoreTrustManager = null;
    }
  }

  private X509TrustManager createTrustManager(KeyStore keyStore)
      throws NoSuchAlgorithmException, KeyStoreException {
    // Passing a null keystore to init makes the factory use the JVM's default trust store.
    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trustManagerFactory.init(keyStore);
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

    // An empty result is reported as NoSuchAlgorithmException, the same as an unsupported
    // algorithm.
    if (trustManagers.length == 0) {
      throw new NoSuchAlgorithmException("no trust manager found");
    }

    // Only the first manager is used, and it must be an X509TrustManager for the cast to succeed.
    return (X509TrustManager) trustManagers[0];
  }

  public static boolean isSelfSignedCert(X509Certificate cert) {
    synchronized (sSelfSignedCerts) {
      return sSelfSignedCerts.contains(cert);
    }
  }

  /**
   * Returns true only when a session or pending choice for the failed certificate is false.
   * Reading a pending choice through getCachedTrust consumes it.
   */
  public static boolean isCertificateRejected(IOException ioException) {
    X509Certificate certificate = getCertificate(ioException);
    if (certificate != null) {
      Boolean trust = getCachedTrust(certificate);
      if (trust != null) {
        return !trust;
      }
    }
    return false;
  }

  /**
   * Looks for "connection abort", case-insensitively, in the exception's message and its direct
   * cause's message; exceptions that are not SSLException never count.
   */
  private static boolean isConnectionAborted(IOException ioException) {
    if (ioException instanceof SSLException) {
      if (ioException.getMessage() != null &&
              ioException.getMessage().toLowerCase(Locale.ROOT).contains("connection abort")) {
        return true;
      }
      return ioException.getCause() != null && ioException.getCause().getMessage() != null &&
              ioException.getCause().getMessage().toLowerCase(Locale.ROOT).contains("connection abort");
    }
    return false;
  }

  public static boolean isHostnameMismatch(IOException ioException) {
    return ioException instanceof MismatchedHostnameException &&
            !((MismatchedHostnameException) ioException).isSelfSigned();
  }

  private static boolean isKnownSelfSigned(IOException ioException) {
    X509Certificate certificate = getCertificate(ioException);
    return certificate != null && isSelfSignedCert(certificate);
  }

  /**
   * For example, an SSLHandshakeException caused by a SelfSignedCertificateException for a
   * recorded certificate, with no "connection abort" message, gives true.
   */
  public static boolean isTrustPromptable(IOException ioException) {
    boolean isSSLError = isKnownSelfSigned(ioException) || (ioException instanceof SSLPeerUnverifiedException);
    boolean isConnectionAborted = isConnectionAborted(ioException);
    return isSSLError && !isConnectionAborted;
  }

  /**
   * Checks the standard store first and, if that fails, the application store.
   */
  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {

    // check standard certificate manager first
    try {
      mStandardTrustManager.checkClientTrusted(chain, authType);
      return;
    } catch (CertificateException ce) {
      // With no keystore, the standard store's failure is the final answer.
      if (mKeystoreTrustManager == null) {
        throw ce;
      }
    }

    // check keystore certificate manager
    mKeystoreTrustManager.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(final X509Certificate[] chain, String authType)
      throws CertificateException {

    // check standard certificate manager first
    try {
      mStandardTrustManager.checkServerTrusted(chain, authType);
      return;
    } catch (CertificateException e) {
      try {
        // check keystore certificate manager
        if (mKeystoreTrustManager == null) {
          // Rethrowing here sends the standard failure through the same self-signed and listener
          // handling below.
          throw e;
        }

        mKeystoreTrustManager.checkServerTrusted(chain, authType);
      } catch (CertificateException ex) {
        CertificateException tempException = ex;
        // Set when the leaf is expired or not yet valid at the current time; such a certificate is
        // never classed as self-signed.
        boolean isExpiredNotYetValid = false;

        try {
          chain[0].checkValidity();
        } catch (CertificateExpiredException | CertificateNotYetValidException expiredCert) {
          isExpiredNotYetValid = true;
        }

        // a valid certificate whose path cannot be built or validated is treated as self signed
        if (tempException.getCause() != null &&
                (tempException.getCause() instanceof CertPathValidatorException ||
                        tempException.getCause() instanceof CertPathBuilderException) &&
                !isExpiredNotYetValid) {

          // The contains check keeps each certificate in the list once. With trust-all on, the
          // chain is accepted here, before any cached choice or listener is consulted.
          synchronized (sSelfSignedCerts) {
            if (!sSelfSignedCerts.contains(chain[0])) {
              sSelfSignedCerts.add(chain[0]);
            }
            if (isTrustAllSigners()) {
              return;
            }
          }
          // Rewrapping lets getCertificate recover the leaf when this exception appears as the
          // cause of an SSLHandshakeException.
          tempException = new SelfSignedCertificateException(tempException.getMessage(), tempException, chain[0]);
        }

        boolean trust;
        // This is also reached for failures not classed as self-signed, such as an expired leaf,
        // so those go to the cache and listener too.
        Boolean cachedTrust = getCachedTrust(chain[0]);
        if (cachedTrust == null) {
          if (sSelfSignedCertificateListener == null) {
            throw tempException;
          }
          // The listener receives the full chain during the handshake; a null response rejects the
          // chain just as a missing listener does.
          SelfSignedResponse response = sSelfSignedCertificateListener.checkServerTrusted(chain, authType);
          if (response == null) {
            throw tempException;
          }
          trust = response.isTrusted();
          // Without caching, the listener is asked again on the next handshake with this
          // certificate.
          if (response.isCacheEnabled()) {
            sCertSession.put(chain[0], trust);
          }
        } else {
          // we've already gone through this process, don't do it again
          trust = cachedTrust;
        }

        // A rejection throws the original exception, or the SelfSignedCertificateException if the
        // chain was rewrapped.
        if (!trust) {
          throw tempException;
        }
      }
    }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    X509Certificate[] array;
    // Both stores' issuers are combined, standard first, when a keystore is present.
    if (mKeystoreTrustManager != null) {
      array = ArrayUtils.concat(
              mStandardTrustManager.getAcceptedIssuers(),
              mKeystoreTrustManager.getAcceptedIssuers());
    } else {
      array = mStandardTrustManager.getAcceptedIssuers();
    }
    return array;
  }

  public static SelfSignedCertificateListener getSelfSignedCertificateListener() {
    return sSelfSignedCertificateListener;
  }

  /**
   * Returns null for any other exception type, or for a handshake failure whose cause is not a
   * SelfSignedCertificateException.
   */
  private static X509Certificate getCertificate(IOException ioException) {
    if (ioException instanceof SSLHandshakeException) {
      if (ioException.getCause() instanceof SelfSignedCertificateException) {
        return ((SelfSignedCertificateException) ioException.getCause()).getCertificate();
      }
    } else if (ioException instanceof MismatchedHostnameException) {
      return ((MismatchedHostnameException) ioException).getCertificate();
    }
    return null;
  }

  public static boolean isTrustAllSigners() {
    return sTrustAllSigners;
  }

  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
    sSelfSignedCertificateListener = listener;
  }

  /**
   * Only turning trust-all off resets connections; turning it on does not. A failed reset is
   * ignored.
   */
  public static void setTrustAllSigners(boolean trustAllSigners) {
    sTrustAllSigners = trustAllSigners;
    if (!trustAllSigners) {
      try {
        ConnectionManager.resetConnections();
      } catch (IOException ex) {
        // ignore.
      }
    }
  }

  /**
   * Nothing is stored if the certificate cannot be found or a session choice already exists.
   */
  public static void storePendingResponse(IOException ioException, SelfSignedResponse trust) {
    X509Certificate cert = getCertificate(ioException);
    if (cert != null && !sCertSession.containsKey(cert)) {
      sPendingCerts.put(cert, trust);
    }
  }

  /**
   * A session choice is returned as a new response with caching on; a pending choice is returned
   * without being removed, unlike in getCachedTrust.
   */
  public static SelfSignedResponse getSelfSignedResponse(IOException ioException) {
    X509Certificate cert = getCertificate(ioException);
    SelfSignedResponse response = null;
    if (cert != null) {
      if (sCertSession.containsKey(cert)) {
        response = new SelfSignedResponse(sCertSession.get(cert), true);
      } else {
        response = sPendingCerts.get(cert);
      }
    }
    return response;
  }

  /**
   * Session choices take precedence. For example, a pending response with trusted true and caching
   * off returns true once, then null on the next call because it was removed.
   */
  public static Boolean getCachedTrust(X509Certificate cert) {
    Boolean trust = null;
    if (sCertSession.containsKey(cert)) {
      trust = sCertSession.get(cert);
    } else if (sPendingCerts.containsKey(cert)) {
      SelfSignedResponse response = sPendingCerts.remove(cert);
      trust = response.isTrusted();
      if (response.isCacheEnabled()) {
        sCertSession.put(cert, trust);
      }
    }
    return trust;
  }

  /**
   * Only session choices are cleared; pending choices and recorded self-signed certificates
   * remain.
   */
  public static void clearSession() {
    sCertSession.clear();
    try {
      ConnectionManager.resetConnections();
    } catch (IOException e) {
      // ignored
    }
  }
}
