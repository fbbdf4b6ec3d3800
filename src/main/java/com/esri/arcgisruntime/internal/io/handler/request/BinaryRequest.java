/*
 * Fetches a resource as raw bytes. The stored parameter map is turned into name-value pairs and
 * passed, with the force-post flag, to the inherited buildRequest. execute returns whatever the
 * inherited getResponseBytes yields.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * Retrieve a binary representation of the requested resource.
 *
 * @see BaseRequest
 */
public final class BinaryRequest extends BaseRequest<byte[]> {

    /**
     * Only a reference to the caller's map is kept. It is converted on each createRequest call, so
     * later changes to the map show up in later requests.
     */
    private final Map<String, String> mParams;
    /**
     * Set from the constructor's shouldPost argument and passed unchanged to buildRequest on every
     * createRequest call.
     */
    private final boolean mForcePost;

    public BinaryRequest(
            CoreRequest request,
            RemoteResource resource,
            String serverContext,
            Map<String, String> params,
            boolean shouldPost) {
        super(request, resource, serverContext);
        mParams = params;
        mForcePost = shouldPost;
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        return buildRequest(BaseRequest.toNameValuePairs(mParams), mForcePost);
    }

    @Override
    public byte[] execute() throws IOException {
        return getResponseBytes();
    }

}
