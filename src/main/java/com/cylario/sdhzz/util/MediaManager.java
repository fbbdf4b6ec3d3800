/*
 * Holds one static MediaPlayer shared across screens and ties it to page lifecycle. pause stops
 * only a player that is playing and records that in isPause. resume restarts only a player this
 * class paused. release frees the player and clears the flag.
 */
package com.cylario.sdhzz.util;

import android.media.MediaPlayer;

/**
 * 音频播放器：页面 onPause 暂停、onResume 继续、onDestroy 释放当前的播放
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    /**
     * 是否是页面暂停导致的暂停（只有这种才在 resume 时继续播放）
     */
    private static boolean isPause;

    /**
     * 暂停播放
     */
    public static void pause() {
        // isPause is set only here, so resume never restarts a player that was already stopped for
        // another reason.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 继续播放
     */
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * 释放播放器
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Reset even when no player exists, so a stale flag cannot carry over to the next player.
        isPause = false;
    }
}
