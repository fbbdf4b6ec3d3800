/*
 * Drives one native Player port per video: a stream header opens and starts a port, later stream
 * data is fed into it, and stop releases it, while a local file is played instead through
 * LocalFilePlayer on a port of its own. The inherited port field is the shared state: most public
 * methods return -1 when it is -1 and otherwise call the Player singleton, turning its last error
 * into the return code. Rendering goes to whichever of surfaceTexture or surfaceHolder was set
 * last. Fisheye correction adds a separate FEC port with its own window. Recording hooks the
 * Player's pre-record callback and either writes raw data to a file or passes it to a Recorder.
 */
package com.hikvision.hatomplayer.decoder;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.core.StreamType;
import com.hikvision.hatomplayer.log.Logger;
import com.hikvision.hatomplayer.record.FormatRecorder;
import com.hikvision.hatomplayer.record.Recorder;
import com.hikvision.hatomplayer.util.FileUtil;
import com.hikvision.hatomplayer.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

/**
 * 播放解码器
 *
 */
public class HikPlayerDecoder extends VideoDecoder {
    /**
     * 播放的流头数据
     */
    private byte[] streamHeader = null;

    /**
     * 是否正在录像
     */
    private boolean recording = false;

    /**
     * 鱼眼校正开启端口号
     */
    private int fishEyePort = -1;

    /**
     * 是否支持鱼眼校正开启
     */
    private boolean fishEyeEnabled;

    /**
     * 显示窗口类型:SurfaceTexture
     */
    private SurfaceTexture surfaceTexture = null;

    /**
     * 显示窗口类型:SurfaceHolder
     */
    private SurfaceHolder surfaceHolder = null;

    /**
     * 录像文件输出流对象
     */
    private FileOutputStream recordStream = null;

    /**
     * 录像文件对象
     */
    private File recordFile = null;

    /**
     * 总播放流量，byte为单位
     */
    private long totalTrafficBytes = 0;

    /**
     * 日期工具类对象
     */
    private Calendar calendar = null;

    /**
     * 播放器系统时间对象
     */
    private Player.MPSystemTime systemTime = null;

    /**
     * 鱼眼参数
     */
    private Player.FISHEYE_PARAM fishEyeParam;

    /**
     * 视频源宽度
     */
    private int sourceWidth = 0;
    /**
     * 视频源高度
     */
    private int sourceHeight = 0;
    /**
     * 原始云台参数
     */
    private Player.PTZ_PARAM originPtzParam = null;

    /**
     * 目标云台参数
     */
    private Player.PTZ_PARAM targetPtzParam = null;
    /**
     * 浮点参数
     */
    private Player.MPFloat floatParamX;
    /**
     * 鱼眼显示模式（360，180，PTZ等）
     */
    private int fishEyeMode;
    /**
     * 浮点参数
     */
    private Player.MPFloat floatParamY;
    /**
     * 文件播放标识
     */
    private boolean filePlaying = false;
    /**
     * 回放控制对象
     */
    private LocalFilePlayer playbackController =  new LocalFilePlayer();

    /**
     * 录像对象
     */
    private Recorder recorder =  new FormatRecorder();



