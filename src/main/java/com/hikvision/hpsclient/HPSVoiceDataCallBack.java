/*
 * Receives voice-talk data and exceptions per handle, passed in through HPSClient.startVoiceTalk.
 */
package com.hikvision.hpsclient;

/**
 * 语音数据回调接口
 */
public interface HPSVoiceDataCallBack {

    void onHPSVoiceData(int handle, int dataType, byte[] data, int length);

    void onHPSVoiceException(int handle, int status, int err);
}
