/*
 * Abstract intercom audio client: subclasses open a session for an encode type, accept incoming
 * voice data through handleVoiceStreamData, and pass recorded data to the listener from
 * setAudioDataCallback. The shown subclass reads playConfig in open, so setPlayConfig must come
 * first.
 */
package com.hikvision.hatomplayer.audio;

import com.hikvision.hatomplayer.PlayConfig;

/**
 * Desc : hatomAudio模块实现对讲功能
 */
public abstract class AudioClient {
    public static final int OPTION_SUCCESS = 1;
    public static final int OPTION_FAIL = 0;

    protected PlayConfig playConfig;
    public abstract int open(int audioEncodeType);
    public abstract void stop();

    public abstract int handleVoiceStreamData(byte[] data, int length);
    protected OnRecordDataListener audioDataCallback;
    public void setAudioDataCallback(OnRecordDataListener audioDataCallback) {
        this.audioDataCallback = audioDataCallback;
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    public interface OnRecordDataListener{
        void onRecordData(byte[] data, int dataSize);
    }
}