    /**
     * 移除播放端口
     *
     * @return 错误码
     */
    private int releasePort() {
        // Releases the live-stream port in a fixed order: stop, turn hard decoding off, close the
        // stream, then free the port. With no port there is nothing to release, so 0 is returned.
        if (-1 == port) {
            return 0;
        }
        // Fisheye teardown runs first because disableFishEye still needs a valid port to delete
        // the FEC port and restore the main window.
        if (fishEyeEnabled) {
            disableFishEye();
        }
        // 停止播放
        if (!Player.getInstance().stop(port)) {
            // On any failure the method returns early and leaves port unchanged, so later steps
            // are skipped and the decoder still counts as holding that port.
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player stop() failed! PlayerPort=" + port + ",mErrorCode is " + ErrorCode);
            return ErrorCode;
        }

        // Hard decoding is switched back off only when the config asked for it, mirroring the
        // setHardDecode call made when the stream was opened.
        if (playConfig.hardDecode) {
            Player.getInstance().setHardDecode(port, 0);
        }
        // 关闭码流
        if (!Player.getInstance().closeStream(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player closeStream() failed! PlayerPort=" + port + ",mErrorCode is " + ErrorCode);
            return ErrorCode;
        }

        //释放播放通道
        if (!Player.getInstance().freePort(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player freePort() failed! PlayerPort=" + port + ",mErrorCode is " + ErrorCode);
            return ErrorCode;
        }
        Logger.info("PlayerPort=" + port + "，releasePlayerPort success!");
        // Port goes back to -1 only after freePort succeeds, and that value is what makes the
        // other methods treat the decoder as idle.
        port = -1;
        return 0;
    }

    /**
     * 开启鱼眼矫正
     *
     * @return 错误码
     */
    private int enableFishEye() {
        // Enabling needs an open port, and a second call while already enabled returns 0 without
        // calling the Player. Only the FEC switch is turned on here; the FEC port and its window
        // are made later by setFishEyeMode.
        if (-1 == port) {
            return -1;
        }
        if (fishEyeEnabled) {
            return 0;
        }
        if (!Player.getInstance().enableFEC(port)) {
            fishEyeEnabled = false;
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("setFishEyeMode failed! Port=" + port + " ,enableFEC() ErrorCode is = " + ErrorCode);
            return ErrorCode;
        }
        fishEyeEnabled = true;
        return 0;
    }


    /**
     * 关闭录像文件输出流
     */
    private void closeRecordStream() {
        // Nothing is done when no stream was ever opened, for example when recording started but
        // no data reached writeRecordData.
        if (null == recordStream) {
            return;
        }
        try {
            recordStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing and the reset of both references sit in finally, so they run even when flush
            // throws; IO failures are only printed.
            try {
                recordStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recordStream = null;
            recordFile = null;
        }
    }

    /**
     * Switches the open port from hardware to software decoding and reports the outcome through
     * mChangeSoftCallback. Decoder type 1 is treated as hardware; any other type goes straight to
     * the success report at the end.
     */
    @Override
    public int changeSoftDecode() {
        final int port = this.port;
        if (-1 == port) {
            return -1;
        }
        final int nDecodeType = Player.getInstance().getDecoderType(port);
        // 硬解码
        if (nDecodeType == 1) {
            Logger.error("current is HardDecode, switchToSoft ");
            // A display callback is installed before the switch, so the first frame shown on this
            // port afterwards reports success; the called flag limits this callback to one report.
            // resetDisplayCB can bind the regular status callback again through PlayerHelper.
            if (!Player.getInstance().setDisplayCB(port, new PlayerCallBack.PlayerDisplayCB() {
                boolean called = false;
                @Override
                public void onDisplay(int port1, byte[] pBuf, int nSize, int nWidth,
                                      int nHeight, int nStamp, int nType, int nReserved) {
                    if (port == port1 && !called) {
                        called = true;
                        PlayCallback.ChangeSoftCallback mChangeSoftCallback1 = mChangeSoftCallback;
                        if (null != mChangeSoftCallback1) {
                            mChangeSoftCallback1.changeResult(true);
                        }
                    }
                }
            })) {
                // If either the callback registration or switchToSoft fails, false is reported and
                // the mapped error is returned.
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("setDisplayCB failed! Port=" + port + " ,switchToSoft() ErrorCode is = "
                        + ErrorCode);
                PlayCallback.ChangeSoftCallback mChangeSoftCallback1 = mChangeSoftCallback;
                if (null != mChangeSoftCallback1) {
                    mChangeSoftCallback1.changeResult(false);
                }
                return ErrorCode;
            }

            if (!Player.getInstance().switchToSoft(port)) {
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("setFishEyeEnable failed! Port=" + port + " ,switchToSoft() ErrorCode is = "
                        + ErrorCode);
                PlayCallback.ChangeSoftCallback mChangeSoftCallback1 = mChangeSoftCallback;
                if (null != mChangeSoftCallback1) {
                    mChangeSoftCallback1.changeResult(false);
                }
                return ErrorCode;
            }
        }

        // Reached both when the port was already software decoding and after a successful switch
        // request.
        PlayCallback.ChangeSoftCallback mChangeSoftCallback1 = mChangeSoftCallback;
        if (null != mChangeSoftCallback1) {
            mChangeSoftCallback1.changeResult(true);
        }
        return 0;
    }

    /**
     * Undoes openDigitalZoom by setting region 0 with a null rectangle instead of a computed one.
     * This also fails when no surface is stored.
     */
    @Override
    public int closeDigitalZoom() {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, closeDigitalZoom invalid!");
            return -1;
        }
        if (!setDisplayRegionByPort(port, 0, null, 1)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("setDisplayRegion failed! Port=" + port + "，ErrorCode = "
                    + ErrorCode + "，closeDigitalZoom failed");
            return ErrorCode;
        }
        Logger.info("Player closeDigitalZoom success! playerPort=" + port);
        return 0;
    }

    /**
     * playSound takes the port, but stopSound takes none, so on the disable path the port is used
     * only to read the last error.
     */
    @Override
    public int enableAudio(boolean enable) {
        if (-1 == port) {
            Logger.error("Current PlayerPort is -1, openAudio invalid!");
            return -1;
        }
        if (enable) {
            if (!Player.getInstance().playSound(port)) {
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("playSound failed! Port=" + port + "，ErrorCode = " + ErrorCode);
                return ErrorCode;
            }
        } else {
            if (!Player.getInstance().stopSound()) {
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("stopSound failed! Port=" + port + "，ErrorCode = " + ErrorCode);
                return ErrorCode;
            }
        }
        Logger.info("声音操作 success! playerPort=" + port);
        return 0;
    }

    /**
     * Asks the Player to play the port faster; -1 without a port, mapped error on failure.
     */
    @Override
    public int fast() {
        if (-1 == port) {
            return -1;
        }
        if (!Player.getInstance().fast(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player fast fail! playerPort=" + port + " ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }

    /**
     * The value from getCurrentFrameRate is logged and returned unchanged, with no error mapping.
     */
    @Override
    public int getFrameRate() {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, getFrameRate invalid!");
            return -1;
        }
        final int frameRate = Player.getInstance().getCurrentFrameRate(port);
        Logger.info("getFrameRate is " + frameRate);
        return frameRate;
    }

    /**
     * Capture is delegated to PlayerHelper; screenshot relies on the null returned here when no
     * port is open.
     */
    @Override
    public JPEGData getJPEGData() {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, getJPEGData invalid!");
            return null;
        } else {
            return PlayerHelper.captureJpeg(port);
        }
    }

    /**
     * Reads the Player's system time for the port and turns it into milliseconds since the epoch
     * in the default time zone, or -1 on any failure.
     */
    @Override
    public long getOSDTime() {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, getOSDTime invalid!");
            return -1;
        }

        // One MPSystemTime is reused and zeroed before each call, so a year still 0 afterwards
        // shows the Player did not fill it in, and that is treated as an error.
        if (null == systemTime) {
            systemTime = new Player.MPSystemTime();
        }
        systemTime.year = 0;
        systemTime.month = 0;
        systemTime.day = 0;
        systemTime.hour = 0;
        systemTime.min = 0;
        systemTime.sec = 0;
        if (!Player.getInstance().getSystemTime(port, systemTime)) {
            Logger.error("Player getSystemTime() failed, errorCode is " + ErrorCodeMapper.convertErrorCode(
                    Player.getInstance().getLastError(port)));
            return -1;
        }
        final int year = systemTime.year;
        final int month = systemTime.month;
        final int day = systemTime.day;
        final int hour = systemTime.hour;
        final int minute = systemTime.min;
        final int second = systemTime.sec;
        if (year == 0) {
            Logger.error("Player getSystemTime() error, year == 0 and  errorCode is " + ErrorCodeMapper.convertErrorCode(
                    Player.getInstance().getLastError(port)));
            return -1;
        }
        if (null == calendar) {
            calendar = new GregorianCalendar();
        }
        // Calendar months count from 0, hence month - 1; a Player month of 3 is set as 2. The
        // calendar is created once and reused for later calls.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * Played time exists only for local file playback through LocalFilePlayer; for streams -1 is
     * returned, and getTotalTime below follows the same rule.
     */
    @Override
    public int getPlayedTime() {
         if (filePlaying) {
           return playbackController.getPlayedTime(port);
        }
         return -1;
    }

    @Override
    public long getTotalTime() {
       if (filePlaying) {
           return playbackController.getTotalTime(port);
        }
       return -1;
    }

    /**
     * The total grows in handleStreamData and is never reset, not even by stop, so it counts all
     * bytes passed in since this decoder was created.
     */
    @Override
    public long getTotalTraffic() {
        return totalTrafficBytes;
    }


    /**
     * Moves the fisheye view after a gesture, with the math chosen by the fishEyeMode stored in
     * setFishEyeMode. It needs setOriginalFECParam to have stored the start position in
     * originPtzParam and the source size. Width and height are used as the current position in the
     * same units. Unknown modes, and modes 0 to 2 without fetched FEC parameters, do nothing and
     * return 0.
     */
    @Override
    public int handleFishEyeCorrect(boolean isPtz, float rectWidth, float rectHeight, float width, float height) {
        switch (fishEyeMode) {
            case 0: {
                if (null != fishEyeParam) {
                    // Mode 0 works in fractions of the source size: 960 on a 1920-wide source
                    // gives 0.5. setPTZ2Window gets the start and target positions and fills
                    // floatParamX and floatParamY, which are then passed on as the new PTZ
                    // position.
                    targetPtzParam.ptzPositionX = width / sourceWidth;
                    targetPtzParam.ptzPositionY = height / sourceHeight;
                    if (!Player.getInstance().setPTZ2Window(port, fishEyePort, fishEyeParam.ptzParam,
                            originPtzParam, targetPtzParam, floatParamX, floatParamY)) {
                        // This branch returns the raw Player error without ErrorCodeMapper, as do
                        // the other FEC helpers.
                        final int ErrorCode = Player.getInstance().getLastError(port);
                        Logger.error("handleFishEyePTZ FEC_CORRECT_PTZ failed!  setPTZ2Window() ErrorCode is = "
                                + ErrorCode);
                        return ErrorCode;
                    }
                    // 执行圈选操作
                    if (isPtz) {
                        // With isPtz, update type 2 also passes rectWidth as the zoom value;
                        // otherwise update type 8 passes only the position, with zoom 0.
                        final int ErrorCode = setFishEyeParam(2, rectWidth, 0, floatParamX.fValue,
                                floatParamY.fValue, 0, 0, 0, 0);
                        if (0 != ErrorCode) {
                            Logger.error("setParamFEC FEC_CORRECT_PTZ failed!");
                            return ErrorCode;
                        }
                    } else {
                        final int ErrorCode = setFishEyeParam(8, 0, 0,
                                floatParamX.fValue, floatParamY.fValue, 0, 0, 0, 0);
                        if (0 != ErrorCode) {
                            Logger.error("setParamFEC FEC_CORRECT_PTZ failed!");
                            return ErrorCode;
                        }
                    }
                }
                break;
            }
            case 1: {
                if (null != fishEyeParam) {
                    // Horizontal pixel movement is scaled to a 0..180 range over the source width,
                    // added to the current wide-scan offset, then clamped. Start 100, now 600 and
                    // source width 1000 give 180/1000*500 = 90, plus the offset.
                    float curWindowPosX = width - originPtzParam.ptzPositionX;
                    curWindowPosX = 180.0F / sourceWidth * curWindowPosX + fishEyeParam.wideScanOffset;
                    if (curWindowPosX < 0) {
                        curWindowPosX = 0;
                    } else if (curWindowPosX > 180) {
                        curWindowPosX = 180;
                    }
                    final int ErrorCode = setFishEyeParam(4, 0, curWindowPosX, 0, 0, 0, 0, 0, 0);
                    if (0 != ErrorCode) {
                        Logger.error("setParamFEC FEC_CORRECT_180 failed!");
                        return ErrorCode;
                    }
                }
                break;
            }
            case 2: {
                if (null != fishEyeParam) {
                    float curWindowPosX = width - originPtzParam.ptzPositionX;
                    // The same scaling over 360, but out-of-range values wrap to the opposite end
                    // instead of being clamped: -10 becomes 360 and 370 becomes 0.
                    curWindowPosX = 360.0F / sourceWidth * curWindowPosX + fishEyeParam.wideScanOffset;
                    if (curWindowPosX < 0) {
                        curWindowPosX = 360;
                    } else if (curWindowPosX > 360) {
                        curWindowPosX = 0;
                    }
                    final int ErrorCode = setFishEyeParam(4, 0, curWindowPosX, 0, 0, 0, 0, 0, 0);
                    if (0 != ErrorCode) {
                        Logger.error("setParamFEC FEC_CORRECT_360 failed!");
                        return ErrorCode;
                    }
                }
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7: {
                // Modes 4 to 7 go through applyFish3DRotate. With isPtz, rectHeight is scaled by
                // the source height with a factor of 3, 4 or 2 for modes 4, 5 and 6, and mode 7
                // passes it unscaled. Mode 4 with 100 on a 600-high source gives 3*100/600 = 0.5.
                if (isPtz) {
                    // 按显示模式换算旋转量
                    if (fishEyeMode == 4) {
                        rectHeight = 3.0F * rectHeight / sourceHeight;
                    } else if (fishEyeMode == 5) {
                        rectHeight = 4.0F * rectHeight / sourceHeight;
                    } else if (fishEyeMode == 6) {
                        rectHeight = 2.0F * rectHeight / sourceHeight;
                    }
                    final int ErrorCode = applyFish3DRotate(0.f, 0.f, 0.f, rectHeight, 0);
                    if (0 != ErrorCode) {
                        Logger.error("setFish3DRotate FEC_CORRECT_PTZ failed!");
                        return ErrorCode;
                    }
                } else {
                    // A movement under 5 pixels on an axis counts as none, so small jitter
                    // produces no rotation on that axis.
                    float xDelta = width - originPtzParam.ptzPositionX;
                    if (Math.abs(xDelta) < 5) {
                        xDelta = 0;
                    }
                    float yDelta = height - originPtzParam.ptzPositionY;
                    if (Math.abs(yDelta) < 5) {
                        yDelta = 0;
                    }
                    // Each delta is divided by three times the source dimension: 300 on a
                    // 1000-wide source gives 0.1. The vertical value goes in as fAxisX and the
                    // horizontal one as fAxisY.
                    final float x = (xDelta) / (sourceWidth * 3);
                    final float y = (yDelta) / (sourceHeight * 3);
                    final int ErrorCode = applyFish3DRotate(y, x, 0.f, 0.f, 0);
                    if (0 != ErrorCode) {
                        Logger.error("setFish3DRotate FEC_CORRECT_PTZ failed!");
                        return ErrorCode;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        return 0;
    }


    /**
     * Feeds one block of stream data into the open port, with offset used as the byte count both
     * for the traffic total and for inputData. A failure is only logged and 0 is always returned,
     * so one bad block does not stop the caller.
     */
    @Override
    public int handleStreamData(byte[] data, int offset, StreamType streamType) {
        // 计算总播放流量
        totalTrafficBytes = totalTrafficBytes + offset;
        if (!Player.getInstance().inputData(port, data, offset)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("An exception occurs with Player inputData(), "
                    + "PlayerPort=" + port
                    + ",ErrorCode is = " + ErrorCode);
        }

        return 0;
    }

    /**
     * A header equal to the one the current port was opened with is ignored, so repeated headers
     * do not restart playback. A different header, or the first one after stop cleared
     * streamHeader, reopens the port.
     */
    @Override
    public int handleStreamHeader(byte[] header, int offset, StreamType streamType) {
        if (Arrays.equals(streamHeader, header)) {
            return 0;
        } else {
            return openStreamWithHeader(header, offset, streamType);
        }
    }

    /**
     * Maps a zoom selection from view coordinates into picture pixels. The width ratio of srcRect
     * to displayRect is applied to both axes, so the region keeps the picture's aspect ratio.
     */
    @Override
    public int openDigitalZoom(Rect srcRect, Rect displayRect) {
        Util.checkNotNull(srcRect, "Rect is null");
        Util.checkNotNull(displayRect, "Rect is null");
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, openDigitalZoom invalid!");
            return -1;
        }
        Player.MPInteger nWidth = new Player.MPInteger();
        Player.MPInteger nHeight = new Player.MPInteger();
        if (!Player.getInstance().getPictureSize(port, nWidth, nHeight)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("getPictureSize failed! Port=" + port + "，ErrorCode = " + ErrorCode);
            return ErrorCode;
        }

        // 计算显示百分比
        float xZoom = (float) (srcRect.width() * 1.0 / displayRect.width());

        // 缩放后的显示高度
        float targetH = xZoom * nHeight.value;

        // 起始点相对于画面的偏移
        float xDistance = (float) (nWidth.value * Math.abs(displayRect.left - srcRect.left) * 1.0 / displayRect.width());
        // With a 1920x1080 picture, a 200-wide srcRect inside a 400-wide displayRect gives xZoom
        // 0.5 and a height of 540. A left gap of 100 gives 1920*100/400 = 480, so outputRoi runs
        // from 480 to 1440 horizontally.
        float yTopDistance = (float) (nHeight.value * Math.abs(displayRect.top - srcRect.top) * 1.0 / displayRect.height());

        final Player.MPRect inputRoi = new Player.MPRect();
        inputRoi.left = 0;
        inputRoi.top = 0;
        inputRoi.right = nWidth.value;
        inputRoi.bottom = nHeight.value;

        // 目标显示区域
        final Player.MPRect outputRoi = new Player.MPRect();
        outputRoi.left = (int) xDistance;
        outputRoi.top = (int) yTopDistance;
        outputRoi.right = (int) (nWidth.value * xZoom + xDistance);
        outputRoi.bottom = (int) (targetH + yTopDistance);

        // The region is set as index 0 with precision 1 on whichever surface is stored.
        if (!setDisplayRegionByPort(port, 0, outputRoi, 1)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("setDisplayRegion failed! Port=" + port + "，ErrorCode = " + ErrorCode + "，openDigitalZoom failed");
            return ErrorCode;
        }
        Logger.info("Player openDigitalZoom success! playerPort=" + port);
        return 0;
    }


    /**
     * Pause and resume both use Player.pause: flag 1 pauses and 0 resumes.
     */
    @Override
    public int pause() {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, pause invalid!");
            return -1;
        }
        if (!Player.getInstance().pause(port, 1)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("pause fail! playerPort=" + port + "pause() ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        Logger.info("Player pausing play! playerPort=" + port);
        return 0;
    }



    /**
     * Any active port, live or file, is stopped first, and an empty path then throws
     * NullPointerException after that stop has already run. A new port is taken from the Player
     * and handed to LocalFilePlayer, whose result is returned. filePlaying routes stop, time
     * queries and seeking to it.
     */
    @Override
    public int playFile(String filePath) {
        if (-1 != port) {
            stop();
        }
        if (TextUtils.isEmpty(filePath)) {
            throw new NullPointerException("playFile fail! filePath is null");
        }
        int port = Player.getInstance().getPort();
        if (port == -1){
            return -1;
        }
        this.port = port;
        filePlaying = true;
        return playbackController.playVideo(port,filePath);
    }


    /**
     * Binds mPlayStatusCallback again as the port's display callback through PlayerHelper, the
     * same binding made when the stream opened. Having no port counts as success.
     */
    @Override
    public int resetDisplayCB() {
        if (-1 == port) {
            return 0;
        }
        if (!PlayerHelper.bindDisplayCallback(port, mPlayStatusCallback)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("resetSourceBuffer failed, errorCode is " + ErrorCode);
            return ErrorCode;
        }

        return 0;
    }

    /**
     * Drops buffered source data for the port, and having no port counts as success.
     * openStreamWithHeader makes the same call before releasing an old port.
     */
    @Override
    public int resetSourceBuffer() {
        if (-1 == port) {
            return 0;
        }
        if (!Player.getInstance().resetSourceBuffer(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("resetSourceBuffer failed, errorCode is " + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }

    @Override
    public int resume() {
        if (-1 == port) {
            Logger.info("Current  PlayerPort is -1, resume invalid!");
            return -1;
        }
        if (!Player.getInstance().pause(port, 0)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player resume fail! playerPort=" + port + "resume() ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        Logger.info("Player resume play! playerPort=" + port);
        return 0;
    }

    /**
     * Saves the current frame as a picture plus a thumbnail. It returns -1 without a port, when
     * both paths are empty, when no JPEG is captured or when the picture file cannot be written. A
     * failed thumbnail is only logged.
     */
    @Override
    public int screenshot(String bitmapPath, String thumbPath) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, capture invalid!");
            return -1;
        }
        if (TextUtils.isEmpty(bitmapPath) && TextUtils.isEmpty(thumbPath)) {
            Logger.error("Player captureBitmap failed, path is empty!");
            return -1;
        }

        JPEGData jpegData = getJPEGData();
        if (null == jpegData) {
            Logger.error("Player captureBitmap getJPEGData failed !");
            return -1;
        }
        if (!FileUtil.createPictureFile(bitmapPath, jpegData)) {
            Logger.error("Player createPictureFile failed !");
            return -1;
        }
        if (!FileUtil.createThumbnailFile(thumbPath, jpegData)) {
            Logger.error("Player createThumbnailFile failed !");
        }
        Logger.debug("Player createPictureFile success ! bitmapPath = " + bitmapPath);
        return 0;
    }

    /**
     * Seeking applies only to local file playback, with progress passed to LocalFilePlayer
     * unchanged; for streams nothing happens and 0 is returned.
     */
    @Override
    public int setCurrentFrame(double progress) {
        if (filePlaying) {
            return playbackController.setPlayTime(port,progress);
        }
        return 0;
    }

    /**
     * Hardware decoding (type 1) refuses the call with -1. The count is clamped to 1..8, so 12
     * becomes 8 and 0 becomes 1. A Player failure returns the raw error without mapping.
     */
    @Override
    public int setDecodeThreadNum(int threadNum) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setDecodeThreadNum invalid!");
            return -1;
        }
        final int nDecodeType = Player.getInstance().getDecoderType(port);

        // 硬解码不支持
        if (nDecodeType == 1) {
            Logger.error("current DecodeType is HardDecode,do not support setDecodeThreadNum");
            return -1;
        }

        if(threadNum > 8){
            threadNum = 8;
        }
        if( threadNum < 1 ){
            threadNum = 1;
        }

        if (!Player.getInstance().setDecodeThreadNumber(port, threadNum)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("setDecodeThreadNum failed with: Port=" + port + " , ErrorCode is = " + ErrorCode);
            return ErrorCode;
        }

        return 0;
    }

    /**
     * Also refused under hardware decoding. The rate goes to the Player with a fixed flag of 1,
     * and a failure returns the raw error.
     */
    @Override
    public int setExpectedFrameRate(float fRate) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setExpectedFrameRate invalid!");
            return -1;
        }
            final int nDecodeType = Player.getInstance().getDecoderType(port);
            // 硬解码不支持
            if (nDecodeType == 1) {
                Logger.error("current DecodeType is HardDecode,do not support setExpectedFrameRate");
                return -1;
            }

        if (!Player.getInstance().setExpectedFrameRate(port, fRate, 1)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("setExpectedFrameRate failed with: Port=" + port + " , ErrorCode is = " + ErrorCode);
            return ErrorCode;
        }

        return 0;
    }

    /**
     * True only turns the FEC switch on. False also deletes the FEC port, restores the normal
     * window and nulls the gesture parameters.
     */
    @Override
    public int setFishEyeEnable(boolean enable) {
        if (enable) {
            return enableFishEye();
        } else {
            return disableFishEye();
        }
    }

    /**
     * Creates the FEC port for the requested mode and shows it on the stored surface. It returns
     * -1 and does nothing unless setFishEyeEnable(true) succeeded first.
     */
    @Override
    public int setFishEyeMode(int fishEyeMode, int infraredStat) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, openFishEyeMode invalid!");
            return -1;
        }
        if (fishEyeEnabled) {
            boolean oldWindowCanBeCleared = true;
            boolean newWindowCanBeSet = false;
            // A previous FEC port is deleted before a new one is made. In that case the main
            // window was already cleared when that port was set up, so resetWindow is told not to
            // clear it again.
            if (-1 != fishEyePort) {
                Logger.info("PortFEC:" + fishEyePort + "--->Current playing FEC ，deleting this port........................");
                Player.getInstance().delPortFEC(port, fishEyePort);
                fishEyePort = -1;
                oldWindowCanBeCleared = false;
            }
            int curPortFEC = Player.getInstance().getPortFEC(port, infraredStat, fishEyeMode);
            Logger.error("openFishEyeMode Player getPortFEC=" + curPortFEC);
            // Only FEC ports 2 to 5 are accepted; any other value turns fisheye off and puts the
            // video back on region 0.
            if (curPortFEC > 5 || curPortFEC < 2) {
                Player.getInstance().disableFEC(port);
                fishEyeEnabled = false;
                setVideoWindowByPort(port, 0);
                return -1;
            }
            // 清空老的surface
            if (!resetWindow(port, oldWindowCanBeCleared)) {
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("openFishEyeMode failed! Port=" + port + " ,setVideoWindowEx() ErrorCode is = " + ErrorCode);
                Player.getInstance().delPortFEC(port, curPortFEC);
                Player.getInstance().disableFEC(port);
                fishEyeEnabled = false;
                setVideoWindowByPort(port, 0);
                return ErrorCode;
            }
            if (setWndByPort(port, curPortFEC)) {
                newWindowCanBeSet = true;
            }

            if (!newWindowCanBeSet) {
                final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
                Logger.error("openFishEyeMode failed! Port=" + port + " ,setWnd() ErrorCode is = " + ErrorCode);
                Player.getInstance().delPortFEC(port, curPortFEC);
                Player.getInstance().disableFEC(port);
                fishEyeEnabled = false;
                setVideoWindowByPort(port, 0);
                return ErrorCode;
            }
            // The FEC port and mode are stored only after the window was set. handleFishEyeCorrect
            // and the FEC parameter helpers read them.
            fishEyePort = curPortFEC;
            this.fishEyeMode = fishEyeMode;
            Logger.info("openFishEyeMode success! FishEyePort=" + fishEyePort);
            return 0;
        }
        return -1;
    }

    /**
     * Records the start of a fisheye gesture and must run before handleFishEyeCorrect, because it
     * creates the parameter objects that disableFishEye sets to null. It also stores the source
     * size and reads the current FEC parameters.
     */
    @Override
    public void setOriginalFECParam(float width, float height, int sourceW, int sourceH) {
        if (null == originPtzParam) {
            originPtzParam = new Player.PTZ_PARAM();
        }
        if (null == targetPtzParam) {
            targetPtzParam = new Player.PTZ_PARAM();
        }
        if (null == floatParamX) {
            floatParamX = new Player.MPFloat();
        }
        if (null == floatParamY) {
            floatParamY = new Player.MPFloat();
        }

        sourceWidth = sourceW;
        sourceHeight = sourceH;
        fishEyeParam = fetchFishEyeParam();

        switch (fishEyeMode) {
            case 0: {
                // Mode 0 keeps fractions of the source size, while the other handled modes keep
                // raw positions, matching how handleFishEyeCorrect subtracts them.
                originPtzParam.ptzPositionX = width / sourceWidth;
                originPtzParam.ptzPositionY = height / sourceHeight;
                // A PTZ position of exactly 0.5 on both axes is moved to 0.49 with update type 8,
                // and the parameters are read again so later steps see the adjusted position.
                if (fishEyeParam.ptzParam.ptzPositionX == 0.5 && fishEyeParam.ptzParam.ptzPositionY == 0.5) {
                    setFishEyeParam(8, 0, 0, 0.49f, 0.49f, 0, 0, 0, 0);
                    fishEyeParam = fetchFishEyeParam();
                }
                break;
            }
            case 1: {
                originPtzParam.ptzPositionX = width;
                break;
            }
            case 2: {
                originPtzParam.ptzPositionX = width;
                break;
            }
            case 4:
            case 5:
            case 6:
            case 7: {
                originPtzParam.ptzPositionX = width;
                originPtzParam.ptzPositionY = height;
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Config and status callback are also handed to LocalFilePlayer, so file playback uses the
     * same settings and reports to the same listener.
     */
    @Override
    public void setPlayConfig(PlayConfig playConfig) {
        super.setPlayConfig(playConfig);
        playbackController.setPlayConfig(playConfig);
    }

    @Override
    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback playStatusCallback) {
        super.setPlayStatusCallback(playStatusCallback);
        playbackController.setPlayStatusCallback(playStatusCallback);
    }

    /**
     * The value goes straight to the Player; only 0 or -1 is returned, without the Player error.
     */
    @Override
    public int setPrivateFatio(float privateFatio) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setPrivateFatio invalid!");
            return -1;
        }
        if( Player.getInstance().setPrivateFatio(port, privateFatio)){
            return 0;
        }
        return -1;
    }

    /**
     * Only one kind of surface is kept: setting a holder clears the texture and the reverse, and
     * the private helpers try the texture first. LocalFilePlayer gets the same surface. These
     * setters call nothing on an open port; setVideoWindow does that.
     */
    @Override
    public int setSurfaceHolder(SurfaceHolder holder) {
        surfaceTexture = null;
        surfaceHolder = holder;
        playbackController.setSurfaceHolder(holder);
        return 0;
    }

    @Override
    public int setSurfaceTexture(SurfaceTexture surface) {
        surfaceTexture = surface;
        surfaceHolder = null;
        playbackController.setSurfaceTexture(surface);
        return 0;
    }

    /**
     * Attaches a texture as region 0 of the open port directly, without changing the stored
     * surface fields used by the helpers.
     */
    @Override
    public int setVideoWindow(SurfaceTexture view) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setVideoWindow invalid!");
            return -1;
        }

        if (!Player.getInstance().setVideoWindowEx(port, 0, view)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.info("setVideoWindow fail! playerPort=" + port + "setVideoWindowEx() ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }


    @Override
    public int slow() {
        if (-1 == port) {
            return -1;
        }
        if (!Player.getInstance().slow(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player slow fail! playerPort=" + port + " ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }

    /**
     * Starts raw recording into a new file. The recording flag turns true only when the first data
     * arrives in the callback, not here.
     */
    @Override
    public int startRecord(String mediaFilePath) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, startRecord invalid!");
            return -1;
        }
        if (TextUtils.isEmpty(mediaFilePath)) {
            Logger.error("Player startRecord failed, mediaFilePath is empty!");
            return -1;
        }

        int e = this.startRecordFile(mediaFilePath, port);
        if(e != 0){
            return e;
        }
        Logger.info("Player start record! playerPort=" + port);
        return 0;
    }

    /**
     * Like startRecord, but the callback data goes to the Recorder instead of a plain file.
     */
    @Override
    public int startRecordAndConvert(String mediaFilePath) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, startRecord invalid!");
            return -1;
        }
        if (TextUtils.isEmpty(mediaFilePath)) {
            Logger.error("Player startRecord failed, mediaFilePath is empty!");
            return -1;
        }

        int e = this.startFormatRecord(mediaFilePath, port);
        if(e != 0){
            return e;
        }
        Logger.info("Player start record! playerPort=" + port);
        return 0;
    }

    /**
     * Recording ends first, while the port is still valid, because stopRecord needs it to detach
     * the pre-record callback. File playback only stops LocalFilePlayer and clears the port.
     * Otherwise the live port is released and the stored header cleared, so the next header
     * reopens playback. The release result is ignored.
     */
    @Override
    public int stop() {
        if (recording) {
            Logger.info("Current This player stopping record........................");
            stopRecord();
        }
        if (filePlaying) {
            playbackController.stopPlayback(port);
            port = -1;
            filePlaying = false;
            return 0;
        }
        releasePort();
        streamHeader = null;
        return 0;
    }

    /**
     * Tears down both recording paths at once, whichever was started: callback and flag cleared,
     * Recorder stopped and released, mRecordCallback dropped and the raw file stream closed.
     * Without a port it returns -1 and leaves all of that untouched.
     */
    @Override
    public int stopRecord() {

        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, stopRecord invalid!");
            return -1;
        }

        Player.getInstance().setPreRecordCallBackEx(port, null);
        Player.getInstance().setPreRecordFlag(port, false);

        recorder.stop();
        //关闭录像
        recorder.release();

        recording = false;
        mRecordCallback = null;

        closeRecordStream();
        Logger.info("Player stop record! playerPort=" + port);
        return 0;
    }

    /**
     * The file is created up front, but its output stream is opened lazily by writeRecordData on
     * the first callback.
     */
    private int startRecordFile(String mediaFilePath, int port) {
        recordFile = FileUtil.createNewFile(mediaFilePath);
        if (null == recordFile) {
            Logger.error("Player create mediaFile failed!");
            return -1;
        }
        if (!Player.getInstance().setPreRecordFlag(port, true)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player setPreRecordFlag fail! mErrorCode is " + ErrorCode);
            recordFile = null;
            return ErrorCode;
        }

        if (!Player.getInstance().setPreRecordCallBackEx(port, new PlayerCallBack.PlayerPreRecordCBEx() {
            @Override
            public void onPreRecordEx(int Port, byte[] pBuf, int size, int width, int height, int stamp, int type, int flags, int nUser, int width1, int record_frame_type, int encode_type, int time_stamp) {
                // Data for another port, or arriving after closeRecordStream cleared recordFile,
                // is ignored.
                if (Port == HikPlayerDecoder.this.port && null != recordFile) {
                    writeRecordData(pBuf, size);
                    recording = true;
                    notifyRecordTime(record_frame_type, time_stamp / 45);
                }
            }
        })) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player setPreRecordCallBack fail! mErrorCode is " + ErrorCode);
            // The pre-record flag set above is cleared again, so a failed registration leaves the
            // port as it was.
            Player.getInstance().setPreRecordFlag(port, false);
            recordFile = null;
            return ErrorCode;
        }
        return 0;
    }



