/*
 * Runs liveness and face-info analysis on camera frames by converting each MLFrame into a parcel
 * and passing it to the detector returned by RemoteLivenessDetector.getInstance(). The constructor
 * is private, so obtain is the only way to get an instance; it caches analyzers in a static map
 * keyed by the application's unique key and the config, and on each call clears and re-initializes
 * the detector. analyseFaceInfo also reads the mask and sunglass switches from the config and the
 * x and y scales from ScreenScaleHolder, so those scales have to be set first. release releases
 * the detector obtained the same way.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FrameAnalyzer extends MLAnalyzer<LivenessResult> {
    private static final String TAG = "i";

    /**
     * Shared by all callers and only touched inside the synchronized obtain, which adds entries
     * but never removes them.
     */
    private static Map<AppSettingHolder<AnalyzerConfig>, FrameAnalyzer> analyzers = new HashMap<>();

    private MLApplication application;

    private AnalyzerConfig options;

    private FrameAnalyzer(MLApplication application, AnalyzerConfig options) {
        this.application = application;
        this.options = options;
    }


    /**
     * gen analyzer
     *
     * @param application application
     * @param options     options
     * @return analyzer
     */
    protected synchronized static FrameAnalyzer obtain(MLApplication application, AnalyzerConfig options) {
        SmartLog.i(TAG, "create");
        // The holder combines the application's unique key with the config; how two holders
        // compare is decided by AppSettingHolder.
        AppSettingHolder holder = AppSettingHolder.create(application.getUniqueKey(), options);
        FrameAnalyzer analyzer = analyzers.get(holder);
        if (analyzer == null) {
            analyzer = new FrameAnalyzer(application, options);
            analyzers.put(holder, analyzer);
        } else {
            // A cached analyzer takes the new config, so later analyseFaceInfo calls through any
            // reference to it use the new switches.
            analyzer.options = options;
        }
        int result;
        RemoteLivenessDetector detector = RemoteLivenessDetector.getInstance();
        application.getAppContext();
        // The detector is cleared and re-initialized even when a cached analyzer is returned.
        detector.clear();

        Bundle bundle = application.toBundle();
        // Each request bundle carries this service name entry alongside the application settings
        // from toBundle; analyseFrame and analyseFaceInfo add the same entry.
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.11.0.301");
        LivenessDetectionOptionsParcel optionsParcel = new LivenessDetectionOptionsParcel(bundle);
        result = RemoteLivenessDetector.getInstance().initialize(optionsParcel);
        // A negative result from initialize is only logged; the analyzer is still returned and
        // later calls still go to the detector.
        if (result < 0) {
            SmartLog.w(TAG, "Initial failed.");
        }

        return analyzer;
    }

    private LivenessDetectionFrameParcel toParcel(MLFrame frame) {
        MLFrame.Property property = frame.acquireProperty();
        LivenessDetectionFrameParcel frameParcel = new LivenessDetectionFrameParcel(frame.getByteBuffer().array(), property.getWidth(), property.getHeight(),
                property.getQuadrant(), property.getFormatType(), frame.readBitmap());

        frameParcel.width = property.getWidth();
        frameParcel.height = property.getHeight();
        frameParcel.format = property.getFormatType();
        // Rotation carries the frame's quadrant, and bytes receives the buffer's backing array
        // rather than a copy.
        frameParcel.rotation = property.getQuadrant();
        ByteBuffer byteBuffer = frame.getByteBuffer();
        if (byteBuffer != null) {
            frameParcel.bytes = byteBuffer.array();
        }
        if (frame.readBitmap() == null) {
            frameParcel.bitmap = null;
        } else {
            frameParcel.bitmap = frame.readBitmap();
        }

        return frameParcel;
    }

    /**
     * @param frame frame
     * @return liveness detection result sparse array
     */
    @Override
    public SparseArray<LivenessResult> analyseFrame(MLFrame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        // Works on the frame returned by getFrame(false, true) rather than on the caller's frame.
        MLFrame frameTransfer = frame.getFrame(false, true);
        SparseArray<LivenessResult> livenessResult = new SparseArray<>();
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.11.0.301");
        // Unlike analyseFaceInfo, no mask or sunglass switches are set on these options.
        LivenessDetectionOptionsParcel optionsParcel = new LivenessDetectionOptionsParcel(options);

        // get livenessDetectionInfo
        RemoteLivenessDetector detector = RemoteLivenessDetector.getInstance();
        application.getAppContext();
        LivenessDetectionParcel livenessDetectionInfo = detector.detect(
                toParcel(frameTransfer), optionsParcel);
        // Exactly one result is returned, stored at key 0, holding the live flag, bitmap, head
        // angles, score, end flag and face flag from the parcel.
        livenessResult.put(0, new LivenessResult.Builder().setLive(livenessDetectionInfo.isLive)
                .setBitmap(livenessDetectionInfo.bitmap)
                .setYaw(livenessDetectionInfo.yaw)
                .setRoll(livenessDetectionInfo.roll)
                .setPitch(livenessDetectionInfo.pitch)
                .setScore(livenessDetectionInfo.score)
                .setEnd(livenessDetectionInfo.isEnd)
                .setHasFace(livenessDetectionInfo.isFace).build());
        return livenessResult;
    }

    /**
     * @param frame frame
     * @return face Info
     * @throws IllegalArgumentException illegalArgumentException
     */
    public FaceInfo analyseFaceInfo(MLFrame frame) throws IllegalArgumentException {
        if (frame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        MLFrame frameTransfer = frame.getFrame(false, true);
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.11.0.301");
        LivenessDetectionOptionsParcel optionsParcel = new LivenessDetectionOptionsParcel(options);
        // The config's switches travel with the request only on this path.
        optionsParcel.switchMask = this.options.getSwitchMask();
        optionsParcel.switchSunglass = this.options.getSwitchSunglass();
        // The scales are read at call time from the shared holder; if nothing has set them, they
        // are 0.0f, the float field default.
        float xScale = ScreenScaleHolder.getInstance().getXScale();
        float yScale = ScreenScaleHolder.getInstance().getYScale();
        SmartLog.i(TAG, "ScreenScaleData: xScale: " + xScale + " yScale: " + yScale);
        RemoteLivenessDetector detector = RemoteLivenessDetector.getInstance();
        application.getAppContext();
        LivenessDetectionFaceInfoParcel faceInfoParcel = detector.getFaceInfo(
                toParcel(frameTransfer), optionsParcel, xScale, yScale);
        // Copies the parcel's bounds, angles, size, rotations and flags into a new FaceInfo,
        // renaming width and height to faceWidth and faceHeight.
        FaceInfo faceInfo = new FaceInfo();
        faceInfo.left = faceInfoParcel.left;
        faceInfo.top = faceInfoParcel.top;
        faceInfo.right = faceInfoParcel.right;
        faceInfo.bottom = faceInfoParcel.bottom;
        faceInfo.yaw = faceInfoParcel.yaw;
        faceInfo.pitch = faceInfoParcel.pitch;
        faceInfo.roll = faceInfoParcel.roll;
        faceInfo.faceWidth = faceInfoParcel.width;
        faceInfo.faceHeight = faceInfoParcel.height;
        faceInfo.rotation = faceInfoParcel.rotation;
        faceInfo.isMask = faceInfoParcel.isMask;
        faceInfo.isSunglass = faceInfoParcel.isSunglass;
        faceInfo.isCenter = faceInfoParcel.isCenter;
        faceInfo.faceRotation = faceInfoParcel.faceRotation;
        return faceInfo;
    }

    /**
     * Stop the analysis and release resources.
     *
     * @throws IOException when stop and release resources fails.
     */
    public void release() throws IOException {
        RemoteLivenessDetector detector = RemoteLivenessDetector.getInstance();
        application.getAppContext();
        // Releases the detector returned by getInstance; a later obtain call clears and
        // re-initializes it.
        detector.release();
    }
}
