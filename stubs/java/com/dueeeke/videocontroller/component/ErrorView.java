// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

/** Shown when playback fails. */
public class ErrorView extends ComponentView {

    public ErrorView(Context context) {
        super(context, null);
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
