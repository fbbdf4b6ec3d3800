/*
 * Coordinates a stream client, a video decoder and an audio client behind the HatomPlayer
 * interface. The player registers itself as the stream client's data callback and as the audio
 * client's record listener. Stream header and body bytes flow from the stream client into the
 * decoder, or into the audio client for talk streams, and recorded microphone data flows back out
 * through the stream client. Most public methods forward to one collaborator and turn a nonzero
 * result into a FAILED status callback. Playback speed is tracked as the last PlaybackSpeed and
 * changed in power-of-two steps, and stop resets it to NORMAL.
 */
package com.hikvision.hatomplayer;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.audio.AudioClient;
import com.hikvision.hatomplayer.log.Logger;
import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.core.PlaybackSpeed;
import com.hikvision.hatomplayer.core.Quality;
import com.hikvision.hatomplayer.core.StreamType;
import com.hikvision.hatomplayer.audio.AudioEngineClient;
import com.hikvision.hatomplayer.decoder.HikPlayerDecoder;
import com.hikvision.hatomplayer.decoder.VideoDecoder;
import com.hikvision.hatomplayer.stream.StreamClient;
import com.hikvision.hatomplayer.stream.HpsStreamClient;
import com.hikvision.hatomplayer.util.Util;

import java.util.HashMap;
import java.util.Map;

public class DefaultHatomPlayer implements HatomPlayer, StreamClient.StreamDataCallback, AudioClient.OnRecordDataListener{

    private StreamClient mStreamClient;// 流下载客户端
    private VideoDecoder mDecoderClient;// 解码回显
    private AudioClient mAudioClient;// 语音对讲客户端
    private PlayCallback.PlayStatusCallback mPlayStatusCallback;// 拉流回调
    private PlayCallback.VoiceTalkCallback mVoiceStatusCallback;// 语音对讲回调
    private PlayConfig mPlayConfig;// 播放配置参数
    /**
     * Kept so seekPlayback can reopen the same source with a new startTime header.
     */
    protected String playUrl;// 流地址、录像地址
    /**
     * May be null after setDataSource; seekPlayback creates it on demand and writes startTime into
     * it, which modifies the map the caller passed in when one was given.
     */
    protected Map<String, String> playHeaders;// 流header
    /**
     * Baseline for counting how many doubling or halving steps the next setPlaybackSpeed needs;
     * stop puts it back to NORMAL.
     */
    private PlaybackSpeed mLastSpeed = PlaybackSpeed.NORMAL;

    /**
     * Builds the default stream, decoder and audio clients and registers this player as the stream
     * data callback and the audio record listener.
     */
    public DefaultHatomPlayer() {
        mStreamClient = new HpsStreamClient();
        mDecoderClient = new HikPlayerDecoder();
        mAudioClient = new AudioEngineClient();
        mStreamClient.setStreamDataCallback(this);
        mAudioClient.setAudioDataCallback(this);
    }


    /**
     * The given stream client must be non-null because the data callback is registered on it
     * immediately; the decoder and audio client are the defaults.
     */
    public DefaultHatomPlayer(StreamClient streamClient) {
        this.mStreamClient = streamClient;
        mDecoderClient = new HikPlayerDecoder();
        mAudioClient = new AudioEngineClient();
        mStreamClient.setStreamDataCallback(this);
        mAudioClient.setAudioDataCallback(this);
    }

    public DefaultHatomPlayer(StreamClient streamClient, VideoDecoder videoDecoder) {
        this.mStreamClient = streamClient;
        this.mDecoderClient = videoDecoder;
        mAudioClient = new AudioEngineClient();
        mStreamClient.setStreamDataCallback(this);
        mAudioClient.setAudioDataCallback(this);
    }

    /**
     * None of the supplied clients may be null here, since callbacks are registered on the stream
     * and audio clients at once.
     */
    public DefaultHatomPlayer(StreamClient streamClient, VideoDecoder videoDecoder, AudioClient audioClient) {
        this.mStreamClient = streamClient;
        this.mDecoderClient = videoDecoder;
        this.mAudioClient = audioClient;
        mStreamClient.setStreamDataCallback(this);
        mAudioClient.setAudioDataCallback(this);
    }

