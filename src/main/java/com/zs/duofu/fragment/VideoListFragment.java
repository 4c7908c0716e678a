/*
 * Shows a vertically paging feed of videos. One VideoView is moved into whichever ViewPager2 page
 * is selected, and it gets its play URL through PreloadManager. Items are fetched through
 * VideoDataSource with RxJava: a refresh replaces the list and starts playback, and a load-more
 * appends. Load-more runs when a scroll settles on the second-to-last item, and pull-to-refresh is
 * enabled only on page 0. A Handler runnable advances a circular progress bar while the video
 * plays. On resume, the follow state stored in SharedPreferences is copied back onto the current
 * item.
 */
package com.zs.duofu.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zs.duofu.R;
import com.zs.duofu.adapter.VideoAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.utils.VideoPlayerUtils;
import com.zs.duofu.utils.cache.PreloadManager;
import com.zs.duofu.widget.controller.MVideoItemController;
import com.zs.duofu.widget.render.TikTokRenderViewFactory;
import com.zs.duofu.widget.view.CircularProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.xutils.view.annotation.ViewInject;

public class VideoListFragment extends MyBaseVideoFragment {
    @ViewInject(R.id.vvp)
    private ViewPager2 mViewPager;

    /**
     * The ViewPager2's internal RecyclerView (child 0). startPlay searches its attached children
     * for the page to play.
     */
    private RecyclerView mViewPagerImpl;
    private VideoAdapter mVideoAdapter;
    /**
     * Index of the page that currently holds the player; it starts at 0 and changes only when
     * startPlay finds the page.
     */
    private int mCurPos;
    /**
     * The one player shared by all pages; it is detached and reattached on each page change.
     */
    private VideoView mVideoView;

    private List<VideoItemEntity> mVideoItemList = new ArrayList();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();
    private static final String KEY_INDEX = "index";
    private SmartRefreshLayout refreshLayout;
    private MVideoItemController mController;
    private CircularProgressView progressBar;
    /**
     * Start page read from the activity intent extra "index", defaulting to 0.
     */
    private Integer index;
    /**
     * Lets the progress runnable advance; it is cleared when progress reaches 100 and set again
     * when the user leaves a page before 100.
     */
    private  Boolean isfirst;
    private int prolength = 0;
    private Handler handler;
    private PreloadManager mPreloadManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        handler = new Handler();
        isfirst = true;
        // The order matters: the VideoView must exist before initViewPager hands it to the
        // adapter, and refreshLayout and mPreloadManager must be set before a response arrives.
        // index is read after addData, but the response is delivered later on the main thread, so
        // it is set in time.
        initVideoView();
        initViewPager();
        initRefreshLayout();
        progressBar = (CircularProgressView) findViewById(R.id.video_CircularProgressView);

