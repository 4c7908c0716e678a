/*
 * Hosts a full-screen video feed from an SDK content page and pays a timed reward while videos
 * play. The SDK's video callbacks set isPlaying and re-arm isfirst. A self-reposting Runnable on
 * the main Handler advances a circular progress bar by one step per tick while isPlaying, isfirst
 * and clockState all hold, and calls addCoin at 100. addCoin keeps at most one award request
 * running; on success it resets the bar and takes a new clockState from the server. Clock settings
 * come from AppConstant.videoClockEntity, and onDestroy stops the Runnable and disposes pending
 * requests.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.GainRedenvAwardEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.StatusBarUtils;
import com.zs.duofu.widget.view.CircularProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class KSContentActivity extends FragmentActivity implements View.OnClickListener {

    private KsContentPage mKsContentPage;

    private TextView backTV;

    //计时奖励是否开启
    private Boolean clockState = true;

    /**
     * Value from the clock entity that sets the tick delay; it is 0 when no entity is loaded.
     */
    private int clockDuration;

    private Handler handler;
    Runnable runnable;
    private int delayMillis;
    private int prolength = 0;//定义一个变量，刚开始默认为0
    private Boolean isPlaying = false;//视频是否正在播放
    private Boolean isfirst= true ;//本次播放是否还可领取奖励
    private boolean awardPending = false;//奖励请求是否进行中

    //进度条
    private CircularProgressView progressBar;

    /**
     * Holds the award requests so that onDestroy can dispose them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();


    public KSContentActivity() {
        // The Runnable is built in the constructor but first posted at the end of initView, after
        // handler and progressBar exist, because run() uses both.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    //每执行一次 进度条长度加1
                    if (isPlaying && isfirst && clockState) {
                        if (prolength < 100) {
                            // The count is read back from the bar on each tick, so a reset to 0 by
                            // addCoin's success restarts counting from 0.
                            prolength = progressBar.getProgress();
                            prolength = prolength + 1;
                            progressBar.setProgress(prolength);//刷新进度条
                        }
                        // Reached on the tick that brings the bar to 100. Clearing isfirst stops
                        // further counting for this play, so a video earns at most one automatic
                        // award until onVideoPlayStart sets isfirst again.
                        if (prolength == 100) {
                            addCoin();
                            isfirst = false;
                        }
                    } else {
                        // The repost below runs in both branches, so the task keeps polling at the
                        // same delay and resumes counting once all three flags hold again.
                        handler.removeCallbacks(runnable);//移除任务
                    }
                    handler.postDelayed(runnable, delayMillis);//重新发送，会重复执行本身
                } catch (Exception e) {
                    // An exception thrown before postDelayed skips the repost, so polling stops
                    // because nothing else posts the task again.
                    e.printStackTrace();

                }
            }
        };

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle override in this class forwards its own stage to
        // DotActivityLifeCycleManager in the same way.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this,savedInstanceState);
        setContentView(R.layout.activity_ks_content);
        ARouter.getInstance().inject(this);
        initView();
        initContentPage();

        StatusBarUtils.setLightStyle(this);
    }

    private void initView() {

        backTV = findViewById(R.id.back_btn);
        // The click passes through DotOnclickListener's wrapper to onClick, which finishes the
        // activity for the back button id.
        backTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(this::onClick));

        handler = new Handler();

        // A null clock entity gives 0 here, which makes delayMillis 0 as well.
        clockDuration = AppConstant.videoClockEntity == null ? 0 : AppConstant.videoClockEntity.getClockDuration();

        // The bar needs 100 ticks to fill, so a full bar takes clockDuration × 1000 ms of play;
        // for example, 30 gives 300 ms ticks and 30,000 ms in all.
        delayMillis = clockDuration*10;

        // A missing clock entity turns the clock off. clockState decides the bar's visibility and
        // whether the polling task counts.
        clockState = AppConstant.videoClockEntity == null ? false : AppConstant.videoClockEntity.getClock_state();

        progressBar = findViewById(R.id.video_CircularProgressView);

        // INVISIBLE hides the bar but keeps its layout space.
        progressBar.setVisibility( clockState ? View.VISIBLE : View.INVISIBLE);

        progressBar.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Lets a tap claim the award while the bar sits at 100 and no success has reset it
            // yet. awardPending in addCoin blocks a second request while one is running.
            if (prolength == 100){
                addCoin();
            }
        }));

        // Polling starts at once, but ticks only count after the video callbacks set isPlaying.
        handler.post(runnable);
    }


    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (configuration.fontScale != 1){
            // 固定字体缩放比例，不跟随系统字体大小
            configuration.fontScale = (float) 1;

            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            metrics = resources.getDisplayMetrics();

        }


        // fontScale is 1 here whichever branch ran, so sp text is sized by appDensity alone.
        metrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;

        return resources;
    }


    public void addCoin() {

        // Guards against overlapping requests from the tick path and the tap path. doFinally
        // clears the flag on success, error or dispose.
        if (awardPending) {
            return;
        }
        awardPending = true;
        compositeDisposable.add(
                videoDataSource.immediatelyaward("clockvideo")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse<GainRedenvAwardEntity>>() {
                            // Maps a failed request to a response carrying only a message, so the
                            // chain emits a normal value instead of an error signal.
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
                            public void onSuccess(BaseResponse<GainRedenvAwardEntity> response) {
                                GainRedenvAwardEntity gainRedenvAwardEntity = response.getData();
                                // A null award is shown as 0 in the toast.
                                String award = gainRedenvAwardEntity.getAward();
                                DuoFuToast.toast( (award == null ? "0" : award) + "元宝已到账");

                                // The server's clock_state replaces the local one, and null turns
                                // the clock off, which stops further counting; the bar's
                                // visibility is not changed here.
                                clockState = gainRedenvAwardEntity.getClock_state() == null ? false : gainRedenvAwardEntity.getClock_state();

                                // Both the field and the bar are reset, because run() reads the
                                // count back from the bar.
                                prolength = 0;
                                progressBar.setProgress(prolength);
                            }
                        })
        );



    }



    /**
     * 初始化待沉浸式的内容页
     */
    private void initContentPage() {


        // The scene is built from AppConstant.KsContentCodeId alone.
        KsScene ksScene =  new KsScene.Builder(AppConstant.KsContentCodeId)
            .build();
        mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(ksScene);

        // The listeners are attached before showContentPage places the fragment in the layout.
        initListener();
        showContentPage();
    }

    /**
     * 展示沉浸式Fragment
     */
    private void showContentPage() {
        FragmentManager fm = getSupportFragmentManager();
        final Fragment fragment = mKsContentPage.getFragment();
        // replace swaps out whatever fragment is in R.id.container. commitAllowingStateLoss
        // commits even after state has been saved, but this change may then be lost on restore.
        fm.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * 此处做一些Listener的初始化
     */
    private void initListener() {
        mKsContentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                setFloatingPageStatus(contentItem, "Enter");
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                setFloatingPageStatus(contentItem, "Resume");
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                setFloatingPageStatus(contentItem, "Pause");
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                setFloatingPageStatus(contentItem, "Leave");
            }
        });

        // Only these callbacks drive the reward. isPlaying gates each tick and play start re-arms
        // isfirst, while pause, resume, completion and error change only isPlaying, so the
        // progress made so far is kept.
        mKsContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                isPlaying = true;
                // A new play start allows one more award even if the bar finished during the
                // previous video.
                isfirst = true;
                setFloatingVideoStatus("PlayStart");
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                isPlaying = false;
                setFloatingVideoStatus("PlayPaused");
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                isPlaying = true;
                setFloatingVideoStatus("PlayResume");
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                isPlaying = false;
                setFloatingVideoStatus("PlayCompleted");
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                isPlaying = false;
                setFloatingVideoStatus("PlayError");
            }
        });
    }


    private void setFloatingPageStatus(final KsContentPage.ContentItem contentItem, final String status) {
        if (contentItem.materialType != 1 && contentItem.materialType != 2) {
            int materialType = contentItem.materialType;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn){
            finish();
        }
    }



    private void setFloatingVideoStatus(final String status) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // 停止进度轮询并取消未完成的请求
        if (handler != null) {
            // Removes the self-reposting task, which would otherwise keep posting itself after the
            // activity is destroyed.
            handler.removeCallbacks(runnable);
        }
        // Disposing cancels any award request still in flight, and doFinally then clears
        // awardPending.
        compositeDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        // Page start and page end use the same label so that the analytics agent can pair them.
        TCAgent.onPageStart(this, "刷视频");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        TCAgent.onPageEnd(this, "刷视频");
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
