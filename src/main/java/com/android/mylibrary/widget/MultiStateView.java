/*
 * FrameLayout that toggles between showing its own children and an error panel made of an image, a
 * message and a retry text. The panel is built lazily the first time ERROR_GENERAL is set, and is
 * added as the last child, filling the frame. The setters store their value in a field and, once
 * the panel exists, also apply it to the panel's views, so they work before or after the first
 * error. Entering the error state records each content child's visibility in a map and hides the
 * child; returning to CONTENT restores those values and hides the panel.
 */
package com.android.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 多状态布局：布局里写在它下面的子 View 是内容；ERROR_GENERAL 时隐藏内容，
 * 显示错误提示（图片 + 文字 + 重试按钮），CONTENT 时恢复内容原来的可见性。
 */
public class MultiStateView extends FrameLayout {

    public enum ContentState {
        CONTENT,
        ERROR_GENERAL
    }

    /**
     * Starts as CONTENT, so setting CONTENT before any error returns at once.
     */
    private ContentState mState = ContentState.CONTENT;

    /**
     * 错误提示视图（第一次进入错误状态时创建）
     */
    private LinearLayout mErrorView;
    /**
     * These three views stay null until buildErrorView runs, which is why every setter checks them
     * before applying its value.
     */
    private ImageView mErrorImg;
    private TextView mErrorText;
    private TextView mRetryView;

    private String mErrorString = "暂无数据";
    /**
     * 0 means no image: the panel then hides its ImageView until setCustomErrorImg supplies one.
     */
    private int mErrorImgRes;
    private int mRetryVisibility = View.VISIBLE;
    private View.OnClickListener mRetryListener;

    /**
     * 进入错误状态前各内容子 View 的可见性，回到内容状态时恢复
     */
    private final Map<View, Integer> mContentVisibility = new HashMap<View, Integer>();

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 切换状态
     */
    public void setState(ContentState state) {
        // The early return stops a repeated ERROR_GENERAL from re-recording the children while
        // they are already GONE. Otherwise CONTENT would later restore them as GONE.
        if (state == mState) {
            return;
        }
        mState = state;
        if (state == ContentState.ERROR_GENERAL) {
            if (mErrorView == null) {
                buildErrorView();
            }
            // Clearing first drops entries for children removed since the last error.
            mContentVisibility.clear();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // After buildErrorView the panel is itself a child, so it is skipped both when
                // hiding and when restoring content.
                if (child != mErrorView) {
                    // Example: a child that was INVISIBLE is saved as INVISIBLE and gets that
                    // value back on CONTENT, rather than becoming VISIBLE.
                    mContentVisibility.put(child, child.getVisibility());
                    child.setVisibility(View.GONE);
                }
            }
            mErrorView.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mErrorView) {
                    Integer visibility = mContentVisibility.get(child);
                    // Children with no saved value, such as ones added while the error was
                    // showing, are made VISIBLE.
                    child.setVisibility(visibility == null ? View.VISIBLE : visibility);
                }
            }
            mContentVisibility.clear();
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 错误提示文字
     */
    public void setCustomErrorString(String errorString) {
        mErrorString = errorString;
        if (mErrorText != null) {
            mErrorText.setText(errorString);
        }
    }

    /**
     * 错误提示图片
     */
    public void setCustomErrorImg(int resId) {
        mErrorImgRes = resId;
        if (mErrorImg != null) {
            mErrorImg.setImageResource(resId);
            // Also shows the ImageView, which buildErrorView hid when no image had been set.
            mErrorImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重试按钮的可见性（View.VISIBLE / INVISIBLE / GONE）
     */
    public void setCustomReTryVisible(int visibility) {
        mRetryVisibility = visibility;
        if (mRetryView != null) {
            mRetryView.setVisibility(visibility);
        }
    }

    /**
     * 点击重试的监听
     */
    public void setOnTapToRetryClickListener(View.OnClickListener listener) {
        mRetryListener = listener;
        if (mRetryView != null) {
            mRetryView.setOnClickListener(listener);
        }
    }

    /**
     * Builds the panel from whatever the fields hold at this moment, so setter calls made earlier
     * take effect here.
     */
    private void buildErrorView() {
        Context context = getContext();
        mErrorView = new LinearLayout(context);
        mErrorView.setOrientation(LinearLayout.VERTICAL);
        mErrorView.setGravity(Gravity.CENTER);

        mErrorImg = new ImageView(context);
        if (mErrorImgRes != 0) {
            mErrorImg.setImageResource(mErrorImgRes);
        } else {
            mErrorImg.setVisibility(View.GONE);
        }
        mErrorView.addView(mErrorImg, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mErrorText = new TextView(context);
        mErrorText.setText(mErrorString);
        mErrorText.setTextColor(Color.parseColor("#999999"));
        mErrorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mErrorText.setGravity(Gravity.CENTER);
        mErrorView.addView(mErrorText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRetryView = new TextView(context);
        mRetryView.setText("点击重试");
        mRetryView.setTextColor(Color.parseColor("#3F8CFF"));
        mRetryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10 dp is converted to pixels with the display density, e.g. density 3.0 gives 30 px on
        // each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        mRetryView.setPadding(padding, padding, padding, padding);
        mRetryView.setVisibility(mRetryVisibility);
        // mRetryListener may still be null here; a later setOnTapToRetryClickListener sets it on
        // this view.
        mRetryView.setOnClickListener(mRetryListener);
        mErrorView.addView(mRetryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Added after the content children, so it is drawn above them and the loops in setState
        // see it as a child.
        addView(mErrorView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
