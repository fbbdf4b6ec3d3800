/*
 * Uses any view as a page-load bar by animating its layout width toward screen width × progress %.
 * Each new progress value cancels the running animation and starts a 300 ms one from the current
 * width, so quick updates chain smoothly.
 */
package com.cylario.sdhzz.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 网页加载进度条：把传入的 View 当作进度条，按进度把它的宽度从当前值平滑拉到 屏幕宽度×进度%
 */
public class SlowlyProgressBar {

    private final View progressView;
    private final int screenWidth;
    /**
     * The running animation, kept so the next setProgress can cancel it.
     */
    private ValueAnimator animator;

    public SlowlyProgressBar(View view, int screenWidth) {
        this.progressView = view;
        this.screenWidth = screenWidth;
    }

    /**
     * 进度条高度（像素），0 即隐藏
     */
    public SlowlyProgressBar setViewHeight(int height) {
        // Needs the view to have layout params already, meaning it is already inside a layout.
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        lp.height = height;
        progressView.setLayoutParams(lp);
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 进度 0~100
     */
    public void setProgress(int progress) {
        // Multiplies before dividing to keep integer precision, for example 1080 × 45 / 100 = 486.
        int target = screenWidth * Math.max(0, Math.min(100, progress)) / 100;
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so the animation starts from 0 in those
        // cases.
        int from = lp.width > 0 ? lp.width : 0;
        if (animator != null) {
            // Cancelling leaves the width where the old animation stopped, and the new one picks
            // up from there.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = progressView.getLayoutParams();
                params.width = (int) animation.getAnimatedValue();
                progressView.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
