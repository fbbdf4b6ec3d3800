/*
 * Routes calls to the on-device liveness detection implementation through one shared instance,
 * initialising it lazily and turning failures into empty results. detect and getFaceInfo
 * initialise on first use with the options they receive; release destroys the implementation and
 * clears the flag so the next call initialises again. Every public method is synchronized on the
 * instance, so calls are serialised.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.livenessdetection.LivenessDetectionImpl;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;
import com.huawei.hms.mlsdk.common.MLApplication;

public class RemoteLivenessDetector {
    private boolean initialized = false;

    /**
     * The holder class gives lazy, thread-safe creation of the single instance on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        static final RemoteLivenessDetector instance = new RemoteLivenessDetector(null);
    }

    public static RemoteLivenessDetector getInstance() {
        return InstanceHolder.instance;
    }

    RemoteLivenessDetector(RemoteLivenessDetectorAccess access) {
    }

    /**
     * Returns 0 and sets the flag only when the implementation returns 0; any other result, or an
     * exception, gives -1 and leaves the flag unchanged.
     */
    public synchronized int initialize(LivenessDetectionOptionsParcel livenessDetectionOptionsParcel) {
        SmartLog.i("remoteOnDeviceLivenessDetection", "initial IS_REMOVED_DYNAMIC is true");
        try {
            int initialize = LivenessDetectionImpl.getInstance().initialize(MLApplication.getInstance().getAppContext(), livenessDetectionOptionsParcel);
            if (initialize != 0) {
                return -1;
            }
            this.initialized = true;
            return initialize;
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "initialize Exception e: " + e);
            return -1;
        }
    }

    public synchronized LivenessDetectionParcel detect(LivenessDetectionFrameParcel livenessDetectionFrameParcel, LivenessDetectionOptionsParcel livenessDetectionOptionsParcel) {
        LivenessDetectionParcel livenessDetectionParcel = new LivenessDetectionParcel();
        // Initialises with the given options if needed; if that fails, an empty parcel is returned
        // without calling detect, and exceptions from detect also yield an empty parcel.
        if (!this.initialized && initialize(livenessDetectionOptionsParcel) >= 0) {
            this.initialized = true;
        }
        if (!this.initialized) {
            return livenessDetectionParcel;
        }
        try {
            SmartLog.i("remoteOnDeviceLivenessDetection", "detect IS_REMOVED_DYNAMIC is true");
            return LivenessDetectionImpl.getInstance().detect(livenessDetectionFrameParcel, livenessDetectionOptionsParcel);
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
            return livenessDetectionParcel;
        }
    }

    public synchronized LivenessDetectionFaceInfoParcel getFaceInfo(LivenessDetectionFrameParcel livenessDetectionFrameParcel, LivenessDetectionOptionsParcel livenessDetectionOptionsParcel, float f, float f2) {
        LivenessDetectionFaceInfoParcel livenessDetectionFaceInfoParcel = new LivenessDetectionFaceInfoParcel();
        // Same lazy initialisation as detect; the two float arguments are passed through
        // unchanged.
        if (!this.initialized && initialize(livenessDetectionOptionsParcel) >= 0) {
            this.initialized = true;
        }
        if (!this.initialized) {
            return livenessDetectionFaceInfoParcel;
        }
        try {
            return LivenessDetectionImpl.getInstance().getFaceInfo(livenessDetectionFrameParcel, livenessDetectionOptionsParcel, f, f2);
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
            return livenessDetectionFaceInfoParcel;
        }
    }

    /**
     * Calls the implementation's destroy whatever the flag says and leaves the flag as it is;
     * exceptions are only logged.
     */
    public synchronized void destroy() {
        try {
            LivenessDetectionImpl.getInstance().destroy();
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "destroy Exception e: " + e);
        }
    }

    /**
     * Destroys only when initialised and then clears the flag, so repeated calls do nothing and a
     * later detect initialises again.
     */
    public synchronized void release() {
        if (this.initialized) {
            destroy();
            this.initialized = false;
        }
    }

    public synchronized void clear() {
    }
}
