/*
 * Sets up the Ximalaya SDK singleton with the app key, the package id and the secret. A
 * device-info provider hands it the application's OAID.
 */
package com.zs.duofu.utils;

import android.content.Context;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.DeviceInfoProviderDefault;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.DuoFuApplication;

public final class XMLYSDKInitUtil {

    public static void initSDk(Context context) {
        CommonRequest mXimalaya = CommonRequest.getInstanse();
        mXimalaya.setAppkey(AppConstant.XMLYAppKey);
        mXimalaya.setPackid("com.zs.duofu");

        // 向SDK提供设备oaid
        mXimalaya.init(context, AppConstant.XMLYAppSecret, new DeviceInfoProviderDefault(context) {
            @Override
            public String oaid() {
                // Asked for by the SDK; the application's current value is returned on each call.
                return DuoFuApplication.getOaid();
            }
        });
    }
}
