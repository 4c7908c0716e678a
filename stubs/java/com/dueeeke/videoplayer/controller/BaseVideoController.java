// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller laid over the player: holds its components and passes them the player's states.
 * A private component stays where it is (e.g. in a list row) instead of being added here.
 */
public abstract class BaseVideoController extends FrameLayout {

    protected ControlWrapper mControlWrapper;
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private boolean mShowing = true;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // A tap shows or hides the control bars.
        setOnClickListener(v -> {
            if (mShowing) hide(); else show();
        });
    }

    /** The controller's own layout, 0 for none. */
    protected abstract int getLayoutId();

    /** Whether to warn before playing over a mobile network. */
    public boolean showNetWarning() {
        return false;
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (mControlComponents.containsKey(component)) return;
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        if (!isPrivate) addView(component.getView(), 0);
    }

    /** Orientation-driven full screen needs the device's sensor, which is not read here. */
    public void setEnableOrientation(boolean enableOrientation) {
    }

    public void show() {
        setComponentsVisible(true);
    }

    public void hide() {
        setComponentsVisible(false);
    }

    private void setComponentsVisible(boolean visible) {
        mShowing = visible;
        for (Map.Entry<IControlComponent, Boolean> e : mControlComponents.entrySet()) {
            if (!e.getValue()) e.getKey().onVisibilityChanged(visible, null);
        }
    }

    /** Passes the state on; when the player goes idle the private components are let go. */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) mControlComponents.values().removeIf(isPrivate -> isPrivate);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
    }
}
