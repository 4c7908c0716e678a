package com.zs.duofu.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zs.duofu.app.AppConstant;

/**
 * 穿山甲SDK初始化，只初始化一次
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(AppConstant.TTAdAppId)
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(AppConstant.isDebug)
                    .supportMultiProcess(false)
                    .build());
            sInit = true;
        }
    }
}
