// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

/** Title bar, shown in full screen while the controls are shown. */
public class TitleView extends ComponentView {

    /**
     * Unlike DKPlayer's TitleView, which inflates a layout with a back button, battery level and
     * clock, this stub builds only a single-line white TextView with no back button.
     */
    private final TextView mTitle;
    private boolean mFullScreen;
    private boolean mControlsShown = true;

    public TitleView(Context context) {
        super(context, null);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mControlsShown = isVisible;
        update();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        update();
    }

    private void update() {
        setVisibility(mFullScreen && mControlsShown ? VISIBLE : GONE);
    }
}
