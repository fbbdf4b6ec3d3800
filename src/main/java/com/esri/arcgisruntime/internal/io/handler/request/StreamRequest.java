package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * Issue a request given a URL that may be a GET or POST request and retrieve an
 * InputStream with the data.  It is the responsibility of the consumer to close
 * the InputStream when reading is complete.
 */
public final class StreamRequest extends BaseRequest<InputStream> {

	private final Map<String, String> mParams;
	private final boolean mForcePost;
	private final RequestExtras mResponseListener;

	public StreamRequest(CoreRequest coreRequest, RemoteResource resource, String url, Map<String, String> params,
			boolean forcePost, RequestExtras responseListener) {
		super(coreRequest, resource, url);
		mParams = params;
		mForcePost = forcePost;
		mResponseListener = responseListener;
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
			// An iterator is used because removing from the list inside a for-each loop would
			// throw ConcurrentModificationException.
			Iterator<NameValuePair> iter = nameValuePairs.iterator();
			while (iter.hasNext()) {
				NameValuePair nameValuePair = iter.next();
				if (nameValuePair.getName().equals("token")) {
					String token = nameValuePair.getValue();
					// Only a token equal to the credential's token is dropped; a different or null
					// token value is sent as given.
					if (token != null && token.equals(credential.getToken())) {
						iter.remove();
					}
				}
			}
		}
		// mForcePost is applied after stripping, so a POST body also goes without the removed
		// token.
		return newHttpRequest(nameValuePairs, mForcePost);
	}

	@Override
	public InputStream execute() throws IOException {
		// mResponseListener is passed through, and the caller still owns the returned stream.
		return executeStream(mResponseListener);
	}
}
