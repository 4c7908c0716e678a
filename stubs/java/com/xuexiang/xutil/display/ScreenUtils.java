// Replacement for XUtil (com.xuexiang.xutil), not served: screen size in pixels.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

public class ScreenUtils {

    public static int getScreenWidth() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return XUtil.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
