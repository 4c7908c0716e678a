// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Player view. start() walks PREPARING, PREPARED, PLAYING at once; the position is the time spent
 * playing, the duration is unknown (0). P is the player type, which this stand-in does not have.
 */
public class VideoView<P> extends FrameLayout {

    /**
     * Same values as DKPlayer's VideoView, but its buffering, buffered, start-abort and
     * tiny-screen states are missing, and this stub never enters STATE_ERROR or
     * STATE_PLAYBACK_COMPLETED.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mIsFullScreen;
    private long mPlayedMs;
    private long mPlayingSince;
    private BaseVideoController mVideoController;
    private OnStateChangeListener mOnStateChangeListener;
    private RenderViewFactory mRenderViewFactory;
    private IRenderView mRenderView;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Nothing to loop: a clip never reaches its end here. */
    public void setLooping(boolean looping) {
    }

    public void setPlayerBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    /** Starts from idle (a URL must be set), or resumes a prepared or paused clip. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE) {
            if (TextUtils.isEmpty(mUrl)) return;
            if (mRenderViewFactory != null) {
                mRenderView = mRenderViewFactory.createRenderView(getContext());
                addView(mRenderView.getView(), 0);
            }
            setPlayState(STATE_PREPARING);
            setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
            setPlayState(STATE_PREPARED);
            setPlaying();
        } else if (isInPlaybackState() && mCurrentPlayState != STATE_PLAYING) {
            setPlaying();
        }
    }

    public void pause() {
        if (isPlaying()) {
            // Position comes from the clock, not a decoder: play 3000 ms, pause, then play 2000 ms
            // more and it reads 5000.
            mPlayedMs = getCurrentPosition();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !isPlaying()) setPlaying();
    }

    public void release() {
        if (mCurrentPlayState == STATE_IDLE) return;
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mRenderView = null;
        }
        mPlayedMs = 0;
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    /** Milliseconds spent playing since the clip started. */
    public long getCurrentPosition() {
        if (!isInPlaybackState()) return 0;
        return mPlayedMs + (isPlaying() ? SystemClock.elapsedRealtime() - mPlayingSince : 0);
    }

    /** Unknown without a decoder. */
    public long getDuration() {
        return 0;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * Unlike DKPlayer, which moves the player into the window's decor view and hides the system
     * bars, this stub only sets the flag and notifies the listeners.
     */
    public void startFullScreen() {
        if (mIsFullScreen) return;
        mIsFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    /** Leaves full screen; returns whether the back press was used for that. */
    public boolean onBackPressed() {
        if (!mIsFullScreen) return false;
        stopFullScreen();
        return true;
    }

    private boolean isInPlaybackState() {
        return mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PLAYING
                || mCurrentPlayState == STATE_PAUSED;
    }

    private void setPlaying() {
        mPlayingSince = SystemClock.elapsedRealtime();
        setPlayState(STATE_PLAYING);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        if (mOnStateChangeListener != null) mOnStateChangeListener.onPlayStateChanged(playState);
    }

    private void setPlayerState(int playerState) {
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
        if (mOnStateChangeListener != null) mOnStateChangeListener.onPlayerStateChanged(playerState);
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
