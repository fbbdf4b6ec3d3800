/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * The progress ring keeps its values and draws nothing.
 */
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 检测界面的圆形进度环，可在下方显示提示文字。 */
public class CircleProgressView extends View {

    private float mTotalProgress = 100f;
    private float mSemicircleRate;
    private boolean mShowHint;
    private String mText;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalProgress(float totalProgress) {
        mTotalProgress = totalProgress;
        invalidate();
    }

    /** 提示区占圆的比例。 */
    public void setSemicircleRate(float semicircleRate) {
        mSemicircleRate = semicircleRate;
        invalidate();
    }

    public void setIsShowHint(boolean showHint) {
        mShowHint = showHint;
        invalidate();
    }

    public boolean isShowHint() {
        return mShowHint;
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public String getText() {
        return mText;
    }
}
