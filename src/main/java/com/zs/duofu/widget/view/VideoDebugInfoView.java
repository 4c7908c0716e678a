/*
 * Debug overlay for the video player: a yellow text view that keeps the last play state and player
 * state it was told about and prints both. It is hidden unless the app is built debuggable. It
 * ignores attach and visibility changes, so only the two state callbacks change what it shows.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Controller component printing the player's play state and screen state; shown only in
 * debuggable builds.
 */
public class VideoDebugInfoView extends AppCompatTextView implements IControlComponent {

    private int mPlayState;
    private int mPlayerState;

    public VideoDebugInfoView(Context context) {
        super(context);
        setTextColor(Color.YELLOW);
        // FLAG_DEBUGGABLE comes from the installed app's info, so the view stays GONE in builds
        // that are not debuggable, although it still gets callbacks.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setVisibility(debuggable ? VISIBLE : GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each callback stores its own value, and show then prints both, so the other value is the
        // last one received, or 0 before any update.
        mPlayState = playState;
        show();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mPlayerState = playerState;
        show();
    }

    /**
     * The states are printed as raw integer codes from the player, not as names.
     */
    private void show() {
        setText("playState: " + mPlayState + "\nplayerState: " + mPlayerState);
    }
}
