package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plain stand-in for the JPush Android client (cn.jiguang.sdk:jpush, not served; a cloud push
 * service with a native core). It only lets the app's calls run: there is no push server here, so
 * init registers nothing, no notification ever arrives, and setAlias answers on the main thread
 * with JPush's time-out code 6002.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final int ERROR_TIMEOUT = 6002;
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service in this build");
        }
    }

    /**
     * Here onResume and onPause only write a log line in debug mode; the JPush client uses them
     * for its usage statistics.
     */
    public static void onResume(Context context) {
        if (debugMode) {
            Log.d(TAG, "onResume " + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (debugMode) {
            Log.d(TAG, "onPause " + context.getClass().getSimpleName());
        }
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(ERROR_TIMEOUT, alias, null);
                }
            }
        });
    }
}
