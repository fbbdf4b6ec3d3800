/*
 * Adds a clear button to a text field and can shake the field to flag bad input. The clear icon
 * shows as the right compound drawable only while the field has focus and is not empty. Two paths
 * keep it in step: the text watcher updates it on each edit, and onFocusChanged updates it when
 * focus moves. A finger lifted over the icon empties the text, and that edit then hides the icon
 * through the watcher.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cylario.sdhzz.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空；输入不合法时可抖动提示
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Holds the clear icon even while it is hidden, because hiding removes it from the compound
     * drawables.
     */
    private Drawable mClearDrawable;
    /**
     * Set only by onFocusChanged, so the watcher can ignore edits made while the field is not
     * focused.
     */
    private boolean hasFoucs;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //布局里没有设置右侧图标时使用默认的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.widget_clear_edit);
        }
        // The icon is sized from the text, for example 40 px text gives a 48 px square icon;
        // setCompoundDrawables needs bounds set or the icon is not drawn.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        // Starts hidden even when the layout gave a right drawable; mClearDrawable keeps it for
        // later.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if (hasFoucs) {
                    // Setting the text to empty from onTouchEvent arrives here with length 0 and
                    // hides the icon.
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFoucs = focused;
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    /**
     * 抬起手指的位置落在清除图标上时清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is non-null only while the icon is visible, so a tap on hidden space
        // does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone is the horizontal band between the right padding and the drawable's
            // start, which is where the right compound drawable is drawn.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event is always passed on, so focus and cursor handling still happen after a clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 左右抖动，提示输入有误
     */
    public void ShakeAnimation() {
        // Moves up to 10 px to the right; CycleInterpolator(5) makes it swing back and forth 5
        // times in 1000 ms, about 200 ms per swing.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(5));
        translateAnimation.setDuration(1000);
        startAnimation(translateAnimation);
    }
}
