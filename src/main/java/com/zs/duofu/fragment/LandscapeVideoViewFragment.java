/*
 * Shows a vertically paged list of videos for one channel, plays them in a single shared
 * VideoView, and runs a timed progress ring that requests an award once it fills. initData builds
 * the parts in a fixed order: the player and controller first, then the ViewPager2 adapter (which
 * takes the controller), then the RecyclerView listeners, the refresh layout and the ring, and
 * finally it starts the ring timer and the first refresh load. startPlay and releaseVideoView
 * share mCurPos, mLastPos and the playing/stay items. Each released item is logged with its
 * watched time on the next startPlay. All network subscriptions sit in one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package com.zs.duofu.fragment;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.R;
import com.zs.duofu.adapter.VideoRecyclerViewAdapter;
import com.zs.duofu.api.listener.OnItemChildClickListener;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.GainRedenvAwardEntity;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.UserBehaviorLogUtils;
import com.zs.duofu.utils.VideoPlayerUtils;
import com.zs.duofu.widget.controller.MyStandardVideoController;
import com.zs.duofu.widget.view.CircularProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏视频播放基础类
 */
public class LandscapeVideoViewFragment extends MyBaseVideoFragment implements OnItemChildClickListener {

    /**
     * Holds the award and video-list subscriptions so that onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource;
    private ViewPager2 mViewPager;

    protected RecyclerView mRecyclerView;
    protected VideoRecyclerViewAdapter mAdapter;
    protected String channel;
    protected Handler handler;
    protected SmartRefreshLayout refreshLayout;
    protected CircularProgressView progressBar;
    protected List<VideoItemEntity> mVideos = new ArrayList<>();
    /**
     * Whether the timed award is active; it is set from AppConstant.videoClockEntity in initData
     * and from each award response. While false, the runnable stops advancing the ring.
     */
    protected Boolean clockState = true;
    /**
     * Cleared once the ring reaches 100 and addCoin fires, so the timer grants at most one
     * automatic award per fragment instance.
     */
    protected Boolean isfirst = true;
    /**
     * Ring progress from 0 to 100, kept in step with progressBar.
     */
    protected int prolength = 0;
    /**
     * Tick period of the ring, set to 10 * clockDuration in initData, so 100 ticks take
     * clockDuration seconds. For example, clockDuration 30 gives 300 ms per tick and 30 s to fill
     * the ring.
     */
    private int delayMillis;
    protected int clockDuration;

    protected LinearLayoutManager mLinearLayoutManager;

    public MyStandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    public VideoView mVideoView;
    /**
     * -1 means no item is playing. mLastPos starts at -1 too and keeps the position that resume()
     * restarts.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;

    /**
     * Playback position and length in milliseconds, captured by releaseVideoView before the player
     * is released. startPlay then logs them for mStayVideo.
     */
    private long mCurrentPosition = 0;
    private long duration = 0;
    /**
     * Item currently in the player; releaseVideoView moves it to mStayVideo, and the next
     * startPlay logs it once and clears it.
     */
    private VideoItemEntity mPlayingVideo;
    private VideoItemEntity mStayVideo;
    /**
     * Blocks a second award request while one is still in flight; it is reset in doFinally.
     */
    private boolean awardPending = false;


    public LandscapeVideoViewFragment() {
        videoDataSource = Injection.provideVideoDataSource();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_landscape_video_list;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Ticks every delayMillis. While the video plays and the award is still active, it adds one
     * percent to the ring, and at 100 it calls addCoin. It removes its own pending post and then
     * always reposts, so exactly one tick stays queued until onDestroy removes it. The repost is
     * inside the try, so a thrown exception ends the ticking.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mVideoView.isPlaying() && isfirst && clockState) {
                    if (prolength < 100) {
                        // The next value is read back from the bar, not from prolength.
                        prolength = progressBar.getProgress() + 1;
                        progressBar.setProgress(prolength);
                    }
                    if (prolength == 100) {
                        addCoin();
                        isfirst = false;
                    }
                } else {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, delayMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Requests the "clockvideo" award on the io scheduler and handles the result on the main
     * thread. onErrorReturn turns an error into a response carrying only the message "网络出错", so
     * the stream does not fail. doFinally clears awardPending on both outcomes.
     */
    public void addCoin() {
        if (awardPending) {
            return;
        }
        awardPending = true;
        compositeDisposable.add(videoDataSource.immediatelyaward("clockvideo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<GainRedenvAwardEntity>>() {
                    @Override
                    public BaseResponse<GainRedenvAwardEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<GainRedenvAwardEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .doFinally(() -> awardPending = false)
                .subscribe(new MyConsumer<BaseResponse<GainRedenvAwardEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<GainRedenvAwardEntity> baseResponse) {
                        GainRedenvAwardEntity addCion = baseResponse.getData();
                        String award = addCion.getAward();
                        String msg = award == null ? "0" : award;
                        DuoFuToast.toast(msg + "元宝已到账");

                        // A null clock state counts as false, which stops further ticking. The
                        // ring is reset to 0 after each award.
                        clockState = addCion.getClock_state() == null ? false : addCion.getClock_state();
                        prolength = 0;
                        progressBar.setProgress(prolength);
                    }
                })
        );
    }


