/*
 * Fetches an attachment as raw bytes. buildParams turns the caller's parameter map into name/value
 * pairs, and newHttpRequest builds the request from those pairs and the attachment descriptor.
 * executeBytes then sends it and reads the whole reply into an array.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

public final class AttachmentRequest extends BaseRequest<byte[]> {

	private final CoreRequestAttachment mCoreRequestAttachment;
	private final Map<String, String> mParams;

	public AttachmentRequest(CoreRequest coreRequest, RemoteResource resource, String url,
			Map<String, String> params, CoreRequestAttachment coreRequestAttachment) {
		super(coreRequest, resource, url);
		// The descriptor is required because createRequest always passes it to newHttpRequest, so
		// a null fails here when the object is built rather than later when the request is sent.
		ArgumentChecks.checkNotNull(coreRequestAttachment, "coreRequestAttachment");
		mCoreRequestAttachment = coreRequestAttachment;
		mParams = params;
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		List<NameValuePair> nameValuePairs = buildParams(mParams);
		return newHttpRequest(nameValuePairs, mCoreRequestAttachment);
	}

	@Override
	public byte[] execute() throws IOException {
		return executeBytes();
	}
}
