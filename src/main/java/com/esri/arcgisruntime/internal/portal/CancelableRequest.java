package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CancelRequestListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

/**
 * A concrete implementation of CoreRequest
 */
public final class CancelableRequest extends CoreRequest {

  /**
   * Volatile because the listener may be set and read on different threads.
   */
  private volatile CancelRequestListener mCancelRequestCallbackListener;

  // Sets the listener that is notified when the request is canceled
  @Override
  public void setCancelRequestListener(CancelRequestListener callbackListener) {
    mCancelRequestCallbackListener = callbackListener;
  }

  // Forwards the cancellation to the registered listener, if any
  @Override
  protected void onCancelRequest() {
    // The field is read once so a concurrent set cannot change it between the null check and the
    // call.
    final CancelRequestListener listener = mCancelRequestCallbackListener;
    if (listener != null) {
      listener.onCancel();
    }
  }
}
