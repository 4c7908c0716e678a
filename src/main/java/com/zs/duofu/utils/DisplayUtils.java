/*
 * Converts between dp and px with the system display density.
 */
package com.zs.duofu.utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算，按屏幕的 DisplayMetrics
 */
public class DisplayUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 rounds: 10dp at density 2.75 gives 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
