package com.esri.arcgisruntime.internal.io.handler.request;

import org.apache.hc.core5.http.ClassicHttpResponse;

/**
 * An interface for receiving call-backs with the HTTP response of a request.
 */
public interface RequestExtras {

    /**
     * Called once the response has been received and checked.
     * @param response the response.
     */
    void onResponse(ClassicHttpResponse response);

}
