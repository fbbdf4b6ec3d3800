/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** 坐标轴标签格式化（v3.0.x 形式，没有 getDecimalDigits）。 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
