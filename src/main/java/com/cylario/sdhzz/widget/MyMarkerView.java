/*
 * Chart marker that shows the highlighted entry's y value as plain text, for example "12.0".
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 柱状图点中柱子时的标记：显示该柱的数值
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, so the marker is sized around the new
        // value.
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }
}
