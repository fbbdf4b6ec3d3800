package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

/**
 * A request dispatcher implementation.
 */
public final class RequestDispatcher {

  private final static com.esri.arcgisruntime.internal.requestable.RequestDispatcher mRequestHandler =
      new com.esri.arcgisruntime.internal.requestable.RequestDispatcher();

  /**
   * Dispatches the given request.
   *
   * @param native_request The native request to process.
   */
  public static void dispatchRequest(long native_request) {

    // The native handle is wrapped in a new CoreRequest on each call.
    CoreRequest request = CoreRequest.createFromHandle(native_request);
    // The static dispatcher is shared by all requests, and each request gets its own handler built
    // from its request info.
    mRequestHandler.dispatch(request,
        new com.esri.arcgisruntime.internal.io.RequestHandler(request.getRequestInfo(), null, null));
  }
}
