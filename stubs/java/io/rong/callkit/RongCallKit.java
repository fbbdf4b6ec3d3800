package io.rong.callkit;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for RongCloud CallKit 2.x's RongCallKit (not served; video calls over
 * RongCloud's servers and WebRTC). It only lets the app's code run: the customer listener is
 * kept, and startSingleCall has no call server to call through, so no call screen opens.
 */
public class RongCallKit {

    /**
     * The library's enum also has CALL_MEDIA_TYPE_AUDIO; only the video value exists here.
     */
    public enum CallMediaType {
        CALL_MEDIA_TYPE_VIDEO
    }

    private static RongCallCustomerHandlerListener customerHandlerListener;

    public static void setCustomerHandlerListener(RongCallCustomerHandlerListener listener) {
        customerHandlerListener = listener;
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Log.d("RongCallKit", "startSingleCall " + targetId + " " + mediaType + ": no call server in this build");
    }
}
