/*
 * Watermark position; Gson writes the capitalised names OffsetX and OffsetY as keys.
 */
package com.hikvision.hpsclient;

/**
 * 水印区域
 */
public class WaterOffset {
    public int OffsetX;
    public int OffsetY;

    public WaterOffset(int offsetX, int offsetY) {
        OffsetX = offsetX;
        OffsetY = offsetY;
    }
}
