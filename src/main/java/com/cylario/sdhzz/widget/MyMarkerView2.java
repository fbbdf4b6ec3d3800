/*
 * Chart marker that shows the highlighted entry's attached label above its y value. It falls back
 * to the value alone when there is no label.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 折线图点中数据点时的标记：第一行是数据点带的说明（时间或名称），第二行是数值
 */
public class MyMarkerView2 extends MarkerView {

    private TextView tvContent;

    public MyMarkerView2(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        // Only a non-empty String counts as a label; other data objects and null are ignored.
        if (data instanceof String && ((String) data).length() > 0) {
            // For example, data "08:00" with y 3.5 shows "08:00" over "3.5".
            tvContent.setText(data + "\n" + e.getY());
        } else {
            tvContent.setText(String.valueOf(e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}
