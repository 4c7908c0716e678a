// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.player.appnotification;

public class NotificationColorUtils {
    /** Set by the app for targetSdk 24+; read by nothing here. */
    public static boolean isTargerSDKVersion24More;
}
