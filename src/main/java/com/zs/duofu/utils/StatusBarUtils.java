/*
 * Two status-bar helpers that share no state: one turns the bar white with dark icons, and the
 * other reads the bar's height from the platform's own dimension resource.
 */
package com.zs.duofu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具（白底黑字的浅色状态栏）
 */
public class StatusBarUtils {

    /**
     * 状态栏设为白色，图标和文字为深色
     */
    public static void setLightStyle(Activity activity) {
        Window window = activity.getWindow();
        // The bar colour set below shows only when the translucent flag is cleared and the window
        // draws its own system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decorView = window.getDecorView();
        // The light-bar flag is OR-ed in so that visibility flags set earlier stay in place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏高度（px），取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        // The lookup is by name in the framework package, and getIdentifier returns 0 when nothing
        // matches.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