    /**
     * Opens a fresh port for a new stream header, after resetting and releasing any previous port.
     * Each failing step frees the new port and returns the mapped error. Port and streamHeader are
     * assigned only at the end, so after a failure the decoder holds no port.
     */
    private int openStreamWithHeader(final byte[] header, final int offset, final StreamType streamType) {
        if (this.port != -1) {
            Player.getInstance().resetSourceBuffer(this.port);
            releasePort();
        }
        if (playConfig.openPlayerLog) {
            String folder = FileUtil.getExternalAppFilesPath() + "/playerLog/log";
            Player.getInstance().openDebugLogByFile(1, true, 1, folder, 5242880);
        }
        int port = Player.getInstance().getPort();
        if (-1 == port) {
            Logger.error("handleHeaderData fail! Player getPort is -1");
            return -1;
        }
        // A live stream (STREAM_REAL_PLAY) uses open mode 0 and every other type uses mode 1.
        int nStreamOpenMode = StreamType.STREAM_REAL_PLAY == streamType ? 0 : 1;
        if (!Player.getInstance().setStreamOpenMode(port, nStreamOpenMode)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("handleHeaderData failed! Port=" + port + " ,setStreamOpenMode() ErrorCode is = " + ErrorCode);
            Player.getInstance().freePort(port);
            return ErrorCode;
        }

        // A non-empty key from the config is applied before openStream, as bytes in the platform
        // default charset; the call's result is not checked.
        String secretKey = playConfig.secretKey;
        if (!TextUtils.isEmpty(secretKey)) {
            Player.getInstance().setSecretKey(port, 1, secretKey.getBytes(), 128);
        }

        // openStream gets the header plus a fixed buffer size for this port.
        if (!Player.getInstance().openStream(port, header, offset, 10485760)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("handleHeaderData failed! Port=" + port + " ,openStream() ErrorCode is = " + ErrorCode);
            Player.getInstance().freePort(port);
            return ErrorCode;
        }
        // After openStream and before play, three settings are applied: error-data skipping, the
        // decode mode from the config, and the overlay setup, whose two flags both depend only on
        // waterConfig being set.
        Player.getInstance().skipErrorData(port, 1);
        Player.getInstance().setHardDecode(port, playConfig.hardDecode ? 1 : 0);
        Logger.info("setHardDecode is " + (playConfig.hardDecode ? "Hard decode!" : "Soft decode！") + "Port=" + port);
        //设置私有信息
        PlayConfig playConfig = this.playConfig;
        PlayerHelper.configureOverlay(playConfig.ttfPath, port, playConfig.privateData, (playConfig.waterConfig != null),(playConfig.waterConfig != null), mPrivateDataCallback);


        // Failing to bind mPlayStatusCallback is fatal here and also closes the stream before
        // freeing the port.
        if (!PlayerHelper.bindDisplayCallback(port, mPlayStatusCallback)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("handleHeaderData failed! Port=" + port + " ,setDisplayCB() ErrorCode is = " + ErrorCode);
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return ErrorCode;
        }

        if (playConfig.writePlayData) {
            Player.getInstance().switchToWriteData(port, 1, 0);
        }

        // playPort needs a stored surface; with neither set it returns false and the new port is
        // closed and freed.
        if (!playPort(port)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("handleHeaderData failed! Port=" + port + " ,playEx() ErrorCode is = " + ErrorCode);
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return ErrorCode;
        }
        this.port = port;
        streamHeader = header;
        Logger.info("Hi boy！Next, PlayerPort=" + this.port + "   will decode and play video！");
        return 0;
    }

