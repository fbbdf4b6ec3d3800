/*
 * Builds and sends REST requests for a remote resource, retrying after redirects, HTTPS upgrades
 * and authentication failures. Subclasses supply buildRequest and getEndpoint, usually building
 * through createRequest, and read results through the fetch methods. Those methods loop in
 * executeWithRetry, which rebuilds the request on every pass, so a changed url, credential or
 * redirect parameter takes effect on the next attempt. On failure, shouldRetry counts the attempt
 * against the configured maximum, then tries a redirect, an SSL upgrade, a credential from the
 * shared CredentialCache, or an issued challenge. getToken2 and ensureServerInfo fetch server info
 * and tokens through nested requests that copy attemptCount in and back, so the nested and outer
 * requests draw on one attempt budget.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ListenableTask;
import com.esri.arcgisruntime.internal.concurrent.TaskExecutor;
import com.esri.arcgisruntime.internal.d.y;
import com.esri.arcgisruntime.internal.d.k.m;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.net.FederatedCredential;
import com.esri.arcgisruntime.internal.net.ServerRestInfo;
import com.esri.arcgisruntime.internal.net.UrlRemoteResource;
import com.esri.arcgisruntime.internal.http.client.HttpClientManager;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.http.SelfSignedHandler;
import com.esri.arcgisruntime.internal.net.http.request.portal.PortalInfoRequest;
import com.esri.arcgisruntime.internal.net.http.request.portal.PortalServiceRequest;
import com.esri.arcgisruntime.internal.security.ChallengeIssuer;
import com.esri.arcgisruntime.internal.security.CredentialCache;
import com.esri.arcgisruntime.internal.security.CredentialCache.CredentialEntry;
import com.esri.arcgisruntime.internal.security.CredentialCache.CredentialState;
import com.esri.arcgisruntime.internal.security.Token;
import com.esri.arcgisruntime.internal.util.ArgumentChecker;
import com.esri.arcgisruntime.internal.util.StringUtil;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * Base for requests whose synchronous result, of type T, is produced by doRequest.
 */
public abstract class RestRequest<T> {
    /**
     * One static instance built from "f" and "json"; createBaseParams adds this same instance to
     * every base parameter list.
     */
    protected static final y JSON_FORMAT = new m("f", "json");

    /**
     * Source of the credential and request configuration; the credential is re-read on every
     * attempt because shouldRetry and syncCredential may replace it through setCredential.
     */
    protected final RemoteResource resource;

    /**
     * Normalized target URL, rewritten by setUrl on a redirect and directly by tryUpgradeToSsl;
     * host and baseUrl are derived from it only inside setUrl.
     */
    protected String url;

    /**
     * Key used for every CredentialCache lookup, update and release made by this request.
     */
    protected String host;

    /**
     * Protocol, "://" and host with no path; used as the token server base, the HTTP credential
     * registration key and the OAuth configuration lookup key.
     */
    protected String baseUrl;

    /**
     * One fetcher shared by every request instance and reached through getResponseFetcher.
     */
    private static ResponseFetcher mResponseFetcher = new ResponseFetcher();

    /**
     * Attempts made so far, incremented in shouldRetry; nested token and server info requests
     * start from this value and hand theirs back on failure.
     */
    protected int attemptCount = 0;

    /**
     * Last challenge built by shouldRetry before being passed to ChallengeIssuer.
     */
    protected AuthenticationChallenge challenge;

    /**
     * Filled by AuthHelper.getRedirectUrl during handleRedirect; createRequest copies these
     * entries into the query, where they override any parameter with the same key.
     */
    private final Map<String, String> mRedirectParams = new HashMap<>();

    /**
     * Set after a redirect so createRequest targets the redirected url instead of getEndpoint.
     */
    boolean useFullUrl = false;

    /**
     * Cached by ensureServerInfo; it stays null for PortalRequest and TokenRequest instances and
     * after a failed fetch, and every use checks for null.
     */
    private ServerRestInfo mServerRestInfo;

