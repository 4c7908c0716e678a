/*
 * Initializes the Kuaishou ad SDK with the app id from AppConstant and the two fixed keys below,
 * with notifications shown and debug mode on. Ad loaders such as KSADSDKUtils then use this SDK.
 */
package com.zs.duofu.utils;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.zs.duofu.app.AppConstant;

public final class KSAdSDKInitUtil {

    private static final String APP_KEY = "YOUR_KS_APP_KEY";
    private static final String APP_WB_KEY = "YOUR_KS_APP_WEB_KEY";


    public static void initSDK(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(AppConstant.KsAppId)
                .appName("测试demo")
                .appKey(APP_KEY)
                .appWebKey(APP_WB_KEY)
                .showNotification(true)
                .debug(true)
                .build());
    }
}
