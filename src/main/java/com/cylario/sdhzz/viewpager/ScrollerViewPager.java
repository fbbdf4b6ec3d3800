/*
 * Swaps ViewPager's private scroller for one that ignores the requested duration, so every smooth
 * page change takes DURATION milliseconds on a decelerating curve. fixScrollSpeed must run before
 * the paging it should affect; until then the stock scroller is used.
 */
package com.cylario.sdhzz.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.cylario.sdhzz.util.LogUtil;

import java.lang.reflect.Field;

/**
 * 翻页较慢的ViewPager：fixScrollSpeed 后 setCurrentItem 的平滑滚动固定用较长的时间完成（注册/找回密码的步骤切换）
 */
public class ScrollerViewPager extends ViewPager {

    private static final int DURATION = 800;

    public ScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把 ViewPager 内部的 Scroller 换成固定时长的 Scroller
     */
    public void fixScrollSpeed() {
        try {
            // Reflection on the private mScroller field; if it fails, the error is only logged and
            // the stock speed stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            LogUtil.printE("ScrollerViewPager", "fixScrollSpeed " + e.getMessage());
        }
    }

    private static class FixedSpeedScroller extends Scroller {

        private static final Interpolator INTERPOLATOR = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Shifting t to t-1 makes t^5+1 ease out: 0 maps to 0, 1 to 1, and 0.5 to 0.96875,
                // so most of the distance is covered early.
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };

        FixedSpeedScroller(Context context) {
            super(context, INTERPOLATOR);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Both startScroll overloads drop the passed duration, so every scroll takes DURATION
            // ms.
            super.startScroll(startX, startY, dx, dy, DURATION);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, DURATION);
        }
    }
}
