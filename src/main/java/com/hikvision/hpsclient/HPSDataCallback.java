/*
 * Receives stream data and exception codes per handle from HPSClient playback calls.
 */
package com.hikvision.hpsclient;

/**
 * 数据接收回调接口
 */
public interface HPSDataCallback {

    void onHPSStreamData(int handle, int dataType, byte[] data, int length);

    void onHPSException(int handle, int exceptionCode, int dataType);

}
