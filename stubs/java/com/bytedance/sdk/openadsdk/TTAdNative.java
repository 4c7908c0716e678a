// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Answers later on the main looper, as the SDK does: splash and express ads get no fill, a
 * rewarded video loads and is cached.
 */
public class TTAdNative {
    /** The SDK's "no ad" error code. */
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "暂无广告";

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        RewardVideoAd ad = new RewardVideoAd();
        post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Shown, the reward verified, completed and closed, in that order, to the listener set then. */
    private static class RewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                RewardAdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onAdShow();
                l.onRewardVerify(true, 0, "", 0, "");
                l.onVideoComplete();
                l.onAdClose();
            });
        }
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
