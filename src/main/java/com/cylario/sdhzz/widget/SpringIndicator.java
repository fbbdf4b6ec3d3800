/*
 * A row of equal-width tabs, one per ViewPager page, with a filled circle behind the current tab.
 * setViewPager rebuilds the tabs from the adapter and registers a page listener. While a page is
 * dragged, the listener feeds a fractional position to onDraw so the circle slides between tabs.
 * When a page is settled, the selected tab's text turns white.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 步骤指示器：每页一个标签（页标题），一个圆点随翻页滑动到当前页的标签下，点击标签切换页面
 */
public class SpringIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Page position as a float, for example 1.5 halfway between the second and third pages.
     */
    private float indicatorPosition;

    public SpringIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so the circle would never be drawn without this.
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#2B8CEE"));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears the old tabs so that every child is a tab TextView, which updateTabs depends on
        // when it casts.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A page with no title is labeled with its page number counted from 1.
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpringIndicator.this.viewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row, which matches
            // the width / count used in onDraw.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorPosition = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                indicatorPosition = position;
                updateTabs(position);
                invalidate();
            }
        });
        // Puts the circle and the colors on the current page at once, before any scroll event
        // arrives.
        indicatorPosition = viewPager.getCurrentItem();
        updateTabs(viewPager.getCurrentItem());
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // For example, 900 px wide with 3 tabs gives 300 px tabs, and position 1.5 puts the
        // circle's center at 300 × 1.5 + 150 = 600.
        float tabWidth = (float) getWidth() / count;
        float cx = tabWidth * indicatorPosition + tabWidth / 2;
        float cy = getHeight() / 2f;
        // 80% of half the smaller of the tab width and the row height, so the circle stays inside
        // its tab.
        float radius = Math.min(tabWidth, getHeight()) / 2f * 0.8f;
        // onDraw runs before the children are drawn, so the tab text appears on top of the circle.
        canvas.drawCircle(cx, cy, radius, indicatorPaint);
    }
}
