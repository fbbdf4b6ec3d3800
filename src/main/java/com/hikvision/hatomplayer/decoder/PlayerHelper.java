/*
 * Static helpers that act on one native player port through the Player singleton. They grab the
 * current picture into a byte buffer, choose which private-data overlay types are drawn, and
 * register a display callback that reports the first rendered frame. Nothing is kept between
 * calls; the first-frame flag is created fresh per bind.
 */
package com.hikvision.hatomplayer.decoder;

import android.os.Environment;

import com.hikvision.hatomplayer.PlayCallback;
import com.hikvision.hatomplayer.log.Logger;
import com.hikvision.hatomplayer.core.JPEGData;
import com.hikvision.hatomplayer.util.FileUtil;

import java.io.File;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

public class PlayerHelper {

    /**
     * Returns a JPEGData holding the captured buffer and its valid length, or null when the size
     * query, the buffer size or the capture fails. The buffer is first sized from the picture as
     * width times height times 4 plus 54 bytes, so 1920x1080 gives 8294454. For decoder type 1,
     * the library's own answer replaces that estimate.
     */
    public static JPEGData captureJpeg(int port){
        JPEGData jpegData = new JPEGData();
        Player.MPInteger mPicWidth = new Player.MPInteger();
        Player.MPInteger mPicHeight = new Player.MPInteger();
        if (!Player.getInstance().getPictureSize(port, mPicWidth, mPicHeight)) {
            int errorCode = Player.getInstance().getLastError(port);
            Logger.error("Player getPictureSize fail!" + " playerPort=" + port +
                    " errorCode is " + ErrorCodeMapper.convertErrorCode(errorCode));
            return null;
        }
        jpegData.mOriginalHeight = mPicHeight.value;
        jpegData.mOriginalWidth = mPicWidth.value;

        int mBmpSize = jpegData.mOriginalHeight * jpegData.mOriginalWidth * 4 + 54;
        Player.MPInteger mBmpReturnSize = new Player.MPInteger();
        // Decoder type 1 reports the required buffer size through a query call
        if(Player.getInstance().getDecoderType(port) == 1){
            // A null buffer with length 0 asks only for the size. A failure here is logged but not
            // fatal: mBmpSize still takes whatever mBmpReturnSize holds, and the size check below
            // decides.
            if (!Player.getInstance().getBmpEx(port, null, 0, mBmpReturnSize)) {
                int errorCode = Player.getInstance().getLastError(port);
                Logger.error("Player getJPEG fail!" + " playerPort=" + port +
                        " errorCode is " + ErrorCodeMapper.convertErrorCode(errorCode));
            }
            mBmpSize = mBmpReturnSize.value;
        }

        // Rejects a zero or negative size before allocating, which also catches a failed size
        // query in the type-1 path.
        if (mBmpSize <= 0) {
            int errorCode = Player.getInstance().getLastError(port);
            Logger.error("Player getJPEG size <= 0 !" + " playerPort=" + port +
                    " errorCode is " + ErrorCodeMapper.convertErrorCode(errorCode));
            return null;
        }

        byte[] mBmpByteArray = new byte[mBmpSize];

        // The same MPInteger now receives the byte count the capture reports, which becomes the
        // data length instead of the allocation size.
        if (!Player.getInstance().getBmpEx(port, mBmpByteArray, mBmpSize, mBmpReturnSize)) {
            int errorCode = Player.getInstance().getLastError(port);
            Logger.error("Player getBMP() fail!" + " playerPort=" + port +
                    " errorCode is " + ErrorCodeMapper.convertErrorCode(errorCode));
            return null;
        }

        int mJpegSize = mBmpReturnSize.value;
        if (mJpegSize <= 0) {
            int errorCode = Player.getInstance().getLastError(port);
            Logger.error("Player  jpegSize.value <= 0 !" + " playerPort=" + port +
                    " errorCode is " + ErrorCodeMapper.convertErrorCode(errorCode));
            return null;
        }

        // The whole allocated array is stored, so readers should take mJpegSize, not the array
        // length, as the data length.
        jpegData.mJpegBuffer = mBmpByteArray;
        jpegData.mJpegSize = mJpegSize;

        Logger.info("Player getJPEGData success!" + " playerPort=" + port);
        return jpegData;
    }

