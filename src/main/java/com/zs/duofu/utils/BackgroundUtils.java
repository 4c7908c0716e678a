/*
 * Sends the user to this app's system details page, falling back to the main settings screen when
 * no activity handles that page.
 */
package com.zs.duofu.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 后台运行（自启动）设置
 */
public class BackgroundUtils {

    /**
     * 跳转到本应用的系统设置页，自启动/后台运行权限在此开启；打不开时进入系统设置首页
     */
    public static void startToAutoStartSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Required when context is not an activity, since then there is no task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
