/*
 * Moves the content by scrolling this whole layout, so a content top of t means getScrollY() is
 * -t; topOf turns each status into such a top, and moveContentTo, the only caller of scrollTo
 * here, also reports the progress. Unlike the library's ScrollLayout, which takes minOffset,
 * maxOffset, exitOffset and its starting mode from XML attributes, this stub reads no custom
 * attributes: minOffset stays 0 until setMinOffset is called, and the sheet always starts in EXIT.
 */
package com.yinglan.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.yinglan.scrolllayout.content.ContentListView;
import com.yinglan.scrolllayout.content.ContentScrollView;

/**
 * Stand-in for ScrollLayout (com.yinglan.scrolllayout, not served): a bottom-sheet FrameLayout
 * whose content slides up and down over what lies below it. It rests in one of three states:
 * OPENED (content top at minOffset, raised as far as the content's bottom needs to stay inside,
 * so a wrap_content sheet at the bottom opens whole), CLOSED (content top at half the height, or
 * at the OPENED top if that is lower) and EXIT (content pushed out below the bottom edge); it starts in EXIT. The
 * scrollTo* calls slide there, the setTo* calls jump there, and the content can be dragged (an
 * inner ContentScrollView / ContentListView scrolls first while the sheet is OPENED). Progress is
 * reported as 0 when OPENED, 1 when CLOSED and above 1 on the way to EXIT; the status is
 * reported when the move has finished, and the inner list's scrolling as onChildScroll.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private static final int SCROLL_DURATION = 300;

    private Status currentStatus = Status.EXIT;
    private int minOffset = 0;
    private OnScrollChangedListener onScrollChangedListener;
    private ValueAnimator scrollAnimator;

    private final int touchSlop;
    private float downY;
    private int downTop;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    /**
     * 打开时内容顶部离本布局顶部的距离
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
        if (scrollAnimator == null && !dragging) {
            moveContentTo(topOf(currentStatus));
        }
    }

    public void setToOpen() {
        jumpTo(Status.OPENED);
    }

    public void setToExit() {
        jumpTo(Status.EXIT);
    }

    public void scrollToOpen() {
        slideTo(Status.OPENED);
    }

    public void scrollToClose() {
        slideTo(Status.CLOSED);
    }

    public void scrollToExit() {
        slideTo(Status.EXIT);
    }

    // ---------------------------------------------------------------- positions

    private int topOf(Status status) {
        switch (status) {
            case OPENED:
                // 内容底部不低于布局底部：只有内容那么高、贴在底部的布局打开时内容整个露出
                return Math.max(0, Math.min(minOffset, getHeight() - contentHeight()));
            case CLOSED:
                // CLOSED is fixed here at half the height, or at the OPENED top if that is lower;
                // the library places it by its maxOffset setting instead. For example, a height of
                // 1000 with an OPENED top of 200 gives CLOSED at 500, so moveContentTo reports
                // progress as (top - 200) / 300.
                return Math.max(topOf(Status.OPENED), getHeight() / 2);
            default:
                return getHeight();
        }
    }

    private int contentHeight() {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                height = Math.max(height, lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
            }
        }
        return getPaddingTop() + height + getPaddingBottom();
    }

    private int contentTop() {
        return -getScrollY();
    }

    private void moveContentTo(int top) {
        scrollTo(0, -top);
        if (onScrollChangedListener != null) {
            int range = Math.max(1, topOf(Status.CLOSED) - topOf(Status.OPENED));
            onScrollChangedListener.onScrollProgressChanged((float) (top - topOf(Status.OPENED)) / range);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (scrollAnimator == null && !dragging) {
            moveContentTo(topOf(currentStatus));
        }
    }

    private void cancelSlide() {
        if (scrollAnimator != null) {
            ValueAnimator animator = scrollAnimator;
            scrollAnimator = null;
            animator.cancel();
        }
    }

    private void jumpTo(Status status) {
        cancelSlide();
        currentStatus = status;
        moveContentTo(topOf(status));
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollFinished(status);
        }
    }

    private void slideTo(final Status status) {
        cancelSlide();
        currentStatus = status;
        final ValueAnimator animator = ValueAnimator.ofInt(contentTop(), topOf(status));
        animator.setDuration(SCROLL_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveContentTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scrollAnimator != animator) {
                    return;
                }
                scrollAnimator = null;
                moveContentTo(topOf(status));
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollFinished(status);
                }
            }
        });
        scrollAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downTop = contentTop();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downY < downTop) {
                    return false;
                }
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                if (currentStatus != Status.OPENED) {
                    return startDrag();
                }
                // 打开时内容先自己滚动，已到顶再向下拉才拖动整个布局
                if (dy > 0 && !contentCanScrollUp()) {
                    return startDrag();
                }
                return false;
            default:
                return dragging;
        }
    }

    private boolean startDrag() {
        cancelSlide();
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downTop = contentTop();
                dragging = false;
                // 内容上方的空白处不处理，交给下面的视图
                return downY >= downTop;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int top = Math.round(downTop + dy);
                    moveContentTo(Math.max(topOf(Status.OPENED), Math.min(topOf(Status.EXIT), top)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    slideTo(nearestStatus(contentTop()));
                }
                return true;
            default:
                return true;
        }
    }

    private Status nearestStatus(int top) {
        int opened = topOf(Status.OPENED);
        int closed = topOf(Status.CLOSED);
        int exit = topOf(Status.EXIT);
        if (top < (opened + closed) / 2) {
            return Status.OPENED;
        }
        if (top < (closed + exit) / 2) {
            return Status.CLOSED;
        }
        return Status.EXIT;
    }

    private boolean contentCanScrollUp() {
        View content = findContent(this);
        return content != null && content.canScrollVertically(-1);
    }

    private static View findContent(View view) {
        if (view instanceof ContentScrollView || view instanceof ContentListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findContent(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Tells the ScrollLayout around an inner ContentScrollView / ContentListView that it scrolled.
     */
    public static void notifyChildScroll(View child, int top) {
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollLayout) {
                OnScrollChangedListener listener = ((ScrollLayout) p).onScrollChangedListener;
                if (listener != null) {
                    listener.onChildScroll(top);
                }
                return;
            }
        }
    }
}
