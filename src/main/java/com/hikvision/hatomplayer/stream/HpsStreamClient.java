/*
 * Runs video, two-way talk and broadcast streams through the HPSClient library, one native handle
 * each in session, talkSession and broadcastSession, where -1 means idle. Each start method first
 * stops any handle of the same kind, creates a new one and starts it with a callback that only
 * acts on events carrying that handle. On failure it reads HPSClient.getLastError, destroys the
 * handle and returns that code. play() chooses time-range playback when both startTime and endTime
 * headers are non-empty, and real play otherwise. Stream data goes through dispatchData and errors
 * through notifyError to the shared StreamDataCallback. setPlayConfig and setDataSource must be
 * called before play or changeStream, because both values are checked by Util before use.
 */
package com.hikvision.hatomplayer.stream;

import android.text.TextUtils;

import com.hikvision.hatomplayer.core.Quality;
import com.hikvision.hatomplayer.core.StreamType;
import com.hikvision.hatomplayer.util.Util;
import com.hikvision.hpsclient.AudioParam;
import com.hikvision.hpsclient.HPSBroadcastDataCallBack;
import com.hikvision.hpsclient.HPSClient;
import com.hikvision.hpsclient.HPSDataCallback;
import com.hikvision.hpsclient.HPSVoiceDataCallBack;

import java.util.Map;

public class HpsStreamClient extends StreamClient {
    /**
     * Makes onPlaybackFinish fire at most once per play session. Every path that stops or replaces
     * the session clears it.
     */
    private boolean playbackFinished = false;

    /**
     * Only a positive playConfig.timeout is applied, so zero or a negative value leaves the
     * session's RTSP timeout untouched.
     */
    private void applyRtspTimeout() {
        if (playConfig.timeout > 0) {
            HPSClient.setRtspTimeout(session, playConfig.timeout);
        }
    }

    @Override
    public int play() {
        Util.checkNotNull(playConfig, "playInfo is null ,you should setPlayConfig() before play");
        String url = Util.checkStringNotNull(playUrl, "url is null,you should setDataSource() before play");
        // Any running play session is torn down first, so the client never holds two play handles.
        if (session != -1) {
            stop();
        }
        session = createPlaySession();
        if (session == -1) {
            return -1;
        }

        // Headers are optional. A missing key makes get return null, which hasTimeRange treats as
        // empty, so a map holding only startTime still falls through to real play.
        String token = "";
        String startTime = "";
        String endTime = "";
        if (playHeaders != null && !playHeaders.isEmpty()) {
            startTime = playHeaders.get("startTime");
            endTime = playHeaders.get("endTime");
            token = playHeaders.get("token");
        }

        // The timeout is applied after the handle exists and before streaming starts, so it covers
        // both the playback branch and the real-play branch.
        applyRtspTimeout();

        if (hasTimeRange(startTime, endTime)) {
            return playbackByTime(url, token, startTime, endTime);
        }

        // destroyOnError is true here because the handle being started is the session field
        // itself.
        return startRealPlay(session, url, token, true);
    }


    @Override
    public int stop() {
        // Stopping twice is harmless: with no session this returns 0 and makes no library calls.
        if (session == -1) {
            return 0;
        }
        HPSClient.stop(session);
        HPSClient.destroySession(session);
        session = -1;
        playbackFinished = false;
        return 0;
    }

    @Override
    public int talk() {
        // A new session is created for every talk, and any previous talk is stopped first.
        String url = Util.checkStringNotNull(voiceTalkUrl, "talkUrl is null");
        if (talkSession != -1) {
            stopTalk();
        }
        talkSession = HPSClient.createSession();
        if (talkSession == -1) {
            return -1;
        }


        String token = "";
        if (voiceTalkHeaders != null && !voiceTalkHeaders.isEmpty()) {
            token = voiceTalkHeaders.get("token");
        }

        boolean res = HPSClient.startVoiceTalk(talkSession, new HPSVoiceDataCallBack() {
            @Override
            public void onHPSVoiceData(int iHandle, int iType, byte[] pData, int iDataLen) {
                // The handle comparison drops events from an older talk handle that may still be
                // delivered after talkSession was replaced.
                if (iHandle == talkSession && streamDataCallback != null) {
                    streamDataCallback.bodyData(pData, iDataLen, StreamType.STREAM_TALK);
                }
            }

            @Override
            public void onHPSVoiceException(int iHandle, int iType, int iErrorCode) {
                if (iHandle == talkSession) {
                    notifyError(StreamType.STREAM_TALK, iErrorCode, "");
                }
            }
        }, url, token);
        // getLastError is read before destroySession, because the error is looked up by the handle
        // that is about to be released.
        if (!res) {
            int error = HPSClient.getLastError(talkSession);
            HPSClient.destroySession(talkSession);
            talkSession = -1;
            return error;
        }

        AudioParam audioParam = new AudioParam();
        res = HPSClient.getAudioInfo(talkSession, audioParam);
        // Talk is already running at this point, so this failure path must call stop before
        // destroySession.
        if (!res) {
            int error = HPSClient.getLastError(talkSession);
            HPSClient.stop(talkSession);
            HPSClient.destroySession(talkSession);
            talkSession = -1;
            return error;
        }

        // The encode type reported by the library is passed to the consumer, for example so it can
        // encode the audio it later sends through sendTalkData.
        if (streamDataCallback != null) {
            streamDataCallback.audioEncodeType(audioParam.encodeType);
        }
        return 0;
    }