    /**
     * Applies overlay settings to the port. A fontPath that does not exist is replaced with
     * Roboto-Black.ttf under the system fonts directory. Overlay info flag 32 is always set with
     * the chosen font. Each renderPrivateData type (1, 2, 4, 8, 16, 32) is then switched off in
     * default mode or on in custom mode, except type 4, which follows enableWarningBorder in both
     * modes.
     */
    public static void configureOverlay(String fontPath, int port, boolean useCustomOverlay, boolean usePrivateRatio, boolean enableWarningBorder, final PlayCallback.PrivateDataCallback privateDataCallback) {
        if (!FileUtil.isFileExists(fontPath)) {
            fontPath = Environment.getRootDirectory().getAbsolutePath() + File.separator + "fonts" + File.separator + "Roboto-Black.ttf";
        }

        if (usePrivateRatio) {
            // Sets the ratio to 1.0 only when requested; otherwise this call leaves the port's
            // ratio untouched.
            Player.getInstance().setPrivateFatio(port, 1.0f);
        }

        Player.getInstance().setOverlayPriInfoFlag(port, 32, 1, fontPath);
        if (!useCustomOverlay) {
            Player.getInstance().renderPrivateData(port, 1, 0);
            Player.getInstance().renderPrivateData(port, 2, 0);
            if (enableWarningBorder) {
                Player.getInstance().renderPrivateData(port, 4, 1);
            } else {
                Player.getInstance().renderPrivateData(port, 4, 0);
            }
            Player.getInstance().renderPrivateData(port, 8, 0);
            Player.getInstance().renderPrivateData(port, 16, 0);
            Player.getInstance().renderPrivateData(port, 32, 0);
        } else {
            // Custom mode also enables subtypes 1, 2, 4 and 8 of type 16 and subtypes 1, 2 and 4
            // of type 32 through renderPrivateDataEx.
            Player.getInstance().renderPrivateData(port, 1, 1);
            Player.getInstance().renderPrivateData(port, 2, 1);
            if (enableWarningBorder) {
                Player.getInstance().renderPrivateData(port, 4, 1);
            } else {
                Player.getInstance().renderPrivateData(port, 4, 0);
            }
            Player.getInstance().renderPrivateData(port, 8, 1);
            Player.getInstance().renderPrivateData(port, 16, 1);
            
            Player.getInstance().renderPrivateDataEx(port, 16, 1, 1);
            Player.getInstance().renderPrivateDataEx(port, 16, 2, 1);
            Player.getInstance().renderPrivateDataEx(port, 16, 4, 1);
            Player.getInstance().renderPrivateDataEx(port, 16, 8, 1);

            Player.getInstance().renderPrivateData(port, 32, 1);
            Player.getInstance().renderPrivateDataEx(port, 32, 1, 1);
            Player.getInstance().renderPrivateDataEx(port, 32, 2, 1);
            Player.getInstance().renderPrivateDataEx(port, 32, 4, 1);

            // Registered only in custom mode and only for a non-null callback. It forwards every
            // field except the port and does not compare drawPort, unlike the display and end
            // callbacks.
            if (privateDataCallback != null) {
                Player.getInstance().setIVSDrawFunCallback(port, new PlayerCallBack.PlayerIVSDrawFunCB() {
                    @Override
                    public void onIVSDrawFun(int drawPort, int dataType, int subType, int x, int y, int width, int height, int color, int flag, byte[] bytes) {
                        privateDataCallback.onPrivateData(dataType, subType, x, y, width, height, color, flag, bytes);
                    }
                });
            }
        }
    }

    /**
     * Registers a display callback for the port and returns setDisplayCB's result. The first frame
     * from this port sends SUCCESS with JSON such as {"displayWidth":1920,"displayHeight":1080}.
     * Later frames, frames for other ports, and any frame when callback is null send nothing.
     */
    public static  boolean bindDisplayCallback(final int port, final PlayCallback.PlayStatusCallback callback) {
        // Reports success only for the first displayed frame
        final boolean[] isSuccess = new boolean[]{false};
        return Player.getInstance().setDisplayCB(port, new PlayerCallBack.PlayerDisplayCB() {
            @Override
            public void onDisplay(int displayPort, final byte[] bytes, final int dataSize, final int displayWidth, final int displayHeight, int frameTime, int dataType, int reserved) {
                if (port == displayPort) {
                    if (null != callback) {
                        if (!isSuccess[0]) {
                            isSuccess[0] = true;
                            callback.onPlayerStatus(PlayCallback.Status.SUCCESS, "{\"displayWidth\":" + displayWidth + ",\"displayHeight\":" + displayHeight+"}");
                            Logger.info("PlayerPort=" + port + "正在为您播放本地视频中\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
                        }
                    }
                }
            }
        });
    }
}
