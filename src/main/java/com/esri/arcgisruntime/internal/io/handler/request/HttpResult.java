/*
 * Holds the headers, body bytes and status code of one HTTP response, and finds the ETag header
 * lazily the first time it is asked for.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import org.apache.hc.core5.http.Header;

public final class HttpResult {

	private final Header[] mHeaders;
	private final byte[] mContentData;
	private final int mHttpStatusCode;
	private String mETag;

	public HttpResult(Header[] headers, byte[] bytes, int httpStatusCode) {
		mHeaders = headers;
		mContentData = bytes;
		mHttpStatusCode = httpStatusCode;
	}

	public byte[] getContentData() {
		return mContentData;
	}

	public String getETag() {
		// The lookup runs once. It takes the first header named ETag in any letter case, or ""
		// when the headers are null or hold no ETag, and that "" is cached too.
		if (mETag == null) {
			mETag = "";
			if (mHeaders != null) {
				for (Header header : mHeaders) {
					if (header.getName().equalsIgnoreCase("ETag")) {
						mETag = header.getValue();
						break;
					}
				}
			}
		}
		return mETag;
	}

	public Header[] getHeaders() {
		return mHeaders;
	}

	public int getHttpStatusCode() {
		return mHttpStatusCode;
	}
}
