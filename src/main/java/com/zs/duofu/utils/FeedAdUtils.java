/*
 * Requests one feed ad from one of three ad SDKs; each has its own static method and a callback
 * interface with success and failed. requestTTAD and requestGDTAD load an express ad, render it
 * and report success only from the render-success callback. requestKSAD passes the loaded ad on
 * directly. Failures report the SDK's error code joined to its message as one string. A render
 * failure reports nothing, so in that case the caller receives neither callback.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.app.AppConstant;

import java.util.List;

public class FeedAdUtils {

    /**
     * 请求穿山甲信息流广告
     */
    public static void requestTTAD(Context context, TTFeedAdListener ttFeedAdListener) {
        // The screen width in pixels is converted to dp for the AdSlot's accepted width; the
        // rendered size comes back in dp and is converted to pixels for the listener.
        final int width = ScreenUtils.getScreenWidth();

        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //step3:创建模板信息流广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstant.TTAdFeedCodeId)
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(width), 0)
                .setAdCount(1)
                .build();
        //step4:请求广告
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                 // An int plus a String concatenates, so code 20001 with the message no ad becomes
                 // 20001no ad.
                 ttFeedAdListener.failed(code + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, which matches the count of 1 set in the AdSlot.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        ttFeedAdListener.success(ad, DisplayUtils.dp2px(width),
                                DisplayUtils.dp2px(height));
                    }
                });

            }
        });
    }

    /**
     * Receives the rendered ad with its width and height in pixels, or the joined error code and
     * message.
     */
    public interface TTFeedAdListener {
        void success(TTNativeExpressAd mData, int width, int height);

        void failed(String msg);
    }


    /**
     * 请求广点通信息流广告
     */
    public static void requestGDTAD(Context context, GDTFeedAdListener gdtFeedAdListener) {
        // The manager is initialised with the app id on every request, before the ad loader is
        // created.
        GDTADManager.getInstance().initWith(context, AppConstant.GDTAppId);

        NativeExpressAD2 nativeExpressAD2 = new NativeExpressAD2(context, AppConstant.GDTFeedCodeId,
                new NativeExpressAD2.AdLoadListener() {
                    @Override
                    public void onLoadSuccess(List<NativeExpressADData2> ads) {
                        NativeExpressADData2 ad = ads.get(0);
                        // As with requestTTAD, the caller gets the ad object only after it renders
                        // successfully.
                        ad.render();
                        ad.setAdEventListener(new AdEventListener() {
                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onExposed() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onRenderFail() {

                            }

                            @Override
                            public void onRenderSuccess() {
                                gdtFeedAdListener.success(ad);
                            }
                        });
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        gdtFeedAdListener.failed(error.getErrorCode() + error.getErrorMsg());
                    }
                });
        // loadAd(1) asks for a single ad, so onLoadSuccess reads only index 0.
        nativeExpressAD2.loadAd(1);
    }

    public interface GDTFeedAdListener {
        void success(NativeExpressADData2 mData);

        void failed(String msg);
    }

    /**
     * 请求快手信息流广告
     */
    public static void requestKSAD(Context context, KSFeedAdListener ksFeedAdListener) {

        // The scene is keyed by the feed code id and limited to one ad.
        KsScene scene = new KsScene.Builder(AppConstant.KsFeedCodeId)
                .adNum(1)
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                ksFeedAdListener.failed(code + msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Unlike the other two methods, there is no render step here; the KsFeedAd goes
                // straight to the listener.
                KsFeedAd ad = list.get(0);
                ksFeedAdListener.success(ad);
            }
        });
    }

    public interface KSFeedAdListener {
        void success(KsFeedAd mData);

        void failed(String msg);
    }
}
