/*
 * Plain stand-in for the Hikvision open HikVideoPlayer SDK (com.hikvision.open.hikvideoplayer, vendor AAR +
 * native libraries, not served by any registry): only the members the app calls. There is no decoder or
 * stream client: starting a preview fails at once and getLastError reports why.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

/** 视频播放器。 */
public interface HikVideoPlayer {

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    /** 开始预览 rtsp 地址；立即失败时返回 false（原因见 getLastError）。 */
    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();

    int getLastError();
}
