/*
 * Posts the revocation of a refresh token to the portal's OAuth revokeToken endpoint. The client
 * id, the token, a token type hint and an optional code verifier go as form parameters. execute
 * sends the request and returns true whenever sendRequest returns without throwing.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

public class RevokeTokenRequest extends BaseRequest<Boolean> {

	private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";
	private final String mClientId;
	private final String mToken;
	private final TokenType mTokenType;
	private final String mCodeVerifier;

	public enum TokenType {
		ACCESS_TOKEN,
		REFRESH_TOKEN
	}

	public RevokeTokenRequest(RemoteResource resource, String clientId, String token, TokenType tokenType,
			String codeVerifier) {
		super(null, resource, null);
		mClientId = clientId;
		mToken = token;
		mTokenType = tokenType;
		mCodeVerifier = codeVerifier;
	}

	@Override
	protected String getUrl() {
		// Removes a trailing slash from the stored URL, reduces it with RequestUrls.getBaseUrl,
		// and puts the result in front of the fixed endpoint path that asks for f=json.
		String portalBaseUrl = RequestUrls.getBaseUrl(StringUtils.removeTrailingSlash(url));
		return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, portalBaseUrl);
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("client_id", mClientId));
		params.add(new BasicNameValuePair("auth_token", mToken));

		switch (mTokenType) {
		case REFRESH_TOKEN:
			params.add(new BasicNameValuePair("token_type_hint", "refresh_token"));
			// code_verifier is sent only when a non-empty verifier was supplied.
			if (StringUtils.isNotEmpty(mCodeVerifier)) {
				params.add(new BasicNameValuePair("code_verifier", mCodeVerifier));
			}
			return newHttpRequest(params, true);
		// ACCESS_TOKEN, the only other token type, is rejected with UnsupportedOperationException.
		default:
			throw new UnsupportedOperationException("Not implemented");
		}
	}

	@Override
	public Boolean execute() throws IOException {
		sendRequest();
		return true;
	}
}
