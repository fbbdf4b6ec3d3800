/*
 * Wraps a native stream-media client library as a static facade: the static block loads four
 * shared libraries, and most operations are native methods keyed by an int session handle, which
 * the parameter docs say comes from createSession. The public playback, real-play, broadcast and
 * voice-talk methods check their arguments in Java, derive a token length and, for video, turn an
 * optional WaterConfig into JSON before calling a private native method of the same name. Media
 * and errors come back through the callback object passed in, and the only Java-side shared state
 * is a cached Gson.
 */
package com.hikvision.hpsclient;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HPSClient SDK
 */
public class HPSClient {

    static {
        // Runs once when the class is first initialized, loading the libraries in this order; if
        // any cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class cannot
        // be used.
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("HPSClient");
        System.loadLibrary("HPSClientSDK");
    }

    // SDK CONFIG
    public static final int RTPTCP_TRANSMODE            = 0x9001; /// 流媒体播放-RTPTCP模式
    public static final int RTPUDP_TRANSMODE            = 0x9002; /// 流媒体播放-RTPUDP模式
    public static final int RTPRTSP_TRANSMODE           = 0x9000; /// 流媒体播放-RTPRTSP模式
    public static final int RTPTCP_INITIATIVE_TRANSMODE = 0x9003; /// 流媒体播放-RTPTCP--主动模式
    public static final int RTPTCP_PASSITIVE_TRANSMODE  = 0x9004; /// 流媒体播放-RTPTCP--被动模式

    public static final int HPS_MSGOPT_SERVER_TCP_ADDR              = 0x1;  //TCP流服务器网络地址，发往TCP流服务器地址
    public static final int HPS_MSGOPT_NOT_SUPPORT_TRANS_PS         = 0x2;  //不支持转换ps格式
    public static final int HPS_MSGOPT_OPEN_TRANS_PS_FAIL           = 0x3;  //打开PS转换模块失败
    public static final int HPS_MSGOPT_DEVICE_CHANGED_ENCODE        = 0x4;  //设备码流变换
    public static final int HPS_MSGOPT_SEND_HEARTBEAT_FAIL          = 0x5;  //发送心跳报文错误
    public static final int HPS_MSGOPT_NOT_TRANS_PS_STREAM          = 0x6;  //未转换PS流
    public static final int HPS_MSGOPT_RECV_MSG_FROM_SERVER         = 0x7;  //收到服务器的控制信息
    public static final int HPS_MSGOPT_RECV_SERVER_HEAD             = 0x8;  //收到服务器的音视频数据头信息
    public static final int HPS_MSGNOTIFY_RECV_MSG_FROM_SERVER      = 0x9;  //收到服务器的控制信息

    public static final int STREAM_HEAD                                = 0x01;
    public static final int STREAM_DATA                                = 0x02;
    public static final int STREAM_PLAYBACK_FINISH                     = 0x64;
    public static final int STREAM_SDP                                 = 0x0a;  //流信息
    public static final int VOICE_DATA                                 = 0x12;  //音频数据
    public static final int STREAM_ALL_FRAME_INDEX                     = 0x0b; //帧信息
    public static final int STREAM_SINGLE_FRAME_INFO                   = 0x0c; //单帧信息

    /**
     * All members are static; the constructor throws so that even a reflective call cannot produce
     * an instance.
     */
    private HPSClient() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Throws NullPointerException carrying the message when object is null, otherwise hands back
     * the same reference.
     */
    private static <T> T checkNotNull(T object, String message) {
        Objects.requireNonNull(object, message);
        return object;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an empty URL fails here with
     * NullPointerException just as a null one does.
     */
    private static String checkStringNotNull(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            throw new NullPointerException(message);
        }
        return text;
    }

    /**
     * 说明：
     * 录制码流到指定文件。
     *
     * @param nHandle    视频句柄
     * @param szFileName 文件名
     */
    public static native boolean recordStream(int nHandle, String szFileName);

    /**
     * 说明：
     * 暂停播放流
     */
    public static native boolean pause(int nHandle);

    /**
     * 说明：
     * 停止播放
     */
    public static native boolean stop(int nHandle);

    /**
     * 说明：
     * 暂停后，恢复播放流
     */
    public static native boolean resume(int nHandle);

    public static native int getLastError(int nHandle);

    public static native boolean getAudioInfo(int nHandle, AudioParam info);

