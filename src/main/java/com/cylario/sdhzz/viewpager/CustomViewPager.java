/*
 * A ViewPager whose swipe handling can be turned off: with isCanScroll false both touch hooks
 * return false, so swipes pass through and pages change only in code.
 */
package com.cylario.sdhzz.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;

/**
 * 可以关闭手势滑动的ViewPager（关闭后只能通过 setCurrentItem 翻页）。
 */
public class CustomViewPager extends ViewPager implements Serializable {

    /**
     * Starts true, so the pager swipes normally until setScanScroll(false) is called.
     */
    private boolean isCanScroll = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许手势滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so when it is false the parent never runs its own intercept
        // and drag logic.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
