// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;

    /** Keeps the config; nothing is started. */
    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
