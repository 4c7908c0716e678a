/*
 * Backs one row of a video list: it holds the row's VideoItemEntity and the bindable like icon and
 * like-count text, and it exposes a share command and a like command. The share command loads the
 * cover image as a bitmap with Glide behind a progress dialog, then shares the video link to
 * WeChat friends, with or without the thumbnail. The like command chooses like or cancelLike from
 * the entity's check flag. Both send the same request and, on a 200 code, update the entity and
 * the bound fields. The Context used by sharing and by the icon updates comes only from
 * setContext, so setContext must be called before either command runs.
 */
package com.zs.duofu.viewmodel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.utils.WxShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChessVideoItemViewModel extends ItemViewModel<ChessVideoViewModel>
{
    /**
     * Both commands read the row data through get(), so it must be set before any command fires,
     * either by the two-argument constructor or by a caller.
     */
    public ObservableField<VideoItemEntity> entity = new ObservableField<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final VideoDataSource videoDataSource;
    private LikeDataSource likeDataSource;

    /**
     * likePic and likeNum are written only after a successful like or cancel, and nothing in this
     * class fills them at construction.
     */
    public ObservableField<Drawable> likePic = new ObservableField<>();

    public ObservableField<String> likeNum = new ObservableField<>();

    private Context context;

    public ChessVideoItemViewModel(ChessVideoViewModel viewModel)
    {
        super(viewModel);

        videoDataSource = Injection.provideVideoDataSource();
        likeDataSource = Injection.provideLikeDataSource();
    }

    /**
     * The list loader uses this form. The one-argument form leaves entity empty.
     */
    public ChessVideoItemViewModel(ChessVideoViewModel viewModel, VideoItemEntity videoItemEntity)
    {
        super(viewModel);

        videoDataSource = Injection.provideVideoDataSource();
        likeDataSource = Injection.provideLikeDataSource();
        entity.set(videoItemEntity);
    }

    /**
     * Call this before shareClick fires or a like or cancel succeeds, because the progress dialog,
     * Glide and the drawable lookup all use this Context.
     */
    public void setContext(Context context)
    {
        this.context = context;
    }


    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown before the image request and dismissed in both callbacks, so it
            // closes whether or not the cover loads.
            Dialog mDialog = new ProgressDialog(context);
            mDialog.show();
            Glide.with(context)
                    .asBitmap()
                    .load(entity.get().getVideoImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mDialog.dismiss();
                            WxShareUtil.WxVideoUrlShare(context,entity.get().getVideo_url(),null,
                                    entity.get().getTitle(),entity.get().getContent(),resource,WxShareUtil.WECHAT_FRIEND);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mDialog.dismiss();
                            // When the cover fails to load, the link is still shared, with a null
                            // bitmap in place of the thumbnail.
                            WxShareUtil.WxVideoUrlShare(context, entity.get().getVideo_url(),null,
                                    entity.get().getTitle(),entity.get().getContent(),null,WxShareUtil.WECHAT_FRIEND);
                        }
                    });
        }
    });


    public BindingCommand setLike = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The check flag is set to true after a successful like, so a tap toggles: a liked row
            // calls cancelLike and any other row calls like.
            if(entity.get().getCheck()){
                cancelLike();
            }else{
                like();
            }
        }
    });

    //点击喜欢
    private void like()
    {
        JsonObject params = new JsonObject();
        // The id and type are the same as in cancelLike. The two methods differ only in the local
        // update they apply on success.
        params.addProperty("id", entity.get().getVideo_id());
        params.addProperty("type", "video");

        compositeDisposable.add(likeDataSource.changeState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception
                    {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>()
                {
                    @Override
                    public void onSuccess(BaseResponse baseResponse)
                    {
                        // Only a 200 code changes the check flag, the count or the icon.
                        if (200 == baseResponse.getCode())
                        {
                            entity.get().setCheck(true);
                            Integer integer = entity.get().getLike_num();

                            // When the count is null, only the flag and the icon change. Otherwise
                            // the count goes up by one: for example, 5 becomes 6 and the text
                            // becomes 6 followed by the suffix.
                            if(integer != null)
                            {
                                integer++;
                                entity.get().setLike_num(integer);
                                likeNum.set(integer + "人赞");
                            }

                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_pressed));
                        }
                    }//close onSuccess

                }));
    }

    private void cancelLike()
    {
        JsonObject params = new JsonObject();
        params.addProperty("id", entity.get().getVideo_id());
        params.addProperty("type", "video");

        compositeDisposable.add(likeDataSource.changeState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception
                    {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>()
                {
                    @Override
                    public void onSuccess(BaseResponse baseResponse)
                    {
                        if (200 == baseResponse.getCode())
                        {
                            entity.get().setCheck(false);

                            Integer integer = entity.get().getLike_num();

                            if(integer != null)
                            {
                                // The count is floored at zero: 3 becomes 2, but 0 stays 0, so the
                                // shown count never goes negative.
                                integer = integer > 0 ? integer - 1 : integer;

                                entity.get().setLike_num(integer);
                                likeNum.set(integer + "人赞");
                            }

                            // Sets the normal icon, the mirror of the pressed icon that like()
                            // sets.
                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_normal));
                        }
                    }//close onSuccess

                }));
    }

}
