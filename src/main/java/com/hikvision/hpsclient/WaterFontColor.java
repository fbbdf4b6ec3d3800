/*
 * RGB watermark font colour serialized inside WaterConfig, defaulting to white.
 */
package com.hikvision.hpsclient;

/**
 * 水印字体颜色
 */
public class WaterFontColor {

    public int colorR = 255;
    public int colorG = 255;
    public int colorB = 255;

    public WaterFontColor() {

    }
}
