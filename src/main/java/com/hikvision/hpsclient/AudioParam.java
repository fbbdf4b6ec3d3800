/*
 * Audio stream description with public fields and matching accessors, handed to
 * HPSClient.getAudioInfo together with a session handle. The constructor sets each scalar field to
 * -1, so -1 reads as not yet set, while res starts as three zeros.
 */
package com.hikvision.hpsclient;

public class AudioParam {
    public int   encodeType;        //语音编码类型
    public int   channels;          //语音通道个数
    public int   bitsPerSample;     //采样位数
    public int   samplerate;        //采样频率
    public int   bitrate;           //音频码率，比如8kbit/s
    public int[] res = new int[3];  //预留字段信息

    public AudioParam()
    {
        encodeType = -1;
        channels = -1;
        bitsPerSample = -1;    //采样位数
        samplerate = -1;       //采样频率
        bitrate = -1;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public int getChannels() {
        return channels;
    }

    public int getEncodeType() {
        return encodeType;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this object; setRes likewise
     * stores the caller's array itself.
     */
    public int[] getRes() {
        return res;
    }

    public int getSamplerate() {
        return samplerate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setBitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setRes(int[] res) {
        this.res = res;
    }

    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }
}
