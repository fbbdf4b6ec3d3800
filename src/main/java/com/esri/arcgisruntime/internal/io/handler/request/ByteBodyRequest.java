/*
 * Sends a caller-supplied byte array as the request body to the stored URL and returns the
 * response bytes through executeBytes. createRequest adds a bearer header when the resource has a
 * credential, and a referer header for URLs that RequestUrls does not treat as trusted.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;

public class ByteBodyRequest extends BaseRequest<byte[]> {

	private static final String HEADER_CONTENT_TYPE = "Content-Type";
	private final byte[] mRequestBody;
	private final String mContentTypeHeader;

	public ByteBodyRequest(CoreRequest coreRequest, RemoteResource resource, String url, byte[] requestBody, String contentType) {
		super(coreRequest, resource, url);
		mRequestBody = requestBody;
		mContentTypeHeader = contentType;
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		String token = null;
		if (resource.getCredential() != null) {
			// The token is looked up only when the resource carries a credential; otherwise it
			// stays null and no authorization header is added at all.
			token = getAuthToken();
		}
		String castageUrl = getUrl();
		HttpRequest httpRequest = HttpRequest
				.create(RequestUrls.normalizeUrl(castageUrl), new ByteArrayEntity(mRequestBody, ContentType.APPLICATION_FORM_URLENCODED));
		// Sets the caller's content type string as an explicit request header, alongside the
		// content type given to the entity.
		httpRequest.setHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);
		if ((token != null) && shouldSendBearer()) {
			httpRequest.setHeader("X-Esri-Authorization", String.format("Bearer %s", token));
		}
		// The referer is built from the credential and the request config, and only when the URL
		// is not trusted.
		if (!RequestUrls.isTrustedUrl(castageUrl)) {
			httpRequest.setHeader("referer", RequestUrls.buildReferer(resource.getCredential(),
					getRequestConfig()));
		}
		return httpRequest.withConfig(getRequestConfig());
	}

	@Override
	public byte[] execute() throws IOException {
		return executeBytes();
	}
}