    @Override
    public int stopTalk() {
        if (talkSession == -1) {
            return 0;
        }
        // Returns the first failing library error. talkSession is cleared only after both stop and
        // destroySession succeed.
        boolean res = HPSClient.stop(talkSession);
        if (!res) {
            return HPSClient.getLastError(talkSession);
        }
        res = HPSClient.destroySession(talkSession);
        if (!res) {
            return HPSClient.getLastError(talkSession);
        }
        talkSession = -1;
        return 0;
    }

    @Override
    public int broadcast() {
        String url = Util.checkStringNotNull(broadcastUrl, "broadcastUrl is null");
        if (broadcastSession != -1) {
            stopBroadcast();
        }
        broadcastSession = HPSClient.createSession();
        if (broadcastSession == -1) {
            return -1;
        }

        String token = "";
        if (broadcastHeaders != null && !broadcastHeaders.isEmpty()) {
            token = broadcastHeaders.get("token");
        }

        // Only broadcast exceptions reach the consumer; data handed back by the library is not
        // forwarded.
        boolean res = HPSClient.startBroadcast(broadcastSession, new HPSBroadcastDataCallBack() {
            @Override
            public void onHPSBroadcastException(int iHandle, int iType, int iErrorCode, String iErrorInfo) {
                if (iHandle == broadcastSession) {
                    notifyError(StreamType.STREAM_BROADCAST, iErrorCode, iErrorInfo);
                }
            }

            @Override
            public void onHPSBroadcastData(int iHandle, int iType, byte[] pData, int iDataLen) {

            }
        }, url, broadcastIndexCodes, token);
        if (!res) {
            int error = HPSClient.getLastError(broadcastSession);
            HPSClient.destroySession(broadcastSession);
            broadcastSession = -1;
            return error;
        }

        return 0;
    }

    @Override
    public int stopBroadcast() {
        if (broadcastSession == -1) {
            return 0;
        }
        // Unlike stopTalk, the results of the library calls are ignored and 0 is always returned.
        HPSClient.stop(broadcastSession);
        HPSClient.destroySession(broadcastSession);
        broadcastSession = -1;
        return 0;
    }

    @Override
    public int sendTalkData(byte[] data, int length) {
        // Returns -1 when no talk is active. The result of sendVoiceData is not checked, so 0 only
        // means the data was handed to the library.
        if (talkSession == -1) {
            return -1;
        }
        HPSClient.sendVoiceData(talkSession, data, length);
        return 0;
    }

    @Override
    public int sendBroadcastData(byte[] data, int length) {
        // Uses the same sendVoiceData call as talk, but on the broadcast handle.
        if (broadcastSession == -1) {
            return -1;
        }
        HPSClient.sendVoiceData(broadcastSession, data, length);
        return 0;
    }

    /**
     * change stream while playing
     */
    @Override
    public int changeStream(Quality quality) {
        Util.checkNotNull(playConfig, "playInfo is null ,you should setPlayConfig() before changeStream");
        String url = Util.checkStringNotNull(playUrl, "url is null,you should setDataSource() before changeStream");
        // The new session is started before the old one is stopped. If the start fails, the
        // current playback keeps running untouched. Only the token header is read, so this always
        // starts real play, never time-range playback.
        int tempSession = createPlaySession();
        if (tempSession == -1) {
            return -1;
        }

        String token = "";
        if (playHeaders != null && !playHeaders.isEmpty()) {
            token = playHeaders.get("token");
        }
        // destroyOnError is false because session still holds the old handle; the temporary handle
        // is released just below.
        int error = startRealPlay(tempSession, url, token, false);
        if (error != 0) {
            HPSClient.stop(tempSession);
            HPSClient.destroySession(tempSession);
            return error;
        }
        // The old session is stopped only after the new one is running, and then the new handle
        // takes its place.
        stop();
        session = tempSession;
        playbackFinished = false;
        return 0;
    }

