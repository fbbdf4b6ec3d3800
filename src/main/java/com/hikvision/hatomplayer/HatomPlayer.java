/*
 * Declares the player contract. Data sources, config, render surfaces and callbacks are supplied,
 * and then start, seekPlayback, changeStream, setPlaybackSpeed, pause, resume and stop control the
 * stream. Other methods take screenshots and recordings, send ptz commands, read timing, traffic
 * and frame rate, and adjust digital zoom, fish-eye handling and decoding. Int-returning methods
 * give a result code, while outcomes of void calls such as start and startVoiceTalk arrive through
 * the PlayCallback interfaces.
 */
package com.hikvision.hatomplayer;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.core.PlaybackSpeed;
import com.hikvision.hatomplayer.core.Quality;

import java.util.Map;

public interface HatomPlayer {

    void setDataSource(String source, Map<String, String> headers);

    void setVoiceDataSource(String source, Map<String, String> headers);

    void setPlayConfig(PlayConfig PlayConfig);

    void start();

    /**
     * The time string is passed along without parsing; the default player sends it as a startTime
     * header.
     */
    void seekPlayback(String time);

    int changeStream(Quality quality);

    PlaybackSpeed getPlaybackSpeed();

    /**
     * In the default player this always returns true, even when nothing changes.
     */
    boolean setPlaybackSpeed(PlaybackSpeed speed);

    JPEGData screenshot();

    int screenshot(String filePath, String fileName);

    int startRecord(String recordPath);

    int startRecordAndConvert(String recordPath);

    int stopRecord();

    int enableAudio(boolean enable);

    int ptzControl(int command, int action, int speed);

    int ptzPreset(int command, int presetIndex);

    int ptzCruise(int command, int cruiseIndex);

    int ptzSelZoom(int xRatioStart, int yRatioStart, int xRatioEnd, int yRatioEnd);

    long getTotalTime();

    long getPlayedTime();

    int setCurrentFrame(double timestamp);

    long getOSDTime();

    int openDigitalZoom(Rect source, Rect destination);

    int closeDigitalZoom();

    int setFishEyeEnable(boolean enable);

    int setFishEyeMode(int mode, int dewarpParam);

    int handleFishEyeCorrect(boolean isFecWallMode, float pos_x, float pos_y, float radius_ratio, float angle);

    int setPrivateFatio(float compressionRatio);

    int setExpectedFrameRate(float rate);

    void setOriginalFECParam(float _px, float _py, int width, int height);

    long getTotalTraffic();

    int getFrameRate();

    int setDecodeThreadNum(int threadNum);

    void playFile(String filePath);

    void setSurfaceHolder(SurfaceHolder surfaceHolder);

    /**
     * Each surface kind has two setters, which the default player forwards to separate decoder
     * methods.
     */
    void setVideoWindow(SurfaceHolder hSurface);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setVideoWindow(SurfaceTexture hSurface);

    void setPlayStatusCallback(PlayCallback.PlayStatusCallback playStatusCallback);

    void setPrivateDataCallback(PlayCallback.PrivateDataCallback privateDataCallback);

    void setVoiceStatusCallback(PlayCallback.VoiceTalkCallback voiceStatusCallback);

    void setRecordCallback(PlayCallback.RecordCallback recordCallback);

    void startVoiceTalk();

    void stopVoiceTalk();

    void pause();

    void resume();

    void stop();
}
