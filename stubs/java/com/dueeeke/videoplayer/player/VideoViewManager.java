// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;

/** Keeps one VideoView per tag; adding another under a taken tag releases the old one. */
public class VideoViewManager {

    private static final VideoViewManager sInstance = new VideoViewManager();
    private final HashMap<String, VideoView> mVideoViews = new HashMap<>();

    public static VideoViewManager instance() {
        return sInstance;
    }

    public void add(VideoView videoView, String tag) {
        VideoView old = mVideoViews.put(tag, videoView);
        if (old != null && old != videoView) old.release();
    }
}
