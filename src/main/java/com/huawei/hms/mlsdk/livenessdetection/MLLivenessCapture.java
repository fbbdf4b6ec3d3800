/*
 * Holds the shared liveness settings and the caller's result callback, and launches
 * LivenessDetectActivity. One lazily created instance serves every caller. startDetect stores the
 * callback and checks the CAMERA permission, then either reports CAMERA_NO_PERMISSION or starts
 * the activity. notifySuccess and notifyFailure forward outcomes to whichever callback startDetect
 * stored last, so a second startDetect replaces the first caller's callback.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity;

public final class MLLivenessCapture {

    private MLLivenessCaptureConfig config;

    public interface Callback{
        void onSuccess(MLLivenessCaptureResult livenessResult);
        void onFailure(int errorCode);
    }

    /**
     * The holder class is initialized only on the first getInstance call, which is when the single
     * instance is created.
     */
    private static class InstanceHolder{
        private static MLLivenessCapture INSTANCE = new MLLivenessCapture();
    }

    public static synchronized MLLivenessCapture getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Starts from a Builder default config: type 0, options 0, and mask and sunglass switches off.
     */
    private MLLivenessCapture() {
        config = new MLLivenessCaptureConfig.Builder().build();
    }

    /**
     * get config from MLLivenessCapture for detecting liveness
     * @return
     */
    public MLLivenessCaptureConfig getConfig() {
        return config;
    }

    /**
     * set config for detecting liveness
     * send config to MLLivenessCapture for detecting liveness
     * @param config
     */
    public void setConfig(MLLivenessCaptureConfig config) {
        this.config = config;
    }

    /**
     * Null until the first startDetect call. Until then, notifySuccess and notifyFailure do
     * nothing.
     */
    private Callback callback;

    /**
     * Open liveness detection UI to start detection
     * @param activity
     * @param callback
     */
    public void startDetect(Activity activity,Callback callback) {
        // The callback is stored before the permission check so that the failure path below and
        // any later notify call reach the same callback.
        this.callback = callback;
        Context context = activity.getBaseContext();
        String[] permissions = {"android.permission.CAMERA"};
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        boolean granted = true;
        // A single denied permission is enough to stop the loop and block detection.
        for (String permission : permissions) {
            if (packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            SmartLog.e("MLLivenessCapture", "need CAMERA permission");
            if (callback != null) {
                this.callback.onFailure(MLLivenessCaptureError.CAMERA_NO_PERMISSION);
            }
            // Returning here means no activity is started when the permission is missing.
            return;
        }
        // startDetect returns right after launching the activity, and nothing here waits for a
        // result.
        Intent intent = new Intent(activity, LivenessDetectActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Successful liveness detection  callback
     * @param result
     */
    public void notifySuccess(MLLivenessCaptureResult result){
        if(callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Live detection failed callback
     * @param errorCode
     */
    public void notifyFailure(int errorCode) {
        if (callback != null) {
            callback.onFailure(errorCode);
        }
    }
}
