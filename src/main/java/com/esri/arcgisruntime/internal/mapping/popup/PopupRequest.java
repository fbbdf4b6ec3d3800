/*
 * Holds the listener that cancels this request and runs it when PopupLoader cancels a load; the
 * listener may be set, cleared or never set.
 */
package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CancelRequestListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public class PopupRequest extends CoreRequest {

    private volatile CancelRequestListener mCancelRequestCallbackListener;

    @Override
    public void setCancelRequestCallbackListener(CancelRequestListener cancelRequestCallbackListener) {
        mCancelRequestCallbackListener = cancelRequestCallbackListener;
    }

    @Override
    protected void onCancelRequest() {
        // The volatile field is copied once so a concurrent clear cannot null it between the check
        // and the call; with no listener, cancelling does nothing.
        CancelRequestListener cancelRequestCallbackListener = mCancelRequestCallbackListener;
        if (cancelRequestCallbackListener != null) {
            cancelRequestCallbackListener.cancelRequest();
        }
    }

    @Override
    public void clearCancelRequestCallbackListener() {
        mCancelRequestCallbackListener = null;
    }
}