    /**
     * 初始化ViewPager
     */
    private void initViewPager(){
        // Needs mController from initVideoView, because the adapter receives it. The ViewPager2's
        // first child is its internal RecyclerView, which is kept for layout lookups and detach
        // events.
        mViewPager = (ViewPager2) findViewById(R.id.vvp);
        mViewPager.setOffscreenPageLimit(5);
        mAdapter = new VideoRecyclerViewAdapter(mVideos, mController, channel);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mRecyclerView = (RecyclerView) mViewPager.getChildAt(0);
    }

    /**
     * 初始化刷新布局及其监听
     */
    private void initRefreshLayout() {
        // Load-more is disabled, so only pull-to-refresh (isRefresh true) triggers getvideoList
        // from here unless load-more is enabled elsewhere.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.video_refresh);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableNestedScroll(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getvideoList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getvideoList(false);
            }
        });
    }



    /**
     * Builds the one VideoView that is moved between pages. When it goes idle, it is detached from
     * its parent and mCurPos moves into mLastPos, so resume() can restart the same item.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    VideoPlayerUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new MyStandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        //根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment must be created with a "channel" argument; if no arguments were set, this
        // line throws.
        channel = getArguments().getString("channel");

        handler = new Handler();
        // Without a clock entity, the award stays off and clockDuration is 0, which makes the tick
        // delay 0 ms.
        clockState = AppConstant.videoClockEntity == null ? false : AppConstant.videoClockEntity.getClock_state();
        clockDuration = AppConstant.videoClockEntity == null ? 0 : AppConstant.videoClockEntity.getClockDuration();
        delayMillis = 10 * clockDuration;

        //初始化VideoView
        initVideoView();

        //初始化viewPager
        mViewPager = (ViewPager2) findViewById(R.id.vvp);
        // Assigns mAdapter and mRecyclerView, both of which the following lines use.
        initViewPager();

        //初始化RecyclerView
        mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a page scrolls off screen while holding the player, and the player is not
                // full screen, playback is released so it does not keep running off screen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }

        });
        //初始化refreshLayout
        initRefreshLayout();
        progressBar = (CircularProgressView) findViewById(R.id.video_CircularProgressView);
        // The ring is shown only if the award was active at start; later changes to clockState do
        // not change its visibility.
        progressBar.setVisibility(clockState ? View.VISIBLE : View.INVISIBLE);
        // Lets the user claim the award by tapping a full ring. The listener is wrapped by
        // DotOnclickListener.
        progressBar.setOnClickListener(DotOnclickListener.getDotOnclickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prolength == 100)
                    addCoin();
            }
        }));
        // The timer starts before any video loads; until playback begins it only reposts itself.
        handler.post(runnable);
        getvideoList(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here snapshots the position for the stay log and lets the idle listener record
        // mLastPos for resume().
        pause();
    }

    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    protected void resume() {
        // -1 means nothing played before the pause.
        if (mLastPos == -1)
            return;
        //恢复上次播放的位置
        startPlay(mLastPos);
    }

    @Override
    public void onItemChildClick(int position) {
        startPlay(position);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // Tapping the playing item does nothing; otherwise the current item is released first, so
        // its stay data moves to mStayVideo before the logging below.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // position must be a valid index into mVideos.
        VideoItemEntity videoBean = mVideos.get(position);
        try {
            // The stay-time entry describes the item last released. It uses the position and
            // duration saved by the last releaseVideoView; for example, 45300 ms watched gives
            // stayTime 45. Logging errors are swallowed so playback still starts.
            if (mStayVideo != null) {

                // Taking and clearing mStayVideo first ensures each released item is logged at
                // most once, even if the logging throws.
                VideoItemEntity videoItemEntity = mStayVideo;
                mStayVideo = null;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", videoItemEntity.getVideo_id());
                jsonObject.addProperty("topic", "");
                jsonObject.addProperty("type", channel);
                jsonObject.addProperty("tag", "");
                // Length is sent in whole seconds.
                jsonObject.addProperty("duration", duration / 1000L);
                jsonObject.addProperty("likeNum", videoItemEntity.getLike_num());
                jsonObject.addProperty("commentNum", videoItemEntity.getComment_num());
                jsonObject.addProperty("stayTime", (int) (mCurrentPosition / 1000));
                new UserBehaviorLogUtils().logBehavior("VideoStayTime", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mVideoView.setUrl(videoBean.getVideo_url()); //设置视频地址

        mTitleView.setTitle(videoBean.getTitle());
        // If the page is not laid out yet, the method returns after setting the URL without
        // starting, and mCurPos is unchanged. That is why the refresh path posts startPlay(0) to
        // the RecyclerView.
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中
        mController.addControlComponent(viewHolder.mPrepareView, true);

        // A View can have only one parent, so the player must leave the previous page's container
        // before being added here.
        VideoPlayerUtils.removeViewFormParent(mVideoView);

        // Index 0 places the player beneath the page's other children in the container.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // The position and item are recorded only after start, so an early return above leaves the
        // old state.
        mCurPos = position;
        mPlayingVideo = videoBean;
    }

    private void releaseVideoView() {
        // The values are read before release(), because release resets the player.
        mCurrentPosition = mVideoView.getCurrentPosition();
        duration = mVideoView.getDuration();
        // If nothing is playing (for example, on a second release), the earlier mStayVideo is kept
        // rather than cleared.
        if (mPlayingVideo != null) {
            mStayVideo = mPlayingVideo;
            mPlayingVideo = null;
        }
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Leaving a video always returns the activity to portrait, undoing any rotation the
        // controller's orientation handling applied.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * Requests 10 videos for the channel. A refresh replaces mVideos, rebinds the adapter and
     * starts item 0 after layout; a load-more appends and reports only the inserted range. For
     * example, with 10 items loaded, 10 more give notifyItemRangeInserted(10, 10). The loading
     * dialog is shown only for refresh.
     */
    public void getvideoList(final Boolean isRefresh) {
        final MiniLoadingDialog miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        if (isRefresh) {
            miniLoadingDialog.show();
        }
        compositeDisposable.add(videoDataSource.getVideoList(10,channel,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<VideoEntity>>() {

                    @Override
                    public BaseResponse<VideoEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<VideoEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<VideoEntity>>() {

                    @Override
                    public void onSuccess(BaseResponse<VideoEntity> baseResponse) {

                        // Only code 200 with a non-empty list changes mVideos; any other response
                        // leaves the list as it was.
                        if (200 == baseResponse.getCode()) {
                            VideoEntity videoDataApi = baseResponse.getData();
                            List<VideoItemEntity> videos = videoDataApi.getList();
                            int begin = mVideos != null ? mVideos.size() : 0;

                            if (videos != null && videos.size() > 0) {
                                if (isRefresh) {
                                    mVideos.clear();
                                    mVideos.addAll(videos);
                                    refreshLayout.finishRefresh(true);
                                    mAdapter.notifyDataSetChanged();
                                    miniLoadingDialog.dismiss();
                                    mRecyclerView.post(() -> startPlay(0));
                                } else {
                                    mVideos.addAll(videos);
                                    mAdapter.notifyItemRangeInserted(begin, videos.size());
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        }
                        // The refresh is closed here whatever the response code, so the dialog and
                        // the refresh spinner do not stay open.
                        if (isRefresh) {
                            miniLoadingDialog.dismiss();
                            refreshLayout.finishRefresh();
                        }
                    }

                    // Only the refresh path closes its dialog and spinner on failure.
                    @Override
                    public void onFail(BaseResponse<VideoEntity> baseResponse, Throwable throwable) {
                        if (isRefresh) {
                            miniLoadingDialog.dismiss();
                            refreshLayout.finishRefresh(false);
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null if initData never ran for this lazily loaded fragment.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        compositeDisposable.clear();
    }
}