    /**
     * change rate while playing
     */
    @Override
    public int changeRate(float rate) {
        // changeRate, pause and resume return -1 when idle, and otherwise return the library's
        // error code on failure.
        if (session == -1) {
            return -1;
        }
        boolean b = HPSClient.changeRate(session, rate);
        if (!b) {
            return HPSClient.getLastError(session);
        }
        return 0;
    }


    @Override
    public int pause() {
        if (session == -1) {
            return -1;
        }
        boolean res = HPSClient.pause(session);
        if (!res) {
            return HPSClient.getLastError(session);
        }
        return 0;
    }

    @Override
    public int resume() {
        if (session == -1) {
            return -1;
        }
        boolean res = HPSClient.resume(session);
        if (!res) {
            return HPSClient.getLastError(session);
        }
        return 0;
    }

    /**
     * Not care about which session,
     * it will stop talk and stop play
     */
    @Override
    public int destroy() {
        // The finish flag is reset even when nothing is open, so a later session can report finish
        // again.
        playbackFinished = false;
        if (session == -1 && talkSession == -1) {
            return 0;
        }

        if (session != -1) {
            stop();
        }
        if (talkSession != -1) {
            stopTalk();
        }
        //not consider broadcast
        return 0;
    }


    private int createPlaySession() {
        return HPSClient.createSession();
    }

    /**
     * destroyOnError is true only when startSession is the session field itself: a failure then
     * destroys it and resets the field. changeStream passes a temporary handle and releases it
     * itself.
     */
    private int startRealPlay(int startSession, String url, String token, boolean destroyOnError) {
        // The callbacks capture the startSession parameter, not the field. Events therefore keep
        // matching after changeStream moves the temporary handle into session.
        boolean res = HPSClient.startRealPlay(startSession, new HPSDataCallback() {

            @Override
            public void onHPSException(int iHandle, int iType, int iErrorCode) {
                if (iHandle == startSession) {
                    notifyError(StreamType.STREAM_REAL_PLAY, iErrorCode, "");
                }
            }

            @Override
            public void onHPSStreamData(int iHandle, int iType, byte[] pData, int iDataLen) {
                if (iHandle == startSession) {
                    dispatchData(iType, pData, iDataLen, StreamType.STREAM_REAL_PLAY);
                }
            }
        }, url, token, playConfig.waterConfig);
        if (!res) {
            int error = HPSClient.getLastError(startSession);
            if (destroyOnError) {
                HPSClient.destroySession(startSession);
                session = -1;
            }
            return error;
        }
        return 0;
    }

    private int playbackByTime(String url, String token, String startTime, String endTime) {
        // These callbacks compare against the session field at the moment they run, so events from
        // a replaced handle are dropped.
        boolean res = HPSClient.playbackByTimeEx(session, new HPSDataCallback() {
            @Override
            public void onHPSException(int iHandle, int iType, int iErrorCode) {
                if (iHandle == session) {
                    notifyError(StreamType.STREAM_FILE, iErrorCode, "");
                }
            }

            @Override
            public void onHPSStreamData(int iHandle, int iType, byte[] pData, int iDataLen) {
                if (iHandle == session) {
                    dispatchData(iType, pData, iDataLen, StreamType.STREAM_FILE);
                }
            }
        }, url, token, startTime, endTime, playConfig.waterConfig);
        // The session is destroyed without calling stop, because playback never started.
        if (!res) {
            int error = HPSClient.getLastError(session);
            HPSClient.destroySession(session);
            session = -1;
            return error;
        }
        return 0;
    }

    /**
     * Routes the library's data type to the consumer: type 1 goes to headData, types 2 and 18 go
     * to bodyData, and type 100 calls onPlaybackFinish the first time only. Any other type is
     * dropped, as is all data when no callback is set.
     */
    private void dispatchData(int dataType, byte[] data, int length, StreamType streamType) {
        if (streamDataCallback == null) {
            return;
        }
        switch (dataType) {
            case 1:
                streamDataCallback.headData(data, length, streamType);
                break;
            case 2:
            case 18:
                streamDataCallback.bodyData(data, length, streamType);
                break;
            case 100:
                if (!playbackFinished) {
                    playbackFinished = true;
                    streamDataCallback.onPlaybackFinish();
                }
                break;
            default:
                break;
        }
    }

    private boolean hasTimeRange(String startTime, String endTime) {
        // Both values must be non-null and non-empty. For example, an empty endTime selects real
        // play.
        return !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime);
    }

    /**
     * When no callback is set, errors are silently discarded.
     */
    private void notifyError(StreamType streamType, int errorCode, String message) {
        if (streamDataCallback != null) {
            streamDataCallback.onError(streamType, errorCode, message);
        }
    }
}
