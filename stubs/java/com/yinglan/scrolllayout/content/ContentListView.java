package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.yinglan.scrolllayout.ScrollLayout;

/**
 * Stand-in for ScrollLayout's ContentListView: a ListView used as the sheet's content; while the
 * sheet is OPENED it scrolls before the sheet is dragged, and its scrolling is reported to the
 * ScrollLayout's listener (onChildScroll with the top of the first visible row).
 */
public class ContentListView extends ListView {

    public ContentListView(Context context) {
        super(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View first = getChildAt(0);
        ScrollLayout.notifyChildScroll(this, first == null ? 0 : first.getTop());
    }
}
