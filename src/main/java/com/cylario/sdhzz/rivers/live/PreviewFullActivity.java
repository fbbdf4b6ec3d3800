/*
 * Plays one live camera stream full screen in landscape. onCreate binds the views, registers the
 * activity as the TextureView's surface listener and asks the VideoPresent presenter for the
 * stream of the intent's "code" extra. getResult receives the url and starts a HikVideoPlayer once
 * a surface exists. mPlayerStatus ties the asynchronous parts together: startRealPlay marks
 * LOADING and opens the stream on a worker thread, and onPlayerStatus moves to SUCCESS, FAILED or
 * EXCEPTION on the UI thread. Losing the surface or pausing sets STOPPING, so the next available
 * surface restarts the stream.
 */
package com.cylario.sdhzz.rivers.live;

import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;

import java.text.MessageFormat;

import nucleus.factory.RequiresPresenter;

/**
 * 预览
 */
@RequiresPresenter(VideoPresent.class)
public class PreviewFullActivity extends BasePresentActivity<VideoPresent> implements HikVideoPlayerCallback, TextureView.SurfaceTextureListener,IVideoView{
    private static final String TAG = "PreviewActivity";

    @BindView(R.id.texture_view)
    TextureView textureView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.result_hint_text)
    TextView resultHintText;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Created in onCreate and shared by startRealPlay, the surface callbacks and onPlayerStatus.
     */
    private HikVideoPlayer mPlayer;
    /// <summary>
    /// 取流播放地址
    /// </summary>
    private String mUri;
    /**
     * Holds the last url received in getResult. mUri is the copy that passed getPreviewUri, and it
     * is what the player opens.
     */
    private String previewUri = "";
    /// <summary>
    /// 是否打开声音
    /// </summary>
    private boolean mSoundOpen = false;

    /// <summary>
    /// 是否录像
    /// </summary>
    private boolean mRecording = false;

    /**
     * Starts at IDLE. It becomes LOADING while a start is pending, then SUCCESS, FAILED or
     * EXCEPTION from onPlayerStatus, and STOPPING when a stream should be started on the next
     * available surface.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;
    /**
     * Stream identifier taken from the intent. It is sent to the presenter again after a stream
     * exception.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //横屏
        setContentView(R.layout.activity_preview_full);
        ButterKnife.bind(this);
        initView();
        initData();
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
    }

    private void initView() {
        textureView.setSurfaceTextureListener(this);
    }

    private void initData() {
        // A missing extra leaves code null, and that null is passed to the presenter unchanged.
        code = getIntent().getStringExtra("code");
        getPresenter().getVideoResult(code, "getVideoResult");
    }


    @Override
    public void onResume() {
        super.onResume();
        // onSurfaceTextureAvailable fires only when a surface is created. When the surface
        // survived a pause, the handler is therefore called by hand so that a stream stopped in
        // onPause restarts.
        if (textureView.isAvailable()) {
            Log.e(TAG, "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textureView.isAvailable()) {
            Log.e(TAG, "onPause: onSurfaceTextureDestroyed");
            // Reuses the destroy handler to stop a running or loading stream while paused; it only
            // acts in SUCCESS and LOADING.
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    /// <summary>
    /// 开始播放
    /// </summary>
    private void startRealPlay(SurfaceTexture surface) {
        // LOADING is set before the worker starts, so onSurfaceTextureDestroyed can stop a start
        // that is still in progress.
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        resultHintText.setVisibility(View.GONE);
        mPlayer.setSurfaceTexture(surface);
        // The player's startRealPlay is called off the UI thread. A false return is reported
        // through onPlayerStatus as FAILED with the player's last error, the same path the
        // player's own callbacks take.
        new Thread(() -> {
            if (!mPlayer.startRealPlay(mUri, PreviewFullActivity.this)) {
                onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        }).start();
    }

    @Override
    public void onPlayerStatus(Status status, int errorCode) {
        // The callback may arrive from the worker thread or from the player's threads. Posting to
        // the UI thread keeps view and status changes on one thread with the surface callbacks.
        PreviewFullActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden for every status, including a late reply that is then
                // ignored.
                progressBar.setVisibility(View.GONE);
                // A late reply to a start that onSurfaceTextureDestroyed stopped is ignored, so the
                // status stays STOPPING and the stream starts again when the surface is back.
                if (mPlayerStatus == PlayerStatus.STOPPING) {
                    return;
                }
                switch (status) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        resultHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        resultHintText.setVisibility(View.VISIBLE);
                        // Error codes are shown in hex: errorCode 255 appears as "ff", and -1 as
                        // "ffffffff".
                        resultHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        // After an exception the stream is stopped and a fresh url is requested.
                        // getResult then restarts playback, because the status is no longer
                        // SUCCESS.
                        mPlayer.stopPlay();
                        resultHintText.setVisibility(View.VISIBLE);
                        resultHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                        getPresenter().getVideoResult(code, "getVideoResult");
                        break;
                }
            }
        });
    }


    /// <summary>
    /// 提取取流播放地址并校验是否合法。
    /// </summary>
    private boolean getPreviewUri() {
        mUri = previewUri;
        if (TextUtils.isEmpty(mUri)) {
            showToast("URI不能为空");
            return false;
        }
        if (!mUri.contains("rtsp")) {
            showToast("非法URI");
            return false;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable&&&&&&");
        // Only a stream stopped by onSurfaceTextureDestroyed, or deferred by getResult while no
        // surface existed, is started here.
        if (mPlayerStatus == PlayerStatus.STOPPING) {
            startRealPlay(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlay");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Playback is stopped if it had started or is still loading when the surface goes.
        if (mPlayerStatus == PlayerStatus.SUCCESS || mPlayerStatus == PlayerStatus.LOADING) {
            // The status is set before stopPlay, so a reply still in flight from the stopped start
            // is dropped by onPlayerStatus.
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(VideoPlay result) {
        dismissProgress();
        // The url is stored even while a stream is playing, but it is only used when the status is
        // not SUCCESS.
        previewUri = result.url;
        if (mPlayerStatus != PlayerStatus.SUCCESS) { //如果=success 说明是在拉流
            if (getPreviewUri()) {
                // If the view has no surface yet, the start waits for onSurfaceTextureAvailable.
                if (textureView.isAvailable()) {
                    startRealPlay(textureView.getSurfaceTexture());
                } else {
                    mPlayerStatus = PlayerStatus.STOPPING;
                }
            }
        }

    }

    @Override
    public void getControl(VideoControl result) {

    }

    @OnClick(R.id.fullscreen)
    public void onViewClicked() {
        // Finishing triggers onPause, which stops the stream through the surface-destroyed
        // handler.
        finish();
    }
}
