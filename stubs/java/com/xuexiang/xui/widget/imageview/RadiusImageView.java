// Replacement for XUI (com.xuexiang.xui), not served: an ImageView clipped to rounded corners or a
// circle. From XML it reads app:riv_corner_radius (dimension) and app:riv_is_circle (boolean)
// when the app declares those attributes.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private int cornerRadius;
    private boolean circle;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only attributes written on the tag itself are seen here, so values set only through a
        // style or theme are ignored, unlike XUI, which reads them with obtainStyledAttributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("riv_corner_radius".equals(name)) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                cornerRadius = a.getDimensionPixelSize(0, 0);
                a.recycle();
            } else if ("riv_is_circle".equals(name)) {
                circle = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circle || cornerRadius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            float r = circle ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
            clip.reset();
            clip.addRoundRect(rect, r, r, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
