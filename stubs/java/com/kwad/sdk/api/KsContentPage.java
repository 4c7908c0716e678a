// Plain stand-in for the Kuaishou ad SDK (com.kwad.sdk): feed ads report no fill, a rewarded video loads and reports start, reward, end, dismiss; the content page is an empty fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** No content: the fragment is empty, so no page or video event is ever reported. */
public class KsContentPage {
    private PageListener pageListener;
    private VideoListener videoListener;

    KsContentPage() {
    }

    public Fragment getFragment() {
        return new Fragment();
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public static class ContentItem {
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