    /**
     * A non-null urlOverride replaces the resource URI; setUrl throws IllegalArgumentException
     * when the chosen string is null, empty or malformed.
     */
    public RestRequest(RemoteResource remoteResource, String urlOverride) throws IllegalStateException {
        ArgumentChecker.checkNotNull(remoteResource, "remoteResource");
        this.resource = remoteResource;
        this.setUrl(urlOverride == null ? remoteResource.getUri() : urlOverride);
    }

    @SuppressWarnings("unchecked")
    public ListenableFuture<T> executeAsync() {
        ListenableTask<T> task = new ListenableTask(new Callable<T>() {
            @Override
            public T call() throws IOException {
                return doRequest();
            }
        });

        TaskExecutor.getInstance().execute(task);

        return task;
    }

    /**
     * Synchronous body of the request; executeAsync calls it on a worker thread, and subclasses
     * usually reach the network through the fetch methods.
     */
    public abstract T doRequest() throws IOException;

    /**
     * Normalizes the string, then derives host and baseUrl from it, so all three fields stay in
     * step whenever this method is used.
     */
    private void setUrl(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("URL must not be null or empty");
        }

        url = StringUtil.normalizeUrl(string);

        try {
            URL url = new URL(this.url);
            host = AuthHelper.getHost(url);
            baseUrl = url.getProtocol() + "://" + host;
        } catch (MalformedURLException e) {
            // The MalformedURLException's message and cause are carried into the
            // IllegalArgumentException thrown to the caller.
            throw new IllegalArgumentException(e.getMessage(), e.getCause());
        }
    }

    protected static ResponseFetcher getResponseFetcher() {
        return mResponseFetcher;
    }

    /**
     * Called afresh on every pass of executeWithRetry, so it must read the current url, credential
     * and parameters rather than a stored builder.
     */
    protected abstract HttpRequestBuilder buildRequest() throws IOException;

    /**
     * queryParams is changed in place: the token and redirect parameters are appended to it, so
     * callers must pass a mutable list such as the one from createBaseParams.
     */
    protected HttpRequestBuilder createRequest(List<y> queryParams, boolean usePost) throws IOException {
        Credential credential = resource.getCredential();
        // getToken2 runs only when the resource has a credential, and it may itself send server
        // info and token requests before this request is built.
        String token = credential != null ? getToken2() : null;

        if (token != null) {
            queryParams.add(new m("token", token));
        }

        if (!mRedirectParams.isEmpty()) {
            // For each redirect entry, the first existing item whose a() matches its key, ignoring
            // case, is removed before the redirect value is appended, so the redirect value wins.
            for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
                Iterator<y> iter = queryParams.iterator();
                while (iter.hasNext()) {
                    if (iter.next().a().equalsIgnoreCase(entry.getKey())) {
                        iter.remove();
                        break;
                    }
                }

                queryParams.add(new m(entry.getKey(), entry.getValue()));
            }
        }

        // After a redirect, useFullUrl sends the request to the full redirected url, including any
        // query it carries, rather than to the subclass endpoint.
        String url = AuthHelper.toRequestUrl(useFullUrl ? this.url : getEndpoint());
        RequestConfiguration requestConfig = getRequestConfig();

        // A forcePost setting in the request configuration overrides the caller's usePost
        // argument.
        if (requestConfig != null && requestConfig.isForcePost()) {
            usePost = true;
        }

        StringBuilder builder = null;
        if (!usePost) {
            builder = new StringBuilder(url);
            if (queryParams != null && !queryParams.isEmpty()) {
                String query = com.esri.arcgisruntime.internal.d.b.f.e.a(queryParams, "UTF-8");
                // The query is joined with '?' when the URL has none, and otherwise with '&': for
                // a URL ending "query?where=1" the result is "query?where=1&" followed by the
                // encoded parameters.
                if (builder.indexOf("?") < 0) {
                    builder.append('?');
                    builder.append(query);
                } else {
                    builder.append('&');
                    builder.append(query);
                }
            }
        }

        // GET URLs longer than 2000 characters are sent as POST instead
        HttpRequestBuilder requestBuilder = null;
        // When usePost is true the builder is null, but the short-circuit skips the length check;
        // a POST keeps the bare url and sends the parameters in the body as UTF-8.
        if (usePost || builder.length() > 2000) {
            requestBuilder = HttpRequestBuilder.createPost(url);
            if (queryParams != null) {
                requestBuilder = requestBuilder.setParameters(queryParams, Charset.forName("UTF-8"));
            }
        } else {
            requestBuilder = HttpRequestBuilder.createGet(builder.toString());
        }

        if (token != null) {
            // The referer header is sent only alongside a token, using the credential's referer or
            // the user agent from getReferer.
            requestBuilder.addHeader("referer", getReferer());
        }

        return requestBuilder.setRequestConfiguration(requestConfig);
    }

    /**
     * Always builds a multipart POST to getEndpoint; unlike createRequest it ignores useFullUrl,
     * redirect parameters and forcePost, and it also appends the token to queryParams in place.
     */
    protected HttpRequestBuilder createAttachmentRequest(List<y> queryParams, CoreRequestAttachment attachment)
            throws IOException {
        Credential credential = resource.getCredential();
        String token = credential != null ? getToken2() : null;
        if (token != null) {
            queryParams.add(new m("token", token));
        }

        String url = getEndpoint();
        FormBuilder formBuilder = new FormBuilder(queryParams);
        formBuilder.addAttachment(
                attachment.getName(),
                attachment.getFileName(),
                attachment.getContentType(),
                attachment.getData().getBytes());

        HttpRequestBuilder requestBuilder = HttpRequestBuilder.createMultipartPost(url, formBuilder);
        if (token != null) {
            requestBuilder.addHeader("referer", getReferer());
        }

        return requestBuilder.setRequestConfiguration(getRequestConfig());
    }

    /**
     * Returns a new mutable list on each call, so createRequest can append to it without affecting
     * other requests.
     */
    protected List<y> createBaseParams() {
        List<y> params = new ArrayList<>();
        params.add(JSON_FORMAT);
        return params;
    }

    protected InputStream fetchStream(RequestCloseable requestClosable) throws IOException {
        // Only STREAM passes requestClosable to the fetcher; the other fetch methods pass null.
        return (InputStream) this.executeWithRetry(ResponseType.STREAM, requestClosable);
    }

    protected String fetchString() throws IOException {
        return (String) this.executeWithRetry(ResponseType.STRING, null);
    }

    protected byte[] fetchBytes() throws IOException {
        return (byte[]) this.executeWithRetry(ResponseType.BYTES, null);
    }

    protected HeadersAndBytes fetchHeadersAndBytes() throws IOException {
        return (HeadersAndBytes) this.executeWithRetry(ResponseType.HEADERS_AND_BYTES, null);
    }

    /**
     * Loops until a fetch succeeds or shouldRetry returns false; every pass calls buildRequest
     * again, picking up any url, credential or parameter that shouldRetry changed.
     */
    private Object executeWithRetry(ResponseType type, RequestCloseable requestClosable) throws IOException {
        boolean retry = true;
        Object result = null;
        Credential credential = resource.getCredential();
        while (retry) {
            try {
                // Re-read on every pass so that cache state updates apply to the credential
                // actually sent on this attempt.
                credential = resource.getCredential();
                HttpRequestBuilder requestBuilder = buildRequest();
                switch (type) {
                    case STREAM:
                        result = getResponseFetcher().getStream(requestBuilder, requestClosable);
                        break;
                    case STRING:
                        result = getResponseFetcher().getString(requestBuilder);
                        break;
                    case BYTES:
                        result = getResponseFetcher().getBytes(requestBuilder);
                        break;
                    case HEADERS_AND_BYTES:
                        result = getResponseFetcher().getHeadersAndBytes(requestBuilder);
                        break;
                    default:
                        break;
                }

                retry = false;

                if (credential != null) {
                    // A successful fetch marks the credential VALID for this host in the shared
                    // cache.
                    CredentialCache.getInstance().updateState(host, credential, CredentialState.VALID);
                }
            } catch (IOException e) {
                if (credential != null && AuthHelper.isAuthError(e)) {
                    // An auth error marks the credential INVALID before the retry decision, so
                    // requests waiting in syncCredential on the same entry can see the outcome.
                    CredentialCache.getInstance().updateState(host, credential, CredentialState.INVALID);
                }

                retry = shouldRetry(e);
                if (!retry) {
                    if (credential != null) {
                        // On the final failure the credential is released from the cache for this
                        // host, and the original exception is rethrown.
                        CredentialCache.getInstance().releaseCredential(host, credential);
                    }

                    throw e;
                }
            }
        }

        return result;
    }

    /**
     * Prefers a referer set on a UserCredential; any other credential, or a null referer, falls
     * back to the runtime user agent.
     */
    protected String getReferer() {
        String ref = null;
        Credential credential = resource.getCredential();

        if (credential instanceof UserCredential && ((UserCredential) credential).getReferer() != null) {
            ref = ((UserCredential) credential).getReferer();
        } else {
            ref = ArcGISRuntimeEnvironment.getUserAgent();
        }

        return ref;
    }

    /**
     * Returns a token only when the resource has a credential and the URL's authentication type is
     * TOKEN; for HTTP it registers the credential and returns null, and otherwise it returns null.
     */
    protected String getToken2() throws IOException {
        AuthenticationType urlAuthType = AuthHelper.getAuthenticationType(url);

        ensureServerInfo();

        String token = null;
        Credential credential = resource.getCredential();
        if (credential != null) {
            String serverToken = mServerRestInfo == null ? null : mServerRestInfo.getAuthInfo().getTokenServicesUrl();

            // For a federated server the credential is wrapped with the owning system URL, so
            // token requests go through that system.
            if (mServerRestInfo != null && mServerRestInfo.isFederated(this instanceof PortalServiceRequest)) {
                credential = new FederatedCredential(mServerRestInfo.getOwningSystemUrl(), credential);
            }

            if (credential instanceof OAuthTokenCredential && urlAuthType == AuthenticationType.TOKEN) {
                OAuthTokenCredential oauthCredential = (OAuthTokenCredential) credential;

                // An expiration equal to the current time already counts as expired and triggers
                // refreshToken.
                if (oauthCredential.getExpiration().getTimeInMillis() <= System.currentTimeMillis()) {
                    token = oauthCredential.refreshToken();
                } else {
                    token = oauthCredential.getAccessToken();
                }
            } else if (urlAuthType == AuthenticationType.TOKEN) {
                // Token precedence: a token cached for this host, then a token held by a
                // UserCredential, and only then a new TokenRequest.
                Token tokenRef = CredentialCache.getInstance().getToken(host);
                TokenRequest tokenRequest = null;
                if (tokenRef == null && credential instanceof UserCredential) {
                    tokenRef = ((UserCredential) credential).getToken();
                }

                if (tokenRef == null) {
                    FederatedCredential oauthCredential = null;
                    if (credential instanceof FederatedCredential) {
                        oauthCredential = (FederatedCredential) credential;
                    }

                    tokenRequest = new TokenRequest(resource, baseUrl, 0, serverToken, oauthCredential);
                    tokenRequest.attemptCount = attemptCount;

                    try {
                        tokenRef = tokenRequest.fetchToken();
                    } catch (IOException e) {
                        // The nested attempt count minus one is handed back because the outer
                        // shouldRetry will increment it again; a nested request that used three
                        // attempts leaves this one at two, and the next shouldRetry brings it to
                        // three.
                        attemptCount = tokenRequest.attemptCount - 1;
                        throw e;
                    }
                }

                if (tokenRef != null) {
                    token = tokenRef.getValue();
                }
            } else if (urlAuthType == AuthenticationType.HTTP) {
                // HTTP authentication sends no token; the credential is registered with the HTTP
                // client for baseUrl instead.
                HttpClientManager.registerCredential(baseUrl, credential);
            }
        }

        return token;
    }

    /**
     * The attempt is counted before anything else; with a maximum of 5, failures on attempts 1 to
     * 4 may retry, and the fifth failure returns false at once.
     */
    protected boolean shouldRetry(IOException e) throws IOException {
        attemptCount++;
        if (attemptCount >= getRequestConfig().getMaxNumberOfAttempts()) {
            return false;
        }

        boolean retry = false;

        // Order of recovery: a redirect first, then an HTTPS upgrade, then authentication; only
        // the first case that applies is used.
        if (handleRedirect(e)) {
            useFullUrl = true;
            retry = true;
        } else if (tryUpgradeToSsl(e)) {
            retry = true;
        } else if (AuthHelper.isAuthError(e) && !SelfSignedHandler.isRejected(e) && !SelfSignedHandler.isAccepted(e)
                && getRequestConfig().isIssueAuthenticationChallenge()) {
            boolean cancel = false;
            boolean handledChallenge = false;
            AuthenticationChallengeResponse response = null;

            AuthenticationType authType = AuthenticationType.UNKNOWN;

            try {
                // If the type cannot be worked out from the error, it stays UNKNOWN, which leaves
                // out the credential sync below.
                authType = AuthHelper.getAuthenticationTypeFromError(e, host);
            } catch (IOException ex) {
                //Nothing to do
            }

            // An OAuthRequest hitting a TOKEN error that requires OAuth does not try to sync a
            // cached credential and goes straight to a challenge.
            cancel = this instanceof OAuthRequest && authType == AuthenticationType.TOKEN
                    && AuthHelper.requiresOAuth(e);

            if (!cancel && authType == AuthenticationType.TOKEN && mServerRestInfo == null) {
                try {
                    ensureServerInfo();
                } catch (IOException exp) {
                    //Ignore this exception
                }

                // When a federated server's owning system uses certificate authentication, the
                // credential on the resource is replaced and the request continues without issuing
                // a challenge.
                if (mServerRestInfo != null && mServerRestInfo.isFederated(this instanceof PortalServiceRequest)) {
                    if (AuthHelper.getPortalAuthenticationType(mServerRestInfo.getOwningSystemUrl())
                            == AuthenticationType.CERTIFICATE) {
                        resource.setCredential(new UserCredential("arcgis", "arcgis"));
                        handledChallenge = true;
                        response = new AuthenticationChallengeResponse(
                                AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, null);
                    }
                }
            }

            if (!handledChallenge) {
                if (!cancel && (authType == AuthenticationType.TOKEN || authType == AuthenticationType.HTTP)) {
                    // A usable credential taken from the cache retries at once, skipping the
                    // challenge and the response handling below.
                    if (syncCredential()) {
                        return true;
                    }
                }

                AuthenticationChallenge.Type challengeType = getChallengeType(e);
                // The challenge carries the attempt count, plus the owning system's portal URL and
                // the federated flag when server info is known.
                challenge = new AuthenticationChallenge(challengeType, e, resource, attemptCount,
                        mServerRestInfo == null ? null : AuthHelper.getPortalUrl(mServerRestInfo.getOwningSystemUrl()),
                        mServerRestInfo == null ? false : mServerRestInfo.isFederated(this instanceof PortalServiceRequest));

                response = ChallengeIssuer.issue(challenge);

                // A null response from the issuer is handled exactly like a CANCEL.
                if (response == null) {
                    response = new AuthenticationChallengeResponse(
                            AuthenticationChallengeResponse.Action.CANCEL, null);
                }
            }

            switch (response.getAction()) {
                case CONTINUE_WITH_CREDENTIAL:
                    // A credential from the challenge is registered for HTTP auth when that
                    // applies, cached for this host and set on the resource, so the next pass
                    // rebuilds the request with it.
                    Credential credential = (Credential) response.getParam();

                    if (authType == AuthenticationType.HTTP && credential instanceof UserCredential) {
                        try {
                            HttpClientManager.registerCredential(baseUrl, credential);
                        } catch (IOException ioe) {
                            //Nothing to do
                        }
                    }

                    CredentialCache.getInstance().putCredential(host, credential);
                    resource.setCredential(credential);

                    retry = true;
                    break;
                case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
                    SelfSignedResponse ssr = (SelfSignedResponse) response.getParam();
                    SelfSignedHandler.applyResponse(e, ssr);
                    // A self-signed response is applied to the error's certificate, and the
                    // request retries only when the user trusted it.
                    retry = ssr.isTrusted();
                    break;
                case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
                    retry = true;
                    break;
                case CANCEL:
                default:
                    if (this instanceof PortalRequest || this instanceof TokenRequest) {
                        // For these nested requests a cancel sets the count to the maximum; the
                        // caller copies back the maximum minus one, so its own next shouldRetry
                        // reaches the maximum and stops instead of challenging again.
                        attemptCount = getRequestConfig().getMaxNumberOfAttempts();
                    }
                    retry = false;
            }
        } else {
            retry = false;
        }

        return retry;
    }

    /**
     * Looks up the cache entry for the owning system's host when the server is federated,
     * otherwise for this host, and adopts its credential when it differs from the resource's.
     */
    private boolean syncCredential() throws IOException {
        ensureServerInfo();

        boolean synced = false;
        Credential credential = null;
        CredentialEntry credentialRef = null;
        if (mServerRestInfo != null && mServerRestInfo.isFederated(this instanceof PortalServiceRequest)) {
            try {
                String serverHost = AuthHelper.getHost(new URL(mServerRestInfo.getOwningSystemUrl()));
                credentialRef = CredentialCache.getInstance().getEntry(serverHost);
            } catch (MalformedURLException e) {
                //Nothing to do
            }
        }

        if (credentialRef == null) {
            credentialRef = CredentialCache.getInstance().getEntry(host);
        }

        credential = resource.getCredential();
        // No entry, or an entry holding the credential already in use, leaves synced false, and
        // shouldRetry goes on to issue a challenge.
        if (credentialRef != null && !credentialRef.getCredential().equals(credential)) {
            synchronized (credentialRef) {
                // The first caller to find the entry undetermined and not pending claims it and
                // tries its credential; later callers wait on the entry until that state clears.
                if (credentialRef.getState() == CredentialState.UNDETERMINED && !credentialRef.isPending()) {
                    credentialRef.setPending(true);
                    credential = credentialRef.getCredential();
                    synced = true;
                } else {
                    while (credentialRef.getState() == CredentialState.UNDETERMINED && credentialRef.isPending()) {
                        try {
                            credentialRef.wait();
                        } catch (InterruptedException e) {
                            //Nothing to do
                        }
                    }

                    CredentialState authStateRef = credentialRef.getState();
                    // After waiting, a VALID entry's credential is adopted; an INVALID one removes
                    // the resource's credential from the cache for this host and returns false.
                    if (authStateRef == CredentialState.VALID) {
                        credential = credentialRef.getCredential();
                        synced = true;
                    } else if (authStateRef == CredentialState.INVALID) {
                        CredentialCache.getInstance().removeCredential(host, credential);
                    }
                }
            }
        }

        if (synced) {
            if (mServerRestInfo != null && mServerRestInfo.isFederated(this instanceof PortalServiceRequest)) {
                // For a federated server the resource receives a copy of the cached credential
                // instead of the cached instance itself.
                resource.setCredential(credential.copy());
            } else {
                resource.setCredential(credential);
            }
        }

        return synced;
    }

    private boolean tryUpgradeToSsl(IOException e) {
        //403 error with "ssl required" as message means SSL is required
        if (e instanceof JsonEmbeddedException) {
            JsonEmbeddedException jsonError = (JsonEmbeddedException) e;
            // Only a JSON error with code 403 and the message "ssl required", matched ignoring
            // case, triggers the upgrade; url is changed directly, so host and baseUrl keep their
            // values.
            if (jsonError.getCode() == 403 && jsonError.getMessage().equalsIgnoreCase("ssl required")) {
                url = AuthHelper.toHttps(url);
                return true;
            }
        }

        return false;
    }

    private boolean handleRedirect(IOException e) {
        if (e instanceof HttpResponseException) {
            HttpResponseException httpError = (HttpResponseException) e;
            int code = httpError.getStatusCode();
            // The exception message is taken as the redirect target; setUrl then recomputes host
            // and baseUrl, and getRedirectUrl may add entries to mRedirectParams.
            if ((code == 301 || code == 302) && StringUtil.isNotEmpty(e.getMessage())) {
                setUrl(AuthHelper.getRedirectUrl(url, e.getMessage(), mRedirectParams));
                return true;
            }
        }

        return false;
    }

    private AuthenticationChallenge.Type getChallengeType(IOException e) {
        AuthenticationChallenge.Type challengeType = AuthenticationChallenge.Type.UNKNOWN;
        // SSL failures map to a self-signed challenge; HTTP 403 maps to a certificate challenge,
        // while a JSON 403, 498 or 499 maps to a user or OAuth credential challenge.
        if (e instanceof SSLHandshakeException || e instanceof SSLException) {
            challengeType = AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE;
        } else if (e instanceof HttpResponseException || e instanceof JsonEmbeddedException) {
            int code = -1;
            boolean isHttpError = e instanceof HttpResponseException;
            if (isHttpError) {
                code = ((HttpResponseException) e).getStatusCode();
            } else {
                code = ((JsonEmbeddedException) e).getCode();
            }

            if (code == 403 && isHttpError) {
                challengeType = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
            } else {
                challengeType = AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE;
                if (code == 499 || code == 403 || code == 498) {
                    // An OAuthRequest whose error requires OAuth switches to an OAuth challenge
                    // regardless of the checks below.
                    challengeType = this instanceof OAuthRequest && AuthHelper.requiresOAuth(e) ? AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE : challengeType;

                    OAuthConfiguration oauthConfig = null;
                    try {
                        oauthConfig = AuthenticationManager.getOAuthConfiguration(baseUrl);
                    } catch (MalformedURLException ignored) {
                    }

                    // A portal request counts as OAuth only when OAuth is configured for baseUrl
                    // and the resource already holds an OAuthTokenCredential.
                    boolean isOAuth = this instanceof PortalRequest && resource instanceof Portal
                            && oauthConfig != null
                            && (resource.getCredential() instanceof OAuthTokenCredential);

                    if (this instanceof PortalServiceRequest) {
                        // A PortalServiceRequest's own support flag overrides that result;
                        // otherwise a federated server's owning system is looked up and queried
                        // synchronously with a PortalInfoRequest.
                        isOAuth = ((PortalServiceRequest) this).getSupportsOauth();
                    } else if (mServerRestInfo != null && StringUtil.isNotEmpty(mServerRestInfo.getOwningSystemUrl())) {
                        try {
                            if (oauthConfig == null) {
                                oauthConfig = AuthenticationManager.getOAuthConfiguration(mServerRestInfo.getOwningSystemUrl());
                            }

                            if (oauthConfig != null) {
                                PortalInfoRequest pr = new PortalInfoRequest(resource, mServerRestInfo.getOwningSystemUrl());
                                PortalInfo portalInfo = pr.doRequest();
                                isOAuth = portalInfo != null && portalInfo.isSupportsOAuth();
                            }
                        } catch (IOException ex) {
                            //As this is recoverable one can still present a user credential
                            // challenge
                        }
                    }

                    // An OAuth challenge also requires an OAuth configuration, found for baseUrl
                    // or the owning system; without one the user credential challenge stays.
                    if (isOAuth && oauthConfig != null) {
                        challengeType = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
                    }
                }
            }
        }

        return challengeType;
    }

    private void ensureServerInfo() throws IOException {
        // PortalRequest and TokenRequest never fetch server info, and once mServerRestInfo is set
        // no further fetch is made.
        if (!(this instanceof PortalRequest) && !(this instanceof TokenRequest) && mServerRestInfo == null) {
            PortalRequest infoRequest = new PortalRequest(resource,
                    AuthHelper.getServerInfoUrl(url, baseUrl, this instanceof PortalServiceRequest));
            infoRequest.attemptCount = attemptCount;
            try {
                mServerRestInfo = infoRequest.fetchServerInfo();
            } catch (IOException e) {
                // As with the token request, the nested count minus one is handed back so the
                // outer shouldRetry's increment lands on the nested total.
                attemptCount = infoRequest.attemptCount - 1;
                throw e;
            }
        }
    }

    /**
     * A null map gives an empty list; entries with a null or empty key or a null value are
     * dropped, while an empty-string value is kept.
     */
    public static List<y> toParams(Map<String, String> map) {
        List<y> params = new ArrayList<>();
        if (map == null) {
            return params;
        }

        for (Map.Entry<String, String> e : map.entrySet()) {
            String key = e.getKey();
            String value = e.getValue();
            if (StringUtil.isNotEmpty(key) && value != null) {
                params.add(new m(key, value));
            }
        }

        return params;
    }

    /**
     * Only TOKEN URLs change; any other URL is returned as given.
     */
    public static String appendToken(String url, Credential credential) throws IOException {
        CredentialRequest tokenRequest = new CredentialRequest(new UrlRemoteResource(url,
                credential, null), null, true);
        AuthenticationType authType = AuthHelper.getAuthenticationType(url);

        if (authType == AuthenticationType.TOKEN) {
            // With no credential, a made-up 499 error is passed to shouldRetry so that a challenge
            // may set a credential on the request's resource before getToken2 runs.
            if (credential == null) {
                tokenRequest.shouldRetry(JsonEmbeddedException.fromJson(
                        "{\"error\":{\"code\":499,\"message\":\"Unauthorized access\",\"details\":[]}}"));
            }

            String token = tokenRequest.getToken2();
            // The token is appended with '&' when the URL already has a query, and with '?'
            // otherwise.
            if (url.contains("?")) {
                url = String.format("%s&token=%s", url, token);
            } else {
                url = String.format("%s?token=%s", url, token);
            }
        }

        return url;
    }

    /**
     * Path used by createRequest and createAttachmentRequest unless a redirect has set useFullUrl.
     */
    protected abstract String getEndpoint();

    /**
     * The resource's own configuration wins; the global configuration is used only when the
     * resource has none.
     */
    protected RequestConfiguration getRequestConfig() {
        RequestConfiguration requestConfig = resource.getRequestConfiguration();
        return requestConfig == null ? RequestConfiguration.getGlobalRequestConfiguration() : requestConfig;
    }

    /**
     * Selects which ResponseFetcher method executeWithRetry calls and therefore the runtime type
     * of its result.
     */
    private enum ResponseType {
        BYTES,
        STREAM,
        STRING,
        HEADERS_AND_BYTES
    }
}
