/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.components;

/** 图表右下角的描述文字（应用里只把它关掉）。 */
public class Description extends ComponentBase {
}
