/*
 * Downloads one slice of a resource. The constructor fixes a Range header that starts at the given
 * byte and spans DEFAULT_REQUEST_SIZE bytes. createRequest builds the request from the parameters
 * and attaches that header. execute sends it, retrying socket failures, and wraps the result in a
 * RangeResponse.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * Issue a ranged request given a URL that may be a GET or POST request and
 * retrieve a RangeResponse with the data of that range.
 * 
 */
public final class RangeRequest extends BaseRequest<RangeResponse> {

	private static final int DEFAULT_REQUEST_SIZE = 10 * 1024 * 1024; // 10 MiB.

	private final Map<String, String> mParams;
	private final boolean mForcePost;

	private String mRangeHeaderValue;
	private static final short MAX_RETRIES = 3;

	public RangeRequest(CoreRequest coreRequest, RemoteResource resource, String url, Map<String, String> params,
			boolean forcePost, long startByte) {
		super(coreRequest, resource, url);
		mParams = params;
		mForcePost = forcePost;

		// Range ends are inclusive, so the last byte is start + size - 1; for a startByte of 0
		// this gives "bytes=0-10485759".
		mRangeHeaderValue = String.format("bytes=%s-%s", startByte, startByte + DEFAULT_REQUEST_SIZE - 1);
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		List<NameValuePair> nameValuePairs = buildParams(mParams);
		// When the request goes to another host, remove the token if it
		// matches the credential's token.
		if (shouldStripToken && !RequestUrls.isSameHost(url, resource.getUri())) {
			Iterator<NameValuePair> iter = nameValuePairs.iterator();
			while (iter.hasNext()) {
				NameValuePair nameValuePair = iter.next();
				if (nameValuePair.getName().equals("token")) {
					String token = nameValuePair.getValue();
					if (token != null && token.equals(credential.getToken())) {
						iter.remove();
					}
				}
			}
		}

		HttpRequest httpRequest = newHttpRequest(nameValuePairs, mForcePost);
		httpRequest.setHeader("Range", mRangeHeaderValue);
		return httpRequest;
	}

	@Override
	public RangeResponse execute() throws IOException {

		// Counts failed attempts, so with MAX_RETRIES at 3 the request is tried at most three
		// times. A SocketTimeoutException or SocketException on the third attempt (retries = 2) is
		// rethrown, and any other IOException propagates at once without a retry.
		short retries = 0;
		while (retries < MAX_RETRIES) {
			HttpResult httpResult = null;

			try {
				httpResult = executeHttp();
			} catch (SocketTimeoutException | SocketException e) {
				if (retries >= MAX_RETRIES - 1) {
					throw e;
				}
				retries++;
				continue;
			}

			return httpResult != null ? new RangeResponse(httpResult) : null;
		}

		return null;
	}

}
