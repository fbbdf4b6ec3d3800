/*
 * Captures the previous default at construction, so build before installing; context is ignored.
 */
package io.rong.imlib.ipc;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for RongCloud IMLib 2.x's RongExceptionHandler (not served): the process-wide
 * uncaught-exception handler the app installs. It logs the crash and hands it on to the handler
 * that was the default when it was made, so the process fails as it would without RongCloud.
 */
public class RongExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous;

    public RongExceptionHandler(Context context) {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("RongExceptionHandler", "uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
