/*
 * Connects the camera and a frame decoder thread to a LivenessCallback on the main thread. The
 * constructor binds to the main looper and wraps the camera in a CameraSizeProvider.
 * startDecodeThread then builds the DecodeThread around that provider and this handler, and
 * startPreviewAndDecode starts the thread and routes preview frames into it. Messages sent to this
 * handler, keyed by resource ids, become result, error, state and info callbacks. A delivered
 * result tears everything down through stopPreviewAndDecode, while a failure asks the camera for
 * another frame so detection keeps going.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.R;
import com.huawei.hms.mlsdk.livenessdetection.detection.CameraSizeProvider;
import com.huawei.hms.mlsdk.livenessdetection.detection.DecodeThread;
import com.huawei.hms.mlsdk.livenessdetection.detection.FrameDecodeHandler;
import com.huawei.hms.mlsdk.livenessdetection.detection.LivenessCallback;
import com.huawei.hms.mlsdk.livenessdetection.detection.LivenessResult;
import com.huawei.hms.mlsdk.livenessdetection.detection.LogHelper;
import com.huawei.hms.mlsdk.livenessdetection.detection.PreviewCallback;

import java.lang.ref.WeakReference;

public final class DetectHandler extends Handler {
    private static final String TAG = "a";
    private final CameraManager cameraManager;
    /**
     * Held weakly so this handler does not keep the Context reachable; get() may return null once
     * it is collected.
     */
    private final WeakReference<Context> contextRef;
    private final LivenessCallback detectListener;
    /**
     * Stays null until startDecodeThread runs, and startPreviewAndDecode starts no thread while it
     * is null.
     */
    private DecodeThread decodeThread;
    private CameraSizeProvider frameDecoder;

    public DetectHandler(Context context, CameraManager cameraManager, LivenessCallback callback) {
        // Bound to the main looper so every callback into detectListener runs on the UI thread,
        // whichever thread sent the message.
        super(Looper.getMainLooper());
        this.cameraManager = cameraManager;
        this.contextRef = new WeakReference<>(context);
        this.detectListener = callback;
        this.frameDecoder = new CameraSizeProvider(this.cameraManager);
    }

    /**
     * Must run before startPreviewAndDecode, which starts this thread and hands it to the camera's
     * PreviewCallback.
     */
    public void startDecodeThread() {
        decodeThread = new DecodeThread(contextRef.get(), this);
        decodeThread.setCameraSizeProvider(frameDecoder);
    }

    @Override
    public void handleMessage(Message message) {
        // Each id is tested in its own if rather than an else-if chain; the branches share no
        // state.
        int what = message.what;
        if (what == R.id.mlkit_liveness_decode_succeeded) {
            Object obj = message.obj;
            // Camera and decoder are stopped only after a real LivenessResult was delivered; a
            // success message with any other payload changes nothing.
            if (detectListener != null && obj instanceof LivenessResult) {
                detectListener.onResult((LivenessResult) obj);
                stopPreviewAndDecode();
            }
        }
        if (what == R.id.mlkit_liveness_decode_failed) {
            // The next frame is requested before reporting, so a failed frame never stalls the
            // preview loop, even with no listener or a non-String payload.
            cameraManager.requestPreviewFrame();
            Object obj = message.obj;
            if (detectListener != null && obj instanceof String) {
                detectListener.onError((String) obj);
            }
        }
        if (what == R.id.mlkit_liveness_start_detect_face && this.detectListener != null) {
            // Fixed state codes: face detection start maps to 1, face rotation to 4 and liveness
            // start to 2, each with an empty Bundle.
            this.detectListener.onStateChange(1, new Bundle());
        }
        if (what == R.id.mlkit_liveness_detect_face_faceRotation && this.detectListener != null) {
            this.detectListener.onStateChange(4, new Bundle());
        }
        if (what == R.id.mlkit_liveness_start_detect_liveness && this.detectListener != null) {
            this.detectListener.onStateChange(2, new Bundle());
        }
        if (what == R.id.mlkit_liveness_upload_detect_info && this.detectListener != null) {
            // Expects obj to be an Integer; the unboxed value is passed through as the info code.
            this.detectListener
                .onInfo(((Integer) message.obj).intValue(), new Bundle());
        }
    }

    public void startPreviewAndDecode() {
        // A Thread can be started only once; one that already ran to completion is not alive, so
        // start is attempted, throws IllegalThreadStateException, and the exception is only
        // logged.
        if (decodeThread != null && !decodeThread.isAlive()) {
            SmartLog.i(TAG, "StartDecodeThread");
            try {
                decodeThread.start();
            } catch (IllegalThreadStateException e) {
                SmartLog.e(TAG, "DecodeThread start IllegalThreadStateException");
            }
        }

        SmartLog.i(TAG, "CaptureActivityHandler init ");
        // The callback is set before preview starts so the first frame already has a target.
        cameraManager.setFrameCallback(new PreviewCallback(decodeThread));
        SmartLog.i(TAG, "startPreviewAndDecode");
        cameraManager.startPreview();
        // This asks for the first frame; the failure branch of handleMessage requests each later
        // one.
        cameraManager.requestPreviewFrame();
        cameraManager.requestFocus(1000);
    }

    public void stopPreviewAndDecode() {
        // Preview stops first so no new frames reach the decoder while it shuts down.
        cameraManager.stopPreview();
        if (decodeThread != null) {
            Handler decodeHandler = decodeThread.getDecodeHandler();
            // Ask the decode thread's looper to quit, then wait for it to finish
            if (decodeHandler != null
                && decodeHandler instanceof FrameDecodeHandler
                && decodeThread.isAlive()) {
                // The quit message is sent only while the thread is alive and its handler is a
                // FrameDecodeHandler.
                Message.obtain(decodeHandler, R.id.mlkit_liveness_quit).sendToTarget();
            }
            try {
                // Blocks the calling thread until the decode thread ends; when reached from
                // handleMessage that is the main thread.
                decodeThread.join();
            } catch (InterruptedException InterruptedException) {
                SmartLog.e(TAG,
                    LogHelper.createBuilder("InterruptedException e = ")
                    .append(InterruptedException.getMessage()).toString());
            }
        }
        // Drops results queued before shutdown so onResult or onError does not fire after
        // stopping; the null token then clears every remaining message and posted callback.
        removeMessages(R.id.mlkit_liveness_decode_succeeded);
        removeMessages(R.id.mlkit_liveness_decode_failed);
        removeCallbacksAndMessages(null);
    }
}
