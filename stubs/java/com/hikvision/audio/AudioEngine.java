/*
 * Plain stand-in for a class of the Hikvision AudioEngine SDK (com.hikvision.audio, vendor jar + native
 * libraries, not served by any registry), written for the in-tree Hikvision code: there is no audio device
 * library, so the engine cannot be opened and every call reports failure.
 */
package com.hikvision.audio;

/** 对讲用的音频引擎（0 表示成功）。没有音频库：open 等调用都返回错误码。 */
public class AudioEngine {

    /** 本替身的错误码：音频引擎库不可用。 */
    public static final int ERROR_NO_ENGINE = -1;

    private final int mEngineType;

    public AudioEngine(int engineType) {
        this.mEngineType = engineType;
    }

    public int open() {
        return ERROR_NO_ENGINE;
    }

    public int close() {
        return ERROR_NO_ENGINE;
    }

    public int setAECType(int aecType) {
        return ERROR_NO_ENGINE;
    }

    public int setAudioParam(AudioCodecParam param, int mode) {
        return ERROR_NO_ENGINE;
    }

    public int setAudioCallBack(AudioEngineCallBack.RecordDataCallBack callBack, int callbackType) {
        return ERROR_NO_ENGINE;
    }

    public int startPlay() {
        return ERROR_NO_ENGINE;
    }

    public int stopPlay() {
        return ERROR_NO_ENGINE;
    }

    public int startRecord() {
        return ERROR_NO_ENGINE;
    }

    public int stopRecord() {
        return ERROR_NO_ENGINE;
    }

    public int inputData(byte[] data, int length) {
        return ERROR_NO_ENGINE;
    }
}
