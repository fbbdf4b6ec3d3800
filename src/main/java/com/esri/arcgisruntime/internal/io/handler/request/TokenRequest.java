/*
 * Obtains a TokenInfo for the resource's credential, reusing one held by CredentialCacheManager
 * when present. On a miss, execute takes a lock shared by all instances and checks the cache
 * again. It then sends requests while chooseEndpoint walks a fixed chain of endpoints and schemes,
 * until one answers or the errors say to stop. buildParams chooses what is sent from the resolved
 * credential: a user name and password, or, for a federated credential, a token from its own
 * server, which may refresh OAuth tokens or run a nested TokenRequest. A parsed token is stored on
 * a TokenCredential and can be recorded as valid.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.apachehttp.client5.http.ConnectTimeoutException;
import com.esri.arcgisruntime.internal.apachehttp.client5.http.HttpHostConnectException;
import com.esri.arcgisruntime.internal.io.FederatedCredential;
import com.esri.arcgisruntime.internal.io.SimpleRemoteResource;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.RequestExecutor;
import com.esri.arcgisruntime.internal.security.CredentialCacheManager;
import com.esri.arcgisruntime.internal.security.CredentialCacheManager.CacheEntry;
import com.esri.arcgisruntime.internal.security.CredentialCacheManager.CredentialValidity;
import com.esri.arcgisruntime.internal.security.TokenInfo;
import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.SocketException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * Generates an authorization token for the resource's credential by calling a token end point. A configured token
 * service URL is used when given; otherwise the standard end points of the server are tried over HTTPS, and over HTTP
 * only when the server URL does not use HTTPS.
 */
public class TokenRequest extends BaseRequest {

    /**
     * Both are format strings that take the server root. With root R they give
     * R/sharing/rest/generateToken and R/tokens/generateToken.
     */
    private static final String TOKEN_ENDPOINT = "%s/sharing/rest/generateToken";
    private static final String ALT_ENDPOINT = "%s/tokens/generateToken";
    /**
     * Static, so token generation runs one at a time across every TokenRequest instance.
     */
    private static final Object LOCK = new Object();
    /**
     * Sent as the expiration parameter only when positive; zero leaves the parameter out.
     */
    private static int sExpiration;
    /**
     * When non-empty, this is used verbatim as the request URL, so the endpoint and scheme choices
     * do not change where the request goes.
     */
    private final String mTokenServiceUrl;
    private final boolean mIsCachingToken;
    /**
     * When set, this takes precedence over the resource credential, both for building parameters
     * and for choosing the server URL.
     */
    private final FederatedCredential mFederatedCredential;

    /**
     * Creates a new TokenRequest.
     *
     * @param resource ArcGISRemoteResource object containing the resource URL and credentials
     * @param serverContext context of the server for which to generate the token
     * @param tokenServiceUrl token service URL including any query parameter
     * @param federatedCredential credential to use instead of the resource credential, may be null
     * @param cacheToken whether the generated token is marked valid in the credential cache
     * @throws IllegalArgumentException if the resource has no {@link RemoteResource#getCredential() credential}
     */
    public TokenRequest(RemoteResource resource, String serverContext, String tokenServiceUrl, FederatedCredential federatedCredential, boolean cacheToken)
            throws IllegalArgumentException {
        super(null, resource, serverContext);

        // A resource without a credential is rejected even when a federated credential is
        // supplied.
        if (mResource.getCredential() == null) {
            throw new IllegalArgumentException("Credentials must not be null");
        }

        mTokenServiceUrl = tokenServiceUrl;
        mFederatedCredential = federatedCredential;
        mIsCachingToken = cacheToken;
    }

    /**
     * Advances one step along the chain HTTPS sharing, HTTPS tokens, HTTP sharing, HTTP tokens;
     * the HTTP steps are reached only when isHttpAllowed. For an http server URL, four failures
     * walk the whole chain and the fourth stops retrying. For an https URL, the chain ends after
     * the HTTPS tokens endpoint. A custom token URL never retries.
     */
    private TokenEndpoint chooseEndpoint(boolean isHttps, String endpoint) {
        boolean shouldRetry;
        if (StringUtils.isNotEmpty(mTokenServiceUrl)) {
            // Custom token endpoint specified, no need to retry.
            shouldRetry = false;
        } else {
            shouldRetry = true;
            if (isHttps && TOKEN_ENDPOINT.equals(endpoint)) {
                endpoint = ALT_ENDPOINT;
                shouldRetry = true;
            } else if (isHttps && ALT_ENDPOINT.equals(endpoint)) {
                if (isHttpAllowed()) {
                    isHttps = false;
                    endpoint = TOKEN_ENDPOINT;
                    shouldRetry = true;
                } else {
                    shouldRetry = false;
                }
            } else if (!isHttps && TOKEN_ENDPOINT.equals(endpoint)) {
                endpoint = ALT_ENDPOINT;
                shouldRetry = true;
            } else if (!isHttps && ALT_ENDPOINT.equals(endpoint)) {
                shouldRetry = false;
            }
        }
        return new TokenEndpoint(shouldRetry, isHttps, endpoint);
    }

