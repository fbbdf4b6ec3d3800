/*
 * Draws a fixed quarter-circle stroke in a blue color from resources, inside a square whose side
 * is the view's width. Each constructor calls initPaint, so the paint and the half-stroke inset
 * are ready before the first onDraw. onDraw builds its rectangles once and reuses them on later
 * frames.
 */
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.mlsdk.livenessdetection.R;

public class CustomCircleProgressView extends View {
    private Paint paint;
    private float startAngle = 90;
    private float totalAngle = 90;
    private float strokeWidth = 18;
    private RectF arcBounds;
    private float strokeOffset = 0;
    private RectF outerBounds;
    private RectF innerBounds;
    private int viewSize = -1;

    public CustomCircleProgressView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Sets up a round-capped, anti-aliased stroke paint of strokeWidth pixels and stores half of
     * it in strokeOffset, which is 9 for the default 18, for onDraw to inset the arc by.
     */
    private void initPaint() {
        this.paint = new Paint();
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        if (this.totalAngle != 360) {
            this.paint.setStrokeCap(Paint.Cap.ROUND);
        }
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(getResources().getColor(R.color.progresscolorblue));
        this.strokeOffset = strokeWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // viewSize is taken from the first drawn width and never reset, so later size changes do
        // not move the arc.
        if (viewSize == -1) {
            viewSize = width;
        }
        if (outerBounds == null) {
            outerBounds = new RectF(0, 0, width, width);
        }
        // A stroke is centered on its path, so the rectangle is inset by half the stroke on each
        // side; with width 300 it becomes (9, 9, 291, 291) and the stroke's outer edge meets the
        // view edge.
        float xx = viewSize - strokeOffset;
        float xy = viewSize - strokeOffset;
        if (arcBounds == null) {
            arcBounds = new RectF(strokeOffset, strokeOffset, xx, xy);
        }
        if (innerBounds == null) {
            innerBounds = new RectF(arcBounds.left + strokeOffset + 10, arcBounds.top + strokeOffset + 10, arcBounds.right - strokeOffset - 10,
                arcBounds.bottom - strokeOffset - 10);
        }
        // Canvas angles start at 3 o'clock and grow clockwise, so a start of 90 and a sweep of 90
        // draw from 6 o'clock to 9 o'clock; false keeps the ends unjoined to the center.
        canvas.drawArc(arcBounds, startAngle, 90, false, this.paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
