package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.yinglan.scrolllayout.ScrollLayout;

/**
 * Stand-in for ScrollLayout's ContentScrollView: a ScrollView used as the sheet's content; while
 * the sheet is OPENED it scrolls before the sheet is dragged, and its scrolling is reported to
 * the ScrollLayout's listener (onChildScroll with the scroll position).
 */
public class ContentScrollView extends ScrollView {

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollLayout.notifyChildScroll(this, t);
    }
}
