/*
 * Runs face and liveness analysis on camera preview frames inside the decode thread's looper and
 * reports progress to a result handler. receiveFrame posts a frame as a decode message, dropping
 * it while an analysis is running or, in low-power mode, unless it is every third frame.
 * handleMessage builds an MLFrame and calls checkFace, and once two frames have passed it runs
 * liveness analysis and sends the rotated result. Passing face checks clear low-power mode and
 * restart its 20-second timer, and a quit message stops the analyzer and ends the looper, after
 * which decode messages are ignored.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.R;

import java.io.IOException;

public class FrameDecodeHandler extends Handler {
    private static final String TAG = "c";
    private FrameAnalyzer analyzer;
    /**
     * True while handleMessage analyses a frame; volatile because receiveFrame reads it to drop
     * frames and, being public, may be called from another thread.
     */
    private volatile boolean analyzing;
    private MLLivenessCapture capture;
    private long endTime;
    /**
     * Number of frames that passed checkFace; liveness analysis starts from the second one.
     */
    private int frameCount;
    private volatile boolean lowPower;
    private volatile boolean running;
    private CameraSizeProvider cameraSizeProvider;
    /**
     * Frames dropped since the last forwarded one in low-power mode; cycles through 0, 1, 2.
     */
    private int skipCount = 0;
    private final Handler resultHandler;
    private boolean startSent;
    private boolean startRecorded;
    /**
     * Run of frontal-face frames; checkFace requires it to exceed five before a frame can pass,
     * and stops updating it after that.
     */
    private int frontalFaceCount;
    /**
     * Failed re-checks skipped after a live result; this class never resets it, so at most two are
     * skipped over the handler's lifetime.
     */
    private int retryCount = 0;
    private long startTime;
    private MLLivenessCaptureConfig captureConfig;
    /**
     * Face info from the latest passing check, used to rotate the result bitmap.
     */
    private FaceInfo lastFaceInfo;
    private boolean faceStarted;

    @Override
    public void handleMessage(Message message) {
        if (this.running && message.what == R.id.mlkit_liveness_decode) {
            // Drops any other queued frames so only this one is analysed.
            removeMessages(R.id.mlkit_liveness_decode);
            Object obj = message.obj;
            if (obj instanceof byte[]) {
                byte[] data = (byte[]) obj;
                Point cameraSize = this.cameraSizeProvider.getCameraSize();
                // Uses camera 1 when the device has more than one camera, otherwise camera 0, and
                // maps its sensor orientation to a quadrant: 90 gives 1, 180 gives 2, 270 gives 3,
                // anything else 0.
                int cameraId = Camera.getNumberOfCameras() > 1 ? 1 : 0;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                int orientation = cameraInfo.orientation;
                int quadrant = 0;
                if (orientation == 90) {
                    quadrant = 1;
                } else if (orientation == 180) {
                    quadrant = 2;
                } else if (orientation == 270) {
                    quadrant = 3;
                }
                // Width and height come from the provider, so it must report the size the byte
                // data was captured at.
                MLFrame frame = MLFrame.fromByteArray(data, new MLFrame.Property.Creator().setFormatType(17).setWidth(cameraSize.x).setHeight(cameraSize.y).setQuadrant(quadrant).create());
                this.analyzing = true;
                if (checkFace(frame)) {
                    // Passing frames are counted cumulatively and nothing here resets the count,
                    // so with frames pass, fail, pass, liveness analysis begins on the third
                    // frame.
                    int count = this.frameCount + 1;
                    this.frameCount = count;
                    if (count >= 2) {
                        try {
                            // The start-of-liveness message is sent once, on the first frame that
                            // reaches this branch.
                            if (!this.startSent && count >= 2) {
                                this.startSent = true;
                                this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_start_detect_liveness, null));
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            // Only the first result of the analysis is used.
                            LivenessResult livenessResult = this.analyzer.analyseFrame(frame).get(0);
                            if (this.resultHandler != null && livenessResult != null && livenessResult.isLive()) {
                                // The face is checked again; up to two failed re-checks are skipped before the result is accepted
                                if (!checkFace(frame) && this.retryCount < 2) {
                                    this.retryCount++;
                                } else {
                                    String tag = TAG;
                                    SmartLog.i(tag, "XXXDetect Liveness success, Liveness Success:");
                                    this.endTime = System.currentTimeMillis();
                                    SmartLog.i("TimeDelay", "analyze LivenessDetection: " + (this.endTime - currentTimeMillis));
                                    SmartLog.i("TimeDelay", "LivenessDetection EndTime: " + this.endTime);
                                    SmartLog.i("TimeDelay", "one whole process detect time: " + (this.endTime - this.startTime));
                                    removeMessages(R.id.mlkit_liveness_decode);
                                    Message obtain = Message.obtain();
                                    Bitmap bitmap = livenessResult.getBitmap();
                                    FaceInfo faceInfo = this.lastFaceInfo;
                                    if (faceInfo == null) {
                                        SmartLog.i(tag, "lastFaceInfo is null");
                                    } else {
                                        // The bitmap is turned only when rotation is exactly 270
                                        // or 90: rotation 270 with faceRotation 10 gives 360 - 10
                                        // = 350 degrees, rotation 90 with faceRotation 10 gives
                                        // 170, any other rotation leaves degrees at 0.
                                        float angle = faceInfo.rotation;
                                        float rotation = faceInfo.faceRotation;
                                        float abs = Math.abs(270.0f - angle);
                                        float degrees = 0.0f;
                                        if (abs == 0.0f) {
                                            degrees = 360.0f - rotation;
                                        } else if (Math.abs(90.0f - angle) == 0.0f) {
                                            degrees = 180.0f - rotation;
                                        }
                                        if (bitmap != null) {
                                            Matrix matrix = new Matrix();
                                            matrix.postRotate(degrees);
                                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                        }
                                    }
                                    livenessResult.setBitmap(bitmap);
                                    obtain.obj = livenessResult;
                                    obtain.what = R.id.mlkit_liveness_decode_succeeded;
                                    this.resultHandler.sendMessage(obtain);
                                    removeMessages(R.id.mlkit_liveness_decode);
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            SmartLog.e(TAG, LogHelper.createBuilder("localAnalyzer IllegalArgumentException:").append(e.getMessage()).toString());
                        }
                    }
                }
                this.analyzing = false;
            }
            // Discards frames posted while this one was analysed, so the next analysis uses a
            // frame that arrives afterwards.
            removeMessages(R.id.mlkit_liveness_decode);
        }
        // Stops the analyzer, ends this thread's looper and clears running so any decode messages
        // still delivered are ignored.
        if (message.what == R.id.mlkit_liveness_quit) {
            try {
                this.analyzer.stop();
            } catch (IOException e) {
                SmartLog.e(TAG, LogHelper.createBuilder("Detector stop failed for IOException e = ").append(e.getMessage()).toString());
            }
            Looper.myLooper().quit();
            this.running = false;
            removeCallbacksAndMessages(null);
        }
        // Posted by scheduleLowPower 20 seconds after the last passing face; receiveFrame then
        // forwards only every third frame.
        if (message.what == R.id.mlkit_liveness_decode_low_power) {
            SmartLog.d(TAG, "mlkit Liveness Decode Enter LowPower");
            this.lowPower = true;
        }
    }

    /**
     * Must be built on a thread with a prepared looper, since the handler binds to the current
     * thread's looper; it reads the shared capture config to set up the analyzer and starts the
     * low-power timer.
     */
    public FrameDecodeHandler(Context context, Handler handler, CameraSizeProvider cameraSizeProvider) {
        this.resultHandler = handler;
        this.running = true;
        this.analyzing = false;
        this.lowPower = false;
        this.frameCount = 0;
        this.endTime = 0;
        this.cameraSizeProvider = cameraSizeProvider;
        this.capture = MLLivenessCapture.getInstance();
        this.captureConfig = this.capture.getConfig();
        this.analyzer = AnalyzerFactory.create().createAnalyzer(new AnalyzerConfig.AnalyzerConfigBuilder().setType(this.captureConfig.getType()).setSwitchMask(this.captureConfig.isSwitchMask()).setSwitchSunglass(this.captureConfig.isSwitchSunglass()).build());
        scheduleLowPower();
    }

    /**
     * In low-power mode two frames are skipped and the third forwarded: skipCount goes 0 to 1, 1
     * to 2, then back to 0 as a frame is sent.
     */
    public void receiveFrame(byte[] data) {
        if (this.lowPower) {
            SmartLog.d("cost", " LowPower mode");
            int skipped = this.skipCount;
            if (skipped != 2) {
                this.skipCount = skipped + 1;
                SmartLog.d("cost", "LowPower mode Skip");
                return;
            }
            this.skipCount = 0;
        }
        if (!this.analyzing) {
            SmartLog.d("cost", "ReceiveFrame  Send Message to analyzer");
            obtainMessage(R.id.mlkit_liveness_decode, data).sendToTarget();
        }
    }

    /**
     * Removing the pending message first means low power begins 20 seconds after the most recent
     * call, not the first.
     */
    private void scheduleLowPower() {
        removeMessages(R.id.mlkit_liveness_decode_low_power);
        sendMessageDelayed(obtainMessage(R.id.mlkit_liveness_decode_low_power, null), 20000);
    }

    /**
     * Decides whether a frame shows an acceptable face and reports hints to the result handler:
     * not centred, mask and sunglasses each send an info message, with codes 1, 2 and 3.
     */
    private boolean checkFace(MLFrame frame) {
        // The start-of-face-detection message is sent once, on the first call.
        if (!this.faceStarted) {
            this.faceStarted = true;
            this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_start_detect_face, null));
        }
        long currentTimeMillis = System.currentTimeMillis();
        FaceInfo faceInfo = this.analyzer.analyseFaceInfo(frame);
        SmartLog.i("TimeDelay", LogHelper.createBuilder("analyze Face:").append(System.currentTimeMillis() - currentTimeMillis).toString());
        SmartLog.i("faceInfo", faceInfo.toString());
        String tag = TAG;
        SmartLog.d(tag, LogHelper.createBuilder("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
        SmartLog.d(tag, LogHelper.createBuilder("faceInfo.isMask: ").append(faceInfo.isMask).toString());
        SmartLog.d(tag, LogHelper.createBuilder("faceInfo.isSunglass: ").append(faceInfo.isSunglass).toString());
        if (!faceInfo.isCenter) {
            this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_upload_detect_info, 1));
        }
        if (faceInfo.isMask) {
            this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_upload_detect_info, 2));
        }
        if (faceInfo.isSunglass) {
            this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_upload_detect_info, 3));
        }
        // While the counter is at most five, a frontal frame (faceRotation exactly 0 or 360)
        // increments it and any other frame resets it to 0.
        if (this.frontalFaceCount <= 5) {
            SmartLog.i(tag, LogHelper.createBuilder("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
            LogHelper.appendAndLog(LogHelper.createBuilder("frontalFaceTimes: "), this.frontalFaceCount, tag);
            float rotation = faceInfo.faceRotation;
            if (rotation == 0.0f || rotation == 360.0f) {
                this.frontalFaceCount++;
            } else {
                this.frontalFaceCount = 0;
            }
            this.resultHandler.sendMessage(obtainMessage(R.id.mlkit_liveness_detect_face_faceRotation, 4));
        }
        // A centred frame whose counter is still at most five is counted a second time below and
        // fails, so centred frontal frames raise it by two: from 0 they give 2, 4, 6, and the
        // fourth such frame is the first that can pass.
        boolean passed = faceInfo.isCenter;
        if (passed) {
            if (this.frontalFaceCount > 5) {
                // With both switches on, a mask or sunglasses fails the frame; with one switch on
                // only that item matters; with neither on, a centred frame passes.
                if (this.captureConfig.isSwitchMask() && this.captureConfig.isSwitchSunglass()) {
                    if (faceInfo.isMask || faceInfo.isSunglass) {
                        passed = false;
                    }
                } else if (this.captureConfig.isSwitchMask()) {
                    passed = !faceInfo.isMask;
                } else if (this.captureConfig.isSwitchSunglass()) {
                    passed = !faceInfo.isSunglass;
                }
            } else {
                SmartLog.i(tag, LogHelper.createBuilder("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
                LogHelper.appendAndLog(LogHelper.createBuilder("frontalFaceTimes: "), this.frontalFaceCount, tag);
                float rotation = faceInfo.faceRotation;
                if (rotation == 0.0f || rotation == 360.0f) {
                    this.frontalFaceCount++;
                } else {
                    this.frontalFaceCount = 0;
                }
                passed = false;
            }
        }
        if (passed) {
            // A pass stores this face info for bitmap rotation, leaves low-power mode, records the
            // start time on the first pass only, and restarts the low-power timer.
            this.lastFaceInfo = faceInfo;
            this.lowPower = false;
            if (!this.startRecorded) {
                this.startRecorded = true;
                this.startTime = currentTimeMillis;
                SmartLog.i("TimeDelay", LogHelper.createBuilder("LivenessDetection StartTime: ").append(this.startTime).toString());
                SmartLog.i("TimeDelay", "LivenessDetection quality: " + (System.currentTimeMillis() - this.startTime));
            }
            scheduleLowPower();
        }
        return passed;
    }
}
