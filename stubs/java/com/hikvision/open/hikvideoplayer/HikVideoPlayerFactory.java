/*
 * Plain stand-in for the Hikvision open HikVideoPlayer SDK (com.hikvision.open.hikvideoplayer, vendor AAR +
 * native libraries, not served by any registry): only the members the app calls. There is no decoder or
 * stream client: starting a preview fails at once and getLastError reports why.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

/** 提供播放器实例。 */
public class HikVideoPlayerFactory {

    /** 本替身的错误码：播放库不可用。 */
    public static final int ERROR_NO_PLAYER = 0x10;

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new NoDecoderPlayer();
    }

    /** 没有解码器的播放器：不能开始预览。 */
    private static class NoDecoderPlayer implements HikVideoPlayer {

        private SurfaceTexture mSurfaceTexture;
        private int mLastError;

        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            mSurfaceTexture = surfaceTexture;
        }

        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            mLastError = ERROR_NO_PLAYER;
            return false;
        }

        @Override
        public boolean stopPlay() {
            mLastError = ERROR_NO_PLAYER;
            return false;
        }

        @Override
        public int getLastError() {
            return mLastError;
        }
    }
}
