// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

/** Device ids handed to the SDK; the app overrides oaid(). */
public class DeviceInfoProviderDefault {

    public DeviceInfoProviderDefault(Context context) {
    }

    public String oaid() {
        return null;
    }
}
