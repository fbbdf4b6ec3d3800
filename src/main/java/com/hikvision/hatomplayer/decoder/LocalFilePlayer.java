/*
 * Plays a local video file through the native PlayM4 player on a port the caller has already
 * obtained, and releases that port when playback ends or fails. Callers first supply a PlayConfig,
 * a status callback and a SurfaceTexture or SurfaceHolder through the setters, then call
 * playVideo. playVideo wires the end-of-file and first-frame callbacks, opens the file, applies
 * overlay settings through PlayerHelper and starts rendering onto the surface set last. The query,
 * seek and stop methods take the same port and treat -1 as no active port.
 */
package com.hikvision.hatomplayer.decoder;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.PlayConfig;
import com.hikvision.hatomplayer.log.Logger;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

class LocalFilePlayer implements PlayerCallBack.PlayerFileRefCB{

    /**
     * At most one of the two render targets is non-null, since each setter clears the other;
     * startPlayback checks the texture first.
     */
    private SurfaceTexture surfaceTexture = null;
    private SurfaceHolder surfaceHolder = null;

    /**
     * Read in playVideo for ttfPath, privateData and waterConfig, so it must be set before
     * playVideo or dereferencing config throws NullPointerException.
     */
    private PlayConfig config;

    /**
     * May be null; the end-of-file and first-frame callbacks check it before reporting FINISH or
     * SUCCESS.
     */
    private PlayCallback.PlayStatusCallback statusCallback;