    /**
     * 说明：控制播放速率
     */
    public static native boolean changeRate(int nHandle, float fRate);

    /**
     * 说明： 设置抽帧
     */
    public static native boolean setExtractFrame(int nHandle, int extractframe);

    /// 创建会话
    public static native int createSession();

    /// 销毁会话
    public static native boolean destroySession(int nHandle);

    /**
     * 强制I帧
     *
     * @param nHandle
     * @return boolean
     */
    public static native boolean forceIFrame(int nHandle);

    /**
     * <p>功能描述: 设置RTSP超时时间</p>
     *
     * @param nHandle
     * @param timeout
     * @return boolean true表示成功；false表示失败。
     */
    public static native boolean setRtspTimeout(int nHandle, int timeout);

    /**
     * 初始化库
     */
    public static native boolean initLib(boolean isProtectCheck);

    /**
     * 释放库资源
     */
    public static native boolean finishLib();

    /***
     * 说明：
     * 按绝对时间随机播放
     *
     * @param nHandle  操作句柄
     * @param fileList 开始时间
     * @param handle   结束时间
     */
    @Deprecated
    public static native boolean randomPlayByAbs(int nHandle,
                                                 AbsTime fileList, AbsTime handle);

    /**
     * Native half of the deprecated AbsTime playback, reached through the public overload below,
     * which checks the arguments and supplies nTokenLen.
     */
    @Deprecated
    private static native boolean playbackByTime(int nHandle, HPSDataCallback hpsbscallback,
                                                 String szUrl, String szToken, int nTokenLen,
                                                 AbsTime sTimeFrom, AbsTime sTimeTo);

    /**
     * Native half of playbackByTimeEx; receives the JSON text and its length as separate
     * arguments, both computed by the public wrapper.
     */
    private static native boolean playbackByTimeEx(int nHandle, HPSDataCallback hpsbscallback,
                                                   String szUrl, String szToken, int nTokenLen,
                                                   String sTimeFrom, String sTimeTo, String szJson, int nJsonLen);

    // 实时预览
    private static native boolean startRealPlay(int nHandle, HPSDataCallback hpsbscallback,
                                                String szUrl, String szToken, int nTokenLen, String szJson, int nJsonLen);

    /**
     * Native broadcast start; the public overload checks that the callback, URL and index codes
     * are present before calling it.
     */
    private static native boolean startBroadcast(int nHandle, HPSBroadcastDataCallBack broadcastCallBack,
                                                 String szUrl, String szIndexCodes, String szToken, int nTokenLen);

    private static native boolean startVoiceTalk(int nHandle, HPSVoiceDataCallBack broadcastCallBack,
                                                 String szUrl, String szToken, int nTokenLen);

    /**
     * Public native with no Java-side check, so nData and nLen reach the native side as given.
     */
    public static native boolean sendVoiceData(int nHandle, byte[] nData, int nLen);


    /**
     * <p>功能描述: 回放文件</p>
     *
     * @param nHandle  流句柄    create session时返回的
     * @param callback 回调配置
     * @param szUrl    播放地址
     * @param szToken  令牌
     * @param fromTime 开始时间
     * @param toTime   结束时间
     * @return boolean true: 成功 false失败
     */
    @Deprecated
    public static boolean playbackByTime(int nHandle, HPSDataCallback callback, String szUrl, String szToken,
                                         AbsTime fromTime, AbsTime toTime) {
        // Checks run in this order and the first failure throws NullPointerException with its
        // message; the token is not checked, so it may be null or empty.
        checkNotNull(callback, "HPSDataCallback can`t is null!");
        checkStringNotNull(szUrl, "Playback url can`t is empty!");
        checkNotNull(fromTime, "From time  can`t is null!");
        checkNotNull(toTime, "To time url can`t is null!");
        // Token length is the String length in chars, so "abc" gives 3; a null or empty token
        // gives 0 and is still passed through unchanged.
        int tokenLen = TextUtils.isEmpty(szToken) ? 0 : szToken.length();
        return playbackByTime(nHandle, callback, szUrl, szToken, tokenLen, fromTime, toTime);
    }


