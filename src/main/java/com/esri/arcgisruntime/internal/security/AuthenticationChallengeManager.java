/*
 * Routes authentication challenges from network requests to one application-supplied handler, one
 * challenge at a time, and fronts the self-signed-certificate, client-certificate and OAuth
 * configuration stores. handleChallenge records the calling thread's challenge in a pending map
 * and waits on a single lock. Once inside, it answers from the credential or self-signed caches,
 * keyed by the challenge's base URL, before asking the handler. A fresh handler answer is cached.
 * A null or cancel answer flags every still-waiting challenge whose URI contains that base URL, so
 * those threads return null without a prompt. OAuth configurations live in a separate synchronized
 * map keyed by portal URL.
 */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.internal.io.handler.ClientCertificateHandler;
import com.esri.arcgisruntime.internal.io.handler.SelfSignedCertificateHandler;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthenticationChallengeManager {
    /**
     * Set only through setChallengeHandler, which ignores null, so once set it can be replaced but
     * never cleared; handleChallenge reads it once into a local.
     */
    private static AuthenticationChallengeHandler sHandler;
    /**
     * Keyed by each configuration's own portal URL as given, while lookups and removals reduce the
     * URL to its normalized base form first; a null key acts as a default entry.
     */
    private static final Map<String, OAuthConfiguration> sOAuthConfigs = Collections.synchronizedMap(new HashMap());
    /**
     * Maps a waiting thread's id to its challenge; an entry exists from registration until that
     * thread acquires CHALLENGE_LOCK.
     */
    private static final ConcurrentHashMap<Long, PendingChallenge> sPendingChallenges = new ConcurrentHashMap<>();
    /**
     * Serializes all challenge handling, so the handler is asked about at most one challenge at a
     * time.
     */
    private static final Object CHALLENGE_LOCK = new Object();

    public static void setChallengeHandler(AuthenticationChallengeHandler handler) {
        // A null handler is ignored rather than clearing the current one.
        if (handler != null) {
            sHandler = handler;
        }
    }

    public static AuthenticationChallengeHandler getChallengeHandler() {
        return sHandler;
    }

    public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
        SelfSignedCertificateHandler.setListener(listener);
    }

    public static SelfSignedCertificateListener getSelfSignedCertificateListener() {
        return SelfSignedCertificateHandler.getListener();
    }

    public static void setSelfSignedCertificateEnabled(boolean enabled) {
        SelfSignedCertificateHandler.setEnabled(enabled);
    }

    public static boolean isSelfSignedCertificateEnabled() {
        return SelfSignedCertificateHandler.isEnabled();
    }

    public static void importKeyStore(KeyStore store, String password, KeyStore clientKeyStore) throws IOException {
        ClientCertificateHandler.importKeyStore(store, password, clientKeyStore);
    }

    public static void resetClientCertificates() throws IOException {
        // Stored client certificates are dropped first, then certificate authentication recorded
        // against request URLs is cleared.
        ClientCertificateHandler.clear();
        RequestUrls.clearAuthentication(AuthenticationType.CERTIFICATE);
    }

    public static void resetCertificateHandling() {
        SelfSignedCertificateHandler.reset();
    }

    public static void clearOAuthConfigurations() {
        sOAuthConfigs.clear();
    }

    public static void addOAuthConfiguration(OAuthConfiguration authConfig) {
        sOAuthConfigs.put(authConfig.getPortalUrl(), authConfig);
    }

    public static OAuthConfiguration getOAuthConfiguration(String portalUrl) throws MalformedURLException {
        // The entry under a null key wins over any URL match, so a configuration added with a null
        // portal URL applies to every portal.
        OAuthConfiguration config = sOAuthConfigs.get(null);
        if (config == null && StringUtils.isNotEmpty(portalUrl)) {
            // The URL is normalized and cut to its base form before lookup; a malformed URL throws
            // MalformedURLException to the caller.
            config = sOAuthConfigs.get(RequestUrls.getBaseUrl(new URL(StringUtils.normalizeUrl(portalUrl))));
        }
        return config;
    }

    public static boolean removeOAuthConfiguration(String serviceUrl) throws MalformedURLException {
        // A null URL is passed through unchanged, which removes the null-key default configuration
        // if one exists.
        if (serviceUrl != null) {
            serviceUrl = RequestUrls.getBaseUrl(new URL(StringUtils.normalizeUrl(serviceUrl)));
        }
        return sOAuthConfigs.remove(serviceUrl) != null;
    }

    public static AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {
        ConcurrentHashMap<Long, PendingChallenge> pendingChallenges = sPendingChallenges;
        // Registered before waiting for the lock so a cancel for the same host can mark it
        pendingChallenges.put(Long.valueOf(Thread.currentThread().getId()), new PendingChallenge(challenge));
        synchronized (CHALLENGE_LOCK) {
            // Removing under the lock means the cancel flag is read only after any earlier thread
            // that cancelled this host has released the lock.
            PendingChallenge pending = pendingChallenges.remove(Long.valueOf(Thread.currentThread().getId()));
            AuthenticationChallenge actualChallenge = pending.getAuthenticationChallenge();
            // Set by an earlier thread whose handler returned null or cancel for a matching host;
            // the challenge is dropped without consulting the caches or the handler.
            if (pending.isCancelled()) {
                return null;
            }
            String host = getChallengeHost(actualChallenge);
            // A null host, from a missing or malformed URI, skips the cache and goes straight to
            // the handler.
            AuthenticationChallengeResponse response = findCachedResponse(host, actualChallenge);
            if (response == null) {
                AuthenticationChallengeHandler handler = sHandler;
                if (handler != null) {
                    // With no handler registered the response stays null, which caches nothing and
                    // is then treated as a cancel.
                    response = handler.handleChallenge(actualChallenge);
                }
                // Only fresh handler responses reach this call; answers taken from the cache are
                // not stored again.
                cacheResponse(host, actualChallenge, response);
                // Example: threads A and B challenge the same server; A gets the lock and its
                // handler cancels, B's pending entry is flagged, and B returns null once it gets
                // the lock.
                if (response == null || response.getAction() == AuthenticationChallengeResponse.Action.CANCEL) {
                    cancelPendingChallenges(host);
                }
            }
            return response;
        }
    }

    /**
     * Returns the base URL of the challenged resource, or null when there is no resource, no URI
     * or the URI is malformed; a null host disables caching and cancellation for that challenge.
     */
    private static String getChallengeHost(AuthenticationChallenge challenge) {
        try {
            if (challenge != null && challenge.getRemoteResource() != null && StringUtils.isNotEmpty(challenge.getRemoteResource().getUri())) {
                return RequestUrls.getBaseUrl(new URL(challenge.getRemoteResource().getUri()));
            }
            return null;
        } catch (MalformedURLException ignore) {
            return null;
        }
    }

    /**
     * OAuth approve challenges never use the cache. Self-signed answers are looked up by the
     * challenge's exception, all other types by host, and an OAuth credential is reused only when
     * it is an unexpired OAuthTokenCredential.
     */
    private static AuthenticationChallengeResponse findCachedResponse(String hostUri, AuthenticationChallenge challenge) {
        AuthenticationChallengeResponse response = null;
        if (!StringUtils.isEmpty(hostUri) && challenge != null && !challenge.isOAuthApproveChallenge()) {
            switch (challenge.getType()) {
                case SELF_SIGNED_CHALLENGE:
                    SelfSignedResponse selfSignedResponse = SelfSignedCertificateHandler.getCachedResponse(challenge.getException());
                    if (selfSignedResponse != null) {
                        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, selfSignedResponse);
                    }
                    return response;
                case CERTIFICATE_CHALLENGE:
                    Credential credential = CredentialCacheManager.getInstance().getCredential(hostUri);
                    if (credential != null) {
                        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, credential);
                    }
                    return response;
                case USER_CREDENTIAL_CHALLENGE:
                    Credential userCredential = CredentialCacheManager.getInstance().getCredential(hostUri);
                    if (userCredential != null) {
                        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, userCredential);
                    }
                    return response;
                case OAUTH_CREDENTIAL_CHALLENGE:
                    Credential oauthCredential = CredentialCacheManager.getInstance().getCredential(hostUri);
                    if (oauthCredential != null && (oauthCredential instanceof OAuthTokenCredential) && !((OAuthTokenCredential) oauthCredential).isAccessTokenExpired()) {
                        response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, oauthCredential);
                    }
                    return response;
                default:
                    return null;
            }
        }
        return null;
    }

    private static void cacheResponse(String hostUri, AuthenticationChallenge challenge, AuthenticationChallengeResponse response) {
        // The action picks the store. Self-signed answers go to the certificate handler keyed by
        // exception. Credential and client-certificate answers go into the credential cache under
        // the host and onto the challenged resource. Other actions, such as cancel, store nothing.
        if (!StringUtils.isEmpty(hostUri) && challenge != null && response != null && !challenge.isOAuthApproveChallenge()) {
            switch (response.getAction()) {
                case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
                    // The cast relies on each action being paired with its matching parameter type
                    // in the response.
                    SelfSignedResponse selfSignedResponse = (SelfSignedResponse) response.getParam();
                    SelfSignedCertificateHandler.cacheResponse(challenge.getException(), selfSignedResponse);
                    return;
                case CONTINUE_WITH_CREDENTIAL:
                case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
                    Credential credential = (Credential) response.getParam();
                    CredentialCacheManager.getInstance().addCredential(hostUri, credential);
                    challenge.getRemoteResource().setCredential(credential);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test of the host against the full URI, so any URI
     * that contains the host text is cancelled too. A null host, which reaches this point only when
     * the handler returns null or cancel, cancels nothing.
     */
    private static void cancelPendingChallenges(String hostUri) {
        // Runs only while CHALLENGE_LOCK is held; iteration over ConcurrentHashMap values is
        // weakly consistent, so entries registered during the loop may or may not be seen.
        Iterator<PendingChallenge> it = sPendingChallenges.values().iterator();
        while (it.hasNext()) {
            PendingChallenge pending = it.next();
            AuthenticationChallenge challenge = pending.getAuthenticationChallenge();
            if (hostUri != null && challenge.getRemoteResource() != null && challenge.getRemoteResource().getUri() != null && challenge.getRemoteResource().getUri().toLowerCase(Locale.ENGLISH).contains(hostUri.toLowerCase(Locale.ENGLISH))) {
                pending.setCancelled(true);
            }
        }
    }

    /**
     * Pairs a waiting challenge with a cancel flag; the flag is written and read only while
     * CHALLENGE_LOCK is held, which gives it visibility across threads without volatile.
     */
    private static final class PendingChallenge {
        private final AuthenticationChallenge mAuthenticationChallenge;
        private boolean mIsCancelled = false;

        public PendingChallenge(AuthenticationChallenge authenticationChallenge) {
            this.mAuthenticationChallenge = authenticationChallenge;
        }

        public AuthenticationChallenge getAuthenticationChallenge() {
            return this.mAuthenticationChallenge;
        }

        public boolean isCancelled() {
            return this.mIsCancelled;
        }

        public void setCancelled(boolean isCancelled) {
            this.mIsCancelled = isCancelled;
        }
    }
}
