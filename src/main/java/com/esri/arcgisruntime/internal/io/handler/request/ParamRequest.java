/*
 * Sends a request built from a parameter map to the stored URL, and returns the headers, body and
 * status as an HttpResult through executeHttp.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

public final class ParamRequest extends BaseRequest<HttpResult> {

	private final Map<String, String> mParams;

	public ParamRequest(CoreRequest coreRequest, RemoteResource resource, String url, Map<String, String> params) {
		super(coreRequest, resource, url);
		mParams = params;
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		List<NameValuePair> nameValuePairs = buildParams(mParams);
		// Passes false as the force-post flag, so the choice of HTTP method is left entirely to
		// newHttpRequest.
		return newHttpRequest(nameValuePairs, false);
	}

	@Override
	public HttpResult execute() throws IOException {
		return executeHttp();
	}

}
