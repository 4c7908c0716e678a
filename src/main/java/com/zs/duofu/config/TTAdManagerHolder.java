/*
 * Fetches the manager from TTAdSdk on each call; nothing is cached here.
 */
package com.zs.duofu.config;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK的广告管理器（SDK 在开屏页初始化）
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
