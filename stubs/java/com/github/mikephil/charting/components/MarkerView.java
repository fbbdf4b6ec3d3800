/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 点中数据点时显示的标记：把给定布局加载进自身；子类在 refreshContent 里按数据点填内容。
 */
public class MarkerView extends RelativeLayout {

    /**
     * A plain reference; MPAndroidChart holds the chart through a WeakReference.
     */
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        // Only inflates; the library also measures and lays out the view here.
        LayoutInflater.from(getContext()).inflate(layoutResource, this);
    }

    /** 标记所属的图表（用于把标记限制在图表范围内）。 */
    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    /** 每次显示前按选中的数据点刷新内容。 */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** 标记相对数据点位置的偏移，默认不偏移。 */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
