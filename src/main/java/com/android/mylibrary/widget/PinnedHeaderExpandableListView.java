/*
 * ExpandableListView that draws an extra header view, obtained from OnHeaderUpdateListener, over
 * the top of its rows. The header is never added as a child: onMeasure measures it, onLayout and
 * refreshHeader place it, dispatchDraw draws it after the rows, and dispatchTouchEvent handles
 * touches inside it. The view installs itself as its own scroll listener, so every onScroll
 * triggers refreshHeader. refreshHeader moves the header and asks the listener to fill it for the
 * first visible group. A scroll listener set from outside is kept and called after that.
 */
package com.android.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 组头悬停的 ExpandableListView：列表顶部画一个由 OnHeaderUpdateListener 提供的头部，
 * 随滚动刷新成当前第一个可见分组的内容，被下一个分组顶上去；头部上的点击转给头部里的控件。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /**
         * 返回悬停的头部 View，整个列表只调用一次
         */
        View getPinnedHeader();

        /**
         * 用第一个可见分组的数据刷新头部
         */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;

    /**
     * Chosen at ACTION_DOWN and compared with the view under the finger at ACTION_UP, so a click
     * needs both ends on the same view.
     */
    private View mTouchTarget;
    /**
     * Set by an ACTION_DOWN inside the header and cleared by the next ACTION_UP inside it; the
     * group toggle only fires while it is set.
     */
    private boolean mActionDownHappened = false;
    /**
     * 点击头部空白处是否收起 / 展开分组
     */
    private boolean mIsHeaderGroupClickable = true;

    private OnScrollListener mScrollListener;
    private OnHeaderUpdateListener mHeaderUpdateListener;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        initView();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setFadingEdgeLength(0);
        // Calls the superclass directly because going through the override below would store this
        // view as mScrollListener. onScroll would then forward to itself without end.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // 自己始终是真正的滚动监听，外部的监听由这里转发
        mScrollListener = l;
        // Re-registering this view keeps header refreshing working whatever listener the caller
        // passes, including null.
        super.setOnScrollListener(this);
    }

    /**
     * @param isHeaderGroupClickable 点击悬停头部的空白处是否收起 / 展开分组
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener, boolean isHeaderGroupClickable) {
        mIsHeaderGroupClickable = isHeaderGroupClickable;
        super.setOnGroupClickListener(onGroupClickListener);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // A null listener removes the header and its measured size, so drawing and touch handling
        // fall back to the plain list.
        if (listener == null) {
            mHeaderView = null;
            mHeaderWidth = mHeaderHeight = 0;
            return;
        }
        // The header view is fetched once per call here; later updates reuse that same view.
        mHeaderView = listener.getPinnedHeader();
        int firstVisiblePos = getFirstVisiblePosition();
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        listener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
        // requestLayout lets onMeasure size the new header, and postInvalidate gets it drawn.
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView == null) {
            return;
        }
        // measureChild reads the header's LayoutParams, so the view returned by getPinnedHeader
        // needs them set.
        measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mHeaderWidth = mHeaderView.getMeasuredWidth();
        mHeaderHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView == null) {
            return;
        }
        // Reuses the header's current top, which refreshHeader may have made negative, so a
        // relayout does not undo a push-up in progress.
        int delta = mHeaderView.getTop();
        mHeaderView.layout(0, delta, mHeaderWidth, mHeaderHeight + delta);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null) {
            // Drawing after super.dispatchDraw puts the header above the rows; since it is not a
            // child, nothing else would draw it.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // pos is the list row under the touch and is used only to pick the group to toggle.
        int pos = pointToPosition(x, y);
        // Any event inside the header's vertical span, including its pushed-up position, is
        // handled here and never reaches the rows beneath.
        if (mHeaderView != null && y >= mHeaderView.getTop() && y <= mHeaderView.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchTarget = getTouchTarget(mHeaderView, x, y);
                mActionDownHappened = true;
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                View touchTarget = getTouchTarget(mHeaderView, x, y);
                // A click needs the same clickable view under both ACTION_DOWN and ACTION_UP. When
                // nothing clickable was hit, getTouchTarget returns the header itself, so the
                // header's own clickable state decides.
                if (touchTarget == mTouchTarget && mTouchTarget != null && mTouchTarget.isClickable()) {
                    mTouchTarget.performClick();
                    // Redraws the header area so any state changed by the click shows.
                    invalidate(new Rect(0, 0, mHeaderWidth, mHeaderHeight));
                } else if (mIsHeaderGroupClickable && mActionDownHappened) {
                    // 点在头部的空白处：收起 / 展开当前分组
                    int groupPosition = getPackedPositionGroup(getExpandableListPosition(pos));
                    // The toggle acts on the group of the row lying under the header at the touch
                    // point.
                    if (groupPosition != INVALID_POSITION) {
                        if (isGroupExpanded(groupPosition)) {
                            collapseGroup(groupPosition);
                        } else {
                            expandGroup(groupPosition);
                        }
                    }
                }
                mActionDownHappened = false;
            }
            // Returning true also swallows ACTION_MOVE and every other event over the header.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 找到头部里 (x, y) 处最里层的可点击控件，没有则返回头部本身
     */
    private View getTouchTarget(View view, int x, int y) {
        if (!(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup parent = (ViewGroup) view;
        int childrenCount = parent.getChildCount();
        View target = null;
        // Walks from the last child down so the child drawn on top wins; only direct children of
        // the header are examined.
        for (int i = childrenCount - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            // isTouchPointInView also requires the child to be clickable, so non-clickable
            // children are passed over.
            if (child.getVisibility() == View.VISIBLE && isTouchPointInView(child, x, y)) {
                target = child;
                break;
            }
        }
        if (target == null) {
            target = parent;
        }
        return target;
    }

    private boolean isTouchPointInView(View view, int x, int y) {
        // Child bounds are relative to the header, so the vertical test adds the header's top,
        // which is negative while it is pushed up. No horizontal offset is added because the
        // header is always laid out from x = 0.
        return view.isClickable() && y >= view.getTop() + mHeaderView.getTop() && y <= view.getBottom() + mHeaderView.getTop()
                && x >= view.getLeft() && x <= view.getRight();
    }

    /**
     * 刷新悬停头部的内容和位置
     */
    protected void refreshHeader() {
        if (mHeaderView == null) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        // The next flat position tells whether the row right below the first one starts a new
        // group.
        int pos = firstVisiblePos + 1;
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        int group = getPackedPositionGroup(getExpandableListPosition(pos));

        // Only when that row begins the following group does the header need pushing; otherwise it
        // sits at y = 0.
        if (group == firstVisibleGroupPos + 1) {
            // 下一个分组顶上来时把头部往上推
            View view = getChildAt(1);
            // getChildAt(1) is the row at firstVisiblePos + 1. It is null when only one row is on
            // screen, and then neither the position nor the content is updated.
            if (view == null) {
                return;
            }
            if (view.getTop() <= mHeaderHeight) {
                // Example: header height 60 and the next group's row at top 40 give a delta of 20.
                // The header is then laid out from -20 to 40, so its bottom touches that row.
                int delta = mHeaderHeight - view.getTop();
                mHeaderView.layout(0, -delta, mHeaderWidth, mHeaderHeight - delta);
            } else {
                mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            }
        } else {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
        }

        if (mHeaderUpdateListener != null) {
            // Runs on every scroll callback with the group of the first visible row, even when
            // that group has not changed.
            mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list skips the header refresh; the outside listener is still called.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