    /**
     * Builds the request without sending it. The URL, the credential parameters and the referer
     * are recomputed on every attempt.
     */
    private HttpRequest sendTokenRequest(String endpoint, boolean isHttps) throws IOException {
        return HttpRequest.forUrl(StringUtils.isNotEmpty(mTokenServiceUrl) ? mTokenServiceUrl : buildUrl(endpoint, isHttps))
                .withParams(buildParams())
                .withReferer(getReferer());
    }

    /**
     * Adds credential-specific fields to the inherited base parameters. Because this runs on every
     * attempt, its OAuth refresh, nested token request and cache updates can repeat when execute
     * retries.
     */
    private Iterable<NameValuePair> buildParams() throws IOException {
        final List<NameValuePair> requestParams = getParams();
        final com.esri.arcgisruntime.security.Credential credential = resolveCredential();
        Credential cachedCredential = null;

        // A user credential sends its name and password, plus a referer derived from that
        // credential and this request's referer.
        if (credential instanceof UserCredential) {
            UserCredential userCredential = (UserCredential) credential;
            requestParams.add(new BasicNameValuePair("username", userCredential.getUsername()));
            requestParams.add(new BasicNameValuePair("password", userCredential.getPassword()));
            String referral = RequestUrls.buildReferer(userCredential, getReferer());
            requestParams.add(new BasicNameValuePair("referer", referral));

        } else if (credential instanceof FederatedCredential) {
            String token;
            FederatedCredential federatedCredential = (FederatedCredential) credential;
            if (federatedCredential.getCredential() instanceof OAuthTokenCredential) {
                // If OAuth then check token expired and refresh as necessary
                OAuthTokenCredential originalCredential = (OAuthTokenCredential) federatedCredential.getCredential();
                // A credential already cached for the federated server's context replaces the one
                // inside the federated credential, so the refresh below acts on the cached object.
                final CacheEntry cacheEntry = getCachedToken(federatedCredential);
                Credential existingCredential = null;
                cachedCredential = null;
                if (cacheEntry != null && cacheEntry.getCredential() != null) {
                    existingCredential = cacheEntry.getCredential();
                    originalCredential = (OAuthTokenCredential) existingCredential;
                    // The cached entry is marked valid again only when it is in the validating
                    // state.
                    if (cacheEntry.isValidating()) {
                        cachedCredential = cacheEntry.getCredential();
                    }
                }

                // The refresh runs before the access token is read, so the token parameter carries
                // the refreshed value.
                boolean isRefreshed = originalCredential.checkTokensAndRefresh();
                token = originalCredential.getAccessToken();
                if (existingCredential == null) {
                    // With nothing cached, a copy of the credential is recorded as valid further
                    // below.
                    cachedCredential = originalCredential.copy();
                }

                if (isRefreshed && existingCredential != null) {
                    // After a cached credential is refreshed, the resource gets its own copy of
                    // it.
                    mResource.setCredential(existingCredential.copy());
                }
            } else if (federatedCredential.getCredential() instanceof UserCredential) {
                // For UserCredential, request a token from the federated server first.
                TokenRequest tokenRequest = new TokenRequest(new SimpleRemoteResource(federatedCredential.getUrl(), federatedCredential.getCredential(), getReferer()), null, mTokenServiceUrl, null, false);
                // The nested request targets the federated credential's URL with no server
                // context, no federated credential, this request's custom token URL and no
                // caching. Its token is what this request sends.
                token = tokenRequest.execute().getToken();

                // Keep the resource credential in step with the credential used by the nested token request.
                Credential resourceCredential = mResource.getCredential();
                // Runs only when both the resource and the nested request hold user credentials
                // and a token came back. A differing user name or password replaces both the
                // resource credential and the federated one with a new UserCredential.
                if (resourceCredential instanceof UserCredential && tokenRequest.resolveCredential() instanceof UserCredential && token != null) {
                    UserCredential resourceUserCredential = (UserCredential) resourceCredential;
                    String resourceUserId = tokenRequest.resolveCredential().getUsername();
                    String resourceUserPassword = ((UserCredential) tokenRequest.resolveCredential()).getPassword();

                    if (!resourceUserId.equals(resourceUserCredential.getUsername()) || !resourceUserPassword.equals(resourceUserCredential.getPassword())) {
                        UserCredential newCredential = new UserCredential(resourceUserId, resourceUserPassword);
                        mResource.setCredential(newCredential);
                        federatedCredential.setCredential(newCredential);
                    }
                }

                // If UserCredential, get the cached token for the original url.
                CacheEntry cacheEntry = getCachedToken(federatedCredential);
                if (cacheEntry != null && cacheEntry.getCredential() != null) {
                    if (cacheEntry.isValidating()) {
                        cachedCredential = cacheEntry.getCredential();
                    }
                } else {
                    // With no cached entry, a copy carrying the current token is recorded as valid
                    // below.
                    cachedCredential = federatedCredential.getCredential().copy();
                    UserCredential userCredential = (UserCredential) federatedCredential.getCredential();
                    ((UserCredential) cachedCredential).setToken(userCredential.getToken());
                }
            } else {
                // Other inner credential types send no token, only serverUrl.
                token = "";
            }

            if (StringUtils.isNotEmpty(token)) {
                requestParams.add(new BasicNameValuePair("token", token));
            }

            // Sent for every federated credential, whether or not a token was added.
            requestParams.add(new BasicNameValuePair("serverUrl", mUrl));

            // Validity is recorded under the server context of the federated credential's URL, not
            // under this request's server context.
            if (cachedCredential != null) {
                URL originalUrl = new URL(federatedCredential.getUrl());
                CredentialCacheManager.getInstance().updateValidity(
                        RequestUrls.getServerContext(originalUrl), cachedCredential, CredentialValidity.VALID);
            }
        }

        if (sExpiration > 0) {
            requestParams.add(new BasicNameValuePair("expiration", Integer.toString(sExpiration)));
        }

        return requestParams;
    }

