/*
 * Backs one cell of the meme grid, which is either a picture from the server or an ad slot built
 * by MemeViewModel. Picture cells expose their URL through showPic1. The download command saves
 * the image. The share command saves it, reloads it as a bitmap with Glide and hands both the
 * bitmap and the saved path to WxShareUtil, then logs a share event through TCAgent.
 */
package com.zs.duofu.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.entity.MemeEntity;
import com.zs.duofu.listener.SaveListener;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.ImageUtils;
import com.zs.duofu.utils.WxShareUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 表情包itemviewmodel
 */
public class MemeItemViewModel extends ItemViewModel<MemeViewModel> {
    public ObservableField<MemeEntity> entity = new ObservableField<>();
    private Context context;
    public ObservableField<String> showPic1 = new ObservableField<>();
    /**
     * Leaves entity, context and showPic1 unset.
     */
    public MemeItemViewModel(MemeViewModel viewModel) {
        super(viewModel);
    }
    public MemeItemViewModel(MemeViewModel viewModel, MemeEntity memeEntity,Context context) {
        super(viewModel);
        entity.set(memeEntity);
        this.context = context;
        // Ad entities are built without a URL, so showPic1 stays empty for them.
        if (!"ad".equals(memeEntity.getItemType())){
            showPic1.set(memeEntity.getUrl());
        }

    }
    public BindingCommand downloadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ImageUtils.donwloadImg(context,entity.get().getUrl(),true,false,null);

        }
    });
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The share starts only after the save finishes, because saveComplete supplies the
            // local path sent along with the bitmap.
            ImageUtils.donwloadImg(context, entity.get().getUrl(), true,true, new SaveListener() {
                @Override
                public void saveComplete(String path) {
                    // 分享给微信好友
                    Glide.with(context).asBitmap()
                            .load(entity.get().getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WxShareUtil.send_motion(context,resource,path,"","",WxShareUtil.WECHAT_FRIEND);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // If the bitmap cannot be loaded, a share is still attempted,
                                    // with a null bitmap.
                                    WxShareUtil.WxBitmapShare(context, null, WxShareUtil.WECHAT_FRIEND);
                                }
                            });

                }
            });
            //talkingData分享事件
            Map<String,Object> map = new HashMap<>();
            map.put("ShareModule_name","表情包");
            map.put("device", DeviceIdUtils.getDeviceId(context));
            map.put("user_id", AppUtils.getUserId());
            TCAgent.onEvent(context, AppConstant.TalkingAction_Share,AppConstant.TalkingAction_Share_Label,map);
        }
    });
}
