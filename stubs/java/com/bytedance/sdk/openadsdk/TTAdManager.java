// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /** The config given to TTAdSdk.init, or null before it. */
    TTAdConfig config;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** No permission is asked here. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
