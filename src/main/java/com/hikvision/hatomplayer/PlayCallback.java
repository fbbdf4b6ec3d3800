package com.hikvision.hatomplayer;

/**
 * msg is always the string form of an int code, with "-1" meaning no error. FAILED comes from
 * setup calls, EXCEPTION from errors during streaming, and FINISH from playback end.
 */
public class PlayCallback {

    /**
     * 播放回调
     */
    public interface PlayStatusCallback {
        /**
         * 播放状态回调
         *
         * @param status 播放状态
         * @param msg    错误码（int）的字符串 成功用-1表示
         */
        void onPlayerStatus(Status status, String msg);
    }

    /**
     * 广播信息
     */
    public interface BroadcastCallback {
        /**
         * 广播状态回调
         *
         * @param status    播放状态
         * @param broadcast broadcast
         * @param msg       错误码（int）的字符串 成功用-1表示
         */
        void onBroadcastStatus(Status status, String broadcast, String msg);

    }

    /**
     * 语音对讲回调
     */
    public interface VoiceTalkCallback {
        /**
         * 语音对讲状态回调
         *
         * @param status 状态
         * @param msg    错误码（int）的字符串 成功用-1表示
         */
        void onTalkStatus(Status status, String msg);
    }

    /**
     * 私有数据回调
     */
    public interface PrivateDataCallback {
        /**
         * @param width          视频宽
         * @param height         视频高
         * @param displayWidth   视频显示宽
         * @param displayHeight  视频显示高
         * @param px             中心点x位置
         * @param py             中心点y位置
         * @param radius_x       鱼眼视区半径x
         * @param radius_y       鱼眼视区半径y
         * @param privateData    私有数据
         */
        void onPrivateData(int width, int height, int displayWidth, int displayHeight, int px,
                        int py, int radius_x, int radius_y, byte[] privateData);
    }

    /**
     * 录像定时回调
     */
    public interface RecordCallback {
        /**
         * 录像time回调
         *
         * @param time time
         */
        void recordTime(int time);
    }

    /**
     * Set through changeSoftDecode, and cleared when fisheye is disabled or the player is
     * released.
     */
    public interface ChangeSoftCallback {
        void changeResult(boolean code);
    }

    /**
     * 播放、对讲状态
     */
    public enum Status {
        /**
         * 成功
         */
        SUCCESS,
        /**
         * 失败
         */
        FAILED,
        /**
         * 播放异常
         */
        EXCEPTION,
        /**
         * 播放完成
         */
        FINISH
    }
}