    /**
     * Returns the file duration from getFileTime, or -1 when the port is -1. A -1 from the library
     * is logged with its raw last error but still returned, which is why setPlayTime guards
     * against a non-positive product.
     */
    public long getTotalTime(int port) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, getTotalTime invalid!");
            return -1L;
        }

        long totalTime = Player.getInstance().getFileTime(port);
        if (-1 == totalTime) {
            Logger.error("MediaPlayer getTotalTime fail!" + " playerPort=" + port +
                    "getFileTime() ErrorCode=" + Player.getInstance().getLastError(port));
        }
        return totalTime;
    }

    /**
     * Returns the library's played time for the port unchanged, or -1 when the port is -1.
     */
    public int getPlayedTime(int port) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, getPlayedTime invalid!");
            return -1;
        }
        return Player.getInstance().getPlayedTime(port);
    }

    /**
     * Tears the port down in the order stop, closeFile, freePort. Each step runs even if an
     * earlier one failed, and failures are only logged. The method returns 0 in every case,
     * including port -1, where nothing is released. The end-of-file callback in playVideo also
     * calls it.
     */
    public int stopPlayback(int port) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, stopVideo invalid!");
            return 0;
        }
        if (!Player.getInstance().stop(port)) {
            Logger.error("MediaPlayer stop() failed!" + " 播放库端口号是" + port +
                    ",mErrorCode is " + Player.getInstance().getLastError(port));
        }

        if (!Player.getInstance().closeFile(port)) {
            Logger.error("MediaPlayer closeFile() failed!" + " 播放库端口号是" + port +
                    ",mErrorCode is " + Player.getInstance().getLastError(port));
        }

        if (!Player.getInstance().freePort(port)) {
            Logger.error("MediaPlayer freePort() failed!" + " 播放库端口号是" + port +
                    ",mErrorCode is " + Player.getInstance().getLastError(port));
        }

        Logger.info("播放库端口号：" + port + "，释放成功");

        return 0;
    }

    /**
     * Sets up and starts playback of filePath on port. It returns 0 on success, or else the
     * library's raw last error (not passed through ErrorCodeMapper) from the first step that
     * fails. Every failure path frees the port before returning, so after a non-zero result the
     * port has been released. Failures after openFile also call closeStream.
     */
    public int playVideo(final int port, String filePath) {

        if (!Player.getInstance().setFileRefCB(port, this)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            Logger.error("playVideo failed!" + " Port=" + port + " ,setFileRefCB() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        if (!Player.getInstance().setFileEndCB(port, new PlayerCallBack.PlayerPlayEndCB() {
            @Override
            public void onPlayEnd(int endedPort) {
                // Ignores end notifications for other ports. For this port it reports FINISH with
                // the detail "-1", then releases the port through stopPlayback.
                if (port == endedPort) {
                    if (statusCallback != null) {
                        statusCallback.onPlayerStatus(PlayCallback.Status.FINISH, "-1");
                    }
                    Logger.info("PlayerPort=" + port + "的本地视频播放结束！");
                    stopPlayback(endedPort);
                }
            }
        })) {
            int mErrorCode = Player.getInstance().getLastError(port);
            Logger.error("playVideo failed!" + " Port=" + port + " ,setFileEndCB() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        if (!Player.getInstance().openFile(port, filePath)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            Logger.error("playVideo failed!" + " Port=" + port + " ,openFile() ErrorCode is = " + mErrorCode);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        // Custom overlay rendering follows config.privateData, while both the private ratio and
        // the warning-border flag turn on whenever a waterConfig is present. Passing null means no
        // IVS draw callback is registered from here.
        PlayerHelper.configureOverlay(config.ttfPath, port, config.privateData, config.waterConfig != null, config.waterConfig != null, null);

        // Bound before startPlayback, so the first-frame report is in place when rendering begins.
        if (!PlayerHelper.bindDisplayCallback(port, statusCallback)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            Logger.error("playVideo failed!" + " Port=" + port + " ,setDisplayCB() ErrorCode is = " + mErrorCode);
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }

        // With no surface set, this fails without any play call, and the error returned is
        // whatever getLastError reports for the port at that point.
        if (!startPlayback(port)) {
            int mErrorCode = Player.getInstance().getLastError(port);
            Logger.error("playVideo failed!" + " Port=" + port + " ,play() ErrorCode is = " + mErrorCode);
            Player.getInstance().closeStream(port);
            Player.getInstance().freePort(port);
            return mErrorCode;
        }
        Logger.info("程序猿您好！接下来将由：PlayerPort=" + port + "给您播放本地录像视频");
        return 0;
    }

    /**
     * Uses playEx for a SurfaceTexture and play for a SurfaceHolder; with neither set it returns
     * false.
     */
    private boolean startPlayback(int port) {
        if (surfaceTexture != null) {
            return Player.getInstance().playEx(port, surfaceTexture);
        } else if (surfaceHolder != null) {
            return Player.getInstance().play(port, surfaceHolder);
        } else {
            return false;
        }
    }

    /**
     * Seeks by frame number, treating position as a fraction of the file. The duration only acts
     * as a guard: with a total time of 120 and position 0.5, the product 60 is positive, and with
     * 3000 frames the target becomes (int)(0.5 * 3000) = 1500. A position of 0, a negative
     * position, or a duration of -1 or 0 makes the product non-positive, and the method returns -1
     * without seeking.
     */
    public int setPlayTime(int port, double position) {
        if (-1 == port) {
            Logger.info("Current PlayerPort is -1, setPlayTime invalid!");
            return -1;
        }

        long totalTime = getTotalTime(port);
        long seekTime = (long) (totalTime * position);
        if (seekTime <= 0) {
            return -1;
        }

        int totalFrames = Player.getInstance().getFileTotalFrames(port);
        int setFrameNum = (int) (position * totalFrames);
        if (!Player.getInstance().setCurrentFrameNum(port, setFrameNum)) {
            int errorCode = Player.getInstance().getLastError(port);
            Logger.error("MediaPlayer setCurrentFrameNum fail!" + " playerPort=" + port +
                    "setCurrentFrameNum() ErrorCode=" + errorCode);
            return errorCode;
        }
        return 0;
    }

    /**
     * Required by PlayerFileRefCB and registered for the port at the start of playVideo; the
     * notification triggers no action here.
     */
    @Override
    public void onFileRefDone(int refPort) {

    }
    
    /**
     * Clears the holder so the next startPlayback, reached through playVideo, renders to this
     * texture.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceHolder = null;
        this.surfaceTexture = surfaceTexture;
    }

    
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceTexture = null;
        this.surfaceHolder = surfaceHolder;
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.config = playConfig;
    }

    public void setPlayStatusCallback(PlayCallback.PlayStatusCallback playStatusCallback) {
        this.statusCallback = playStatusCallback;
    }
}
