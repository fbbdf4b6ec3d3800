/*
 * Draws a rounded horizontal bar filled in proportion to current / total, with the whole
 * percentage centered on it. The setter may be called off the UI thread because it stores the
 * counts and asks for a redraw through postInvalidate.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向圆角进度条，条内居中显示百分比（文件下载进度）
 */
public class SaleProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * When this is 0 or less, the bar shows as empty and the label reads 0%.
     */
    private int totalCount;
    private int currentCount;

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setColor(Color.parseColor("#2B8CEE"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置总量和当前量，可在下载线程里调用
     */
    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        // The current count is capped at the total, so the bar never goes past full.
        this.currentCount = Math.min(currentCount, totalCount);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height gives fully rounded ends.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        // For example, total 200 and current 50 gives scale 0.25, a fill a quarter of the width,
        // and "25%".
        float scale = totalCount > 0 ? (float) currentCount / totalCount : 0;
        if (scale > 0) {
            rect.set(0, 0, width * scale, height);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }

        // The cast drops the fraction, so 99.9% shows as "99%".
        String text = (int) (scale * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this baseline puts the middle of the glyph box on the middle of
        // the bar.
        canvas.drawText(text, width / 2, height / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
