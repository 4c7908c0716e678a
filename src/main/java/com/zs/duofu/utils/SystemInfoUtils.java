/*
 * Reports the Android release version string of the running device.
 */
package com.zs.duofu.utils;

import android.os.Build;

public class SystemInfoUtils {
    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
