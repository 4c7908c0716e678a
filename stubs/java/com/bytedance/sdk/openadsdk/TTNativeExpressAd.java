// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** Never handed out here: express requests get no fill. */
public interface TTNativeExpressAd {
    View getExpressAdView();

    int getInteractionType();

    void render();

    void destroy();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