    /**
     * Used both here and in getServerUrl, so a federated credential also decides which server root
     * the token URL is built on.
     */
    private com.esri.arcgisruntime.security.Credential resolveCredential() {
        if (mFederatedCredential != null) {
            return mFederatedCredential;
        } else {
            return mResource.getCredential();
        }
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        // Builds the same first attempt that execute starts with: HTTPS and the sharing endpoint.
        return sendTokenRequest(TOKEN_ENDPOINT, true);
    }

    @Override
    public TokenInfo execute() throws IOException {
        CredentialCacheManager manager = CredentialCacheManager.getInstance();
        // The lookup outside the lock returns a cached token without waiting. The repeat inside
        // the lock catches a token stored by a thread that held the lock first.
        TokenInfo token = manager.getToken2(mServerContext, mResource.getCredential());
        if (token == null) {
            synchronized (LOCK) {
                token = manager.getToken2(mServerContext, mResource.getCredential());
                // Another thread generated the token while this one waited, so nothing more is
                // needed.
                if (token != null) {
                } else {
                    String responseText = null;
                    String endpoint = TOKEN_ENDPOINT;
                    boolean shouldRetry = true;
                    boolean isHttps = true;
                    boolean shouldRetry401 = false;
                    while (shouldRetry) {
                        // Captured before buildParams runs for this attempt. The 401 and
                        // invalid-credential handling below use this credential.
                        Credential credential = mResource.getCredential();
                        try {
                            HttpRequest response = sendTokenRequest(endpoint, isHttps);
                            responseText = BaseRequest.getResponseReader().readText(response);
                            shouldRetry = false;
                        } catch (IOException e) {
                            if (e instanceof HttpResponseException) {
                                int code = ((HttpResponseException) e).getStatusCode();
                                // A 404 moves on to the next step of the chooseEndpoint chain.
                                if (code == 404) {
                                    TokenEndpoint tokenEndpoint = chooseEndpoint(isHttps, endpoint);
                                    shouldRetry = tokenEndpoint.isRetry();
                                    isHttps = tokenEndpoint.isHttps();
                                    endpoint = tokenEndpoint.getEndpoint();
                                } else if (code == 401) {
                                    // A first 401 lets RequestExecutor.handleUnauthorized decide
                                    // on a retry. A second 401 in a row falls back to the
                                    // inherited shouldRetry and clears the flag. Trace: 401,
                                    // handled true, retry; 401 again, shouldRetry decides; if that
                                    // retries and a third 401 arrives, handleUnauthorized is asked
                                    // again.
                                    if (shouldRetry401) {
                                        // Retried already
                                        shouldRetry = shouldRetry(e);
                                        shouldRetry401 = false;
                                    } else {
                                        shouldRetry401 = RequestExecutor.handleUnauthorized(mRequest, credential);
                                        shouldRetry = shouldRetry401;
                                    }
                                } else {
                                    shouldRetry = shouldRetry(e);
                                }
                            } else if (e instanceof HttpHostConnectException
                                        || e instanceof ConnectTimeoutException) {
                                // These connection failures are tested before the SocketException
                                // branch, so they follow the same endpoint chain as a 404.
                                TokenEndpoint tokenEndpoint = chooseEndpoint(isHttps, endpoint);
                                shouldRetry = tokenEndpoint.isRetry();
                                isHttps = tokenEndpoint.isHttps();
                                endpoint = tokenEndpoint.getEndpoint();
                            } else if (e instanceof SocketException) {
                                // Other socket errors retry over HTTP with the same endpoint, and
                                // only from HTTPS when the server URL allows HTTP.
                                shouldRetry = isHttps && isHttpAllowed();
                                isHttps = false;
                            } else {
                                // Before the generic retry decision, a failure that RequestUrls
                                // judges to be a bad credential marks that credential invalid for
                                // this server context.
                                if (RequestUrls.isInvalidCredential(e, this)) {
                                    CredentialCacheManager.getInstance().updateValidity(
                                            mServerContext, credential, CredentialValidity.INVALID);
                                }
                                shouldRetry = shouldRetry(e);
                            }

                            // Every branch rethrows the original exception once it decides not to
                            // retry.
                            if (!shouldRetry) {
                                throw e;
                            }
                        }
                    }
                    // Reached only after a successful read, so responseText is set. A null parse
                    // result is returned as null without touching the credential.
                    token = JsonUtils.fromJson(responseText, TokenInfo.class);
                    if (token != null) {
                        Credential credential = mResource.getCredential();
                        // Only a TokenCredential stores the token. With mIsCachingToken, it is
                        // also recorded as valid under this request's server context.
                        if (credential instanceof TokenCredential) {
                            ((TokenCredential) credential).setToken(token);
                            if (mIsCachingToken) {
                                CredentialCacheManager.getInstance().updateValidity(
                                        mServerContext, credential, CredentialValidity.VALID);
                            }
                        }
                    }
                }
            }
        }

        return token;
    }

