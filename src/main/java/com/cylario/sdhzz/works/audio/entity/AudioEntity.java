/*
 * Plain mutable holder read by CommonSoundItemView: getUrl() is passed to the playback manager and
 * getDuration() is shown with a ″ mark.
 */
package com.cylario.sdhzz.works.audio.entity;

/**
 * 一段录音：url 为本地文件路径或服务器地址，duration 为时长（秒）。
 */
public class AudioEntity {
    private String url;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
