// Replacement for XUI (com.xuexiang.xui), not served: a short message bar laid over the bottom of
// the screen, built in code, removed after about two seconds.
package com.xuexiang.xui.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SnackbarUtils {
    private static final long SHORT_DURATION = 1500;

    private final View view;
    private final String message;
    private final long duration;

    private SnackbarUtils(View view, String message, long duration) {
        this.view = view;
        this.message = message;
        this.duration = duration;
    }

    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(view, message, SHORT_DURATION);
    }

    public SnackbarUtils show() {
        FrameLayout parent = findFrame(view);
        if (parent == null) {
            return this;
        }
        float density = view.getResources().getDisplayMetrics().density;
        TextView bar = new TextView(view.getContext());
        bar.setText(message);
        bar.setTextColor(0xFFFFFFFF);
        bar.setBackgroundColor(0xFF323232);
        int pad = (int) (14 * density);
        bar.setPadding(pad, pad, pad, pad);
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> parent.removeView(bar), duration);
        return this;
    }

    /** The view itself or its nearest FrameLayout ancestor (the content or decor frame). */
    private static FrameLayout findFrame(View view) {
        while (view != null) {
            if (view instanceof FrameLayout) {
                return (FrameLayout) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }
}
