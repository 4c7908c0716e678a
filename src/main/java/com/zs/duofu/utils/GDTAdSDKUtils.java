/*
 * Initialises the ad SDK, creates one reward video ad for the given activity and loads it. The
 * listener shows the ad once its video is cached and closes the loading dialog when the ad shows
 * or fails. On reward, it reports the task as finished.
 */
package com.zs.duofu.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.app.AppConstant;

import java.util.Map;

/**
 * 广点通激励视频广告
 */
public class GDTAdSDKUtils {

    private String mCodeId = "YOUR_GDT_CODE_ID";
    private RewardVideoAD rewardVideoAD;

    /**
     * Loads one reward video and shows it once cached. The loading dialog is dismissed on show or
     * on error; a reward finishes the task when taskcode is not empty.
     */
    public void loadGDTAD(FragmentActivity activity, String taskcode, MiniLoadingDialog miniLoadingDialog) {
        GDTADManager.getInstance().initWith(activity, AppConstant.GDTAppId);
        // The listener reads the rewardVideoAD field, so the field must be assigned before loadAD
        // starts callbacks; each call replaces the field.
        rewardVideoAD = new RewardVideoAD(activity, mCodeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
            }

            //视频素材缓存成功，可以播放
            @Override
            public void onVideoCached() {
                rewardVideoAD.showAD(activity);
            }

            @Override
            public void onADShow() {
                miniLoadingDialog.dismiss();
            }

            //激励视频触发激励
            @Override
            public void onReward(Map<String, Object> map) {
                // A null or empty taskcode means the reward is not reported.
                if (!TextUtils.isEmpty(taskcode)) {
                    FinishTaskUtils.finishTask(taskcode);
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
            }

            @Override
            public void onError(AdError adError) {
                miniLoadingDialog.dismiss();
            }
        });
        // Loading begins here; nothing is shown until onVideoCached.
        rewardVideoAD.loadAD();
    }
}
