/*
 * Holds the state shared by every stream client and fixes the operations that subclasses
 * implement. Sources for play, talk and broadcast are each a URL plus a header map, stored by the
 * setters and read when the matching start method runs. Each kind keeps its own handle, where -1
 * means idle. Operations return 0 on success, or -1 or a library error code on failure. The PTZ
 * methods default to returning success without doing anything.
 */
package com.hikvision.hatomplayer.stream;

import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.core.Quality;
import com.hikvision.hatomplayer.core.StreamType;

import java.util.Map;

public abstract class StreamClient {

    public static final int OPTION_SUCCESS = 0;
    public static final int OPTION_FAIL = -1;

    /**
     * A handle equal to this value means no stream of that kind is open. Subclasses test for it
     * before every library call.
     */
    public static final int UNKNOWN_SESSION = -1;
    protected int session = UNKNOWN_SESSION;
    protected int talkSession = UNKNOWN_SESSION;
    protected int broadcastSession = UNKNOWN_SESSION;

    protected String playUrl;
    protected String voiceTalkUrl;
    protected String broadcastUrl;
    protected String broadcastIndexCodes;
    /**
     * The HPS client reads the keys startTime, endTime and token from these maps.
     */
    protected Map<String, String> playHeaders;
    protected Map<String, String> voiceTalkHeaders;
    protected Map<String, String> broadcastHeaders;

    protected StreamDataCallback streamDataCallback;
    protected PlayConfig playConfig;

    /**
     * The setters only store references. Nothing is used until the matching start method runs.
     */
    public void setDataSource(String url, Map<String, String> extraData) {
        playUrl = url;
        playHeaders = extraData;
    }

    public void setVoiceDataSource(String url, Map<String, String> extraData) {
        voiceTalkUrl = url;
        voiceTalkHeaders = extraData;
    }

    public void setBroadcastDataSource(String url, String source, Map<String, String> extraData) {
        broadcastUrl = url;
        broadcastIndexCodes = source;
        broadcastHeaders = extraData;
    }

    public void setStreamDataCallback(StreamDataCallback streamDataCallback) {
        this.streamDataCallback = streamDataCallback;
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    public abstract int play();

    public abstract int stop();

    public abstract int talk();

    public abstract int stopTalk();

    public abstract int broadcast();

    public abstract int stopBroadcast();

    public abstract int sendTalkData(byte[] data, int length);

    public abstract int sendBroadcastData(byte[] data, int length);

    public abstract int pause();

    public abstract int resume();

    /**
     * Default PTZ calls do nothing and report OPTION_SUCCESS. A subclass has to override them to
     * actually control a camera.
     */
    public int ptzPreset(int presetId, int presetCmd) {
        return OPTION_SUCCESS;
    }


    //change stream while playing
    public abstract int changeStream(Quality quality);

    //change rate while playing
    public abstract int changeRate(float rate);

    public int ptzControl(int iPTZCmd, int pan, int tilt) {
        return OPTION_SUCCESS;
    }

    public int ptzCruise(int cruise, int cruiseNO) {
        return OPTION_SUCCESS;
    }

    public int ptzSelZoom(int x, int y, int width, int height) {
        return OPTION_SUCCESS;
    }

    public abstract int destroy();

    /**
     * The consumer receives data tagged with its StreamType, so one callback can serve play, talk
     * and broadcast together.
     */
    public interface StreamDataCallback {
        void headData(byte[] buf, int len, StreamType type);

        void bodyData(byte[] buf, int len, StreamType type);

        void onPlaybackFinish();

        void onError(StreamType type, int errorCode, String message);

        void audioEncodeType(int encodeType);
    }
}
