// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgc.leto.game.base.listener.SyncUserInfoListener;

public class MgcAccountManager {
    /** Answers later on the main looper that the account could not be synced. */
    public static void syncAccount(Context context, String memId, String mobile, boolean showLoading,
                                   SyncUserInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail("-1", "mini games unavailable"));
    }
}
