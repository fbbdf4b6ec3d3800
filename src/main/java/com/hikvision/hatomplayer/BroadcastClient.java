/*
 * Sends captured microphone audio to one or more broadcast streams. Each addBroadcastDataSource
 * call queues one stream client for a URL and a comma-joined set of resource codes. startBroadcast
 * then opens every queued stream, drops those that fail, and opens the audio client, reporting
 * each outcome through the status callback, which must be set first. While running, every recorded
 * buffer the audio client hands to onRecordData is forwarded to all remaining stream clients.
 * stopBroadcast stops the audio client, stops each stream and empties the list, so sources must be
 * added again before the next start.
 */
package com.hikvision.hatomplayer;

import com.hikvision.hatomplayer.audio.AudioClient;
import com.hikvision.hatomplayer.audio.AudioEngineClient;
import com.hikvision.hatomplayer.core.StreamType;
import com.hikvision.hatomplayer.stream.HpsStreamClient;
import com.hikvision.hatomplayer.stream.StreamClient;
import com.hikvision.hatomplayer.util.Util;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BroadcastClient implements AudioClient.OnRecordDataListener, StreamClient.StreamDataCallback {

    private PlayCallback.BroadcastCallback mBroadcastStatusCallback;
    private List<StreamClient> mStreamClientList;
    /**
     * Passed to mAudioClient.open in startBroadcast; setAudioType affects only opens made after
     * the call.
     */
    private int audioType = 49171;
    private AudioClient mAudioClient;

    public BroadcastClient() {
        mStreamClientList = new LinkedList<>();
        mAudioClient = new AudioEngineClient();
        // Registers this object as the record listener, which is how captured audio reaches
        // onRecordData.
        mAudioClient.setAudioDataCallback(this);
    }

    /**
     * @param streamUrl   广播接口URL
     * @param resCodeList 资源列表
     * @param broadcastId 广播附加参数
     */
    public void addBroadcastDataSource(String streamUrl, List<String> resCodeList, Map<String, String> broadcastId) {
        Util.checkNotNull(streamUrl, "BroadcastUrl is null");
        Util.checkListNotNull(resCodeList, "indexCodes is null");
        StreamClient streamClient = new HpsStreamClient();
        // Joins codes with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c" and
        // ["a"] gives "a".
        StringBuilder cmsrl = new StringBuilder();
        for (int i = 0; i < resCodeList.size(); i++) {
            String resCode = resCodeList.get(i);
            cmsrl.append(resCode);
            if (i < resCodeList.size() - 1) {
                cmsrl.append(",");
            }
        }
        streamClient.setBroadcastDataSource(streamUrl, cmsrl.toString(), broadcastId);
        streamClient.setStreamDataCallback(this);
        mStreamClientList.add(streamClient);

    }

    public void setBroadcastStatusCallback(PlayCallback.BroadcastCallback callback) {
        mBroadcastStatusCallback = Util.checkNotNull(callback, "BroadcastCallback is null");
    }

    public void startBroadcast() {
        Util.checkNotNull(mBroadcastStatusCallback, "BroadcastStatusCallback is null");
        // With no source added, FAILED is reported with code -1 and nothing is opened.
        if (Util.checkListEmpty(mStreamClientList)) {
            mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.FAILED, String.valueOf(-1), "StreamClient list is null");
            return;
        }
        List<StreamClient> errorList = new LinkedList<>();
        for (StreamClient streamClient : mStreamClientList) {
            int ret = streamClient.broadcast();
            // A nonzero return counts as failure. Failed clients are collected and removed after
            // the loop, because removing from the list inside the for-each would throw
            // ConcurrentModificationException.
            if (ret != 0) {
                errorList.add(streamClient);
                mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.EXCEPTION, String.valueOf(ret), "StreamClient broadcast open fail");
            }

        }
        mStreamClientList.removeAll(errorList);
        if (Util.checkListEmpty(mStreamClientList)) {
            mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.FAILED, String.valueOf(-1), "All StreamClient broadcast fail");
            return;
        }
        PlayConfig config = new PlayConfig();
        config.useSysAEC = true;
        mAudioClient.setPlayConfig(config);
        int openResult = mAudioClient.open(audioType);
        // The audio client signals success with 1, unlike the streams' 0. On failure, the streams
        // that opened stay in the list, so stopBroadcast still stops them.
        if (openResult != 1) {
            mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.FAILED, String.valueOf(openResult), "AudioClient open fail");
            return;
        }
        mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.SUCCESS, String.valueOf(0), "startBroadcast success");
    }

    public void stopBroadcast() {
        mAudioClient.stop();
        if (Util.checkListEmpty(mStreamClientList)) {
            return;
        }
        for (StreamClient streamClient : mStreamClientList) {
            streamClient.stopBroadcast();
        }
        // Clearing means a later startBroadcast with no new addBroadcastDataSource call reports
        // FAILED.
        mStreamClientList.clear();

    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }


    @Override
    public void onError(StreamType type, int errorCode, String description) {
        Util.checkNotNull(mBroadcastStatusCallback, "BroadcastStatusCallback is null");
        // Errors from any other stream type are ignored, so only broadcast stream errors reach the
        // status callback as EXCEPTION.
        if (type != StreamType.STREAM_BROADCAST) {
            return;
        }
        mBroadcastStatusCallback.onBroadcastStatus(PlayCallback.Status.EXCEPTION, String.valueOf(errorCode), description);
    }

    /**
     * This class only sends data, so the playback and incoming-stream callbacks below are left
     * empty.
     */
    @Override
    public void onPlaybackFinish() {

    }

    @Override
    public void audioEncodeType(int audioType) {

    }

    @Override
    public void headData(byte[] head, int headSize, StreamType type) {

    }

    @Override
    public void bodyData(byte[] body, int bodySize, StreamType type) {

    }

    @Override
    public void onRecordData(byte[] data, int size) {
        // If no stream is open, captured data is dropped. Otherwise the same buffer and size go to
        // each client in list order.
        if (Util.checkListEmpty(mStreamClientList)) {
            return;
        }
        for (StreamClient streamClient : mStreamClientList) {
            streamClient.sendBroadcastData(data, size);
        }

    }
}
