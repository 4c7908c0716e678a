/*
 * Shows a launch screen that gets the user's consent, fetches app-initialisation data, and then
 * loads and shows a full-screen splash ad before routing to the home screen. onCreate sets up the
 * ad SDK. If consent was stored earlier, it calls getAppInitData at once; otherwise it calls it
 * from the consent popup's callback, which first saves the consent. getAppInitData copies the
 * returned uuid and clock entries into AppConstant statics and then calls loadSplashAd, which also
 * happens on a network error. The ad error, timeout, skip, countdown-end and missing-view paths
 * all end in goToMainActivity.
 */
package com.zs.duofu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lxj.xpopup.XPopup;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AppInitEntity;
import com.zs.duofu.data.entity.ClockEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.widget.popup.PermissionConfirmPopup;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DuoFuSplashActivity extends AppCompatActivity {
    /**
     * Holds the init request's subscription so onDestroy can dispose it and a late response does
     * not run against a destroyed activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource = Injection.provideAppDataSource();
    private final LocalDataSource localDataSource = Injection.provideLocalDataSource();
    private TTAdNative mTTAdNative;
    private FrameLayout fl_ad;
    /**
     * Passed to loadSplashAd as its load timeout; if no ad arrives in time, the listener's
     * onTimeout sends the user on to the home screen.
     */
    private static final int AD_TIME_OUT = 3000;
    private Boolean first = true;
    /**
     * Keeps a reference to the loaded ad after onSplashAdLoad hands it over.
     */
    private TTSplashAd mSplashAd;
    int _talking_data_codeless_plugin_modified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_duofu_splash);
        // Stored in a static so code outside this activity can read the screen density.
        AppConstant.appDensity = getResources().getDisplayMetrics().density;
        StatusBarUtils.setStatusBarLightMode(this);
        StatusBarUtils.initStatusBarStyle(this, true);
        fl_ad = findViewById(R.id.fl_ad);
        // The SDK must be initialised before getAdManager is called below, or there is no manager
        // to create the ad loader from.
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(AppConstant.TTAdAppId)
                .useTextureView(true)
                .appName("APP测试媒体")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // No network request or ad load happens until consent is recorded; after the first
        // agreement, later launches take this branch directly.
        if (localDataSource.getHasAgreed()) {
            getAppInitData();
        } else {
            PermissionConfirmPopup permissionConfirmPopup = new PermissionConfirmPopup(this,
                    () -> {
                        localDataSource.saveHasAgreed(true);
                        getAppInitData();
                    }
            );
            // Neither an outside tap nor Back closes the popup, so the saving callback above is
            // the only path forward.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(permissionConfirmPopup)
                    .show();
        }
    }

    private void getAppInitData() {
        compositeDisposable.add(
                appDataSource
                        .appInit()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse<AppInitEntity>>() {
                            @Override
                            public BaseResponse<AppInitEntity> apply(Throwable throwable) throws Exception {
                                BaseResponse<AppInitEntity> response = new BaseResponse<>();
                                response.setMessage("网络出错");
                                loadSplashAd();
                                return response;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse<AppInitEntity>>() {
                            @Override
                            public void onSuccess(BaseResponse<AppInitEntity> response) {
                                // The uuid is kept in a static so it outlives this activity.
                                AppInitEntity appInitData = response.getData();
                                AppConstant.uuid = appInitData.getUuid();
                                List<ClockEntity> clockList = appInitData.getClock();
                                // Each entry is matched by key and unknown keys are ignored; with
                                // duplicates the last one wins. For example, [clocknews A,
                                // clockvideo B, clocknews C] leaves newsClockEntity = C and
                                // videoClockEntity = B.
                                clockList.forEach(videoClockEntity -> {
                                    switch (videoClockEntity.getKey()) {
                                        case "clockvideo":
                                            AppConstant.videoClockEntity = videoClockEntity;
                                            break;
                                        case "clocknews":
                                            AppConstant.newsClockEntity = videoClockEntity;
                                            break;
                                        default:
                                            break;
                                    }
                                });
                                // The ad starts loading only after the clock entries are stored,
                                // so they are set before the user can leave the splash.
                                loadSplashAd();
                            }
                        })
        );
    }

    private void loadSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstant.TTAdScreenCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Shows the SDK's error text, then moves on instead of leaving the user on a blank
                // splash.
                DuoFuToast.toast(message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad is ignored here; nothing is displayed by this callback.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ad;
                View splashView = ad.getSplashView();
                // The isFinishing check stops the ad view from being attached to an activity that
                // is already closing; in that case, or without a view, the splash is skipped.
                if (splashView != null && !isFinishing()) {
                    // Clearing first keeps the container holding just this one ad view.
                    fl_ad.removeAllViews();
                    fl_ad.addView(splashView);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }
                });
                // 4: download-type interaction
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Set on the first progress report of an active download and never reset
                        // afterwards.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    private void goToMainActivity() {
        // Finishing first removes the splash from the back stack, so Back on the home screen does
        // not return here; the route string must match the path registered for the home activity.
        finish();
        ARouter.getInstance().build("/activity/HomeActivity").navigation();
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override calls super first and then forwards the same event to
        // DotActivityLifeCycleManager with this activity.
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // Cancels the init request if it is still running when the activity goes away.
        compositeDisposable.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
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
