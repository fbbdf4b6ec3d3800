/*
 * Plain stand-in for the Hikvision PlayCtrl player library (org.MediaPlayer.PlayM4, a vendor SDK jar + native
 * libPlayCtrl.so, not served by any registry): only the members the in-tree hatomplayer code calls. There is no
 * decoder: no port can be opened, every operation reports failure, queries answer 0.
 */
package org.MediaPlayer.PlayM4;

/** 播放库的回调接口。 */
public class PlayerCallBack {

    /** 每显示一帧的回调。 */
    public interface PlayerDisplayCB {
        void onDisplay(int port, byte[] buf, int size, int width, int height, int stamp, int type, int reserved);
    }

    /** 预录数据回调。 */
    public interface PlayerPreRecordCBEx {
        void onPreRecordEx(int port, byte[] buf, int size, int width, int height, int stamp, int type, int flags,
                           int user, int width1, int recordFrameType, int encodeType, int timeStamp);
    }

    /** 文件播放结束回调。 */
    public interface PlayerPlayEndCB {
        void onPlayEnd(int port);
    }

    /** 智能信息（IVS）绘制回调。 */
    public interface PlayerIVSDrawFunCB {
        void onIVSDrawFun(int port, int dataType, int subType, int x, int y, int width, int height, int color, int flag, byte[] data);
    }

    /** 文件索引建立完成回调。 */
    public interface PlayerFileRefCB {
        void onFileRefDone(int port);
    }
}
