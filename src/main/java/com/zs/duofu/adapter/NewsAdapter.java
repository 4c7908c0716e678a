/*
 * Binds news feed rows in a RecyclerView through the data-binding collection library, then adjusts
 * each row by its generated binding class: single image, three images, video, or ad. Image sizes
 * derive from the screen width read on every bind. Ad rows check TT, then GDT, then KS, inserting
 * the first ad present into llContent and attaching that network's listeners. The last bound
 * binding of each kind is kept in a field; bindingKSAdListener and changeAdLayout act on
 * adBinding, so they assume an ad row has been bound.
 */
package com.zs.duofu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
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
import com.zs.duofu.databinding.ItemNewsCardAdBinding;
import com.zs.duofu.databinding.ItemNewsCardAdBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardMultiBinding;
import com.zs.duofu.databinding.ItemNewsCardMultiBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardSingleBinding;
import com.zs.duofu.databinding.ItemNewsCardSingleBindingImpl;
import com.zs.duofu.databinding.ItemNewsCardVideoBinding;
import com.zs.duofu.databinding.ItemNewsCardVideoBindingImpl;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.viewmodel.NewsItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NewsAdapter extends BindingRecyclerViewAdapter<NewsItemViewModel> {

    private Context context;
    //单图
    ItemNewsCardSingleBinding singleBinding;
    //多图
    ItemNewsCardMultiBinding multiBinding;
    //视频
    ItemNewsCardVideoBinding videoBinding;
    //广告
    ItemNewsCardAdBinding adBinding;
    //不喜欢监听
    NewsDislikeListener newsDislikeListener;

    public NewsAdapter(Context context,NewsDislikeListener newsDislikeListener){
        this.context=context;
        this.newsDislikeListener=newsDislikeListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, NewsItemViewModel item) {
        // Super runs first so the library has set the view model before sizes and ad views are
        // changed.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        int width = ScreenUtils.getScreenWidth();
        //单图
        if (binding.getClass() == ItemNewsCardSingleBindingImpl.class){
            singleBinding = (ItemNewsCardSingleBinding) binding;
            // An empty image list hides the picture; the VISIBLE in the other branch matters
            // because a recycled row may have been hidden for a previous item.
            if (item.entity.get().getImageItem().size()==0){
                singleBinding.imgShow.setVisibility(View.GONE);
            }else{
                singleBinding.imgShow.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams imgParames = singleBinding.imgShow.getLayoutParams();
                imgParames.width=width;
                // Full screen width with a 2:1 aspect: width 1080 gives height 540, and integer
                // division drops the half pixel for odd widths, so 1081 also gives 540.
                imgParames.height=imgParames.width/2;
                singleBinding.imgShow.setLayoutParams(imgParames);
            }

        }
        //多图
        else if (binding.getClass()==ItemNewsCardMultiBindingImpl.class){
            multiBinding = (ItemNewsCardMultiBinding) binding;
            ViewGroup.LayoutParams imgParames1 = multiBinding.imgShow1.getLayoutParams();
            // The three thumbnails share the width left after subtracting dp2px(40) and are kept
            // square: if that subtraction is 120 on a 1080 pixel screen, each becomes (1080 - 120)
            // / 3 = 320 by 320.
            imgParames1.width= (width-DisplayUtils.dp2px(40))/3;
            imgParames1.height=imgParames1.width;
            multiBinding.imgShow1.setLayoutParams(imgParames1);
            ViewGroup.LayoutParams imgParames2 = multiBinding.imgShow2.getLayoutParams();
            imgParames2.width= (width-DisplayUtils.dp2px(40))/3;
            imgParames2.height=imgParames2.width;
            multiBinding.imgShow2.setLayoutParams(imgParames2);
            ViewGroup.LayoutParams imgParames3 = multiBinding.imgShow3.getLayoutParams();
            imgParames3.width= (width-DisplayUtils.dp2px(40))/3;
            imgParames3.height=imgParames3.width;
            multiBinding.imgShow3.setLayoutParams(imgParames3);
        }
        //视频
        else if (binding.getClass()==ItemNewsCardVideoBindingImpl.class){
            videoBinding = (ItemNewsCardVideoBinding) binding;
            ViewGroup.LayoutParams imgParames = videoBinding.imgShow.getLayoutParams();
            // Same 2:1 full-width sizing as the single image row, applied to the video cover.
            imgParames.width=width;
            imgParames.height=imgParames.width/2;
            videoBinding.imgShow.setLayoutParams(imgParames);
        }
        //广告
        else if (binding.getClass() == ItemNewsCardAdBindingImpl.class){
            adBinding = (ItemNewsCardAdBinding) binding;
            if (item.entity.get().getTTad()!=null){
                TTNativeExpressAd ad = item.entity.get().getTTad();
                // Clearing first keeps a recycled ad row from holding the previous ad's view next
                // to the new one.
                adBinding.llContent.removeAllViews();
                adBinding.llContent.addView(ad.getExpressAdView());
                // Only the TT branch applies the entity's ad size. The GDT and KS branches reset
                // the layout params to the layout's full width and wrapped height.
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
     * Collapses the container of the most recently bound ad row to 0 by 0, which need not be the
     * ad row on screen at the time; adBinding is null until an ad row has been bound.
     */
    public void changeAdLayout(){
        ViewGroup.LayoutParams adParames = adBinding.llContent.getLayoutParams();
        adParames.width= 0;
        adParames.height= 0;
        adBinding.llContent.setLayoutParams(adParames);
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
        newsDislikeListener.showDislikeDialog(ad);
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
                // Every download request is confirmed at once, without a dialog.
                downloadConfirmCallBack.onConfirm();
            }
        });
    }

    /**
     * 快手广告事件
     * @param ad
     */
    private void bindingKSAdListener(KsFeedAd ad){
        // Uses the adBinding field, so this must run during the onBindBinding call that assigned
        // it for the current row.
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
    public interface NewsDislikeListener{
        void showDislikeDialog(TTNativeExpressAd ttNativeExpressAd);
    }

}
