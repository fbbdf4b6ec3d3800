/*
 * Plays a camera's live stream in a TextureView and sends pan, tilt, zoom and focus commands for
 * the camera whose index code arrives in the "camindexcode" intent extra. Tapping Center asks the
 * presenter for a stream; getResult stores the returned URL and control flag, checks the URI, and
 * starts the player on a background thread. onPlayerStatus then reports the outcome back on the UI
 * thread. mPlayerStatus is the shared state every path reads: surface loss or onPause marks a live
 * or loading stream STOPPING, and surface return or onResume restarts only a STOPPING stream.
 * Capture, record and sound act only while the status is SUCCESS.
 */
package com.cylario.sdhzz.rivers.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.IVideoView;
import com.cylario.sdhzz.rivers.presenter.VideoPresent;
import com.cylario.sdhzz.rivers.vo.VideoControl;
import com.cylario.sdhzz.rivers.vo.VideoPlay;
import com.cylario.sdhzz.util.DipPixUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.hikvision.hatomplayer.DefaultHatomPlayer;
import com.hikvision.hatomplayer.HatomPlayer;
import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;

import java.text.MessageFormat;

import nucleus.factory.RequiresPresenter;

/**
 * The activity itself is the player's status callback, the texture's surface listener, the
 * presenter's view and the touch listener for the camera buttons, so all those events arrive in
 * this one object.
 */
