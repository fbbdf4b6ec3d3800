/*
 * Plain stand-in for a class of the Hikvision AudioEngine SDK (com.hikvision.audio, vendor jar + native
 * libraries, not served by any registry), written for the in-tree Hikvision code: there is no audio device
 * library, so the engine cannot be opened and every call reports failure.
 */
package com.hikvision.audio;

/** 音频引擎的数据回调。 */
public class AudioEngineCallBack {

    /** 上行 PCM 原始数据。 */
    public interface RecordDataCallBack {
        void onRecordDataCallBack(int targetId, byte[] data, int length);
    }

    /** 上行编码后的码流。 */
    public interface CaptureDataCallBack {
        void onCaptureDataCallBack(byte[] data, int length);
    }

    /** 上行编码后的码流（扩展）。 */
    public interface CaptureDataCallBackEx {
        void onCaptureDataCallBackEx(byte[] data, int length);
    }

    /** 混音数据。 */
    public interface AMerDataCallBack {
        void onAMerDataCallBack(byte[] data, int length);
    }
}
