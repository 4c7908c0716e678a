// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Cover shown before playback (its thumbnail comes from the layout's children); hidden once the
 * clip plays and shown again when the player goes idle.
 */
public class PrepareView extends ComponentView {

    public PrepareView(Context context) {
        super(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        boolean shown = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING;
        setVisibility(shown ? VISIBLE : GONE);
    }
}
