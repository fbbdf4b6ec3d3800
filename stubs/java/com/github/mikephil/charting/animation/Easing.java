/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.animation;

/** 动画缓动方式：图表不绘制，只作为 animateXY 的参数。 */
public class Easing {

    /**
     * Only one option here, unlike the library's long list of easings.
     */
    public enum EasingOption {
        EaseInOutQuad
    }
}