@RequiresPresenter(VideoPresent.class)
public class PreviewActivity extends BasePresentActivity<VideoPresent> implements PlayCallback.PlayStatusCallback,
        TextureView.SurfaceTextureListener,IVideoView, View.OnTouchListener {
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.texture_view)
    TextureView textureView;
    @BindView(R.id.cloud_area)
    LinearLayout cloudArea;
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.liveCaptureBtn)
    Button liveCaptureBtn;
    @BindView(R.id.liveRecordBtn)
    Button liveRecordBtn;
    @BindView(R.id.liveAudioBtn)
    Button liveAudioBtn;
    @BindView(R.id.playBack)
    Button playBack;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.result_hint_text)
    TextView resultHintText;
    private static final String TAG = "PreviewActivity";
    /**
     * Starts empty, so getPreviewUri rejects it until getResult stores a URL from the presenter.
     */
    private String previewUri="";
    /**
     * Holds the URI handed to the player in startRealPlay; getPreviewUri copies previewUri into it
     * before checking it.
     */
    private String mUri;
    private HatomPlayer mPlayer;   // 播放器
    @BindView(R.id.Center)
    Button Center;
    @BindView(R.id.far)
    Button far;
    @BindView(R.id.near)
    Button near;
    @BindView(R.id.far_focus)
    Button farFocus;
    @BindView(R.id.near_focus)
    Button nearFocus;
    @BindView(R.id.Left)
    Button Left;
    @BindView(R.id.Right)
    Button Right;
    @BindView(R.id.TopLeft)
    Button TopLeft;
    @BindView(R.id.top)
    Button top;
    @BindView(R.id.TopRight)
    Button TopRight;
    @BindView(R.id.LeftBottom)
    Button LeftBottom;
    @BindView(R.id.Bottom)
    Button Bottom;
    @BindView(R.id.RightBottom)
    Button RightBottom;

    /**
     * Flipped only when enableAudio returns 0, so it follows the player's real audio state rather
     * than the button taps.
     */
    private boolean mSoundOpen = false;   // 是否开启声音
    /**
     * Set only after startRecord returns 0; it decides whether the record button starts or stops.
     */
    private boolean mRecording = false;
    /**
     * Written on the UI thread by the click, surface and status paths; STOPPING marks a stream
     * interrupted by surface loss that should restart.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE; // 播放状态
    @BindView(R.id.ControlLayout)
    LinearLayout ControlLayout;
    /**
     * Stays false until getResult sees isControl equal to "1"; onTouch sends no camera command
     * while it is false.
     */
    boolean isCanControl=false;//是否可控制
    /**
     * Camera index code passed with every presenter request; initData overwrites it with the
     * intent extra, which is null when the extra is absent.
     */
    String code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds a TextInputLayout, and this keeps the soft keyboard from opening on
        // entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.setContentView(R.layout.activity_preview);

        ButterKnife.bind(this);
        // Created before initView because initView registers the status callback on this instance.
        mPlayer = new DefaultHatomPlayer();

        initView();
        initData();
    }

    private void initData() {
        code = getIntent().getStringExtra("camindexcode");
    }

    private void initView() {
        textureView.setSurfaceTextureListener(this);
        // Only the direction, zoom and focus buttons get the touch listener; press and release
        // become start and stop commands in onTouch.
        Left.setOnTouchListener(this);
        Right.setOnTouchListener(this);
        top.setOnTouchListener(this);
        Bottom.setOnTouchListener(this);
        TopLeft.setOnTouchListener(this);
        TopRight.setOnTouchListener(this);
        LeftBottom.setOnTouchListener(this);
        RightBottom.setOnTouchListener(this);
        farFocus.setOnTouchListener(this);
        nearFocus.setOnTouchListener(this);
        far.setOnTouchListener(this);
        near.setOnTouchListener(this);

        mPlayer.setPlayStatusCallback(this);
    }



    // 抓拍事件
    private void executeCaptureEvent() {
        if(mPlayerStatus != PlayerStatus.SUCCESS) {
            showToast("没有视频在播放");
            return;
        }

        // A return of 0 counts as success; any other result ends silently with no message.
        if(mPlayer.screenshot(MyUtils.getCaptureImagePath(this),"") == 0)
            showToast("抓图成功");
    }

    // 录制事件
    private void executeRecordEvent() {
        if(mPlayerStatus != PlayerStatus.SUCCESS) {
            showToast("没有视频在播放");
            return;
        }

        if(!mRecording) {
            String file = MyUtils.getLocalRecordPath(this);
            if(mPlayer.startRecord(file) == 0) {
                showToast("开始录像");
                mRecording = true;
                liveRecordBtn.setText(R.string.close_record);
            }
        }else {
            // Stopping resets the flag and label whatever stopRecord does, so the next tap always
            // tries a new recording.
            mPlayer.stopRecord();
            showToast("关闭录像");
            mRecording = false;
            liveRecordBtn.setText(R.string.start_record);
        }
    }

    // 声音事件
    private void executeSoundEvent() {
        if(mPlayerStatus != PlayerStatus.SUCCESS) {
            showToast("没有视频在播放");
            return;
        }
        if(!mSoundOpen) {
            if(mPlayer.enableAudio(true) == 0) {
                showToast("声音开");
                mSoundOpen = true;
                liveAudioBtn.setText(R.string.sound_close);
            }
        }else {
            if(mPlayer.enableAudio(false) == 0) {
                showToast("声音关");
                mSoundOpen = false;
                liveAudioBtn.setText(R.string.sound_open);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the surface already exists, TextureView will not call onSurfaceTextureAvailable
        // again, so it is called here; it restarts only a stream onPause marked STOPPING.
        if(textureView.isAvailable()) {
            Log.e(TAG, "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(),
                    textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: a stream playing or loading at pause is stopped and marked STOPPING,
        // so it restarts on return.
        if(textureView.isAvailable()) {
            Log.e(TAG, "onPause: onSurfaceTextureDestroyed");
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    /**
     * Status becomes LOADING before the player starts, so a surface lost during loading is still
     * caught by onSurfaceTextureDestroyed and marked for restart.
     */
    private void startRealPlay(SurfaceTexture surface) {
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        resultHintText.setVisibility(View.GONE);

        mPlayer.setSurfaceTexture(surface);
        PlayConfig config = new PlayConfig();
        config.secretKey = null;
        config.privateData = true;
        config.hardDecode = true;
        config.waterConfig = null;
        mPlayer.setPlayConfig(config);
        // mUri must already have passed getPreviewUri; no check is made here.
        mPlayer.setDataSource(mUri, null);

        // start runs off the UI thread so the screen stays responsive; its outcome comes back only
        // through onPlayerStatus.
        new Thread(() -> mPlayer.start()).start();
    }




    //预览回调（失败、成功、异常）
    @Override
    public void onPlayerStatus(PlayCallback.Status event, final String errCode) {
        // The player may call back on its own thread, and the views and mPlayerStatus are changed
        // only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden for every outcome, including the late reply that is ignored below.
                progressBar.setVisibility(View.GONE);
                // A late reply to a start that onSurfaceTextureDestroyed stopped is ignored, so the
                // status stays STOPPING and the stream starts again on resume.
                if(mPlayerStatus == PlayerStatus.STOPPING) {
                    return;
                }

                switch (event) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;

                        resultHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);

                        fullscreen.setVisibility(View.VISIBLE);
                        Center.setText("停止");
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;

                        // After an exception the stream is stopped and a fresh URL is requested;
                        // since the status is no longer SUCCESS, getResult will start playback
                        // again.
                        mPlayer.stop();

                        resultHintText.setVisibility(View.VISIBLE);
                        // errCode is parsed as a decimal integer and shown in hex, for example
                        // "255" is shown as "ff".
                        resultHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(Integer.parseInt(errCode))));
                        

                        fullscreen.setVisibility(View.GONE);
                        Center.setText("预览");
                        getPresenter().getVideoResult(code, "getVideoResult");

                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;

                        resultHintText.setVisibility(View.VISIBLE);
                        resultHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(Integer.parseInt(errCode))));

                        fullscreen.setVisibility(View.GONE);
                        Center.setText("预览");

                        break;
                }

            }
        });
    }




    /**
     * Returns false with a toast when the URI is empty or lacks "rtsp"; the test is a substring
     * match, so "rtsp" anywhere in the string passes.
     */
    private boolean getPreviewUri(){
        mUri = previewUri;

        if(TextUtils.isEmpty(mUri)) {
            showToast("URI不能为空");
            return false;
        }

        if(!mUri.contains("rtsp")) {
            showToast("非法URI");
            return false;
        }

        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable&&&&&&");
        // On first creation the status is IDLE and nothing starts here; playback begins only after
        // Center leads to getResult.
        if(mPlayerStatus == PlayerStatus.STOPPING) {
            startRealPlay(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlay");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a playing or loading stream is marked STOPPING. That mark is what
        // onSurfaceTextureAvailable later uses to decide whether to resume.
        if(mPlayerStatus == PlayerStatus.SUCCESS || mPlayerStatus == PlayerStatus.LOADING) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stop();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void getResult(VideoPlay result) {
        dismissProgress();

        // Only the exact string "1" grants control; null or any other value clears it, so each new
        // result resets the permission.
        if(TextUtils.equals("1",result.isControl))
        {
            isCanControl=true;
        }else {
            isCanControl=false;
        }

        previewUri=result.url;
        // A new URL does not interrupt a stream already in SUCCESS; it is used on the next start.
        if(mPlayerStatus != PlayerStatus.SUCCESS) {
            if(getPreviewUri())
                startRealPlay(textureView.getSurfaceTexture());
        }

    }

    @Override
    public void getControl(VideoControl result) {

    }

    /**
     * The direction, zoom and focus ids are listed but have no case below, so their clicks do
     * nothing here; their commands come from onTouch.
     */
    @OnClick({R.id.Center,
            R.id.fullscreen,
            R.id.liveCaptureBtn,
            R.id.far,
            R.id.far_focus,
            R.id.near,
            R.id.near_focus,
            R.id.Left,
            R.id.Right,
            R.id.top,
            R.id.TopLeft,
            R.id.TopRight,
            R.id.LeftBottom,
            R.id.Bottom,
            R.id.RightBottom,
            R.id.liveRecordBtn,
            R.id.liveAudioBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Center:
                // 预览按钮
                if (mPlayerStatus == PlayerStatus.SUCCESS) {
                    mPlayerStatus = PlayerStatus.IDLE;
                    progressBar.setVisibility(View.GONE);
                    fullscreen.setVisibility(View.GONE);

                    mPlayer.stop();

                    Center.setText("预览");
                } else {
                    getPresenter().getVideoResult(code, "getVideoResult");
                }
                break;
            case R.id.fullscreen:
                // cloudArea's visibility serves as the orientation flag, since
                // onConfigurationChanged hides it in landscape and shows it in portrait.
                if(cloudArea.getVisibility()!=View.VISIBLE){
                    // 当前横屏，切回竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }else {
                    // 当前竖屏，切到横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.liveCaptureBtn:
                // 抓拍按钮
                executeCaptureEvent();
                break;
            case R.id.liveRecordBtn:
                // 录像按钮
                executeRecordEvent();
                break;
            case R.id.liveAudioBtn:
                // 声音按钮
                executeSoundEvent();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The toast shows for every touch event while control is denied, and no command is sent.
        if(!isCanControl){
            showToast("暂无控制权限");
            return false;
        }
        // ACTION_DOWN sends action "0" to start a movement and ACTION_UP sends "1" to stop it;
        // other actions such as ACTION_MOVE send nothing.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.far:
                        // far maps to ZOOM_OUT and near to ZOOM_IN; the focus buttons send
                        // FOCUS_FAR and FOCUS_NEAR.
                        getPresenter().getVideoControlResult(code, "0", "ZOOM_OUT", "getVideoControlResult");
                        break;
                    case R.id.far_focus://远聚焦
                        getPresenter().getVideoControlResult(code, "0", "FOCUS_FAR", "getVideoControlResult");
                        break;
                    case R.id.near:
                        getPresenter().getVideoControlResult(code, "0", "ZOOM_IN", "getVideoControlResult");
                        break;
                    case R.id.near_focus://近聚焦
                        getPresenter().getVideoControlResult(code, "0", "FOCUS_NEAR", "getVideoControlResult");
                        break;
                    case R.id.Left:
                        getPresenter().getVideoControlResult(code, "0", "LEFT", "getVideoControlResult");
                        break;
                    case R.id.Right:
                        getPresenter().getVideoControlResult(code, "0", "RIGHT", "getVideoControlResult");
                        break;
                    case R.id.TopLeft:
                        getPresenter().getVideoControlResult(code, "0", "LEFT_UP", "getVideoControlResult");
                        break;
                    case R.id.top:
                        getPresenter().getVideoControlResult(code, "0", "UP", "getVideoControlResult");
                        break;
                    case R.id.TopRight:
                        getPresenter().getVideoControlResult(code, "0", "RIGHT_UP", "getVideoControlResult");
                        break;
                    case R.id.LeftBottom:
                        getPresenter().getVideoControlResult(code, "0", "LEFT_DOWN", "getVideoControlResult");
                        break;
                    case R.id.Bottom:
                        getPresenter().getVideoControlResult(code, "0", "DOWN", "getVideoControlResult");
                        break;
                    case R.id.RightBottom:
                        getPresenter().getVideoControlResult(code, "0", "RIGHT_DOWN", "getVideoControlResult");
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.far:
                        getPresenter().getVideoControlResult(code, "1", "ZOOM_OUT", "getVideoControlResult");
                        break;
                    case R.id.far_focus://远聚焦
                        getPresenter().getVideoControlResult(code, "1", "FOCUS_FAR", "getVideoControlResult");
                        break;
                    case R.id.near:
                        getPresenter().getVideoControlResult(code, "1", "ZOOM_IN", "getVideoControlResult");
                        break;
                    case R.id.near_focus://近聚焦
                        getPresenter().getVideoControlResult(code, "1", "FOCUS_NEAR", "getVideoControlResult");
                        break;
                    case R.id.Left:
                        getPresenter().getVideoControlResult(code, "1", "LEFT", "getVideoControlResult");
                        break;
                    case R.id.Right:
                        getPresenter().getVideoControlResult(code, "1", "RIGHT", "getVideoControlResult");
                        break;
                    case R.id.TopLeft:
                        getPresenter().getVideoControlResult(code, "1", "LEFT_UP", "getVideoControlResult");
                        break;
                    case R.id.top:
                        getPresenter().getVideoControlResult(code, "1", "UP", "getVideoControlResult");
                        break;
                    case R.id.TopRight:
                        getPresenter().getVideoControlResult(code, "1", "RIGHT_UP", "getVideoControlResult");
                        break;
                    case R.id.LeftBottom:
                        getPresenter().getVideoControlResult(code, "1", "LEFT_DOWN", "getVideoControlResult");
                        break;
                    case R.id.Bottom:
                        getPresenter().getVideoControlResult(code, "1", "DOWN", "getVideoControlResult");
                        break;
                    case R.id.RightBottom:
                        getPresenter().getVideoControlResult(code, "1", "RIGHT_DOWN", "getVideoControlResult");
                        break;
                }
                break;
        }

        // Returning false lets the button keep its normal touch handling, so a tap also reaches
        // onViewClicked.
        return false;
    }
    /**
     * Landscape hides the cloud and control areas, sets window fullscreen and lets the video fill
     * its parent; portrait restores them with a fixed 300dp video height converted to pixels by
     * DipPixUtil.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                cloudArea.setVisibility(View.GONE);
                ControlLayout.setVisibility(View.GONE);
                // The fullscreen button's image switches between shrink and enlarge, matching the
                // orientation its next tap will request.
                fullscreen.setBackgroundResource(R.drawable.shrink_video);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                textureView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                cloudArea.setVisibility(View.VISIBLE);
                ControlLayout.setVisibility(View.VISIBLE);
                fullscreen.setBackgroundResource(R.drawable.enlarge_video);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                textureView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DipPixUtil.dip2px(context, 300)));
                frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, DipPixUtil.dip2px(context, 300)));
                break;
            }
        }
    }
}
