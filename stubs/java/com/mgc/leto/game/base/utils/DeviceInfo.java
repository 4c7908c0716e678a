// Plain stand-in for the Leto/MGC mini-game SDK's DeviceInfo (com.mgc.leto): the phone's brand and model from android.os.Build.
package com.mgc.leto.game.base.utils;

import android.os.Build;

public class DeviceInfo {
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
