// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/** Common part of the components: a frame that ignores what it is not interested in. */
abstract class ComponentView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;

    ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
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
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
