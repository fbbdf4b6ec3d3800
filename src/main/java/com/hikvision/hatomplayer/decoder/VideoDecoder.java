/*
 * Defines the contract a decoder implements: receiving stream headers and data or playing a file,
 * rendering onto a SurfaceTexture or SurfaceHolder, and exposing playback, recording, zoom,
 * capture and timing controls. The base class stores only the configuration, the callbacks, the
 * port number and shared constants. Fisheye and soft-decode switching have default bodies that
 * change nothing and return 0.
 */
package com.hikvision.hatomplayer.decoder;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.core.StreamType;

public abstract class VideoDecoder {

    /**
     * Shared buffer size constant: 5 * 1024 * 1024 = 5242880 bytes.
     */
    public static final int PLAY_BUFFER_SIZE = 5 * 1024 * 1024;

    /**
     * The same -1 port value that LocalFilePlayer treats as having no active port.
     */
    public static final int UNKNOWN_PORT = -1;
    /**
     * Success and failure codes, 0 and -1, matching what LocalFilePlayer returns from success and
     * from its port guards.
     */
    public static final int OPTION_SUCCESS = 0;
    public static final int OPTION_FAIL = -1;

    /**
     * Configuration and callbacks are stored exactly as given, with no null checks, for subclasses
     * to read.
     */
    protected PlayConfig playConfig;
    protected PlayCallback.PlayStatusCallback mPlayStatusCallback;
    protected PlayCallback.ChangeSoftCallback mChangeSoftCallback;
    protected PlayCallback.PrivateDataCallback mPrivateDataCallback;
    protected PlayCallback.RecordCallback mRecordCallback;

    /**
     * Starts as UNKNOWN_PORT and stays there until a subclass assigns a port.
     */
    protected int port = UNKNOWN_PORT;

    public void setChangeSoftCallback(PlayCallback.ChangeSoftCallback changeSoftCallback) {
        this.mChangeSoftCallback = changeSoftCallback;
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback playStatusCallback) {
        this.mPlayStatusCallback = playStatusCallback;
    }

    public void setPrivateDataCallback(PlayCallback.PrivateDataCallback privateDataCallback) {
        this.mPrivateDataCallback = privateDataCallback;
    }

    public void setRecordCallback(PlayCallback.RecordCallback recordCallback){
        this.mRecordCallback = recordCallback;
    }

    public abstract int setSurfaceTexture(SurfaceTexture surfaceTexture);

    public abstract int setSurfaceHolder(SurfaceHolder surfaceHolder);

    public abstract int handleStreamHeader(byte[] data, int size, StreamType streamType);

    public abstract int handleStreamData(byte[] data, int size, StreamType streamType);

    public abstract int resetSourceBuffer();

    public abstract int setPrivateFatio(float cameraSize);

    /**
     * The default fisheye hooks do nothing and return 0, the OPTION_SUCCESS value, so a decoder
     * that does not override them still reports success.
     */
    public int setFishEyeEnable(boolean enable){return 0;}

    public int setFishEyeMode(int x, int y){return 0;}

    public int handleFishEyeCorrect(boolean onPlayBack, float sx, float sy, float sw, float sh) {
        return 0;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setOriginalFECParam(float realWidth, float realHeight, int palyerWidth, int playerHeight) {
    }

    public abstract int playFile(String path);

    public abstract int stop();

    public abstract int resume();

    public abstract int pause();

    public abstract int openDigitalZoom(Rect sourceRect, Rect destRect);

    public abstract int closeDigitalZoom();

    public abstract int fast();

    public abstract int slow();

    public abstract int screenshot(String savePath, String fileName);

    public abstract long getTotalTime();

    public abstract int getPlayedTime();

    public abstract int setCurrentFrame(double position);

    public abstract int enableAudio(boolean enable);

    public abstract long getTotalTraffic();

    public abstract JPEGData getJPEGData();

    public abstract int getFrameRate();

    public abstract int startRecord(String filePath);

    public abstract int startRecordAndConvert(String filePath);

    public abstract int stopRecord();

    public abstract int setVideoWindow(SurfaceHolder surfaceHolder);

    public abstract int setVideoWindow(SurfaceTexture surfaceTexture);

    public abstract int setExpectedFrameRate(float expectedFrameRate);

    /**
     * Returns 0 without switching decode mode unless overridden; the base class stores
     * mChangeSoftCallback but never calls it.
     */
    public int changeSoftDecode() {
        return 0;
    }

    public abstract int setDecodeThreadNum(int threadNum);

    public abstract int resetDisplayCB();

    public abstract long getOSDTime();
}
