/*
 * Plays audio tracks through the Ximalaya open SDK, using a player manager that the constructor
 * sets up with a notification, list-loop play mode and status listeners. Albums are fetched once
 * the page has been shown and the player has connected, whichever happens later. Tracks of the
 * first album are then loaded ten per page and appended to tracks, with currentPosition indexing
 * that list and currentPn holding the last page loaded. Next, previous, track completion and
 * seek-bar drags move or seek within that list, and freshPlay restarts playback and refreshes the
 * title, times and seek bar. An EventBus sync event swaps in a list, page and position chosen
 * elsewhere, and onDestroy unregisters the bus and both player listeners.
 */
package com.zs.duofu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.appnotification.NotificationColorUtils;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.zs.duofu.R;
import com.zs.duofu.app.event.RadioListSyncEvent;
import com.zs.duofu.databinding.FragmentRadioBinding;
import com.zs.duofu.listener.TVPlayerListener;
import com.zs.duofu.utils.AudioUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.TimeUtils;
import com.zs.duofu.viewmodel.RadioViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RadioFragment extends BaseFragment<FragmentRadioBinding, RadioViewModel> implements TVPlayerListener, RadioViewModel.AlbumListListener {


    /**
     * True until the page is first shown; the connect listener reads it to decide whether album
     * loading is its job or the first show's job.
     */
    private boolean isInit = true;
    private List<Track> tracks = new ArrayList<>();
    private TrackList mTrackList = null;
    private Boolean playerReady = false;
    public XmPlayerManager xmPlayerManager;
    /**
     * Index into tracks, which holds every page loaded so far, so it keeps counting across pages
     * (the first track of page 2 is index 10).
     */
    private int currentPosition = 0;
    /**
     * Length of the current track, kept in the same unit as the player's progress callback; this
     * is why a track's duration is multiplied by 1000 before it is stored.
     */
    private int currentTotalTime = 0;
    /**
     * One-based number of the last page requested; it is rolled back when a later page turns out
     * empty or fails.
     */
    private int currentPn = 1;
    private List<Album> albums = new ArrayList<>();
    private Album currentAlbum;
    /**
     * Cleared while the user drags the seek bar so that progress callbacks don't move the thumb or
     * overwrite the time text mid-drag.
     */
    private boolean needProgress = true;
    private Context context;
    private IXmPlayerStatusListener playerStatusListener;
    private IXmAdsStatusListener adsStatusListener;

    public RadioFragment(Context context) {
        this.context = context;
        NotificationColorUtils.isTargerSDKVersion24More = true;
        XmNotificationCreater.getInstanse(context).initNotification(context.getApplicationContext(),
                NewsFragment.class);

        xmPlayerManager = XmPlayerManager.getInstance(context);
        xmPlayerManager.init();
        //关闭断点续播
        xmPlayerManager.setBreakpointResume(false);
        // The listener removes itself, so the play mode is set only on the first connection. The
        // flag it sets lets the first show load albums; if the page was already shown, they load here.
        xmPlayerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
            @Override
            public void onConnected() {
                xmPlayerManager.removeOnConnectedListerner(this);
                xmPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);

                playerReady = true;
                if (!isInit) {
                    getAlbums();
                }
            }
        });

        // The listener is kept in a field while it is registered so that onDestroy can remove the
        // same instance.
        xmPlayerManager.addPlayerStatusListener(playerStatusListener = new IXmPlayerStatusListener() {
            @Override
            public void onPlayStart() {
                binding.ivCo2.setImageResource(R.mipmap.btn_fmco_stp);
                binding.tvCo2.setText("暂停");
                viewModel.isPlay = true;
            }

            @Override
            public void onPlayPause() {
                binding.ivCo2.setImageResource(R.mipmap.btn_fmco_st);
                binding.tvCo2.setText("播放");
                viewModel.isPlay = false;
            }

            @Override
            public void onPlayStop() {
                binding.ivCo2.setImageResource(R.mipmap.btn_fmco_st);
                binding.tvCo2.setText("播放");
                viewModel.isPlay = false;
            }

            @Override
            public void onSoundPlayComplete() {
                // Moves to the next loaded track; past the end it stays on the last index, so with
                // 10 tracks, 9 becomes 10, is clamped back to 9, and freshPlay plays that track
                // again after the toast.
                currentPosition++;
                if (currentPosition > (tracks.size() - 1)) {
                    currentPosition = tracks.size() - 1;
                    DuoFuToast.toast("已是最后一个音频");
                }
                freshPlay();
            }


            @Override
            public void onPlayProgress(int currentPos, int duration) {
                if (needProgress) {
                    String currentTimeString = TimeUtils.timeParse(currentPos);
                    viewModel.changeCurrentTime(currentTimeString);
                    // Integer percent for the 0..100 bar, e.g. 45000 of 180000 gives 25; false
                    // sets the value without animating.
                    binding.seekPlay.setProgress(currentPos * 100 / duration, false);
                    currentTotalTime = duration;
                    String totalTime = TimeUtils.timeParse(currentTotalTime);
                    viewModel.changeTotalTime(totalTime);
                }
            }

            @Override
            public boolean onError(XmPlayerException e) {
                return false;
            }

            @Override
            public void onSoundPrepared() {

            }

            @Override
            public void onSoundSwitch(PlayableModel playableModel, PlayableModel t1) {

            }

            @Override
            public void onBufferingStart() {

            }

            @Override
            public void onBufferingStop() {

            }

            @Override
            public void onBufferProgress(int i) {

            }
        });
        xmPlayerManager.addAdsStatusListener(adsStatusListener = new IXmAdsStatusListener() {
            @Override
            public void onStartGetAdsInfo() {
            }

            @Override
            public void onGetAdsInfo(AdvertisList advertisList) {
            }

            @Override
            public void onAdsStartBuffering() {
            }

            @Override
            public void onAdsStopBuffering() {
            }

            @Override
            public void onStartPlayAds(Advertis advertis, int position) {
            }

            @Override
            public void onCompletePlayAds() {
                // The seek bar is disabled on first show and enabled only here, once an ad has
                // finished playing.
                binding.seekPlay.setEnabled(true);
            }

            @Override
            public void onError(int what, int extra) {
            }
        });
    }

    public static Fragment newInstance(Context context) {
        RadioFragment f = new RadioFragment(context);
        return f;
    }

    @Override
    public void setFullScreen() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_radio;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            TCAgent.onPageStart(getContext(), "听大事");
            // One-time wiring on first show: the view-model callbacks, album loading if the player
            // is already connected, the seek bar and the EventBus registration. Registering again
            // would throw, which the isInit flag prevents.
            if (isInit) {
                isInit = false;
                viewModel.setTvPlayerListener(this);
                viewModel.setAlbumListListener(this);
                if (playerReady) {
                    getAlbums();
                }
                binding.seekPlay.setEnabled(false);
                bindingSeekBarAction();
                //注册eventbus
                EventBus.getDefault().register(this);
            } else {
                // Every show after the first only resumes playback.
                XmPlayerManager.getInstance(getContext()).play();
            }

        } else {
            // Pairs with the onPageStart call above so the analytics page span closes each time
            // the page is hidden.
            TCAgent.onPageEnd(getContext(), "听大事");
        }

    }

    public void bindingSeekBarAction() {
        binding.seekPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始时禁止进度显示
                needProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Turns the 0..100 bar value into a fraction; 100 is held at 0.999 so the seek
                // lands just short of the end. With 40 and a length of 180000, the time text is
                // built from 72000.
                float percent = ((float) seekBar.getProgress()) / 100.0f;
                if (percent >= 1) {
                    percent = 0.999f;
                }
                //设置当前播放时间
                String currentTimeString = TimeUtils.timeParse((int) (currentTotalTime * percent));
                viewModel.changeCurrentTime(currentTimeString);
                xmPlayerManager.seekToByPercent(percent);
                //滑动完毕允许回调进度显示
                needProgress = true;

            }
        });

    }

    public void getAlbums() {
        Map<String, String> map = new HashMap();
        map.put("category_id", "0");
        map.put("calc_dimension", "1");
        CommonRequest.getAlbumList(map, new IDataCallBack<AlbumList>() {
            @Override
            public void onSuccess(AlbumList albumList) {
                if (albumList != null && albumList.getAlbums() != null) {
                    // Albums are appended, then the first entry of the whole list becomes the
                    // current album and its page currentPn is loaded.
                    albums.addAll(albumList.getAlbums());
                    currentAlbum = albums.get(0);
                    Log.e("专辑", albumList.getAlbums() + "");
                    playAudio(currentPn);

                }

            }

            @Override
            public void onError(int i, String s) {
                Log.e("专辑", i + s);

            }
        });

    }

    public void playAudio(int pn) {
        Map<String, String> map = new HashMap();

        //设置当前页
        map.put("page", pn + "");
        //每页大小
        map.put("count", "10");
        //专辑id
        map.put("album_id", currentAlbum.getId() + "");
        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {
                // A non-empty page is appended, so indices carry on from earlier pages. Page 1
                // starts the list at currentPosition and sets the title and times directly. A
                // later page goes through freshPlay, which plays the index setChannel has already
                // moved past the old end, e.g. 10 after 9.
                if (trackList != null && trackList.getTracks() != null && trackList.getTracks().size() != 0) {
                    mTrackList = trackList;
                    tracks.addAll(trackList.getTracks());
                    if (pn == 1) {
                        xmPlayerManager.playList(tracks, currentPosition);
                        viewModel.changeTitle(tracks.get(currentPosition).getTrackTitle());
                        currentTotalTime = tracks.get(currentPosition).getDuration() * 1000;
                        String totalTime = TimeUtils.timeParse(currentTotalTime);
                        viewModel.changeTotalTime(totalTime);
                        String currentTime = TimeUtils.timeParse(0L);
                        viewModel.changeCurrentTime(currentTime);
                    } else {
                        freshPlay();
                    }
                } else {
                    // An empty page means there is no next page, so the page number is undone and
                    // the position is clamped back to the last loaded track.
                    currentPn--;
                    currentPosition = tracks.size() - 1;
                    DuoFuToast.toast("已是最后一个音频");
                }
            }

            @Override
            public void onError(int i, String s) {
                // Page 1 was requested without incrementing currentPn, so only later pages are
                // rolled back on failure.
                if (pn > 1) {
                    currentPn--;
                    currentPosition = tracks.size() - 1;
                }
                DuoFuToast.toast(i + s);
            }
        });

    }

    /**
     * Needs tracks to be non-empty and currentPosition to be a valid index. It hands the whole
     * list to the player starting at that index, then resets the title, the total and current time
     * text, and the bar to 0.
     */
    private void freshPlay() {
        xmPlayerManager.play();
        binding.ivCo2.setImageResource(R.mipmap.btn_fmco_stp);
        binding.tvCo2.setText("暂停");
        viewModel.isPlay = true;
        xmPlayerManager.playList(tracks, currentPosition);
        viewModel.changeTitle(tracks.get(currentPosition).getTrackTitle());
        currentTotalTime = tracks.get(currentPosition).getDuration() * 1000;
        String totalTime = TimeUtils.timeParse(currentTotalTime);
        viewModel.changeTotalTime(totalTime);
        String currentTime = TimeUtils.timeParse(0L);
        viewModel.changeCurrentTime(currentTime);
        binding.seekPlay.setProgress(0);
    }

    @Override
    public void setVoice(int value) {
        AudioUtils.setMediaVoice(context, value);
    }

    @Override
    public void setChannel(boolean plus) {
        // Next walks forward and requests page currentPn + 1 once it runs past the loaded tracks,
        // leaving playback to that request's callback. Previous stops at index 0 and replays the
        // first track.
        if (plus) {
            currentPosition++;
            if (currentPosition > (tracks.size() - 1)) {
                currentPn++;
                playAudio(currentPn);
            } else {
                freshPlay();
            }

        } else {
            currentPosition--;
            if (currentPosition < 0) {
                currentPosition = 0;
                DuoFuToast.toast("已是第一个音频");
            }
            freshPlay();
        }
    }

    @Override
    public void setPlay(boolean play) {
        // Only the button icon and text change here; the view model's isPlay flag is updated by
        // the player status listener's start, pause and stop callbacks.
        if (play) {
            xmPlayerManager.play();
            binding.ivCo2.setImageResource(R.mipmap.btn_fmco_stp);
            binding.tvCo2.setText("暂停");
        } else {
            xmPlayerManager.pause();

            binding.ivCo2.setImageResource(R.mipmap.btn_fmco_st);
            binding.tvCo2.setText("播放");
        }

    }

    @Override
    public void turnAlbumList() {
        // Copies of the album and track lists go to the album screen together with the current
        // album, position and page number.
        ArrayList<Album> transferAlbums = new ArrayList<>(albums);
        ArrayList<Track> transferTracks = new ArrayList<>(tracks);
        ARouter.getInstance().build("/activity/XmlyAlbumActivity").withParcelable("album", currentAlbum).withParcelableArrayList("albums", transferAlbums).withParcelableArrayList("tracks", transferTracks).withInt("position", currentPosition).withInt("pn", currentPn).navigation();
    }


    @Subscribe
    public void onEvent(RadioListSyncEvent event) {
        // Empties the old list, then takes the event's list, page, position and album; playList is
        // given the event's position before freshPlay restarts from the same index.
        tracks.clear();
        tracks = event.getTracks();
        currentPn = event.getPn();
        currentPosition = event.getCurrentPosition();
        currentAlbum = event.getCurrentAlbum();
        xmPlayerManager.playList(tracks, event.getCurrentPosition());
        freshPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册eventbus
        EventBus.getDefault().unregister(this);
        xmPlayerManager.removePlayerStatusListener(playerStatusListener);
        xmPlayerManager.removeAdsStatusListener(adsStatusListener);
    }


}
