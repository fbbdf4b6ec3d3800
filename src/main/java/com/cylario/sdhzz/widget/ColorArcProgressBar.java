/*
 * Draws a 270° gauge with a gray base arc and a gradient arc whose length follows a 0 to 100
 * progress value, plus a centered value line and a smaller caption below it. The setters store
 * their value and call invalidate, and onDraw works out the geometry again from the current size,
 * padding and stroke widths on every pass.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 彩色圆弧进度条（满值100）：灰色底弧上画渐变色进度弧，中间显示数值，数值下方显示单位/评价
 */
public class ColorArcProgressBar extends View {

    /**
     * Angles are measured clockwise from 3 o'clock, so the arc runs from 135° at the lower left
     * through the top to 45° at the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private static final float MAX_VALUE = 100;
    /**
     * The list ends with the same color it starts with, so the sweep gradient meets itself without
     * a seam at 360°.
     */
    private static final int[] COLORS = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN};

    private final Paint bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Screen density, used to turn dp values into pixels.
     */
    private final float density;

    private float bgArcWidth;
    private float progressWidth;
    private float progress;
    private String currentValues = "";
    private String unit = "";

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        bgArcWidth = 2 * density;
        progressWidth = 10 * density;

        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        bgArcPaint.setColor(Color.parseColor("#DDDDDD"));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.parseColor("#333333"));
        valuePaint.setTextSize(28 * density);

        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(Color.parseColor("#999999"));
        unitPaint.setTextSize(13 * density);
    }

    /**
     * 进度值（0~100）
     */
    public void setCurrentValuesProgerss(float progress) {
        // Clamps to 0 to 100, so a progress of 130 draws a full arc.
        this.progress = Math.max(0, Math.min(MAX_VALUE, progress));
        invalidate();
    }

    /**
     * 中间显示的数值
     */
    public void setCurrentValues(String values) {
        currentValues = values;
        invalidate();
    }

    /**
     * 数值下方的文字
     */
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * 底弧宽度（像素）
     */
    public void setBgArcWidth(int width) {
        bgArcWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thicker stroke is taken off the diameter, because half of each stroke lies outside
        // the arc's rectangle; for a 200×200 view at density 2, the 20 px progress stroke gives a
        // 180 px circle.
        float stroke = Math.max(bgArcWidth, progressWidth);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Nothing is drawn until the view is larger than the stroke.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        bgArcPaint.setStrokeWidth(bgArcWidth);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, bgArcPaint);

        //渐变从起始角开始
        SweepGradient gradient = new SweepGradient(cx, cy, COLORS, null);
        Matrix matrix = new Matrix();
        // SweepGradient starts at 0°; rotating it by 125° puts green 10° before the arc start, so
        // the colors run green, yellow, red along the arc.
        matrix.setRotate(START_ANGLE - 10, cx, cy);
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
        progressPaint.setStrokeWidth(progressWidth);
        // The sweep follows the progress, for example 40 gives 270 × 40 / 100 = 108°.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / MAX_VALUE, false, progressPaint);

        // Moving the baseline down a third of the text size puts the number about at the vertical
        // center.
        canvas.drawText(currentValues == null ? "" : currentValues, cx, cy + valuePaint.getTextSize() / 3, valuePaint);
        // The caption baseline sits 1.6 caption heights below the value baseline.
        canvas.drawText(unit == null ? "" : unit, cx, cy + valuePaint.getTextSize() / 3 + unitPaint.getTextSize() * 1.6f, unitPaint);
    }
}
