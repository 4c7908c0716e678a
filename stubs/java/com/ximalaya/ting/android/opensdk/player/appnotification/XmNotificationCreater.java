// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.player.appnotification;

import android.app.Notification;
import android.content.Context;

/** The player's notification; none is made, since nothing plays in the background. */
public class XmNotificationCreater {

    private static XmNotificationCreater sInstance;

    public static synchronized XmNotificationCreater getInstanse(Context context) {
        if (sInstance == null) sInstance = new XmNotificationCreater();
        return sInstance;
    }

    public Notification initNotification(Context context, Class<?> targetClass) {
        return null;
    }
}
