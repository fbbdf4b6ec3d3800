/*
 * Watermark settings that HPSClient serializes with Gson into the JSON passed to native real play
 * and time playback. Gson uses the private field names as JSON keys, so renaming a field changes
 * what the native side receives. The constructor sets the flag, content, offsets and font size and
 * always creates a default white WaterFontColor, while transparency 80 and rotation 0 keep their
 * field defaults unless set later.
 */
package com.hikvision.hpsclient;

import java.util.List;

public class WaterConfig {
    /**
     * An int flag rather than a boolean, so it is written into the JSON as a number.
     */
    private int isWaterTrans = 0; // 是否添加水印
    private List<String>    userWaterContent;
    private List<WaterOffset> waterOffset;
    private WaterFontColor     waterFontColor;
    private int waterFontWidth = 10;                 // 字体宽度
    private int waterFontHeight = 10;                // 字体高度
    private int waterTransparent = 80;    // 水印透明度
    private int waterRotateAngle = 0;     // 水印旋转角度

    public WaterConfig(int isWaterTrans, List<String> userWaterContent, List<WaterOffset> waterOffset,
                       int waterFontWidth, int waterFontHeight) {
        this.isWaterTrans = isWaterTrans;
        // Lists are stored by reference, so later changes to the caller's list show up in the next
        // serialization, and a null list is written as JSON null.
        this.userWaterContent = userWaterContent;
        this.waterOffset = waterOffset;
        this.waterFontColor = new WaterFontColor();
        this.waterFontWidth = waterFontWidth;
        this.waterFontHeight = waterFontHeight;
    }

    public int getIsWaterTrans() {
        return isWaterTrans;
    }

    public List<String> getUserWaterContent() {
        return userWaterContent;
    }

    public WaterFontColor getWaterFontColor() {
        return waterFontColor;
    }

    public int getWaterFontHeight() {
        return waterFontHeight;
    }

    public int getWaterFontWidth() {
        return waterFontWidth;
    }

    public List<WaterOffset> getWaterOffset() {
        return waterOffset;
    }

    public int getWaterRotateAngle() {
        return waterRotateAngle;
    }

    public int getWaterTransparent() {
        return waterTransparent;
    }

    public void setIsWaterTrans(int isWaterTrans) {
        this.isWaterTrans = isWaterTrans;
    }

    public void setUserWaterContent(List<String> userWaterContent) {
        this.userWaterContent = userWaterContent;
    }

    public void setWaterFontColor(WaterFontColor waterFontColor) {
        this.waterFontColor = waterFontColor;
    }

    public void setWaterFontHeight(int waterFontHeight) {
        this.waterFontHeight = waterFontHeight;
    }

    public void setWaterFontWidth(int waterFontWidth) {
        this.waterFontWidth = waterFontWidth;
    }

    public void setWaterOffset(List<WaterOffset> waterOffset) {
        this.waterOffset = waterOffset;
    }

    public void setWaterRotateAngle(int waterRotateAngle) {
        this.waterRotateAngle = waterRotateAngle;
    }

    public void setWaterTransparent(int waterTransparent) {
        this.waterTransparent = waterTransparent;
    }
}
