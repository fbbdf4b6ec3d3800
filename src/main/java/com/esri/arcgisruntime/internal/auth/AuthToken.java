/*
 * Holds an access token string with an expiry value and an SSL flag, exposing only the token.
 */
package com.esri.arcgisruntime.internal.auth;

public class AuthToken {
	private String mToken;
	private long mExpires;
	private boolean mSsl;
	
	public AuthToken(String token, long expires, boolean ssl) {
		mToken = token;
		mExpires = expires;
		mSsl = ssl;
	}
	
	public String getToken() {
		return mToken;
	}
}
