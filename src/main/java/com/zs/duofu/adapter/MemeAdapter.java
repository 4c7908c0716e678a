/*
 * Binds meme feed rows in a RecyclerView through the data-binding collection library, adding
 * custom handling only for ad rows. For an ad row it checks the item's entity for a TT, GDT or KS
 * ad in that order and inserts the first one found into the row's llContent container, sizing the
 * container and attaching that network's listeners. The most recently bound ad binding is kept in
 * adBinding, which bindingKSAdListener reads, so that helper depends on onBindBinding having set
 * it first. TT ads are also handed to the MemeDislikeListener supplied at construction.
 */
package com.zs.duofu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.databinding.ItemMemeCardAdBinding;
import com.zs.duofu.databinding.ItemMemeCardAdBindingImpl;
import com.zs.duofu.databinding.ItemMemeCardSingleBinding;
import com.zs.duofu.viewmodel.MemeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MemeAdapter extends BindingRecyclerViewAdapter<MemeItemViewModel> {

    private Context context;
    /**
     * Receives each TT ad as it is bound; it must be non-null when a TT ad row is bound, since
     * bindTTDislike calls it with no check.
     */
    private MemeDislikeListener memeDislikeListener;
    private ItemMemeCardSingleBinding singleBinding;
    /**
     * Points at the ad row bound last, not at any particular row; it is overwritten on every ad
     * bind.
     */
    private ItemMemeCardAdBinding adBinding;

    public MemeAdapter(Context context, MemeDislikeListener memeDislikeListener){
        this.context=context;
        this.memeDislikeListener=memeDislikeListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MemeItemViewModel item) {
        // Super runs first so the library sets the view model on the binding before the ad views
        // are adjusted.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        int width = ScreenUtils.getScreenWidth();
        //广告
        if (binding.getClass() == ItemMemeCardAdBindingImpl.class){
            adBinding = (ItemMemeCardAdBinding) binding;
            if (item.entity.get().getTTad()!=null){
                TTNativeExpressAd ad = item.entity.get().getTTad();
                // Clearing before adding keeps a recycled row from stacking the previous ad's view
                // beside the new one.
                adBinding.llContent.removeAllViews();
                adBinding.llContent.addView(ad.getExpressAdView());
                // The TT branch resizes the container to the entity's stored ad size. The GDT and
                // KS branches reset it to the layout's full width and wrapped height.
                ViewGroup.LayoutParams adParames = adBinding.llContent.getLayoutParams();
                adParames.width= item.entity.get().getAdWidth();
                adParames.height=item.entity.get().getAdHeight();
                adBinding.llContent.setLayoutParams(adParames);
                bindingTTAdListener(ad);//绑定广告视图事件
            }else if (item.entity.get().getGDTad()!=null){
                NativeExpressADData2 adGDT = item.entity.get().getGDTad();
                adBinding.llContent.removeAllViews();
                adBinding.llContent.addView(adGDT.getAdView());
                ViewGroup.LayoutParams adParames = adBinding.llContent.getLayoutParams();
                adParames.width= ViewGroup.LayoutParams.MATCH_PARENT;
                adParames.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                adBinding.llContent.setLayoutParams(adParames);
                bindingGDTAdListener(adGDT);//绑定广告视图事件
            }else if (item.entity.get().getKSad()!=null){
                ViewGroup.LayoutParams adParames = adBinding.llContent.getLayoutParams();
                adParames.width= ViewGroup.LayoutParams.MATCH_PARENT;
                adParames.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                adBinding.llContent.setLayoutParams(adParames);
                bindingKSAdListener(item.entity.get().getKSad());
            }

        }
    }

    /**
     * 穿山甲广告事件
     * @param ad
     */
    private void bindingTTAdListener(TTNativeExpressAd ad){
        //不喜欢按钮事件
        bindTTDislike(ad);
        //处理下载类型的广告
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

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

    /**
     * 穿山甲不喜欢弹框绑定
     * @param ad
     */
    private void bindTTDislike(TTNativeExpressAd ad){
        memeDislikeListener.showDislikeDialog(ad);
    }

    /**
     * 广点通广告事件
     * @param adGDT
     */
    private void bindingGDTAdListener(NativeExpressADData2 adGDT){
        //媒体状态
        adGDT.setMediaListener(new MediaEventListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onVideoCache() {

            }
        });
        //下载事件
        adGDT.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                // Confirms each download request straight away, without a prompt, so the SDK
                // proceeds as soon as it asks.
                downloadConfirmCallBack.onConfirm();
            }
        });
    }

    /**
     * 快手广告事件
     * @param ad
     */
    private void bindingKSAdListener(KsFeedAd ad){
        // Reads adBinding rather than taking a parameter, so it relies on onBindBinding having
        // just assigned the current row's binding.
        adBinding.llContent.removeAllViews();
        adBinding.llContent.addView(ad.getFeedView(context));
        //广告事件绑定
        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onDislikeClicked() {

            }
        });
    }

    /**
     * 穿山甲不喜欢回调
     */
    public interface MemeDislikeListener{
        void showDislikeDialog(TTNativeExpressAd ttNativeExpressAd);
    }

}
