/*
 * Returns ANDROID_ID unless it is empty or the shared value. Otherwise it returns a random id kept
 * in private preferences, so the fallback stays the same across calls until app data is cleared.
 */
package com.zs.duofu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识
 */
public class DeviceIdUtils {

    private static final String SP_NAME = "device_id";
    private static final String KEY_UUID = "uuid";
    /**
     * 部分旧机型共用的 ANDROID_ID，不能区分设备
     */
    private static final String BAD_ANDROID_ID = "9774d56d682e549c";

    /**
     * ANDROID_ID；取不到时用首次生成并保存的 UUID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BAD_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            // UUID without hyphens, 32 hex characters; apply() writes in the background, but later
            // reads in this process already see the value.
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
