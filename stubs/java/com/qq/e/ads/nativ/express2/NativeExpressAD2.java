// Plain stand-in for the GDT ad SDK (com.qq.e): express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD2 {
    /** The SDK's "no ad" error code. */
    private static final int NO_FILL = 5004;
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper with no fill. */
    public void loadAd(int count) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_FILL, "暂无广告")));
    }

    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }
}
