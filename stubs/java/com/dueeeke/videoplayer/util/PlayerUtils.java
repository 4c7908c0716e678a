// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** The Activity behind a (possibly wrapped) context, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
