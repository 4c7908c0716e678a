// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player: keeps the play list, the index, the position and whether it plays, and tells the
 * listeners on the calling (main) thread. No sound is played, so time does not move on by itself
 * and a sound never ends. Starting a sound first runs an ad round that finds no ad.
 */
public class XmPlayerManager {

    private static XmPlayerManager sInstance;

    private final List<IConnectListener> mConnectListeners = new CopyOnWriteArrayList<>();
    private final List<IXmPlayerStatusListener> mPlayerStatusListeners = new CopyOnWriteArrayList<>();
    private final List<IXmAdsStatusListener> mAdsStatusListeners = new CopyOnWriteArrayList<>();
    private List<Track> mPlayList = new ArrayList<>();
    private int mIndex = -1;
    private int mPositionMs;
    private boolean mPlaying;

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (sInstance == null) sInstance = new XmPlayerManager();
        return sInstance;
    }

    /** Drops the player; the next getInstance makes a new one. */
    public static synchronized void release() {
        sInstance = null;
    }

    /** Connects to the (in-process) player; the connect listeners hear it on the main thread. */
    public void init() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IConnectListener listener : mConnectListeners) listener.onConnected();
        });
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        mConnectListeners.add(listener);
    }

    public void removeOnConnectedListerner(IConnectListener listener) {
        mConnectListeners.remove(listener);
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        mPlayerStatusListeners.add(listener);
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        mPlayerStatusListeners.remove(listener);
    }

    public void addAdsStatusListener(IXmAdsStatusListener listener) {
        mAdsStatusListeners.add(listener);
    }

    public void removeAdsStatusListener(IXmAdsStatusListener listener) {
        mAdsStatusListeners.remove(listener);
    }

    /** No saved positions to resume from: every sound starts at 0. */
    public void setBreakpointResume(boolean breakpointResume) {
    }

    /** Accepted; the mode only matters when a sound ends, which never happens here. */
    public void setPlayMode(XmPlayListControl.PlayMode mode) {
    }

    /** Replaces the play list and starts the sound at startIndex. */
    public void playList(List<Track> list, int startIndex) {
        mPlayList = new ArrayList<>(list);
        if (startIndex < 0 || startIndex >= mPlayList.size()) return;
        PlayableModel last = current();
        mIndex = startIndex;
        mPositionMs = 0;
        for (IXmAdsStatusListener listener : mAdsStatusListeners) {
            listener.onStartGetAdsInfo();
            listener.onGetAdsInfo(new AdvertisList());
            listener.onCompletePlayAds();
        }
        for (IXmPlayerStatusListener listener : mPlayerStatusListeners) {
            listener.onSoundSwitch(last, current());
            listener.onSoundPrepared();
        }
        mPlaying = false;
        play();
    }

    /** Plays the current sound, if any and not playing already. */
    public void play() {
        if (mPlaying || current() == null) return;
        mPlaying = true;
        for (IXmPlayerStatusListener listener : mPlayerStatusListeners) listener.onPlayStart();
    }

    public void pause() {
        if (!mPlaying) return;
        mPlaying = false;
        for (IXmPlayerStatusListener listener : mPlayerStatusListeners) listener.onPlayPause();
    }

    /** Moves to the given fraction of the current sound and reports the new position. */
    public void seekToByPercent(float percent) {
        Track track = current();
        if (track == null || track.getDuration() <= 0) return;
        int durationMs = track.getDuration() * 1000;
        mPositionMs = (int) (durationMs * percent);
        for (IXmPlayerStatusListener listener : mPlayerStatusListeners) listener.onPlayProgress(mPositionMs, durationMs);
    }

    private Track current() {
        return mIndex >= 0 && mIndex < mPlayList.size() ? mPlayList.get(mIndex) : null;
    }

    public interface IConnectListener {
        void onConnected();
    }
}
