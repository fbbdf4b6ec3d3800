/*
 * Draws text with an outline by keeping a hidden second TextView, built from the same attributes,
 * whose paint strokes instead of fills. On each draw the outline copy takes this view's text and
 * size, draws first, and the normal text is then drawn over it.
 */
package com.cylario.sdhzz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字：先画一个同样内容、加粗描边的文字做轮廓，再画正文，地图上浅色底图也能看清
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * Never attached to a layout; it is measured, laid out and drawn by hand from onDraw.
     */
    private final TextView borderText;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attributes, so its font, size and padding match this view.
        borderText = new TextView(context, attrs);
        borderText.setBackground(null);
        //轮廓文字不在任何布局里，自己带上布局参数，换字时 TextView 要读它
        borderText.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        TextPaint paint = borderText.getPaint();
        // A 3 dp stroke, half of which falls outside each glyph and forms the outline.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(Color.parseColor("#666666"));
        // Gravity is copied once here, so a gravity set later applies only to the main text.
        borderText.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //轮廓文字与正文保持相同内容和大小
        boolean changed = false;
        if (!TextUtils.equals(borderText.getText(), getText())) {
            borderText.setText(getText());
            changed = true;
        }
        // Measuring again only when the text or the size changed saves a layout pass on each
        // frame.
        if (changed || borderText.getWidth() != getWidth() || borderText.getHeight() != getHeight()) {
            borderText.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            borderText.layout(0, 0, getWidth(), getHeight());
        }
        // The outline goes first so the normal fill covers its inner half.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
