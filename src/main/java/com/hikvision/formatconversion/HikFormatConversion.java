/*
 * Exposes a native conversion library as static methods around an opaque long handle. createHandle
 * returns the handle that every other call takes. Conversion starts from a file or from data fed
 * in, progress is read into a TransProgress, and the handle is finally passed to destroyHandle.
 */
package com.hikvision.formatconversion;

public class HikFormatConversion {
    static {
        // Runs once at class initialization, in this order, before any native method can resolve;
        // a missing library raises UnsatisfiedLinkError at that point.
        System.loadLibrary("FormatConversion");
        System.loadLibrary("FormatConversionSDK");
    }

    private HikFormatConversion() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public native static long createHandle();

    public native static boolean destroyHandle(long handle);

    /**
     * 开始转换
     *
     * @param key 密钥
     * @param path 输入路径
     * @param outputDir 输出路径
     */
    public native static boolean start(long handle, byte[] key, String path, String outputDir);

    public native static boolean startTransFile(long handle, String path, String outputDir, String key);

    public native static boolean startTransFileNoPrivate(long handle, String path, String outputDir);

    /**
     * 输入音视频源数据
     */
    public native static boolean inputSourceData(long handle, byte[] data, int length);

    public native static boolean getProgress(long handle, TransProgress progress);

    /**
     * 停止转换
     */
    public native static boolean stop(long handle);
}
