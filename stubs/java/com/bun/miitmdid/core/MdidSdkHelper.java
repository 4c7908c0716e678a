// Plain stand-in for the MIIT OAID SDK (com.bun.miitmdid): every device is reported unsupported, no identifier is given.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    /** The SDK's "unsupported device" code; the listener is not called. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
