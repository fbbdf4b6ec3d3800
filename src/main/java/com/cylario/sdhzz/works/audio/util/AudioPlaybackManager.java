/*
 * Plays one audio source at a time through a single lazily created MediaPlayer and reports its
 * progress to one listener. playAudio always stops the previous player first, so the old listener
 * hears onStop before the new one is stored. Every callback then checks that it still comes from
 * the current player, so late events from a replaced player are dropped. release clears player and
 * listener together, and callbacks copy the listener first so they can still notify after
 * clearing. getDuration is a separate static helper that reads metadata without touching playback
 * state.
 */
package com.cylario.sdhzz.works.audio.util;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.cylario.sdhzz.util.LogUtil;

/**
 * 全局唯一的音频播放器：同一时间只播放一段录音（本地文件或网络地址），
 * 开始新的播放前会先停止正在播放的那一段。各详情页退出时调用 stopAudio()。
 * 回调在创建播放器的主线程上执行。
 */
public class AudioPlaybackManager {
    private static final String TAG = "AudioPlaybackManager";
    private static AudioPlaybackManager instance;

    private MediaPlayer mediaPlayer;
    private OnPlayingListener playingListener;

    public static synchronized AudioPlaybackManager getInstance() {
        if (instance == null) {
            instance = new AudioPlaybackManager();
        }
        return instance;
    }

    /**
     * 播放 url 指向的音频；准备好后开始播放并回调 onStart，播完回调 onComplete，
     * 出错或被 stopAudio / 下一次 playAudio 打断时回调 onStop。
     */
    public void playAudio(String url, OnPlayingListener listener) {
        stopAudio();
        playingListener = listener;
        // Kept in a final local so the listeners below can compare the player they belong to with
        // the current mediaPlayer field.
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                if (mediaPlayer != mp) {
                    return;
                }
                mp.start();
                if (playingListener != null) {
                    playingListener.onStart();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mediaPlayer != mp) {
                    return;
                }
                // Copied first because release nulls playingListener; afterwards the manager is
                // idle, so a later stopAudio does nothing and onStop is not sent after onComplete.
                OnPlayingListener l = playingListener;
                release();
                if (l != null) {
                    l.onComplete();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                LogUtil.printE(TAG, "play error " + what + "," + extra + " url:" + url);
                if (mediaPlayer == mp) {
                    // Only the current player is stopped, which sends onStop to its listener; an
                    // error from a replaced player is just logged.
                    stopAudio();
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // Returns at once; start and onStart happen later in the prepared callback.
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.printE(TAG, "play failed: " + e.getMessage() + " url:" + url);
            // A setDataSource failure such as a bad path ends here: the new player is released and
            // the new listener gets onStop at once.
            stopAudio();
        }
    }

    /**
     * 停止并释放当前播放，回调当前监听的 onStop；没有在播放时什么也不做。
     */
    public void stopAudio() {
        if (mediaPlayer == null) {
            return;
        }
        OnPlayingListener l = playingListener;
        release();
        if (l != null) {
            l.onStop();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingListener = null;
    }

    /**
     * 音频时长，单位毫秒；读不出时返回 0。
     */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is a millisecond string, for example "61500" gives 61500; a
            // missing value gives 0, and an unparsable one throws into the catch below, which also
            // gives 0.
            return TextUtils.isEmpty(duration) ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            LogUtil.printE(TAG, "duration failed: " + e.getMessage() + " path:" + path);
            return 0;
        } finally {
            // Errors from release are swallowed so they cannot replace the value already returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }
}