    /**
     * <p>功能描述: 回放文件</p>
     *
     * @param nHandle    流句柄    create session时返回的
     * @param callback   回调配置
     * @param szUrl      播放地址
     * @param szToken    令牌
     * @param szDataFrom 开始时间
     * @param szDataTo   结束时间
     * @param water      水印配置
     * @return boolean true: 成功 false 失败
     */
    public static boolean playbackByTimeEx(int nHandle, HPSDataCallback callback, String szUrl, String szToken,
                                           String szDataFrom, String szDataTo, WaterConfig water) {
        // Unlike the AbsTime variant, the times are strings and must be non-empty; their format is
        // not checked here.
        checkNotNull(callback, "HPSDataCallback can`t is null!");
        checkStringNotNull(szUrl, "Playback url can`t is empty!");
        checkStringNotNull(szDataFrom, "From time can`t is empty!");
        checkStringNotNull(szDataTo, "To time can`t is empty!");
        // With no WaterConfig the JSON is "" with length 0; otherwise Gson writes every
        // WaterConfig field under its Java field name, nulls included, so a null userWaterContent
        // becomes "userWaterContent":null.
        String szJson = water != null ? getGson().toJson(water) : "";
        int tokenLen = TextUtils.isEmpty(szToken) ? 0 : szToken.length();
        // The length passed is szJson.length(), the char count of the JSON string rather than a
        // byte count.
        return playbackByTimeEx(nHandle, callback, szUrl, szToken, tokenLen, szDataFrom, szDataTo, szJson, szJson.length());
    }

    /**
     * Same steps as playbackByTimeEx without a time range: callback and URL are required, while
     * token and watermark are optional.
     */
    public static boolean startRealPlay(int nHandle, HPSDataCallback callback, String szUrl, String szToken,
                                        WaterConfig water) {
        checkNotNull(callback, "HPSDataCallback can`t is null!");
        checkStringNotNull(szUrl, "RealPlay url can`t is empty!");
        String szJson = water != null ? getGson().toJson(water) : "";
        int tokenLen = TextUtils.isEmpty(szToken) ? 0 : szToken.length();
        return startRealPlay(nHandle, callback, szUrl, szToken, tokenLen, szJson, szJson.length());
    }

    /**
     * Broadcast needs index codes as well as a URL, and both are rejected when null or empty; a
     * missing token yields length 0.
     */
    public static boolean startBroadcast(int nHandle, HPSBroadcastDataCallBack broadcastCallBack,
                                         String szUrl, String szIndexCodes, String szToken) {
        checkNotNull(broadcastCallBack, "HPSVoiceDataCallBack can`t is empty!");
        checkStringNotNull(szUrl, "Broadcast url can`t is empty!");
        checkStringNotNull(szIndexCodes, "Broadcast indexcodes can`t is empty!");
        int tokenLen = TextUtils.isEmpty(szToken) ? 0 : szToken.length();
        return startBroadcast(nHandle, broadcastCallBack, szUrl, szIndexCodes, szToken, tokenLen);
    }

    /**
     * Voice talk checks only the callback and URL, then passes a token length computed the same
     * way as in the other wrappers.
     */
    public static boolean startVoiceTalk(int nHandle, HPSVoiceDataCallBack broadcastCallBack,
                                         String szUrl, String szToken) {
        checkNotNull(broadcastCallBack, "HPSVoiceDataCallBack can`t is empty!");
        checkStringNotNull(szUrl, "VoiceTalk url can`t is empty!");
        int tokenLen = TextUtils.isEmpty(szToken) ? 0 : szToken.length();
        return startVoiceTalk(nHandle, broadcastCallBack, szUrl, szToken, tokenLen);
    }


    private static final String KEY_DEFAULT = "defaultGson";
    /**
     * Holds at most one Gson, under KEY_DEFAULT; a ConcurrentHashMap keeps concurrent reads and
     * puts from corrupting the map.
     */
    private static final Map<String, Gson> GSONS = new ConcurrentHashMap<>();

    /**
     * Builds the Gson lazily with serializeNulls, so null fields appear in the JSON, and
     * disableHtmlEscaping, so characters such as < or = in watermark text stay literal instead of
     * becoming Unicode escapes.
     */
    private static Gson getGson() {
        Gson gson = GSONS.get(KEY_DEFAULT);
        // Get and put are separate steps, so two threads can both build a Gson and the last put
        // wins; both are configured alike, so either serializes the same way.
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
            GSONS.put(KEY_DEFAULT, gson);
        }
        return gson;
    }
}
