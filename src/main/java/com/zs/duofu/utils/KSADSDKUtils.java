/*
 * Loads one Kuaishou rewarded video for a task code and plays it as soon as it arrives: portrait
 * by default, or landscape once showLandscape has been called. requestRewardAd stores the task
 * code and activity in fields and clears the previous ad. The load callback keeps the first ad and
 * picks the orientation, and showRewardVideoAd registers the reward listener before starting
 * playback. On reward verification the stored task code goes to FinishTaskUtils.finishTask, so a
 * second request on the same instance before the first reward replaces the code that will be
 * finished.
 */
package com.zs.duofu.utils;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.List;

public class KSADSDKUtils {

    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Only showLandscape changes this and nothing sets it back, so after one call every later ad
     * from this instance plays in landscape.
     */
    private boolean mIsShowPortrait = true;
    private String taskCode;
    private Activity mActivity;

    /**
     * 请求激励视频广告，加载完成后播放
     */
    public void requestRewardAd(Activity activity, String code, MiniLoadingDialog loadingDialog) {
        taskCode = code;
        mActivity = activity;
        mRewardVideoAd = null;
        // Uses a fixed scene id. The loading dialog passed in is dismissed on error, or once a
        // non-empty ad list arrives.
        KsScene scene = new KsScene.Builder(90009001L)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                loadingDialog.dismiss();
                DuoFuToast.toast("激励视频⼴告请求失败" + i + s);
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                //激励视频广告加载完成
                if (list != null && list.size() > 0) {
                    loadingDialog.dismiss();
                    mRewardVideoAd = list.get(0);
                    if (mIsShowPortrait) {
                        realShowPortrait();
                    } else {
                        realShowLandscape();
                    }
                }
            }
        });
    }

    /**
     * 竖屏
     *
     * @param view
     */
    public void showPortrait(View view) {
        // The view argument is not used; this plays the already loaded ad in portrait, exactly
        // like realShowPortrait.
        showRewardVideoAd(null);
    }

    public void realShowPortrait() {
        showRewardVideoAd(null);
    }

    /**
     * 横屏
     */
    public void realShowLandscape() {
        showRewardVideoAd(new KsVideoPlayConfig.Builder()
                .showLandscape(true)
                .build());
    }

    public void showLandscape() {
        mIsShowPortrait = false;
    }


    /**
     * 播放激励视频
     */
    private void showRewardVideoAd(KsVideoPlayConfig config) {

        // Returns silently when no ad has loaded yet or the ad reports it is no longer playable,
        // so calling a show method early does nothing.
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            return;
        }

        //注册广告交互事件监听器
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onPageDismiss() {
            }

            @Override
            public void onVideoPlayError(int errorCode, int extra) {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayStart() {

            }

            /**
             * 该回调后可给用户发放奖励
             */
            @Override
            public void onRewardVerify() {
                FinishTaskUtils.finishTask(taskCode);
            }
        });

        //启动广告播放页
        mRewardVideoAd.showRewardVideoAd(mActivity, config);
    }
}