    /**
     * Attaches a holder as region 0 of the open port directly, without changing the stored surface
     * fields.
     */
    @Override
    public int setVideoWindow(SurfaceHolder view) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setVideoWindow invalid!");
            return -1;
        }

        if (!Player.getInstance().setVideoWindow(port, 0, view)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.info("setVideoWindow fail! playerPort=" + port + "setVideoWindow() ErrorCode=" + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }

    /**
     * Picks the Player call that matches the stored surface, texture first, and returns false when
     * neither is set; setWndByPort below works the same way for an FEC port.
     */
    private boolean setVideoWindowByPort(int port, int regionIndex) {
        if (null != surfaceTexture) {
            return Player.getInstance().setVideoWindowEx(port, regionIndex, surfaceTexture);
        } else if (null != surfaceHolder) {
            return Player.getInstance().setVideoWindow(port, regionIndex, surfaceHolder);
        }
        return false;
    }

    private boolean setWndByPort(int port, int fishEyeMode) {
        if (null != surfaceTexture) {
            return Player.getInstance().setWndEx(port, fishEyeMode, surfaceTexture);
        } else if (null != surfaceHolder) {
            return Player.getInstance().setWnd(port, fishEyeMode, surfaceHolder);
        }
        return false;
    }

    /**
     * Builds an empty struct with its sub-structs and lets getParamFEC fill it for the current FEC
     * port. On failure the error is logged and the struct comes back unfilled, so callers never
     * get null.
     */
    private Player.FISHEYE_PARAM fetchFishEyeParam() {
        Player.FISHEYE_PARAM fishEyeParam = new Player.FISHEYE_PARAM();
        fishEyeParam.cycleParam = new Player.CYCLE_PARAM();
        fishEyeParam.ptzParam = new Player.PTZ_PARAM();
        if (!Player.getInstance().getParamFEC(port, fishEyePort, fishEyeParam)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("getParamFEC is failed!" + "Port=" + port + " , ErrorCode is = " + ErrorCode);
        }
        return fishEyeParam;
    }



    /**
     * If recorder.prepare fails, -1 is returned before the port is touched. Any later failure
     * stops and releases the recorder.
     */
    private int startFormatRecord(final String path, int port) {
        if (recorder.prepare() == -1) {
            return -1;
        }
        if (!Player.getInstance().setPreRecordFlag(port, true)) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player setPreRecordFlag fail! mErrorCode is " + ErrorCode);
            recorder.stop();
            recorder.release();
            return ErrorCode;
        }

        if (!Player.getInstance().setPreRecordCallBackEx(port, new PlayerCallBack.PlayerPreRecordCBEx() {
            @Override
            public void onPreRecordEx(int Port, byte[] pBuf, int size, int width, int height, int stamp, int type, int flags, int nUser, int width1, int record_frame_type, int encode_type, int time_stamp) {
                // Callbacks for any port other than the current one are ignored.
                if (Port != HikPlayerDecoder.this.port) {
                    return;
                } else {
                    // 类型为1的数据用于启动转封装
                    if (record_frame_type == 1) {
                        if (recorder.start(pBuf, path, playConfig.ttfPath) == -1) {
                            recorder.stop();
                            recorder.release();
                            Logger.error("HikFormatClient start failed");
                        }
                    } else {
                        // Every frame type other than 1 is fed to the recorder and marks recording
                        // as active.
                        recorder.inputData(pBuf, size);
                        recording = true;
                        notifyRecordTime(record_frame_type, time_stamp / 45);
                    }
                }
            }
        })) {
            final int ErrorCode = ErrorCodeMapper.convertErrorCode(Player.getInstance().getLastError(port));
            Logger.error("Player setPreRecordCallBack fail! mErrorCode is " + ErrorCode);
            Player.getInstance().setPreRecordFlag(port, false);
            recorder.stop();
            recorder.release();
            return ErrorCode;
        }
        return 0;

    }

    /**
     * Only record frame types 4097 and 4099 lead to a time report; all others return without a
     * call.
     */
    private void notifyRecordTime(int record_frame_type, int timeSecond) {

        if (record_frame_type != 4097 && record_frame_type != 4099) {
            return;
        }
        // The callback is read into a local, so stopRecord setting the field to null between the
        // check and the call cannot cause a null call.
        PlayCallback.RecordCallback mRecordCallback1 = mRecordCallback;
        if (null != mRecordCallback1) {
            mRecordCallback1.recordTime(timeSecond);
        }
    }

    /**
     * Opens the stream on first use, then writes length bytes from the start of data. Any
     * exception, including one from a null recordFile, is caught and reported as false.
     */
    private boolean writeRecordData(byte[] data, int length) {
        try {
            if (null == recordStream) {
                recordStream = new FileOutputStream(recordFile);
            }
            recordStream.write(data, 0, length);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (null == recordStream) {
                return false;
            }
            try {
                recordStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            Logger.error("录像写流数据失败了");
            return false;
        }
    }

    /**
     * With windowCanBeCleared false it reports success without a call. Otherwise it passes null as
     * the window for region 0 on the stored surface kind.
     */
    private boolean resetWindow(int port, boolean windowCanBeCleared) {
        if (!windowCanBeCleared) {
            return true;
        }
        if (null != surfaceTexture) {
            return Player.getInstance().setVideoWindowEx(port, 0, null);
        } else if (null != surfaceHolder) {
            return Player.getInstance().setVideoWindow(port, 0, null);
        }
        return false;
    }

    /**
     * Unlike most methods, having no port counts as success here. Player results are ignored and
     * the state is reset regardless, and the PTZ objects are nulled, so setOriginalFECParam must
     * run again before handleFishEyeCorrect.
     */
    private int disableFishEye() {
        if (-1 == port) {
            return 0;
        }
        Player.getInstance().delPortFEC(port, fishEyePort);
        Player.getInstance().disableFEC(port);
        setVideoWindowByPort(port, 0);
        fishEyePort = -1;
        fishEyeEnabled = false;
        originPtzParam = null;
        targetPtzParam = null;
        floatParamX = null;
        floatParamY = null;
        return 0;
    }

    /**
     * Builds a new FEC parameter set from the arguments, with updateParam placed in updateType,
     * and applies it to the current FEC port. A failure returns the raw Player error.
     */
    private int setFishEyeParam(int updateParam, float fAxisZ, float fPtzValue, float fPtzXDefValue,
                                float fPtzYDefValue, float fRadiusLeft, float fRadiusTop, float fRadiusRight, float fRadiusBottom) {
        Player.PTZ_PARAM ptzParam = new Player.PTZ_PARAM();
        ptzParam.ptzPositionX = fPtzXDefValue;
        ptzParam.ptzPositionY = fPtzYDefValue;
        Player.CYCLE_PARAM cycleParam = new Player.CYCLE_PARAM();
        cycleParam.radiusLeft = fRadiusLeft;
        cycleParam.radiusRight = fRadiusRight;
        cycleParam.radiusTop = fRadiusTop;
        cycleParam.radiusBottom = fRadiusBottom;
        Player.FISHEYE_PARAM fishEyeParam1 = new Player.FISHEYE_PARAM();
        fishEyeParam1.updateType = updateParam;
        fishEyeParam1.zoom = fAxisZ;
        fishEyeParam1.wideScanOffset = fPtzValue;
        fishEyeParam1.ptzParam = ptzParam;
        fishEyeParam1.cycleParam = cycleParam;
        if (!Player.getInstance().setParamFEC(port, fishEyePort, fishEyeParam1)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("setParamFEC is failed!" + " Port=" + port + " , ErrorCode is = " + ErrorCode);
            return ErrorCode;
        }
        return 0;
    }

    /**
     * Wraps one rotation element in SRTRANS_PARAM with the given transform count and applies it to
     * the current FEC port; each call in this class passes 0 as the count.
     */
    private int applyFish3DRotate(float fAxisX, float fAxisY, float fAxisZ, float fValue, int nTransCount) {
        Player.SRTRANS_PARAM srtransParam = new Player.SRTRANS_PARAM();
        Player.SRTRANS_ELEMENT element = new Player.SRTRANS_ELEMENT();
        srtransParam.srtransElement = element;
        element.fAxisX = fAxisX;
        element.fAxisY = fAxisY;
        element.fAxisZ = fAxisZ;
        element.fValue = fValue;
        srtransParam.nTransCount = nTransCount;

        if (!Player.getInstance().setFish3DRotate(port, fishEyePort, srtransParam)) {
            final int ErrorCode = Player.getInstance().getLastError(port);
            Logger.error("setFish3DRotate is failed with: Port=" + port + " , ErrorCode is = " + ErrorCode);
            return ErrorCode;
        }

        return 0;
    }

    /**
     * Starts playback on the stored surface, texture first; with no surface nothing starts and
     * false is returned.
     */
    private boolean playPort(int port) {
        if (null != surfaceTexture) {
            return Player.getInstance().playEx(port, surfaceTexture);
        } else if (null != surfaceHolder) {
            return Player.getInstance().play(port, surfaceHolder);
        }
        return false;
    }

    /**
     * Region calls follow the same surface choice, and a null rect is passed through unchanged, as
     * closeDigitalZoom does.
     */
    private boolean setDisplayRegionByPort(int port, int nregionIndex, Player.MPRect rect, int nPrecision) {
        if (null != surfaceTexture) {
            return Player.getInstance().setDisplayRegionEx(port, nregionIndex, rect, surfaceTexture, nPrecision);
        } else if (null != surfaceHolder) {
            return Player.getInstance().setDisplayRegion(port, nregionIndex, rect, surfaceHolder, nPrecision);
        }
        return false;
    }
}
