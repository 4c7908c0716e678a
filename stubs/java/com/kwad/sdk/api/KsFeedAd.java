// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Never handed out here: feed requests get no fill. */
public interface KsFeedAd {
    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
