/*
 * Connects the Xiaoman novel SDK to Bytedance rewarded video ads. initNovel registers a callback
 * that runs whenever the novel page asks for an ad: it reads the slot id from the JSON callback
 * data, loads a portrait rewarded video and shows it at once. The bound listener reports each
 * playback event back to the requesting NovelAllFragment, along with the original callback data
 * and method name. The static fields hold the latest ad and its reward outcome and are shared by
 * all requests, so each new load replaces them.
 */
package com.zs.duofu.utils;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zs.duofu.app.AppConstant;

import iwangzha.com.novel.NovelAllFragment;
import iwangzha.com.novel.manager.NovelManager;
import iwangzha.com.novel.manager.NovelTxcCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class NovelUtils {
    /**
     * Reset to false on each load and set only by onRewardVerify, so it reflects the most recently
     * loaded ad.
     */
    public static TTRewardVideoAd mttRewardVideoAd;
    public static boolean isPlaySuccess;

    /**
     * 小漫SDK初始化
     * @param activity
     */
    public static void initNovel(Activity activity) {
        // The activity captured here is also the one the ads are shown on, and its application
        // context creates the ad loader.
        NovelManager.init(activity,
                AppUtils.getUserId(),AppConstant.xiaomanNovelPlaceId,
                new NovelTxcCallback() {
                    @Override
                    public void showAd(NovelAllFragment novelAllFragment, String callBackData, String methodName) {
                        super.showAd(novelAllFragment, callBackData, methodName);
                        // callBackData must be JSON with a posId string; for example,
                        // {"posId":"123"} loads slot 123. A missing key or malformed JSON throws
                        // JSONException, which is only printed, so no ad is loaded.
                        try {
                            JSONObject jsonObject = new JSONObject(callBackData);
                            String posId = jsonObject.getString("posId");
                            loadBytedanceAd(novelAllFragment, posId, callBackData, methodName ,activity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static void loadBytedanceAd(NovelAllFragment novelAllFragment, String codeId, String callBackData, String methodName, Activity activity) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1) // 竖屏
                .build();
        // A load failure goes straight back to the fragment as false through accessAdCallback.
        TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext()).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                novelAllFragment.accessAdCallback(callBackData, methodName, false);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // onVideoLoaded is called again later from onAdShow. The listener is bound before
                // showRewardVideoAd, so playback events are wired up before the ad starts.
                novelAllFragment.onVideoLoaded(callBackData);
                isPlaySuccess = false;
                mttRewardVideoAd = ad;
                bindBytedanceVideoAdListener(novelAllFragment, callBackData, methodName, mttRewardVideoAd);
                mttRewardVideoAd.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }


    private static void bindBytedanceVideoAdListener(NovelAllFragment novelAllFragment, String callBackData, String methodName, TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (novelAllFragment != null) {
                    novelAllFragment.onVideoLoaded(callBackData);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // 用户点击了视频
                if (novelAllFragment != null) {
                    novelAllFragment.onVideoAdClick(callBackData);
                }
            }

            @Override
            public void onAdClose() {
                // 视频播放关闭
                if (novelAllFragment != null) {
                    novelAllFragment.onVideoAdClose(callBackData, methodName);
                }
            }

            // Only completion reports true. Video errors and skips report false, and closing is
            // reported separately through onVideoAdClose.
            @Override
            public void onVideoComplete() {
                if (novelAllFragment != null) {
                    novelAllFragment.accessAdCallback(callBackData, methodName, true);
                }
            }

            @Override
            public void onVideoError() {
                if (novelAllFragment != null) {
                    novelAllFragment.accessAdCallback(callBackData, methodName, false);
                }
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                // Stores only the verify flag; the other reward details are dropped, and the
                // fragment is not told here.
                isPlaySuccess = b;
            }

            @Override
            public void onSkippedVideo() { // 视频播放取消
                if (novelAllFragment != null) {
                    novelAllFragment.accessAdCallback(callBackData, methodName, false);
                }
            }
        });

    }

}