        mPreloadManager = PreloadManager.getInstance(getActivity());
        addData();
        index = getActivity().getIntent().getIntExtra(KEY_INDEX, 0);
        // Starts the progress polling loop; onDestroy removes it.
        handler.post(runnable);
    }
    private void initVideoView() {
        mVideoView = new VideoView(getContext());
        mVideoView.setPlayerBackgroundColor(Color.parseColor("#15172c"));
        mVideoView.setLooping(true);
        //设置自定义布局
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new MVideoItemController(getContext());
        mVideoView.setVideoController(mController);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //fragment可见时
            if (mVideoView != null) {
                // When the play state is 0 the player is released and started again from its
                // current URL; in any other state it is resumed.
                if (mVideoView.getCurrentPlayState() == 0) {
                    mVideoView.release();
                    mVideoView.start();
                } else {
                    mVideoView.resume();
                }

            }
        } else {
            //fragment不可见
            if (mVideoView != null) {
                mVideoView.pause();
            }
            if (mController != null) {
                mController.hide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //遍历 Fragment 中的 fragment
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                String className = fragment.getClass().getName();
                if (HomeFragment.class.getName().equals(className)) {
                    //刷新当前页的关注状态
                    if (mVideoItemList.size()>0){
                        updateVideoItem();
                    }
                    mVideoView.resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    private void initViewPager() {
        mViewPager = (ViewPager2) findViewById(R.id.vvp);
        // Keeps up to five pages on each side attached, so startPlay is more likely to find the
        // selected page among mViewPagerImpl's children.
        mViewPager.setOffscreenPageLimit(5);
        mVideoAdapter = new VideoAdapter(mVideoItemList, "videolist",mVideoView);
        mViewPager.setAdapter(mVideoAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //页面选择监听
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Because mCurPos starts at 0, selecting page 0 the first time never reaches
                // startPlay; that is why the refresh path calls startPlay(0) itself.
                if (position == mCurPos) return;
                startPlay(position);
            }

            // mCurItem is the page at drag start. mIsReverseScroll is true when scrolling toward
            // lower positions and tells the preloader the direction.
            private int mCurItem;
            private boolean mIsReverseScroll;

            //页面滚动监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) return;
                if(position!=mCurItem){
                    // Leaving a page while the bar is below 100 lets the bar keep advancing.
                    if(prolength<100){
                        isfirst = true;
                    }
                }
                mIsReverseScroll = position < mCurItem;
            }

            //页面滚动状态监听,滚动开始,滚动结束
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Records the page the drag began on; the load-more check below compares against
                // it.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                    mCurItem = mViewPager.getCurrentItem();
                //滚动结束时
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    //继续预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    //仅在第一页开启下拉刷新
                    if (mCurPos == 0) {
                        // Pull-to-refresh is enabled only while the first page is showing.
                        refreshLayout.setEnableRefresh(true);
                    }else{
                        refreshLayout.setEnableRefresh(false);
                    }
                } else {
                    // Every non-idle state, such as dragging or settling, pauses preloading around
                    // the current page.
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }

                // Loads more when the drag began on the second-to-last item: with 10 items that is
                // index 8. The check runs only once the scroll settles at idle.
                int mLastPosition = mVideoItemList.size() - 2;
                // With a single item mLastPosition is -1, which mCurItem never equals, so no
                // load-more fires.
                if (state == ViewPager2.SCROLL_STATE_IDLE && mCurItem==mLastPosition){
                    getvideoList(false);
                }
            }
        });
        // 获取PageView
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);

    }
    private void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.video_refresh);
        // Load-more is switched off in the refresh layout; more items are fetched from the page
        // callback instead.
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
     * 开始播放
     *
     * @param position 要播放视频的position
     */
    private void startPlay(int position) {
        // Only attached page views are searched; if no holder matches position, nothing happens
        // and mCurPos stays unchanged.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            final VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            // The player is released and removed from its old parent before it is added to the new
            // container, because an Android view can have only one parent.
            mVideoView.release();
            VideoPlayerUtils.removeViewFormParent(mVideoView);
            VideoItemEntity videoItemEntity  = mVideoItemList.get(position);
            // The item's URL is passed through the preload manager, which returns the URL to play.
            String playUrl = mPreloadManager.getPlayUrl(videoItemEntity.getVideo_url());
            mVideoView.setUrl(playUrl);
            // The selected page's view is registered as a control component before the player is
            // inserted at index 0, beneath the page's other children.
            mController.addControlComponent(viewHolder.mFullScreenVideoView, true);
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Preload tasks and the progress loop are stopped, pending requests are disposed, and the
        // player is released.
        mPreloadManager.removeAllPreloadTask();
        handler.removeCallbacks(runnable);
        compositeDisposable.clear();
        mVideoView.release();
    }

    public void addData() {
        getvideoList(true);
    }

    public void getvideoList(Boolean isRefresh) {
        // Refresh and load-more send identical arguments; they differ only in how onSuccess merges
        // the result.
        compositeDisposable.add(videoDataSource.getVideoList(10,"",false)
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
                    public void onSuccess(BaseResponse<VideoEntity> response) {
                        // Only code 200 is handled; for any other code the response is ignored.
                        if (200 == response.getCode()) {
                            List<VideoItemEntity> list = response.getData().getList();
                            int oldSize=0;
                            if (mVideoItemList!=null){
                                oldSize = mVideoItemList.size();
                            }
                            if (null != list && list.size() > 0) {
                                if (isRefresh){
                                    // A refresh replaces the whole list and redraws it, then posts
                                    // the start so it runs after the pager has laid out its new
                                    // pages.
                                    mVideoItemList.clear();
                                    mVideoItemList.addAll(list);
                                    refreshLayout.finishRefresh(true);
                                    mVideoAdapter.notifyDataSetChanged();
                                    mViewPager.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Index 0 needs a direct startPlay(0) because
                                            // onPageSelected skips the page equal to mCurPos. Any
                                            // other index is selected without animation, and
                                            // onPageSelected then starts playback.
                                            if (index==0){
                                                startPlay(0);
                                            }else{
                                                mViewPager.setCurrentItem(index,false);
                                            }
                                        }
                                    });
                                }else{
                                    mVideoItemList.addAll(list);
                                    // New items are appended as a range: for example, with 10
                                    // items already loaded and 10 new ones, positions 10 to 19 are
                                    // inserted.
                                    mVideoAdapter.notifyItemRangeInserted(oldSize, list.size());
                                }
                            } else if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<VideoEntity> response, Throwable throwable) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        }
                    }

                })
        );
    }
    /**
     * Every 200 ms while the video plays and isfirst is set, the bar goes up by 1; from 0 it takes
     * 100 ticks, or 20 s of playback, to reach 100. The else branch removes pending callbacks, but
     * postDelayed below reposts anyway, so polling continues. An exception thrown before
     * postDelayed stops the loop.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mVideoView.isPlaying() && isfirst){
                    prolength = progressBar.getProgress()+1;
                    progressBar.setProgress(prolength);
                    if (prolength==100){
                        isfirst = false;
                    }
                }else{
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable,200);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Reads the followed user id and the follow flag saved under "videoInfo". If the id matches
     * the current item's user, it sets attention on that item and sends an "attention" payload so
     * only that binding updates. The list must hold an item at mCurPos.
     */
    public void updateVideoItem(){
        SPUtils instance = SPUtils.getInstance("videoInfo");
        String followid = instance.getString("followid");
        Boolean followstatus = instance.getBoolean("attention");
        if (TextUtils.equals(followid, mVideoItemList.get(mCurPos).getUserid())){
            mVideoItemList.get(mCurPos).setAttention(followstatus);
            mVideoAdapter.notifyItemChanged(mCurPos,"attention");
        }
    }

}
