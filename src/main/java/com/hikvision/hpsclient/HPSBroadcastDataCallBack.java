/*
 * Receives broadcast data and exceptions per handle, passed in through HPSClient.startBroadcast.
 */
package com.hikvision.hpsclient;

/**
 * 语音广播回调接口
 */
public interface HPSBroadcastDataCallBack {

    void onHPSBroadcastData(int handle, int status, byte[] data, int length);

    void onHPSBroadcastException(int handle, int err, int status, String message);
}
