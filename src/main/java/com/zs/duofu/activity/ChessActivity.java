/*
 * Shows a vertical list of videos from the video data source, fetched ten at a time under the
 * category "qipai", and plays one row at a time in a single shared VideoView that is moved into
 * whichever row is playing. getvideoList loads data: a refresh replaces the list and starts row 0,
 * and a load-more appends. When scrolling stops, autoPlayVideo picks the first row whose player
 * container is fully visible and calls startPlay. startPlay releases the current playback first
 * and logs the stay time of the video that was released. mCurPos holds the playing row, with -1
 * meaning none, and startPlay, releaseVideoView and the player's state listener keep it in step.
 */
package com.zs.duofu.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ChesssVideoAdapter;
import com.zs.duofu.api.listener.OnItemChildClickListener;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.StatusBarUtils;
import com.zs.duofu.utils.UserBehaviorLogUtils;
import com.zs.duofu.utils.VideoPlayerUtils;
import com.zs.duofu.widget.controller.MyStandardVideoController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChessActivity extends MyBaseVideoActivity implements OnItemChildClickListener{

    protected VideoView mVideoView;
    protected LinearLayoutManager mLinearLayoutManager;
    private LinearLayout llback;
    protected RecyclerView mRecyclerView;
    protected TitleView mTitleView;
    protected MyStandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected SmartRefreshLayout refreshLayout;
    /**
     * Holds every list request subscription and is cleared in onDestroy, so responses that arrive
     * later do not reach the views of a finished activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final VideoDataSource videoDataSource = Injection.provideVideoDataSource();
    protected List<VideoItemEntity> mVideos = new ArrayList<>();
    private ChesssVideoAdapter chesssVideoAdapter;
    /**
     * Playback position in milliseconds of the last released video, saved by releaseVideoView and
     * reported as stayTime in seconds by the next startPlay.
     */
    private long mCurrentPosition = 0L;
    /**
     * Length in milliseconds of the last released video, saved together with mCurrentPosition for
     * the same log entry.
     */
    private long duration = 0L;
    /**
     * 当前播放位置
     */
    protected int mCurPos = -1;

    /**
     * 上次播放位置
     */
    protected int mLastPos = mCurPos;

    /**
     * 当前播放的视频
     */
    private VideoItemEntity mPlayingVideo;

    /**
     * 上次播放的视频
     */
    private VideoItemEntity mStayVideo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStyle(this);
        ARouter.getInstance().inject(this);
        XUI.initTheme(this);
        // initView must run before the first load, because the response callback uses
        // refreshLayout, the adapter and mRecyclerView.
        initView();
        getvideoList(true);
    }

    /**
     * Pins the font scale to 1 so the system text-size setting does not resize text, then sets
     * scaledDensity to AppConstant.appDensity. Whichever branch runs, fontScale is 1 by the last
     * step, so a system scale of 1.3 still gives a scaledDensity of 1 × appDensity.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics displayMetrics=res.getDisplayMetrics();
        if(configuration.fontScale!=1){
            configuration.fontScale=1;
            res =createConfigurationContext(configuration).getResources();
            displayMetrics = res.getDisplayMetrics();

        }
        displayMetrics.scaledDensity=configuration.fontScale * AppConstant.appDensity;

        return res;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView=findViewById(R.id.recyclerView);
        initVideoView();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        chesssVideoAdapter = new ChesssVideoAdapter(mVideos);
        chesssVideoAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(chesssVideoAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only once scrolling has stopped, so loading and autoplay are not triggered
                // on every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Requests the next page when the first visible row is the last one: with 10
                    // videos loaded, a first visible index of 9 fetches more. This runs alongside
                    // the refresh layout's own load-more listener.
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() == mVideos.size() - 1) {
                        getvideoList(false);
                    }
                    autoPlayVideo(recyclerView);
                }
            }

        });
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Assumes each row's player_container is a FrameLayout. Only the row that holds
                // the shared VideoView releases playback when it scrolls off screen, and
                // fullscreen playback is left running.
                View itemView = view.findViewById(R.id.player_container);
                View v =((FrameLayout) itemView).getChildAt(0);
                if (v !=null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        initRefreshLayout();
        llback=findViewById(R.id.ll_back);
        // The back control finishes the activity; NoDoubleClickListener filters repeated taps.
        llback.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                   finish();
                    }
                })
        );
    }
    /**
     * Pull-down reloads the first page with getvideoList(true), and pull-up appends with
     * getvideoList(false).
     */
    private void initRefreshLayout() {
        refreshLayout=findViewById(R.id.video_refresh);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getvideoList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getvideoList(false);
            }
        });
    }

    /**
     * One VideoView and one controller serve the whole list; startPlay moves the view between rows
     * instead of creating a player per row.
     */
    protected void initVideoView() {
        mVideoView = new VideoView<>(this);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player returns to idle it detaches from its row, remembers the row in
                // mLastPos and marks that nothing is playing.
                if (playState == VideoView.STATE_IDLE) {
                    VideoPlayerUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new MyStandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mController.addControlComponent(new VodControlView(this));
        mController.addControlComponent(new GestureView(this));
        // Lets the controller rotate the screen; releaseVideoView restores portrait afterwards.
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the player instead of pausing it, which also saves the
        // stay-time snapshot.
        pause();
        // Page-end analytics event that pairs with onPageStart in onResume.
        TCAgent.onPageEnd(this, "学棋牌");
    }

    protected void pause() {
        releaseVideoView();
    }

    @Override
    public void onResume() {
        super.onResume();
            mVideoView.resume();
        TCAgent.onPageStart(this, "学棋牌");
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Saves the playing video, position and duration before calling release, so the values
     * describe the playback being stopped. It then leaves fullscreen, forces portrait and marks
     * that no row is playing.
     */
    private void releaseVideoView() {
        if (mCurPos != -1) {
            mStayVideo = mPlayingVideo;
            mCurrentPosition = mVideoView.getCurrentPosition();
            duration=mVideoView.getDuration();
        }
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Needed because the controller may have rotated the screen for fullscreen playback.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    @Override
    public void onItemChildClick(int position) {
        startPlay(position);
    }
    /**
     * 播放
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // A tap on the row that is already playing is ignored.
        if (mCurPos == position) return;
        // Releasing first also fills mStayVideo, which the log block below reports on.
        if (mCurPos != -1) {
            releaseVideoView();
        }
        VideoItemEntity playBean = mVideos.get(position);

        //视频观看行为日志上传
        if (mStayVideo != null) {
            // Reports the previous video in seconds, for example mCurrentPosition 45300 gives
            // stayTime 45 and duration 120000 gives 120. Exceptions are caught so a logging
            // problem cannot stop the new video from starting.
            try {
                VideoItemEntity previousData = mStayVideo;
                JsonObject statisticInfo = new JsonObject();
                statisticInfo.addProperty("id", previousData.getVideo_id());
                statisticInfo.addProperty("topic","");
                statisticInfo.addProperty("type", "qipai");
                statisticInfo.addProperty("tag", "");
                statisticInfo.addProperty("duration", duration/1000);
                statisticInfo.addProperty("likeNum", previousData.getLike_num());
                statisticInfo.addProperty("commentNum", previousData.getComment_num());
                statisticInfo.addProperty("stayTime", (int) (mCurrentPosition/1000));
                UserBehaviorLogUtils userBehaviorLogUtils = new UserBehaviorLogUtils();
                userBehaviorLogUtils.logBehavior("VideoStayTime", statisticInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so each released video is logged once.
            mStayVideo = null;
        }

        mVideoView.setUrl(playBean.getVideo_url());
        mTitleView.setTitle(playBean.getTitle());
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        // If the row is not laid out yet, the method returns with mCurPos still -1 and nothing
        // started, although the URL and title are already set.
        if (itemView == null) return;
        // Relies on each row's tag holding its VideoHolder.
        ChesssVideoAdapter.VideoHolder viewHolder = (ChesssVideoAdapter.VideoHolder) itemView.getTag();
        mController.addControlComponent(viewHolder.mPrepareView, true);
        // Detaches the shared view from its previous row before adding it at index 0 of the new
        // container.
        VideoPlayerUtils.removeViewFormParent(mVideoView);
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // mCurPos and mPlayingVideo are set only after playback starts, so the early returns above
        // leave the state as "nothing playing".
        mCurPos = position;
        mPlayingVideo = playBean;
    }
    /**
     * 获取视频信息
     */
    public void getvideoList(boolean isrefresh){
        // The loading dialog appears only for a refresh; load-more relies on the refresh layout's
        // footer. Every request asks for the same page size, category and flag.
        MiniLoadingDialog miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this);
        if (isrefresh){
            miniLoadingDialog.show();
        }
        // onErrorReturn turns a stream error into a response that carries only the message "网络出错",
        // so the subscriber receives a value instead of an error.
        compositeDisposable.add(
                videoDataSource.getVideoList(10,"qipai",true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse<VideoEntity>>() {
                            @Override
                            public BaseResponse<VideoEntity> apply(Throwable throwable) throws Exception {
                                BaseResponse<VideoEntity> personalData = new BaseResponse<>();
                                personalData.setMessage("网络出错");
                                return personalData;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse<VideoEntity>>() {
                            @Override
                            public void onFail(BaseResponse<VideoEntity> error, Throwable e) {
                                super.onFail(error, e);
                                DuoFuToast.toast("加载失败，请稍后再试！");
                                miniLoadingDialog.dismiss();
                                if (isrefresh) {
                                    refreshLayout.finishRefresh(false);
                                } else {
                                    refreshLayout.finishLoadMore(false);
                                }
                            }

                            @Override
                            public void onSuccess(BaseResponse<VideoEntity> result) {
                                // Data changes only for code 200 with a non-empty list; any other
                                // result falls through to the dismiss and finish steps below.
                                if (200 == result.getCode()){
                                    List<VideoItemEntity> videoEntityList = result.getData().getList();
                                    int size =0;
                                    if (mVideos != null){
                                        size = mVideos.size();
                                    }
                                    if (videoEntityList != null && videoEntityList.size()>0){
                                        if (isrefresh){
                                            mVideos.clear();
                                            mVideos.addAll(videoEntityList);
                                            refreshLayout.finishRefresh(true);
                                            chesssVideoAdapter.notifyDataSetChanged();
                                            miniLoadingDialog.dismiss();
                                            // Posted so that startPlay(0) runs after the new rows
                                            // are laid out; otherwise findViewByPosition would
                                            // return null and nothing would play.
                                            mRecyclerView.post(() -> startPlay(0));
                                        }else {
                                            mVideos.addAll(videoEntityList);
                                            // size was read before addAll, so 10 old and 10 new
                                            // items give notifyItemRangeInserted(10, 10).
                                            chesssVideoAdapter.notifyItemRangeInserted(size,videoEntityList.size());
                                            refreshLayout.finishLoadMore(true);
                                        }
                                    }
                                }
                                // Runs on every success path, including non-200 and empty results,
                                // so the dialog and the refresh indicator always stop.
                                miniLoadingDialog.dismiss();
                                if (isrefresh) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }));
    }
    /**
     * 自动播放视频
     */
    private void autoPlayVideo(RecyclerView view) {
        // Scans attached rows from top to bottom and plays the first one whose player container is
        // fully visible. For a container of height 600, a visible rect of 0..600 plays and
        // 120..600 is skipped. The holder's mPosition is passed, not the child index.
        if (view == null) return;
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = view.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            ChesssVideoAdapter.VideoHolder viewHolder = (ChesssVideoAdapter.VideoHolder) itemView.getTag();
            Rect rect = new Rect();
            viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
            int videoHeight = viewHolder.mPlayerContainer.getHeight();
            if (rect.top == 0 && rect.bottom == videoHeight) {
                startPlay(viewHolder.mPosition);
                return;
            }
        }
    }
    @Override
    protected int getLayoutResId() {
        // Layout that must contain recyclerView, video_refresh and ll_back, which initView looks
        // up.
        return R.layout.activity_chess;
    }
}
