/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.utils;

/**
 * 图表的绘制区域。这里的图表不绘制，所以它只作为 IValueFormatter 的参数类型存在。
 */
public class ViewPortHandler {
}
