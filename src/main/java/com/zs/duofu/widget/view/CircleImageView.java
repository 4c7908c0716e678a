/*
 * Shows an image clipped to the largest circle that fits the view, so square and non-square sizes
 * both draw round. The scale type defaults to centerCrop, so the picture fills the circle. A scale
 * type written in the layout is kept.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像），按控件内切圆裁剪
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * 布局里没写 scaleType 时按 centerCrop 铺满圆形
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the android:scaleType attribute in the layout's attribute set is checked; when it
        // is absent or attrs is null, centerCrop is used.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw, so that it follows size changes. A 100x60 view gets a
        // circle centred at (50, 30) with radius 30.
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip is set before the image draws, and restore removes it afterwards, so later
        // drawing on this canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
