// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.dueeeke.videoplayer.player.VideoView;

/** What components may do to the player. */
public class ControlWrapper {

    private final VideoView mPlayer;

    public ControlWrapper(VideoView player) {
        mPlayer = player;
    }

    public void togglePlay() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    /** Enters full screen in landscape, or leaves it back to portrait. */
    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (mPlayer.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mPlayer.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mPlayer.startFullScreen();
        }
    }
}