    /**
     * Routes errors by stream type: talk errors go to the voice callback and file or real-play
     * errors go to the play callback, both as EXCEPTION with the code as text; any other stream
     * type is ignored.
     */
    @Override
    public void onError(StreamType streamType, int errorCode, String message) {
        if(streamType == StreamType.STREAM_TALK) {
            voiceCallback(PlayCallback.Status.EXCEPTION, String.valueOf(errorCode));
        } else if (streamType == StreamType.STREAM_FILE || streamType == StreamType.STREAM_REAL_PLAY) {
            playStatusCallback(PlayCallback.Status.EXCEPTION, String.valueOf(errorCode));
        }
    }

    @Override
    public void onPlaybackFinish() {
        // -1 is the message used for a report that carries no error code.
        playStatusCallback(PlayCallback.Status.FINISH, "-1");
    }

    @Override
    public void headData(byte[] data, int dataSize, StreamType streamType) {
        // Zero means the decoder accepted the header; stop() also resets the speed to NORMAL
        // before FAILED is sent.
        int result = mDecoderClient.handleStreamHeader(data, dataSize, streamType);
        if(result != 0) {
            // 流头解析失败时停止播放并回调错误码
            stop();
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
    }

    @Override
    public void bodyData(byte[] data, int dataSize, StreamType streamType) {
        // Talk-stream bytes go to the audio client and are dropped if it is null; every other
        // stream type goes to the decoder.
        if(streamType == StreamType.STREAM_TALK) {
            if (mAudioClient == null) {
                return;
            }
            mAudioClient.handleVoiceStreamData(data, dataSize);
        } else {
            mDecoderClient.handleStreamData(data, dataSize, streamType);
        }
    }

    @Override
    public void audioEncodeType(int audioEncodeType) {
        if (mAudioClient == null) {
            return;
        }
        // The audio client signals success with 1, unlike the calls in this class that use 0; any
        // other value is reported as FAILED with that value.
        int result = mAudioClient.open(audioEncodeType);
        if(result != 1) {
            voiceCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        } else {
            voiceCallback(PlayCallback.Status.SUCCESS, "-1");
        }
    }

    @Override
    public void onRecordData(byte[] data, int size) {
        // Outgoing side of voice talk: data recorded by the audio client is sent on through the
        // stream client.
        if (mStreamClient != null) {
            mStreamClient.sendTalkData(data, size);
        }
    }

    @Override
    public void setPlayConfig(PlayConfig PlayConfig) {
        // 初始化播放参数
        this.mPlayConfig = Util.checkNotNull(PlayConfig, "PlayInfo is null");
        // The same config instance is shared with all three clients and is stored so changeStream
        // can re-apply it to the stream client.
        mStreamClient.setPlayConfig(this.mPlayConfig);
        mDecoderClient.setPlayConfig(this.mPlayConfig);
        mAudioClient.setPlayConfig(this.mPlayConfig);
    }

    @Override
    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback playStatusCallback) {
        // 拉流回调信息
        mPlayStatusCallback = null;
        // The old callback is cleared on the decoder before the new one is installed; the decoder
        // then shares the same instance this player uses for its own reports.
        mDecoderClient.setPlayStatusCallback(null);
        this.mPlayStatusCallback = Util.checkNotNull(playStatusCallback, "PlayStatusCallback is null");
        mDecoderClient.setPlayStatusCallback(this.mPlayStatusCallback);
    }

    @Override
    public void setPrivateDataCallback(PlayCallback.PrivateDataCallback privateDataCallback) {
        // 私有数据回调
        mDecoderClient.setPrivateDataCallback(null);
        mDecoderClient.setPrivateDataCallback(Util.checkNotNull(privateDataCallback, "PrivateDataCallback is null"));
    }

    @Override
    public void setRecordCallback(PlayCallback.RecordCallback recordCallback) {
        // 录像回调
        mDecoderClient.setRecordCallback(null);
        // Unlike the other callback setters, this one accepts null, which simply leaves the record
        // callback cleared.
        mDecoderClient.setRecordCallback(recordCallback);
    }

    @Override
    public void setVoiceStatusCallback(PlayCallback.VoiceTalkCallback voiceStatusCallback) {
        // 语音对讲回调
        mVoiceStatusCallback = null;
        this.mVoiceStatusCallback = Util.checkNotNull(voiceStatusCallback, "VoiceTalkCallback is null");
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        // 设置SurfaceView
        mDecoderClient.setSurfaceHolder(Util.checkNotNull(surfaceHolder, "SurfaceHolder is null"));
    }

