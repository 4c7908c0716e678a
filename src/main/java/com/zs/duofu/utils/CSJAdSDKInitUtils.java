/*
 * Loads and plays a rewarded video ad through the manager from TTAdManagerHolder, and finishes a
 * task once the reward is verified. loadCSJAd builds a vertical AdSlot with mCodeId and requests
 * the ad. onRewardVideoAdLoad stores the ad and attaches its interaction listener, then
 * onRewardVideoCached shows the stored ad, so showing depends on those two callbacks arriving in
 * that order. The caller's MiniLoadingDialog is dismissed when loading fails, when the ad appears
 * or when the video fails. Each call replaces the mTTAdNative and mttRewardVideoAd held by the
 * instance.
 */
package com.zs.duofu.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.config.TTAdManagerHolder;

/**
 * 广告SDK
 */
public class CSJAdSDKInitUtils {

    private static final int AD_TIME_OUT = 3000;
    /**
     * mIsLoaded turns false when the ad object arrives and true once its video has been cached.
     */
    private boolean mIsLoaded;
    private String mCodeId = "YOUR_CSJ_CODE_ID";
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private int rewardAmount = 0;

    private TTSplashAd mSplashAd;
    public CSJAdSDKInitUtils() {
        mIsLoaded = false;
    }

    //=======================激励视频广告
    public void loadCSJAd(Activity context, String taskcode, MiniLoadingDialog miniLoadingDialog) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Permissions are requested before the loader is created; the loader is built from the
        // application context, while the ad is shown in the Activity passed in.
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(context.getApplicationContext());

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                miniLoadingDialog.dismiss();
            }


            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                // The ad is shown as soon as caching finishes, in the Activity given to loadCSJAd,
                // through the object stored by onRewardVideoAdLoad.
                mttRewardVideoAd.showRewardVideoAd(context);

            }


            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // The listener is attached here, before onRewardVideoCached shows the ad, so the
                // show and reward callbacks reach it.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        miniLoadingDialog.dismiss();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                    }


                    @Override
                    public void onVideoError() {
                        miniLoadingDialog.dismiss();
                    }


                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardType：奖励类型,errorCode:错误码,具体说明请参考文档
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward with a non-empty taskcode completes the task;
                        // with a null or empty taskcode the ad plays and nothing is finished.
                        if (rewardVerify && !TextUtils.isEmpty(taskcode)) {
                            FinishTaskUtils.finishTask(taskcode);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }
        });

    }



}
