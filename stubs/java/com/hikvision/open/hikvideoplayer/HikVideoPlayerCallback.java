/*
 * Plain stand-in for the Hikvision open HikVideoPlayer SDK (com.hikvision.open.hikvideoplayer, vendor AAR +
 * native libraries, not served by any registry): only the members the app calls. There is no decoder or
 * stream client: starting a preview fails at once and getLastError reports why.
 */
package com.hikvision.open.hikvideoplayer;

/** 播放状态回调。 */
public interface HikVideoPlayerCallback {

    /** 播放结果。 */
    enum Status {
        SUCCESS, FAILED, EXCEPTION
    }

    void onPlayerStatus(Status status, int errorCode);
}
