// Plain stand-in for the MIIT OAID SDK (com.bun.miitmdid): every device is reported unsupported, no identifier is given.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    /** Answers "unsupported device"; the listener is not called. */
    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
