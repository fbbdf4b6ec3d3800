/*
 * Runs intercom audio on an AudioEngine: open applies one codec to both playback and recording,
 * registers a record callback and starts both directions, while handleVoiceStreamData queues
 * incoming voice data for a single worker thread that feeds the engine. A flag that is checked and
 * cleared under the instance lock makes that worker drop data arriving before open succeeds or
 * once stop begins. setPlayConfig must be called before open.
 */
package com.hikvision.hatomplayer.audio;

import com.hikvision.audio.AudioCodecParam;
import com.hikvision.audio.AudioEngine;
import com.hikvision.audio.AudioEngineCallBack;
import com.hikvision.hatomplayer.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Desc : HatomAudio算法对讲实现
 */
public class AudioEngineClient extends AudioClient {

    private AudioEngine audio;
    /**
     * A single worker feeds voice chunks to the engine in arrival order, off the caller's thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean isAudioEnableToRun = false;

    @Override
    public int handleVoiceStreamData(byte[] data, int length) {
        executor.execute(new Runnable() {
            public void run() {
                // Holding the lock here and in stop means a task either finishes inputData before
                // stop clears the flag or finds the flag already cleared.
                synchronized (AudioEngineClient.this) {
                    if (!isAudioEnableToRun || audio == null) {
                        return;
                    }
                    audio.inputData(data, length);
                }
            }
        });
        return OPTION_SUCCESS;
    }

    @Override
    public int open(int audioEncodeType) {
        if (audio == null) {
            audio = new AudioEngine(3);
        }
        int ret = audio.open();
        if (0 != ret) {
            Logger.error("audio engine open failed, error:" + ret);
            return ret;
        }
        AudioCodecParam pParam = buildCodecParam(audioEncodeType);
        // An unsupported encode type closes the engine that was already opened and returns a fixed
        // error code rather than one from the engine.
        if (pParam == null) {
            audio.close();
            return 64028683;
        }
        int aecType = playConfig.useSysAEC ? 0 : 1; // 0 是硬, 1是ndk
        audio.setAECType(aecType);
        // The same parameters go to mode 2 (play) and mode 1 (record), so both directions share
        // one encoding; each failure after open closes the engine and returns the engine's code.
        ret = audio.setAudioParam(pParam, 2);
        if (0 != ret) {
            Logger.error("audio.setAudioParam PARAM_MODE_PLAY failed, error:" + ret);
            audio.close();
            return ret;
        }
        ret = audio.setAudioParam(pParam, 1);
        if (0 != ret) {
            Logger.error("audio.setAudioParam PARAM_MODE_RECORDE failed, error:" + ret);
            audio.close();
            return ret;
        }
        ret = audio.setAudioCallBack(new AudioEngineCallBack.RecordDataCallBack() {
            public void onRecordDataCallBack(int targetId, byte[] data, int nLength) {
                // Reading the field once into a local keeps a listener cleared on another thread
                // between the check and the call from causing a NullPointerException.
                OnRecordDataListener callback = audioDataCallback;
                if (callback != null) {
                    callback.onRecordData(data, nLength);
                }
            }
        }, 2);
        if (0 != ret) {
            Logger.error("audio.setAudioCallBack RECORDE_DATA_CALLBACK failed, error:" + ret);
            audio.close();
            return ret;
        }
        ret = audio.startPlay();
        if (0 != ret) {
            Logger.error("audio.startPlay failed, error:" + ret);
            audio.close();
            return ret;
        }
        ret = audio.startRecord();
        if (0 != ret) {
            Logger.error("audio.startRecord failed, error:" + ret);
            // Playback has already started, so it is stopped before closing; earlier failures only
            // need close.
            audio.stopPlay();
            audio.close();
            return ret;
        }
        Logger.error("ISMSNetPlayer openAudioEngine success!");
        // The flag is raised last so queued input never reaches a half-configured engine.
        isAudioEnableToRun = true;
        return OPTION_SUCCESS;
    }

    @Override
    public void stop() {
        if (audio == null) {
            return;
        }
        synchronized (this) {
            isAudioEnableToRun = false;
        }
        audio.stopRecord();
        audio.stopPlay();
        audio.close();
    }

    /**
     * Maps a device encode type to engine codec settings and returns null for any other type;
     * every type shares volume 100, one channel and bit width 2. Example: 49153 gives codec 2 at
     * 8000 Hz and 64000 bit/s.
     */
    private AudioCodecParam buildCodecParam(int audioEncodeType) {
        Logger.error("current audioEncodeType is " + Integer.toHexString(audioEncodeType));
        AudioCodecParam mAudioParam = new AudioCodecParam();
        AudioCodecParam pParam = mAudioParam;
        int nCodecType;
        int nSampleRate;
        int nBitRate;
        pParam.nVolume = 100;
        pParam.nChannel = 1;            // 单声道
        pParam.nBitWidth = 2;

        if (audioEncodeType == 49155) {
            nCodecType = 3;                // AAC
            nSampleRate = 16000;         // 16K采样
            nBitRate = 16000;
        } else if (audioEncodeType == 49153) {
            nCodecType = 2;             // G711A
            nSampleRate = 8000;         // 8K采样
            nBitRate = 64000;               // G711A一般是64K
        } else if (audioEncodeType == 49154) {
            nCodecType = 1;             // G711U
            nSampleRate = 8000;         // 8K采样
            nBitRate = 64000;               // G711U一般是64K
        } else if (audioEncodeType == 49156) {
            nCodecType = 4;             // G726
            nSampleRate = 8000;         // 8K采样
            nBitRate = 16000;               // 16K
        } else if (audioEncodeType == 49171) {
            nCodecType = 11;                // AAC-LC
            nSampleRate = 48000;         // 48K采样
            nBitRate = 128000;
        } else {
            Logger.error("the device audio type is not support by AudioEngineSDK for android ,type : "
                            + audioEncodeType);
            return null;
        }
        pParam.nCodecType = nCodecType;
        pParam.nSampleRate = nSampleRate;  // 采样率
        pParam.nBitRate = nBitRate;
        return pParam;
    }


}
