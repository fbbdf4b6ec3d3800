/*
 * The library's classic pull-to-refresh header with its title and last-update text turned white.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * 下拉刷新头部：与 ultra-ptr 的经典头部相同，文字改为白色（用在深色背景的个人中心上）
 */
public class WhitePtrClassicDefaultHeader extends PtrClassicDefaultHeader {

    public WhitePtrClassicDefaultHeader(Context context) {
        super(context);
    }

    @Override
    protected void initViews(AttributeSet attrs) {
        // The colors are set after the parent's initViews, so the header's views are already in
        // place to be found.
        super.initViews(attrs);
        ((TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_title)).setTextColor(Color.WHITE);
        ((TextView) findViewById(R.id.ptr_classic_header_rotate_view_header_last_update)).setTextColor(Color.WHITE);
    }
}
