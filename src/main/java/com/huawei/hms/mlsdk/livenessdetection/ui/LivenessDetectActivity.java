/*
 * Hosts the liveness detection screen. It sizes a square face frame from the display metrics and
 * builds an MLLivenessDetectView with that frame and with options from the MLLivenessCapture
 * singleton, then places the view in the preview container. The view's callback reports success or
 * failure to the same singleton and closes the screen, while state changes update the progress
 * ring and prompt text. Lifecycle events are forwarded to the detect view and to a spinning
 * progress animation. Multi-window mode pauses detection and shows a bottom dialog, and leaving
 * through that dialog or the back button reports failure code 11403.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.huawei.hms.mlsdk.livenessdetection.R;
import com.huawei.hms.mlsdk.livenessdetection.detection.DisplayUtil;
import com.huawei.hms.mlsdk.livenessdetection.detection.LogHelper;
import com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView;
import com.huawei.hms.mlsdk.livenessdetection.view.CustomCircleProgressView;
import com.huawei.hms.mlsdk.livenessdetection.view.TwoButtonDialog;

public final class LivenessDetectActivity extends Activity {
    private static final String TAG = LivenessDetectActivity.class.getSimpleName();
    
    /**
     * Holds the detect view; its width is set to 1.2 times the face frame side when that fits the
     * screen.
     */
    private FrameLayout previewContainer;

    private ImageView backButton;

    /**
     * Created once in onCreate; showExitDialog builds a new dialog from it on each call.
     */
    private TwoButtonDialog.Builder dialogBuilder;

    /**
     * Last dialog built by showExitDialog; its click listener dismisses this instance.
     */
    private TwoButtonDialog dialog;
    
    /**
     * The four faceRect fields are the face frame in screen pixels, computed in onCreate and
     * passed to the detect view as a Rect.
     */
    private int faceRectLeft;

    private int faceRectTop;

    private int faceRectRight;

    private int faceRectBottom;
    
    private TextView promptView;

    /**
     * Creation time in milliseconds, used only for the timing log in onCreate.
     */
    private Long startTime;

    /**
     * Spins rotatingProgressView without end; paused and resumed with the activity, ended by
     * showExitDialog and in multi-window configuration changes.
     */
    private ObjectAnimator rotationAnimator;

    private MLLivenessDetectView detectView;

    private CircleProgressView progressView;

    private CustomCircleProgressView rotatingProgressView;

    /**
     * Last value given to onMultiWindowModeChanged; onConfigurationChanged reads it to stop the
     * animation.
     */
    private boolean inMultiWindowMode;


    /**
     * Masks out the night bits of uiMode, so only an explicit night setting returns true; day or
     * undefined modes return false.
     */
    public static boolean isNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Returns true only when the liveness background color resource is black.
     */
    public static boolean isDarkBackground(Context context) {
        // backgroundColor starts at 100, and a white resource leaves it at 100; only an exactly
        // opaque black resource moves it to 101, the value of whiteRgb[0]. Without an application
        // context the result is false.
        int[] whiteRgb = {101, 100};
        int backgroundColor = 100;
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            if (appContext.getResources().getColor(R.color.livenessbg) == Color.parseColor("#FFFFFFFF")) {
                backgroundColor = whiteRgb[1];
            }
            if (appContext.getResources().getColor(R.color.livenessbg) == Color.parseColor("#000000")) {
                backgroundColor = whiteRgb[0];
            }
        }
        return backgroundColor == whiteRgb[0];
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-lays out the progress ring and refreshes the detect view's orientation after any
        // configuration change the activity handles itself.
        super.onConfigurationChanged(newConfig);
        if (inMultiWindowMode) {
            rotationAnimator.end();
            SmartLog.i(TAG, "onConfigurationChanged isInMultiWindowMode");
        }
        progressView.requestLayout();
        progressView.invalidate();
        detectView.refreshOrientation();
        int cameraOrientation = detectView.getCameraOrientation();
        SmartLog.i(TAG, "onConfigurationChanged cameraOrientation " + cameraOrientation);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT && cameraOrientation == 180) {
            // In portrait with the camera at 180 degrees, the preview is rotated so it stays
            // upright.
            detectView.rotatePreview();
        }
        SmartLog.i(TAG, "LivenessDetectActivity onConfigurationChanged");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Before Android Q the light theme is applied; setTheme must precede super.onCreate and
        // setContentView to take effect.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            int themeId = R.style.lightNoTitleTheme;
            setTheme(themeId);
            SmartLog.i(TAG, "Theme lightNoTitleTheme");
        }
        SmartLog.i(TAG, "onCreate");
        startTime = Long.valueOf(System.currentTimeMillis());
        SmartLog.i("TimeDelay", LogHelper.createBuilder("LivenessDetectActivityOnCreate: ")
            .append(startTime).toString());
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait; requestWindowFeature must come before setContentView or
        // the platform throws.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.mlkit_custom_detection_layout);
        // From API 21 the layout draws behind the system bars, with the status bar tinted to the
        // liveness background and the navigation bar to the state color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(getResources().getColor(R.color.livenessbg));
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS 
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(getResources().getColor(R.color.statecolor));
            if (!isDarkBackground(this)) {
                // Light background: use dark status bar icons
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                SmartLog.i(TAG, "theme gettheme light");
            } else {
                SmartLog.i(TAG, "themegettheme night");
            }            
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 translucent bars are the way to draw under them.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS 
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        this.previewContainer = findViewById(R.id.IDpreview_view);
        RelativeLayout faceFrameLayout = findViewById(R.id.fl_id);
        this.backButton = findViewById(R.id.img_back);
        this.progressView = findViewById(R.id.surfaceviewprogress);
        rotatingProgressView = findViewById(R.id.customcircleprogressview);
        this.promptView = findViewById(R.id.promptmessage);
        setActivityTitle(getString(R.string.mlkit_liveness_detect_name));
        progressView.setTotalProgress(100.0f);
        this.dialogBuilder = new TwoButtonDialog.Builder(this);
        this.backButton.setOnClickListener(new BackClickListener(this));
        DisplayMetrics faceRectMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(faceRectMetrics);
        // Face frame: a 268dp square, horizontally centered, 122dp from the top
        int faceRectHalfMultiplier = 2;
        int faceRectDefaultSize = 268;
        int faceRectTopOffset = 122;
        // If dpToPx gives 804 px for 268dp and 366 px for 122dp on a 1080-pixel-wide screen, then
        // left = (1080 - 804) / 2 = 138, top = 366, right = 942 and bottom = 1170. The smaller of
        // width and height is used, so the square centers on the short side.
        this.faceRectLeft = (Math.min(faceRectMetrics.heightPixels, faceRectMetrics.widthPixels) 
            - DisplayUtil.dpToPx(this, faceRectDefaultSize)) / faceRectHalfMultiplier;
        this.faceRectTop = DisplayUtil.dpToPx(this, faceRectTopOffset);
        this.faceRectRight = this.faceRectLeft + DisplayUtil.dpToPx(this, faceRectDefaultSize);
        this.faceRectBottom = this.faceRectTop + DisplayUtil.dpToPx(this, faceRectDefaultSize);
        LogHelper.appendAndLog(LogHelper.createBuilder("LivenessDetectActivity: Rectleft"), 
            this.faceRectLeft, TAG);
        LogHelper.appendAndLog(LogHelper.createBuilder("LivenessDetectActivity: Rectright"), 
            this.faceRectRight, TAG);
        LogHelper.appendAndLog(LogHelper.createBuilder("LivenessDetectActivity: Recttop"), 
            this.faceRectTop, TAG);
        LogHelper.appendAndLog(LogHelper.createBuilder("LivenessDetectActivity: Rectbottom"), 
            this.faceRectBottom, TAG);
            LogHelper.appendAndLog(LogHelper.createBuilder("LivenessDetectActivity: widthPixels: "), 
                faceRectMetrics.widthPixels, TAG);
        SmartLog.i(TAG, LogHelper.createBuilder("LivenessDetectActivity: heightPixels: ")
            .append(faceRectMetrics.heightPixels).toString());
        // Truncated to int, so an 804 px frame gives 964 px; applied only when it fits the display
        // width, so the container never grows past the screen.
        int faceFrameWidth = (int) ((DisplayUtil.dpToPx(this, faceRectDefaultSize) * 1.2));
        DisplayMetrics previewMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(previewMetrics);
        if (faceFrameWidth <= previewMetrics.widthPixels) { 
            ViewGroup.LayoutParams params = previewContainer.getLayoutParams();
            params.width = faceFrameWidth;
            previewContainer.setLayoutParams(params);
        }
        rotatingProgressView.clearAnimation();
        // One full turn every 2.9 seconds at constant speed, repeating until ended or cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(rotatingProgressView, "rotation", 0.0f, 360.0f);
        rotationAnimator.setDuration(2900L);
        rotationAnimator.setInterpolator(new LinearInterpolator()); 
        ValueAnimator rotationValueAnimator = new ValueAnimator();
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.start();
        MLLivenessDetectView.Builder detectBuilder = new MLLivenessDetectView.Builder();
        MLLivenessDetectView.Builder contextBuilder = detectBuilder.setContext(this);
        // Options are read from the config held by the MLLivenessCapture singleton at creation
        // time.
        MLLivenessDetectView.Builder optionsBuilder = contextBuilder.setOptions(MLLivenessCapture.getInstance().getConfig().getOptions());
        MLLivenessDetectView.Builder frameRectBuilder = optionsBuilder.setFaceFrameRect(new Rect(this.faceRectLeft, 
            this.faceRectTop, this.faceRectRight, this.faceRectBottom));
        MLLivenessDetectView.Builder detectCallBackBuilder = frameRectBuilder
            .setDetectCallback(new OnMLLivenessDetectCallback() {
                @Override
                public void onCompleted(MLLivenessCaptureResult result) {
                    // Success reaches the singleton before the screen closes. The ring background
                    // becomes black in night mode and white otherwise, with force-dark turned off
                    // on Q and later so it keeps that color.
                    MLLivenessCapture.getInstance().notifySuccess(result);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        progressView.setForceDarkAllowed(false);
                    }
                  if (isNightMode(LivenessDetectActivity.this)) {
                      progressView.setBackgroundColor(Color.BLACK);
                      SmartLog.i(TAG, "nightMode: callbacknight");
                    } else {
                      progressView.setBackgroundColor(Color.WHITE);
                      SmartLog.i(TAG, "nightMode: callbacklight");
                    }
                    finish();
                }

                @Override
                public void onError(int error) {
                    // Errors are passed on with their code unchanged, and the screen closes.
                    MLLivenessCapture.getInstance().notifyFailure(error);
                    finish();
                }

                @Override
                public void onInfo(int info, Bundle bundle) {
                    SmartLog.i(TAG, "info: " + info);
                }

                @Override
                public void onStateChange(int state, Bundle info) {
                    // State 1 shows the no-face text in the ring and 4 the tips text, both with
                    // the hint at rate 0.35 and the tips prompt; state 2 hides the hint and shows
                    // the identifying prompt; any other state changes nothing.
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 4) {
                                progressView.setSemicircleRate(0.35f);
                                progressView.setIsShowHint(true);
                                progressView.setText(getString(R.string.mlkit_liveness_detect_tips));
                                promptView
                                    .setText(getResources().getText(R.string.mlkit_liveness_detect_tips));
                            }
                        } else {
                            progressView.setIsShowHint(false);
                            promptView.setText(
                                getResources().getText(R.string.mlkit_liveness_detect_identifying));
                        }
                    } else {
                        progressView.setSemicircleRate(0.35f);
                        progressView.setIsShowHint(true);
                        progressView.setText(getString(R.string.mlkit_liveness_detect_noface_is_detected));
                        promptView.setText(getResources().getText(R.string.mlkit_liveness_detect_tips));
                    }
                }
            });
        // The detect view sits inside previewContainer and receives the saved state; the lifecycle
        // methods below forward to it.
        this.detectView = detectCallBackBuilder.build();
        this.previewContainer.addView(this.detectView);
        this.detectView.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation, then forwards destruction to the detect view.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        detectView.onDestroy();
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Entering multi-window shows the exit dialog and pauses detection; leaving it only
        // updates the flag.
        inMultiWindowMode = isInMultiWindowMode;
        if (isInMultiWindowMode) {
            showExitDialog();
            detectView.onPause();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        detectView.onPause();
        if (rotationAnimator != null) {
            // pause keeps the animator's position, so onResume continues the turn instead of
            // restarting it.
            rotationAnimator.pause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        detectView.onResume();
        // If the activity resumes already in multi-window mode, the exit dialog is shown and
        // detection, resumed just above, is paused 500 ms later through the view's message queue.
        if (Build.VERSION.SDK_INT >= 24 && isInMultiWindowMode()) {
            showExitDialog();
            detectView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    detectView.onPause();
                }
            }, 500L);
        }
        if (rotationAnimator != null) {
            rotationAnimator.resume();
        }
        SmartLog.i(TAG, "onResume");
    }


    @Override
    public void onBackPressed() {
        SmartLog.i(TAG, "onBackPressed");
        // Failure is reported after the default back handling finishes the activity, with the same
        // code as the exit dialog.
        int CustomErrorCode = 11403;
        super.onBackPressed();
        MLLivenessCapture.getInstance().notifyFailure(CustomErrorCode);
    }


    @Override
    public void setTitle(int resId) {
        // Only updates the title when the layout has a tv_title view; without it neither that view
        // nor the window title changes.
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(resId);
            super.setTitle(resId);
        }
    }


    /**
     * Stops the animation and, in multi-window mode, shows a bottom dialog that ends detection.
     */
    public void showExitDialog() {
        if (rotationAnimator != null) {
            rotationAnimator.end();;
        }
        // On versions before N or outside multi-window, ending the animation is the only effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the dialog's button ends detection as a failure with code 11403 and
                    // closes the screen.
                    dialog.dismiss();
                    MLLivenessCapture.getInstance().notifyFailure(11403);
                    finish();
                }
            };
            // A new dialog is built on every call and replaces the field.
            this.dialog = this.dialogBuilder.setClickListener(listener).build();
            Window dialogWindow = this.dialog.getWindow();
            int padding = DisplayUtil.dpToPx(this, 16.0f);
            dialogWindow.getDecorView().setPadding(padding, 0, padding, 0);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.y = DisplayUtil.dpToPx(this, 16.0f);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and height fitted to
            // content, anchored to the bottom, raised 16dp, with 16dp side padding.
            attributes.width = -1;
            attributes.height = -2;
            dialogWindow.setAttributes(attributes);
            dialogWindow.setGravity(Gravity.BOTTOM);
            this.dialog.show();
        }
    }

  /**
   * String form of setTitle, used in onCreate, with the same guard on tv_title.
   */
  public void setActivityTitle(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            super.setTitle(title);
        }
    }
}
