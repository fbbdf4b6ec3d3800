/*
 * Plays a network video whose address, title and optional cover image come in as intent extras.
 * onCreate finds the views and shows the cover and spinner. It then registers the prepared and
 * error listeners and only after that hands the URI to the VideoView, so both listeners are in
 * place before preparation begins. Preparation hides the spinner and cover and starts playback,
 * while an error hides the spinner and shows a toast. onPause pauses the video and onDestroy stops
 * it.
 */
package com.cylario.sdhzz.works.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.squareup.picasso.Picasso;

/**
 * 视频播放：播放 "url" 指向的网络视频，标题栏显示 "title"；
 * 准备好之前显示封面 "urlimg"（可为空）和加载圈。
 */
public class VideoPlayerNewActivity extends BasePresentActivity {
    /**
     * Tag for the log lines below.
     */
    private static final String TAG = "VideoPlayerNewActivity";

    private XHeader xheader;
    private VideoView videoView;
    private ImageView ivCover;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_new);
        xheader = (XHeader) findViewById(R.id.xheader);
        videoView = (VideoView) findViewById(R.id.video_view);
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        String url = getIntent().getStringExtra("url");
        String urlimg = getIntent().getStringExtra("urlimg");
        xheader.setTitle(getIntent().getStringExtra("title"));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        //封面
        if (TextUtils.isEmpty(urlimg)) {
            // With no cover address the cover is hidden, so only the spinner shows until the video
            // is prepared.
            ivCover.setVisibility(View.GONE);
        } else {
            // Picasso loads the cover asynchronously; it stays on screen until onPrepared hides
            // it.
            Picasso.get().load(urlimg).into(ivCover);
        }

        // The controller supplies the play, pause and seek bar over the video.
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Once prepared the player can draw frames, so the cover and spinner give way and
                // playback starts without a tap.
                progressBar.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.printE(TAG, "播放出错 what=" + what + " extra=" + extra);
                // Only the spinner is hidden here; the cover stays visible after an error.
                progressBar.setVisibility(View.GONE);
                showToast("文件无法播放");
                // 已自行处理，不再弹出系统的错误框
                return true;
            }
        });
        LogUtil.printE(TAG, "url=" + url);
        // Setting the URI starts asynchronous preparation, which is why it comes after both
        // listeners are registered.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No onResume is defined, so after returning the user restarts playback through the
        // controller.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy so the player is released while the activity
        // is still being torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
