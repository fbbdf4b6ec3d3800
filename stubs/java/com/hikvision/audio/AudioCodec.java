/*
 * Plain stand-in for a class of the Hikvision AudioEngine SDK (com.hikvision.audio, vendor jar + native
 * libraries, not served by any registry), written for the in-tree Hikvision code: there is no audio device
 * library, so the engine cannot be opened and every call reports failure.
 */
package com.hikvision.audio;

/** 音频编码器（原库是本地库）。没有编码库：每个调用都返回 -1。 */
public class AudioCodec {

    /** 本替身的返回值：编码库不可用。 */
    public static final int ERROR_NO_CODEC = -1;

    public int openAudioEncoder(int codecIndex) {
        return ERROR_NO_CODEC;
    }

    public int closeAudioEncoder() {
        return ERROR_NO_CODEC;
    }

    public int setIntercomType(int type) {
        return ERROR_NO_CODEC;
    }

    public int preAudioData(byte[] data, int length) {
        return ERROR_NO_CODEC;
    }

    public int encodeAudioData(byte[] output, int codecIndex) {
        return ERROR_NO_CODEC;
    }

    public int encodeAudioDataWithRef(byte[] data, int dataFrames, byte[] refData, int refFrames, byte[] output) {
        return ERROR_NO_CODEC;
    }

    public int muxAudioData(byte[] encoded, int length, byte[] output) {
        return ERROR_NO_CODEC;
    }
}
