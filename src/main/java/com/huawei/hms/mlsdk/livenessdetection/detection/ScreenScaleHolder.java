/*
 * Process-wide holder of the x and y scale factors that FrameAnalyzer.analyseFaceInfo passes to
 * the detector; both stay 0.0f until they are set.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

public class ScreenScaleHolder {
    private float xScale;
    private float yScale;

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static ScreenScaleHolder instance = new ScreenScaleHolder();

    private ScreenScaleHolder() {

    }

    public static ScreenScaleHolder getInstance(){
        return instance;
    }

    public float getXScale() {
        return xScale;
    }

    public float getYScale() {
        return yScale;
    }

    public void setXScale(float xScale) {
        this.xScale = xScale;
    }

    public void setYScale(float yScale) {
        this.yScale = yScale;
    }
}
