/*
 * Plain mutable holder for connection, credential, stream, watermark and decoding settings, shared
 * by the player with its stream, decoder and audio clients. clone() is shallow, so strings and the
 * WaterConfig are shared with the copy.
 */
package com.hikvision.hatomplayer;

import com.hikvision.hpsclient.WaterConfig;

public class PlayConfig implements Cloneable {
    public String verifyCode;
    public String secretKey;
    public String username;
    public String password;
    public String deviceSerial;
    public String ttfPath;
    public int qualityType;
    public int channelNum;
    public int fetchStreamType;
    public int playBuffer;
    /**取流超时时间*/
    public int timeout;
    public String ip;
    public int port;
    /**开启硬解码*/
    public boolean hardDecode;
    public boolean writePlayData;
    public boolean openPlayerLog;
    public boolean privateData;
    public WaterConfig waterConfig;
    /**
     * System echo cancellation defaults to on; every other field starts at the Java default.
     */
    public boolean useSysAEC = true;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