    /**
     * A federated credential's URL replaces mUrl as the server whose root and scheme are used.
     */
    private String getServerUrl() {
        String serverUrl = mUrl;
        Credential credential = resolveCredential();
        if (credential instanceof FederatedCredential) {
            FederatedCredential federatedCredential = (FederatedCredential) credential;
            serverUrl = federatedCredential.getUrl();
        }
        return serverUrl;
    }

    private boolean isHttpAllowed() {
        String serverUrl = getServerUrl();
        return serverUrl == null || !serverUrl.trim().toLowerCase(Locale.ROOT).startsWith("https:");
    }

    /**
     * The chosen scheme decides which RequestUrls root is taken, and the endpoint format then
     * appends its path.
     */
    private String buildUrl(String endpoint, boolean isHttps) {
        String serverUrl = getServerUrl();

        String root = isHttps ? RequestUrls.getHttpsRoot(serverUrl) : RequestUrls.getHttpRoot(serverUrl);
        return String.format(endpoint, root);
    }

    @Override
    protected String getUrl() {
        // URLs are built in sendTokenRequest instead; calling this always throws.
        throw new UnsupportedOperationException(
                "TokenRequest has a specific scheme for building URLs. "
                        + "This method should never be called by BaseRequest");
    }

    /**
     * The federated URL is reduced to its server context before the lookup. A malformed URL raises
     * MalformedURLException, an IOException, to the caller.
     */
    private CacheEntry getCachedToken(FederatedCredential credential) throws IOException {
        URL tokenUrl = new URL(credential.getUrl());
        String url = RequestUrls.getServerContext(tokenUrl);
        return CredentialCacheManager.getInstance().getCacheEntry(url);
    }

    /**
     * Immutable result of one chooseEndpoint step: whether to try again, with which scheme and
     * which endpoint format.
     */
    private class TokenEndpoint {
        private final boolean mRetry;
        private final boolean mHttps;
        private final String mEndpoint;

        public TokenEndpoint(boolean retry, boolean isHttps, String endpoint) {
            mRetry = retry;
            mHttps = isHttps;
            mEndpoint = endpoint;
        }

        public String getEndpoint() {
            return mEndpoint;
        }

        public boolean isHttps() {
            return mHttps;
        }

        public boolean isRetry() {
            return mRetry;
        }
    }
}
