package com.hikvision.hatomplayer.core;

/**
 * Desc : JPEG数据结构体
 */
public class JPEGData {
    /**
     * jpeg数据
     */
    public byte[] mJpegBuffer = null;
    /**
     * jpeg大小
     */
    public int mJpegSize = 0;
    /**
     * 原图宽度
     */
    public int mOriginalWidth = 0;
    /**
     * 原图高度
     */
    public int mOriginalHeight = 0;
};
