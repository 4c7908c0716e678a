/*
 * Draws a ring track, with an arc over it that shows progress out of 100 and starts at the top.
 * Two paints with the same stroke width share one rectangle, which is inset from the padding.
 * setProgress stores the value and requests a redraw, and onDraw caps it when it computes the
 * sweep.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条，进度 0-100，从顶部顺时针画
 */
public class CircularProgressView extends View {

    private static final int MAX = 100;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 4 dp in pixels: 8 px at density 2.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFC107"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The value is stored as given; it is capped only when drawn, so getProgress can return values
     * above 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke, so the ring's outer edge stays inside the
        // padding and is not clipped.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(rect, backPaint);
        // The sweep angle starts at -90°, which is the top. Progress 25 sweeps 90° clockwise to
        // the three o'clock point, and 150 is capped to a full 360° ring.
        canvas.drawArc(rect, -90, 360f * Math.min(progress, MAX) / MAX, false, progressPaint);
    }
}
