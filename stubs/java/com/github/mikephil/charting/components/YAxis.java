/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.components;

/** Y 轴（左轴或右轴）。 */
public class YAxis extends AxisBase {

    /** 数据集按哪一侧的 Y 轴取值。 */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * Only OUTSIDE_CHART here; MPAndroidChart also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawZeroLine = false;
    private float mSpacePercentTop = 10f;

    public YAxis(AxisDependency position) {
        this.mAxisDependency = position;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    /** 最大值上方留白占坐标轴范围的百分比。 */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }
}
