// Replacement for XUtil (com.xuexiang.xutil), not served: resources of the application context.
package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

public class ResUtils {

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }
}
