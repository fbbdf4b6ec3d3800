/*
 * Shows one recording as a 24dp icon plus a duration label and toggles its playback through the
 * shared AudioPlaybackManager. The playing flag tracks whether this view owns the current
 * playback. It is set when playback is requested and cleared by the manager's onStop or onComplete
 * callbacks, including when another view's playAudio stops this one.
 */
package com.cylario.sdhzz.works.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.works.audio.entity.AudioEntity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;

/**
 * 上报页面里的一条录音：喇叭图标 + 时长（秒），点击播放，再点击停止。
 * 数据由 setSoundData 设置，clearData 清空（放弃录音时调用）。
 */
public class CommonSoundItemView extends LinearLayout implements View.OnClickListener {
    private ImageView ivSound;
    private TextView tvDuration;
    private AudioEntity soundData;
    /**
     * Guards stopPlay, so a view that is not playing never stops audio that another view started
     * through the shared manager.
     */
    private boolean playing = false;

    public CommonSoundItemView(Context context) {
        this(context, null);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ivSound = new ImageView(context);
        ivSound.setImageResource(R.mipmap.v1);
        int size = DipPixUtil.dip2px(context, 24);
        addView(ivSound, new LayoutParams(size, size));
        tvDuration = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DipPixUtil.dip2px(context, 8);
        addView(tvDuration, lp);
        setOnClickListener(this);
    }

    public void setSoundData(AudioEntity data) {
        stopPlay();
        this.soundData = data;
        // A duration of 5 shows as "5″"; null data clears the label.
        tvDuration.setText(data == null ? "" : data.getDuration() + "″");
    }

    public void clearData() {
        stopPlay();
        soundData = null;
        tvDuration.setText("");
    }

    @Override
    public void onClick(View v) {
        if (soundData == null) {
            return;
        }
        if (playing) {
            stopPlay();
            return;
        }
        // Set before playAudio because a failing source calls onStop synchronously inside that
        // call, and that callback must be able to reset it to false.
        playing = true;
        AudioPlaybackManager.getInstance().playAudio(soundData.getUrl(), new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                playing = false;
            }

            @Override
            public void onComplete() {
                playing = false;
            }
        });
    }

    private void stopPlay() {
        if (playing) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback when the view leaves the window so audio does not outlive the item.
        stopPlay();
        super.onDetachedFromWindow();
    }
}
