/*
 * Clips the image view's drawing to a rounded rectangle before the normal image drawing runs. The
 * corner radii default to 5 dp, and setting either one redraws the view.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按圆角的横向、纵向半径（像素）裁剪后再绘制图片
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Horizontal corner radius in pixels; roundHeight is the vertical one.
     */
    private int roundWidth;
    private int roundHeight;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //默认圆角 5dp
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 the default radius is 15 px.
        roundWidth = (int) (5 * density);
        roundHeight = (int) (5 * density);
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is built again on each draw, so a change of size or radius takes effect at
        // once.
        clipPath.reset();
        // The clip covers the whole view, padding included.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, roundWidth, roundHeight, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing and leave the canvas as it was
        // for whatever draws after.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
