/*
 * Plain stand-in for a class of the Hikvision AudioEngine SDK (com.hikvision.audio, vendor jar + native
 * libraries, not served by any registry), written for the in-tree Hikvision code: there is no audio device
 * library, so the engine cannot be opened and every call reports failure.
 */
package com.hikvision.audio;

/** 音频编解码参数。 */
public class AudioCodecParam {
    public int nCodecType;
    public int nSampleRate;
    public int nBitRate;
    public int nBitWidth;
    public int nChannel;
    public int nVolume;
}
