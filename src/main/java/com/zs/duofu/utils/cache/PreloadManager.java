package com.zs.duofu.utils.cache;

import android.content.Context;

/**
 * Preloading of the list's clips. No video cache is bundled, so nothing is fetched ahead: the
 * task calls have nothing to do and every clip plays from its own URL.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager();
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public void removeAllPreloadTask() {
    }

    /** The URL to play: the clip's own URL, as there is no cache to play from. */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
