/*
 * Drives one row of the video feed: it wraps a VideoItemEntity and exposes bindable state for the
 * follow button and the like flag, plus commands to share to WeChat, follow the author and toggle
 * a like. The constructor derives the initial state from the entity's attention and check flags.
 * The follow and like commands change that state only when their request succeeds. Requests go
 * through VideoDataSource and LikeDataSource on the io scheduler, results are applied on the main
 * thread, and the subscriptions are kept in compositeDisposable.
 */
package com.zs.duofu.viewmodel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.utils.WxShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoItemViewModel extends ItemViewModel<VideoViewModel> {


    /**
     * Exposes the entity to the layout; the commands read the private videoItemEntity copy below.
     */
    public ObservableField<VideoItemEntity> entity = new ObservableField<>();
    private VideoItemEntity videoItemEntity;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource;
    private LikeDataSource likeDataSource;
    /**
     * Holds a View visibility constant; INVISIBLE hides the button but keeps its space in the
     * layout.
     */
    public ObservableField<Integer> followBtnVisibility = new ObservableField<>();
    public ObservableField<Boolean> isLikeVideo = new ObservableField<>();//标志是否喜欢视频


    public VideoItemViewModel(@NonNull VideoViewModel viewModel, VideoItemEntity videoItemEntity) {
        super(viewModel);
        videoDataSource = Injection.provideVideoDataSource();
        likeDataSource = Injection.provideLikeDataSource();
        entity.set(videoItemEntity);
        this.videoItemEntity = videoItemEntity;
        // Visible by default; the button is hidden at creation when the entity's attention flag is
        // true.
        followBtnVisibility.set(View.VISIBLE);
        if (this.videoItemEntity.getAttention()) {
            followBtnVisibility.set(View.INVISIBLE);
        }
        // isLikeVideo starts from the entity's check flag and follows later like changes.
        isLikeVideo.set(false);
        if (this.videoItemEntity.getCheck()) {
            isLikeVideo.set(true);
        }
    }

    //微信分享
    public BindingCommand wxShare = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog and the share both use the application-wide AppConstant.context rather
            // than a view's context; the dialog is dismissed in both Glide callbacks.
            Dialog mDialog = new ProgressDialog(AppConstant.context);
            // The cover image is fetched as a Bitmap so it can serve as the share thumbnail, and
            // the share waits until Glide either delivers it or fails.
            Glide.with(AppConstant.context).asBitmap().load(videoItemEntity.getVideoImage()).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mDialog.dismiss();
                    WxShareUtil.WxUrlShare(AppConstant.context, videoItemEntity.getVideo_url(), videoItemEntity.getTitle(), "描述", resource, WxShareUtil.WECHAT_FRIEND);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mDialog.dismiss();
                    // If the cover fails to load, the share still goes out, with a null thumbnail
                    // in place of the image.
                    WxShareUtil.WxUrlShare(AppConstant.context, videoItemEntity.getVideo_url(), videoItemEntity.getTitle(), "描述", null, WxShareUtil.WECHAT_FRIEND);
                }
            });
        }
    });

    //关注用户
    public BindingCommand followUser = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JsonObject params = new JsonObject();
            // The author is identified by the entity's userid, sent under the key followid.
            params.addProperty("followid", videoItemEntity.getUserid());
            // On success the follow button is hidden.
            compositeDisposable.add(videoDataSource.followVideoAuthor(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyConsumer<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            response.getCode();
                            // Nothing in this class sets visibility on a failed request, so the
                            // button stays visible and can be tapped again.
                            followBtnVisibility.set(View.INVISIBLE);
                        }
                    }));
        }
    });


    //点赞视频
    public BindingCommand likeVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JsonObject params = new JsonObject();
            // Both branches send the identical changeState request with the video id and type
            // video; only the current isLikeVideo value decides whether success sets it to false
            // or to true.
            params.addProperty("id", videoItemEntity.getVideo_id());
            params.addProperty("type", "video");
            //取消点赞
            if (Boolean.TRUE.equals(isLikeVideo.get())) {
                compositeDisposable.add(likeDataSource.changeState(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyConsumer<BaseResponse>() {

                            @Override
                            public void onSuccess(BaseResponse response) {
                                response.getCode();
                                isLikeVideo.set(false);
                            }
                        }));
                // Returning here keeps the like branch below from sending a second request.
                return;
            }
            compositeDisposable.add(likeDataSource.changeState(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyConsumer<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            response.getCode();
                            isLikeVideo.set(true);
                        }
                    }));
        }
    });
}
