/*
 * Plain stand-in for the Hikvision PlayCtrl player library (org.MediaPlayer.PlayM4, a vendor SDK jar + native
 * libPlayCtrl.so, not served by any registry): only the members the in-tree hatomplayer code calls. There is no
 * decoder: no port can be opened, every operation reports failure, queries answer 0.
 */
package org.MediaPlayer.PlayM4;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * 播放库（单例）。没有解码器：getPort 返回 -1（没有可用端口），其余操作都返回失败（false），
 * 查询返回 0，getLastError 返回 {@link #PLAYM4_NO_DECODER}。
 */
public class Player {

    /** 本替身的错误码：播放库不可用。 */
    public static final int PLAYM4_NO_DECODER = 1;

    /** 整数输出参数。 */
    public static class MPInteger {
        public int value;
    }

    /** 浮点输出参数。 */
    public static class MPFloat {
        public float fValue;
    }

    /** 矩形区域（像素）。 */
    public static class MPRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    /** 码流里的绝对时间。 */
    public static class MPSystemTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int min;
        public int sec;
    }

    /** 鱼眼 PTZ 窗口的中心位置（0～1）。 */
    public static class PTZ_PARAM {
        public float ptzPositionX;
        public float ptzPositionY;
    }

    /** 鱼眼圆的边界（0～1）。 */
    public static class CYCLE_PARAM {
        public float radiusLeft;
        public float radiusRight;
        public float radiusTop;
        public float radiusBottom;
    }

    /** 鱼眼矫正参数。 */
    public static class FISHEYE_PARAM {
        public int updateType;
        public float zoom;
        public float wideScanOffset;
        public PTZ_PARAM ptzParam;
        public CYCLE_PARAM cycleParam;
    }

    /** 3D 鱼眼旋转的一步。 */
    public static class SRTRANS_ELEMENT {
        public float fAxisX;
        public float fAxisY;
        public float fAxisZ;
        public float fValue;
    }

    /** 3D 鱼眼旋转参数。 */
    public static class SRTRANS_PARAM {
        public SRTRANS_ELEMENT srtransElement;
        public int nTransCount;
    }

    private static final Player INSTANCE = new Player();

    private Player() {
    }

    public static Player getInstance() {
        return INSTANCE;
    }

    /** 没有解码器，没有可用端口。 */
    public int getPort() {
        return -1;
    }

    public boolean freePort(int port) {
        return false;
    }

    /**
     * The port is ignored here, so even -1 gets this code; PlayCtrl reports the last error of the
     * given port.
     */
    public int getLastError(int port) {
        return PLAYM4_NO_DECODER;
    }

    public boolean openDebugLogByFile(int level, boolean enable, int mode, String folder, int maxSize) {
        return false;
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return false;
    }

    /**
     * The header and sizes are ignored here; with PlayCtrl a successful openStream readies the
     * port for inputData.
     */
    public boolean openStream(int port, byte[] header, int headerSize, int bufferSize) {
        return false;
    }

    public boolean closeStream(int port) {
        return false;
    }

    public boolean openFile(int port, String path) {
        return false;
    }

    public boolean closeFile(int port) {
        return false;
    }

    public boolean inputData(int port, byte[] data, int size) {
        return false;
    }

    public boolean resetSourceBuffer(int port) {
        return false;
    }

    public boolean skipErrorData(int port, int flag) {
        return false;
    }

    public boolean switchToWriteData(int port, int type, int flag) {
        return false;
    }

    public boolean setSecretKey(int port, int keyType, byte[] key, int keyLength) {
        return false;
    }

    public boolean setHardDecode(int port, int hardDecode) {
        return false;
    }

    public boolean switchToSoft(int port) {
        return false;
    }

    public int getDecoderType(int port) {
        return 0;
    }

    public boolean setDecodeThreadNumber(int port, int threadNumber) {
        return false;
    }

    public boolean play(int port, SurfaceHolder holder) {
        return false;
    }

    public boolean playEx(int port, SurfaceTexture texture) {
        return false;
    }

    public boolean stop(int port) {
        return false;
    }

    public boolean pause(int port, int pause) {
        return false;
    }

    public boolean fast(int port) {
        return false;
    }

    public boolean slow(int port) {
        return false;
    }

    public boolean setExpectedFrameRate(int port, float frameRate, int flag) {
        return false;
    }

    public int getCurrentFrameRate(int port) {
        return 0;
    }

    public boolean setCurrentFrameNum(int port, int frameNum) {
        return false;
    }

    public int getFileTotalFrames(int port) {
        return 0;
    }

    public long getFileTime(int port) {
        return 0;
    }

    public int getPlayedTime(int port) {
        return 0;
    }

    public boolean playSound(int port) {
        return false;
    }

    public boolean stopSound() {
        return false;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        return false;
    }

    public boolean getBmpEx(int port, byte[] buffer, int bufferSize, MPInteger returnSize) {
        return false;
    }

    public boolean getSystemTime(int port, MPSystemTime time) {
        return false;
    }

    /**
     * The callback is dropped here, so onDisplay never runs; PlayCtrl calls it for each displayed
     * frame.
     */
    public boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB callback) {
        return false;
    }

    public boolean setFileEndCB(int port, PlayerCallBack.PlayerPlayEndCB callback) {
        return false;
    }

    public boolean setFileRefCB(int port, PlayerCallBack.PlayerFileRefCB callback) {
        return false;
    }

    public boolean setIVSDrawFunCallback(int port, PlayerCallBack.PlayerIVSDrawFunCB callback) {
        return false;
    }

    public boolean setPreRecordCallBackEx(int port, PlayerCallBack.PlayerPreRecordCBEx callback) {
        return false;
    }

    public boolean setPreRecordFlag(int port, boolean flag) {
        return false;
    }

    public boolean setVideoWindow(int port, int regionIndex, SurfaceHolder holder) {
        return false;
    }

    public boolean setVideoWindowEx(int port, int regionIndex, SurfaceTexture texture) {
        return false;
    }

    public boolean setDisplayRegion(int port, int regionIndex, MPRect rect, SurfaceHolder holder, int precision) {
        return false;
    }

    public boolean setDisplayRegionEx(int port, int regionIndex, MPRect rect, SurfaceTexture texture, int precision) {
        return false;
    }

    public boolean renderPrivateData(int port, int type, int enable) {
        return false;
    }

    public boolean renderPrivateDataEx(int port, int type, int subType, int enable) {
        return false;
    }

    public boolean setOverlayPriInfoFlag(int port, int type, int enable, String fontPath) {
        return false;
    }

    public boolean setPrivateFatio(int port, float ratio) {
        return false;
    }

    public boolean enableFEC(int port) {
        return false;
    }

    public boolean disableFEC(int port) {
        return false;
    }

    /** 鱼眼矫正子端口：没有端口，返回 -1。 */
    public int getPortFEC(int port, int placeType, int correctType) {
        return -1;
    }

    public boolean delPortFEC(int port, int subPort) {
        return false;
    }

    public boolean getParamFEC(int port, int subPort, FISHEYE_PARAM param) {
        return false;
    }

    public boolean setParamFEC(int port, int subPort, FISHEYE_PARAM param) {
        return false;
    }

    public boolean setWnd(int port, int subPort, SurfaceHolder holder) {
        return false;
    }

    public boolean setWndEx(int port, int subPort, SurfaceTexture texture) {
        return false;
    }

    public boolean setPTZ2Window(int port, int subPort, PTZ_PARAM current, PTZ_PARAM origin, PTZ_PARAM target,
                                 MPFloat resultX, MPFloat resultY) {
        return false;
    }

    public boolean setFish3DRotate(int port, int subPort, SRTRANS_PARAM param) {
        return false;
    }
}
