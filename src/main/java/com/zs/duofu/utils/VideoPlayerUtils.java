package com.zs.duofu.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for the shared video player.
 */
public final class VideoPlayerUtils {

    private VideoPlayerUtils() {
    }

    /**
     * Takes the view out of its parent, so it can be added to another one.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
