package com.iceteck.silicompressorr;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stand-in for VideoCompress from a SiliCompressor fork (not served; the real one transcodes
 * with MediaCodec). There is no transcoding engine here, so compressVideoLow copies the source
 * file to the destination on a background thread and reports on the main thread: onStart, then
 * onProgress(100) and onSuccess, or onFail if the copy fails.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final boolean ok = copy(srcPath, destPath);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ok) {
                                    listener.onProgress(100);
                                    listener.onSuccess();
                                } else {
                                    listener.onFail();
                                }
                            }
                        });
                    }
                }, "VideoCompress").start();
            }
        });
    }

    private static boolean copy(String srcPath, String destPath) {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