    @Override
    public void setVideoWindow(SurfaceHolder videoWindow) {
        mDecoderClient.setVideoWindow(Util.checkNotNull(videoWindow, "SurfaceHolder is null"));
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // 设置TextureView
        mDecoderClient.setSurfaceTexture(Util.checkNotNull(surfaceTexture, "SurfaceTexture is null"));
    }

    @Override
    public void setVideoWindow(SurfaceTexture videoWindow) {
        // 设置TextureView
        mDecoderClient.setVideoWindow(Util.checkNotNull(videoWindow, "SurfaceTexture is null"));
    }

    @Override
    public void setDataSource(String source, Map<String, String> headers) {
        // 设置播放连接
        this.playUrl = Util.checkStringNotNull(source, "playUrl is null");
        // Headers may be null; they are stored so seekPlayback can reuse them.
        this.playHeaders = headers;
        mStreamClient.setDataSource(source, headers);
    }

    @Override
    public void setVoiceDataSource(String source, Map<String, String> headers) {
        // 设置双向语音通话连接
        Util.checkNotNull(source, "voiceTalkUrl is null");
        // Only the stream client keeps the talk URL; the player does not store it.
        mStreamClient.setVoiceDataSource(source, headers);
    }

    @Override
    public synchronized void start() {
        // stop() runs first, so a second start tears down the current stream and decoder state and
        // resets the speed; a nonzero play() result is reported as FAILED.
        stop();
        // 开始拉流播放
        int result = mStreamClient.play();
        if(result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
    }

    /**
     * Starts the stream without the stop() that start() performs, so decoder and speed state are
     * left as they are; unlike start, this method is not synchronized.
     */
    public void startStream() {
        int result = mStreamClient.play();
        if(result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
    }

    /**
     * Seeks by reopening the stream: buffered data is dropped, the stream is stopped, and the same
     * URL is replayed with a startTime header holding the time string unchanged. The display
     * callback is reset only if play() returns 0, and either failure is reported as FAILED.
     */
    @Override
    public synchronized void seekPlayback(String time) {
        // 重置缓冲区
        mDecoderClient.resetSourceBuffer();
        mStreamClient.stop();
        // Created when setDataSource got null headers, so startTime can still be added.
        if (playHeaders == null) {
            playHeaders = new HashMap<>();
        }
        // 以新的起始时间重新拉流
        playHeaders.put("startTime", time);
        mStreamClient.setDataSource(playUrl, playHeaders);
        int result = mStreamClient.play();
        if(result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
            return;
        }
        result = mDecoderClient.resetDisplayCB();
        if (result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
    }



    /**
     * Re-applies the stored config before the quality switch and returns the stream client's code
     * if it fails. After a switch the decoder buffer is flushed and the display callback reset; a
     * failure there is reported as FAILED, but the method still returns 0.
     */
    @Override
    public synchronized int changeStream(Quality quality) {
        // 设置播放参数
        mStreamClient.setPlayConfig(mPlayConfig);
        int result = mStreamClient.changeStream(quality);
        if(result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
            return result;
        }
        mDecoderClient.resetSourceBuffer();
        result = mDecoderClient.resetDisplayCB();
        if(result != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
        return 0;
    }

    @Override
    public PlaybackSpeed getPlaybackSpeed() {
        return mLastSpeed;
    }

    /**
     * Turns the change into a step count from the difference of base-2 exponents. Example: from a
     * value of 1 to 4 gives 2-0=2, so playFast sends 4 to the stream client and calls fast()
     * twice; from 4 to 0.5 gives 2-(-1)=3 calls to slow(). Equal values change nothing. The method
     * always returns true.
     */
    @Override
    public boolean setPlaybackSpeed(PlaybackSpeed speed) {
        float lastV = mLastSpeed.value;
        float curV = speed.value;
        if(curV > lastV) {
            playFast(log2(curV) - log2(lastV), curV);
        } else if (curV < lastV) {
            playSlow(log2(lastV) - log2(curV), curV);
        }
        mLastSpeed = speed;
        return true;
    }

    /**
     * Finds an integer exponent by halving or doubling until the value reaches or crosses 1. It is
     * exact for powers of two and rounds away from zero otherwise: 3 becomes 1.5 then 0.75, giving
     * 2, and 0.3 becomes 0.6 then 1.2, giving -2.
     */
    private int log2(float num) {
        int result = 0;
        if(num == 1) {
            return 0;
        } else if (num > 1) {
            while(num > 1) {
                num = num / 2;
                result ++;
            }
        } else {
            while (num < 1) {
                num = num * 2;
                result --;
            }
        }
        return result;
    }

    @Override
    public JPEGData screenshot() {
        return mDecoderClient.getJPEGData();
    }

    @Override
    public int screenshot(String filePath, String fileName) {
        return mDecoderClient.screenshot(filePath, fileName);
    }

    @Override
    public int startRecord(String recordPath) {
        return mDecoderClient.startRecord(recordPath);
    }

    @Override
    public int startRecordAndConvert(String recordPath) {
        return mDecoderClient.startRecordAndConvert(recordPath);
    }

    @Override
    public int stopRecord() {
        return mDecoderClient.stopRecord();
    }

    @Override
    public int enableAudio(boolean enable) {
        return mDecoderClient.enableAudio(enable);
    }

    /**
     * The ptz calls go to the stream client rather than the decoder and return its code unchanged.
     */
    @Override
    public int ptzControl(int command, int action, int speed) {
        return mStreamClient.ptzControl(command, action, speed);
    }

    @Override
    public int ptzPreset(int command, int presetIndex) {
        return mStreamClient.ptzPreset(command, presetIndex);
    }

    @Override
    public int ptzCruise(int command, int cruiseIndex) {
        return mStreamClient.ptzCruise(command, cruiseIndex);
    }

    @Override
    public int ptzSelZoom(int xStartRatio, int yStartRatio, int xEndRatio, int yEndRatio) {
        return mStreamClient.ptzSelZoom(xStartRatio, yStartRatio, xEndRatio, yEndRatio);
    }

    @Override
    public long getTotalTime() {
        return mDecoderClient.getTotalTime();
    }

    @Override
    public long getPlayedTime() {
        return mDecoderClient.getPlayedTime();
    }

    @Override
    public int setCurrentFrame(double timestamp) {
        return mDecoderClient.setCurrentFrame(timestamp);
    }

    @Override
    public long getOSDTime() {
        return mDecoderClient.getOSDTime();
    }

    @Override
    public int openDigitalZoom(Rect source, Rect destination) {
        // Both rectangles must be non-null; they are handed to the decoder in source, destination
        // order.
        return mDecoderClient.openDigitalZoom(Util.checkNotNull(source, "original is null"), Util.checkNotNull(destination, "current is null"));
    }

    @Override
    public int closeDigitalZoom() {
        return mDecoderClient.closeDigitalZoom();
    }

    @Override
    public int setFishEyeMode(int mode, int value) {
        return mDecoderClient.setFishEyeMode(mode, value);
    }

    @Override
    public int handleFishEyeCorrect(boolean isFecWallMode, float pos_x, float pos_y, float radius_ratio, float v) {
        return mDecoderClient.handleFishEyeCorrect(isFecWallMode, pos_x, pos_y, radius_ratio, v);
    }

    @Override
    public int setFishEyeEnable(boolean enable) {
        // Disabling also clears any ChangeSoftCallback installed by changeSoftDecode before the
        // decoder is told.
        if (!enable) {
            mDecoderClient.setChangeSoftCallback(null);
        }
        return mDecoderClient.setFishEyeEnable(enable);
    }

    @Override
    public int setPrivateFatio(float ratio) {
        return mDecoderClient.setPrivateFatio(ratio);
    }

    @Override
    public int setExpectedFrameRate(float expectedFrameRate) {
        return mDecoderClient.setExpectedFrameRate(expectedFrameRate);
    }

    @Override
    public void setOriginalFECParam(float px, float py, int width, int height) {
        mDecoderClient.setOriginalFECParam(px, py, width, height);
    }

    @Override
    public long getTotalTraffic() {
        return mDecoderClient.getTotalTraffic();
    }

    @Override
    public int getFrameRate() {
        return mDecoderClient.getFrameRate();
    }

    @Override
    public int setDecodeThreadNum(int threadNum) {
        return mDecoderClient.setDecodeThreadNum(threadNum);
    }

    /**
     * Installs the callback before switching, so the decoder has it in place for the switch; this
     * method is not part of HatomPlayer.
     */
    public int changeSoftDecode(PlayCallback.ChangeSoftCallback changeSoftCallback) {
        mDecoderClient.setChangeSoftCallback(changeSoftCallback);
        return mDecoderClient.changeSoftDecode();
    }

    @Override
    public void playFile(String filePath) {
        // Local file playback reports through the play status callback: SUCCESS with -1 when the
        // decoder returns 0, otherwise FAILED with its code.
        int errorCode = mDecoderClient.playFile(filePath);
        if(errorCode != 0) {
            playStatusCallback(PlayCallback.Status.FAILED, String.valueOf(errorCode));
        } else {
            playStatusCallback(PlayCallback.Status.SUCCESS, "-1");
        }
    }

    @Override
    public synchronized void startVoiceTalk() {
        // A voice callback must already be set, because talk failures, audio open results and talk
        // errors are all reported through it.
        Util.checkNotNull(mVoiceStatusCallback, "VoiceStatusCallback is null");
        // 开启语音对讲
        int result = mStreamClient.talk();
        if(result != 0) {
            voiceCallback(PlayCallback.Status.FAILED, String.valueOf(result));
        }
    }

    @Override
    public synchronized void stopVoiceTalk() {
        // 停止语音对讲
        mStreamClient.stopTalk();
        // The stream side is stopped first; the audio client is skipped when null.
        if (mAudioClient == null) {
            return;
        }
        mAudioClient.stop();
    }

    @Override
    public void pause() {
        // 暂停播放
        mDecoderClient.pause();
        mStreamClient.pause();
    }

    @Override
    public void resume() {
        // 继续播放
        mStreamClient.resume();
        mDecoderClient.resume();
    }

    @Override
    public synchronized void stop() {
        // 停止播放
        mStreamClient.stop();
        mDecoderClient.stop();
        // Resetting here means the next setPlaybackSpeed counts its steps from NORMAL.
        mLastSpeed = PlaybackSpeed.NORMAL;
    }

    public void stopStream() {
        // Stops only the stream; the decoder keeps its state and the speed is kept.
        mStreamClient.stop();
    }


    public void release() {
        // Detaches the stream data callback and every decoder and player callback; the audio
        // record listener stays set and nothing is stopped here.
        mStreamClient.setStreamDataCallback(null);
        mDecoderClient.setPlayStatusCallback(null);
        mDecoderClient.setPrivateDataCallback(null);
        mDecoderClient.setRecordCallback(null);
        mDecoderClient.setChangeSoftCallback(null);
        mPlayStatusCallback = null;
        mVoiceStatusCallback = null;
    }

    /**
     * 倍速播放
     * @param speed 加速级数（每级速度翻倍）
     * @param value 目标倍速
     */
    private void playFast(int speed, float value) {
        // 速度为2^N
        if(speed <= 0) {
            // level不大于0,不处理
            return;
        }

        // Order: the new rate goes to the stream client, buffered data is dropped, the decoder
        // steps once per doubling, and then the display callback is reset.
        mStreamClient.changeRate(value);
        mDecoderClient.resetSourceBuffer();
        for (int i = 0; i < speed; i++) {
            mDecoderClient.fast();
        }
        mDecoderClient.resetDisplayCB();
    }

    /**
     * 慢速播放
     * @param speed 减速级数（每级速度减半）
     * @param value 目标倍速
     */
    private void playSlow(int speed, float value) {
        // 速度为2^N
        if (speed <= 0) {
            // level不大于0,不处理
            return;
        }

        // Same sequence as playFast, with slow() called once per halving.
        mStreamClient.changeRate(value);
        mDecoderClient.resetSourceBuffer();
        for (int i = 0; i < speed; i++) {
            mDecoderClient.slow();
        }
        mDecoderClient.resetDisplayCB();
    }

    private void playStatusCallback(PlayCallback.Status status, String message) {
        // A missing callback is logged rather than thrown, so internal reports do not fail when
        // the app has not registered one.
        if(mPlayStatusCallback != null) {
            mPlayStatusCallback.onPlayerStatus(status, String.valueOf(message));
        } else {
            Logger.error("mPlayStatusCallback is null");
        }
    }

    private void voiceCallback(PlayCallback.Status status, String message) {
        // Same pattern as playStatusCallback, but for the voice talk callback.
        if(mVoiceStatusCallback != null) {
            mVoiceStatusCallback.onTalkStatus(status, String.valueOf(message));
        } else {
            Logger.error("mVoiceStatusCallback is null");
        }
    }

}
