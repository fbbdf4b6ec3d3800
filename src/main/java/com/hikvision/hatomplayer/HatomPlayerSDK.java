/*
 * Static setup and teardown for the shared client library. init prepares file utilities and
 * logging and returns the result of the HPS library's initLib, and finishLib shuts that library
 * down.
 */
package com.hikvision.hatomplayer;

import android.app.Application;

import com.hikvision.hatomplayer.log.Logger;
import com.hikvision.hatomplayer.util.FileUtil;
import com.hikvision.hpsclient.HPSClient;

public class HatomPlayerSDK {
    public static boolean init(Application context, String key,  boolean isHttps) {
        FileUtil.init(context);
        Logger.setEnabled(isHttps);
        Logger.setLevel(0);
        return HPSClient.initLib(isHttps);
    }

    public static void setAccessToken(String accessToken) {

    }

    public static void finishLib() {
        HPSClient.finishLib();
    }

    public static String getAccessToken(String verifyCode) {
        return "";
    }

    public static String getVersion () {
        return "2023-12-13 16:57:52";
    }
}
