// Plain stand-in for the Leto mini-game launcher (com.ledong.lib.leto): no games run; a launch reports an error.
package com.ledong.lib.leto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgc.leto.game.base.listener.IJumpListener;
import com.mgc.leto.game.base.listener.JumpError;

public class Leto {
    /** Answers later on the main looper that the game cannot be opened. */
    public static void jumpMiniGameWithAppId(Context context, String appId, IJumpListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(JumpError.ABORT, "mini games unavailable"));
    }
}
