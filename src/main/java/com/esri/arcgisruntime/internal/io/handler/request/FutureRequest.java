package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutionExceptions;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.requestable.HttpErrors;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

public final class FutureRequest extends BaseRequest<HttpResult> {

	private final Map<String, String> mParams;
	private final boolean mForcePost;

	public FutureRequest(CoreRequest coreRequest, RemoteResource resource, String url, Map<String, String> params,
			boolean forcePost) {
		super(coreRequest, resource, url);
		mParams = params;
		mForcePost = forcePost;
	}

	@Override
	protected String getUrl() {
		return url;
	}

	@Override
	protected HttpRequest createRequest() throws IOException {
		List<NameValuePair> nameValuePairs = buildParams(mParams);
		return newHttpRequest(nameValuePairs, mForcePost);
	}

	@Override
	public HttpResult execute() throws IOException {
		return executeHttp();
	}

	/**
	 * Reports the outcome of an HTTP future back to the native request once the future completes,
	 * whether it succeeded or failed.
	 */
	public static void handleResult(final ListenableFuture<HttpResult> future, final CoreRequest coreRequest) {
		// Wait for the response and send that back to native code
		future.addDoneListener(new Runnable() {

			@Override
			public void run() {
				try {
					// get() does not block here because the listener only runs after the future is
					// done; a failure is rethrown and handled below.
					HttpResult httpResult = future.get();
					// getETag returns "" when there is no ETag header, so the empty check below
					// treats that as a fresh response.
					String eTag = httpResult.getETag();
					// If the eTag wasn't found, that's ok. We'll treat this
					// like
					// a new request.
					if (!eTag.equalsIgnoreCase("") && coreRequest.hasETag() && eTag.equalsIgnoreCase(
							coreRequest.getETag())) {
						// Same eTag as the native request: report the data
						// as not modified.
						coreRequest.notModified();
					} else {
						// Either this is a new request or the data has
						// changed.
						coreRequest.setResponse(httpResult
								.getContentData(), eTag, 200, null);
					}
				} catch (Exception exception) {
					// Unwrap the cause of the failed future
					Throwable throwable = ExecutionExceptions.unwrap(exception);
					// The native side receives no data, an empty eTag, the status taken from the
					// cause, and the cause itself.
					int http = HttpErrors.getStatusCode(throwable);
					coreRequest.setResponse(null, "", http, throwable);
				}
			}
		});
	}
}
