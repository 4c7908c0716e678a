/*
 * Fills a vertical video feed in a RecyclerView: each bound row reads one VideoItemEntity, queues
 * its video URL for preloading, fills the texts and images, and wires click handlers for comments,
 * following the author, liking, going back, full screen and sharing to a WeChat friend. Follow and
 * like requests go through the injected data sources on an io thread, and their results are
 * handled on the main thread. All of these subscriptions are collected in one CompositeDisposable
 * that is cleared when the adapter is detached. A successful follow or like writes the new state
 * back into the list entries, so a later rebind shows it. A follow also marks every row by the
 * same author through updateVideoList.
 */
package com.zs.duofu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.widget.button.shinebutton.ShineButton;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.fragment.dialog.VideoCommentDialog;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.WxShareUtil;
import com.zs.duofu.utils.cache.PreloadManager;
import com.zs.duofu.widget.view.FullScreenVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * Payload string matched by the partial onBindViewHolder overload, which then redraws only the
     * follow button instead of the whole row.
     */
    public static final String NOTIFY_FOLLOWBTN = "attention";
    /**
     * Holds every follow and like request started from any row, so one clear in
     * onDetachedFromRecyclerView drops them all.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Same list object the caller passed in; rows read it by position and successful follow and
     * like responses change its entries in place. getItemCount treats null as an empty feed.
     */
    private List<VideoItemEntity> mVideoBeans;
    private String path;
    // 喜欢的数据接口
    private LikeDataSource likeDataSource = null;
    // 视频的数据接口
    private VideoDataSource videoDataSource = null;
    // 播放器
    private VideoView videoView;
    private String channel;

    /**
     * The data sources come from Injection. The given VideoView is the single player that the
     * full-screen button of every row acts on.
     */
    public VideoAdapter(List<VideoItemEntity> videoBeans, String path, VideoView videoView) {
        likeDataSource = Injection.provideLikeDataSource();
        videoDataSource = Injection.provideVideoDataSource();
        mVideoBeans = videoBeans;
        this.path = path;
        this.videoView = videoView;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; attaching
        // here would make it throw.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        VideoAdapter.ViewHolder viewHolder = new VideoAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, final int mPosition) {
        final Context context = holder.itemView.getContext();
        // The listeners below capture this entity rather than the position, so a click updates the
        // object that was bound even if rows shift afterwards.
        final VideoItemEntity item = mVideoBeans.get(mPosition);
        // Registers the video URL with the preload cache under this position, so nearby videos can
        // start buffering before they are scrolled to.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_url(), mPosition);
        // 设置不同位置的视频内容
        holder.mTitle.setText(item.getTitle());
        holder.video_author_tv.setText(item.getNickname());
        // The counts are turned into strings first, because setText with an int would treat the
        // number as a resource id.
        holder.video_likenum_tv.setText(item.getLike_num() + "");
        holder.video_comment_tv.setText(item.getComment_num() + "");
        // Opens the same comment popup as the comment card further down. The click is wrapped
        // twice: NoDoubleClickListener filters repeated taps and DotOnclickListener wraps the
        // result.
        holder.video_comment_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The popup gets the video id, the comment count stored on the entity at click
                // time, and a fixed label string. The shadow background and the shift above the
                // keyboard are turned off.
                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new VideoCommentDialog(context, item.getVideo_id(), item.getComment_num(), "刷视频"))
                        .show();
            }
        }));
        // 设置头像和封面
        Glide.with(context)
                .load(item.getAvatar())
                .into(holder.author_avatar_iv);
        // The cover shows black while it loads, so a recycled row never flashes the previous
        // video's cover.
        Glide.with(context)
                .load(item.getVideoImage())
                .placeholder(android.R.color.black)
                .into(holder.mThumb);
        // 设置关注按钮
        int visibilityOfBtn = item.getAttention() ? View.INVISIBLE : View.VISIBLE;
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not move when an
        // author is followed.
        holder.follow_btn.setVisibility(visibilityOfBtn);
        // 关注按钮你被点击后请求关注
        final JsonObject jsonObject = new JsonObject();
        // The request body is built once per bind and holds only the author's user id under the
        // key followid.
        jsonObject.addProperty("followid", item.getUserid());
        holder.follow_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // If the request fails, onErrorReturn replaces the error with a BaseResponse that
                // carries only a message. onSuccess then receives that object instead of the
                // stream ending in an error.
                compositeDisposable.add(videoDataSource.followVideoAuthor(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse>() {
                            @Override
                            public BaseResponse apply(Throwable throwable) throws Exception {
                                BaseResponse baseResponse = new BaseResponse<>();
                                baseResponse.setMessage("网络出错");
                                return baseResponse;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse msg) {
                                // Only code 200 counts as success. Any other code, including the
                                // replacement response from the error branch, leaves the button
                                // and the data as they were.
                                if (200 == msg.getCode()) {
                                    //关注成功
                                    holder.follow_btn.setVisibility(View.INVISIBLE);
                                    DuoFuToast.toast("关注成功");
                                    // Marks every entry by this author as followed, including this
                                    // one, and refreshes those rows. Other visible videos by the
                                    // same author then hide their follow button too.
                                    updateVideoList("follow", true, item.getUserid());
                                }
                            }
                        }));
            }
        }));
        // 根据喜欢的数据接口设置是否点击
        holder.video_likenum_btn.setChecked(item.getCheck());
        // The same body, holding the id and type video, is sent for both liking and unliking.
        // isLike only decides whether the shown count goes down or up after a success.
        final JsonObject videoObj = new JsonObject();
        videoObj.addProperty("id", item.getVideo_id());
        videoObj.addProperty("type", "video");
        holder.video_likenum_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            // Last confirmed like state for this binding. It changes only on a 200 response and is
            // written back to the entity with the count, so a later rebind shows the same state.
            Boolean isLike = item.getCheck();

            @Override
            public void onNoDoubleClick(View v) {
                // 调用改变状态方法
                if (isLike) {
                    compositeDisposable.add(likeDataSource.changeState(videoObj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse baseResponse = new BaseResponse<>();
                                    baseResponse.setMessage("网络出错");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse msg) {
                                    if (200 == msg.getCode()) {
                                        // 改变成功后需要改变的ui
                                        Integer likeNumLess = Integer.valueOf(holder.video_likenum_tv.getText().toString()) - 1;
                                        holder.video_likenum_tv.setText(likeNumLess.toString());
                                        isLike = !isLike;
                                        item.setLike_num(likeNumLess);
                                        item.setCheck(isLike);
                                    } else {
                                        // 若失败则恢复当前的点击状态
                                        holder.video_likenum_btn.setChecked(isLike);
                                    }
                                }
                            }));
                } else {
                    // Same call as the branch above, but a 200 response adds one, for example 12
                    // becomes 13, and flips isLike to true.
                    compositeDisposable.add(likeDataSource.changeState(videoObj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse baseResponse = new BaseResponse<>();
                                    baseResponse.setMessage("网络出错");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse msg) {
                                    if (200 == msg.getCode()) {
                                        // 改变成功后需要改变的ui
                                        Integer likeNumPlus = Integer.valueOf(holder.video_likenum_tv.getText().toString()) + 1;
                                        holder.video_likenum_tv.setText(likeNumPlus.toString());
                                        isLike = !isLike;
                                        item.setLike_num(likeNumPlus);
                                        item.setCheck(isLike);
                                    } else {
                                        // 若失败则恢复当前的点击状态
                                        holder.video_likenum_btn.setChecked(isLike);
                                    }
                                }
                            }));
                }
            }
        }));
        // The comment card opens the same popup as the comment count, with the same arguments.
        holder.commentCV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new VideoCommentDialog(context, item.getVideo_id(), item.getComment_num(), "刷视频"))
                        .show();
            }
        }));
        holder.backTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Finishes the screen only when the row's context is an Activity; for any other
                // context the tap does nothing.
                if (Activity.class.isInstance(context)) {
                    ((Activity) context).finish();
                }
            }
        }));
        holder.videoFullTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Works on the shared player, not on this row: it turns the player 90 degrees and
                // then asks it to go full screen.
                videoView.setRotation(90);
                videoView.startFullScreen();
            }
        }));
        // 设置分享
        holder.video_forwardnum_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 分享到微信好友
                final Dialog mDialog = new ProgressDialog(context);
                mDialog.show();
                // 网络加载封面图
                Glide.with(context)
                        .asBitmap()
                        .load(item.getVideoImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mDialog.dismiss();
                                // Shares the video URL, title and content to a WeChat friend,
                                // using the downloaded cover as the thumbnail.
                                WxShareUtil.WxUrlShare(context, item.getVideo_url(), item.getTitle(), item.getContent(), resource, WxShareUtil.WECHAT_FRIEND);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                mDialog.dismiss();
                                // If the cover cannot be loaded, the share still goes out, with no
                                // thumbnail and a fixed description in place of the item's
                                // content.
                                WxShareUtil.WxUrlShare(context, item.getVideo_url(), item.getTitle(), "描述", null, WxShareUtil.WECHAT_FRIEND);
                            }
                        });
            }
        }));
        // 将视频位置保存到viewHolder
        holder.mPosition = mPosition;
    }


    // 局部刷新
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, this falls through to the full bind above, which resets every view and
        // listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a String. An unknown value leaves the
            // row as it is.
            String payload = (String) payloads.get(0);
            final VideoItemEntity item = mVideoBeans.get(position);
            switch (payload) {
                case NOTIFY_FOLLOWBTN:
                    // 设置关注按钮
                    int visibilityOfBtn = item.getAttention() ? View.INVISIBLE : View.VISIBLE;
                    holder.follow_btn.setVisibility(visibilityOfBtn);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes pending follow and like requests, so no late response changes views after
        // detach. Unlike dispose, it leaves the container able to take new requests if the adapter
        // is attached again.
        compositeDisposable.clear();
    }


    /**
     * Most child views are looked up inside the FullScreenVideoView, not the whole item. Only the
     * comment card, back button, full-screen button and player container are found on itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        public TextView mTitle;
        public FullScreenVideoView mFullScreenVideoView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        private TextView video_author_tv;
        private CardView follow_btn;
        private TextView video_likenum_tv;
        private ShineButton video_likenum_btn;
        private TextView video_comment_tv;
        private TextView video_forwardnum_tv;
        private ImageView author_avatar_iv;
        private CardView commentCV;
        private TextView backTV;
        private TextView videoFullTV;

        ViewHolder(View itemView) {
            super(itemView);
            commentCV = itemView.findViewById(R.id.cv_comment);
            backTV = itemView.findViewById(R.id.back_btn);
            videoFullTV = itemView.findViewById(R.id.tv_video_full);
            mFullScreenVideoView = itemView.findViewById(R.id.fullscreen_video_view);
            // 找到每个控件
            mTitle = mFullScreenVideoView.findViewById(R.id.tv_video_title);
            mThumb = mFullScreenVideoView.findViewById(R.id.video_thumb);
            video_author_tv = mFullScreenVideoView.findViewById(R.id.tv_video_author);
            follow_btn = mFullScreenVideoView.findViewById(R.id.cv_follow_btn);
            video_likenum_tv = mFullScreenVideoView.findViewById(R.id.video_likenum_tv);
            video_likenum_btn = mFullScreenVideoView.findViewById(R.id.video_like_btn);
            video_comment_tv = mFullScreenVideoView.findViewById(R.id.video_comment_tv);
            video_forwardnum_tv = mFullScreenVideoView.findViewById(R.id.video_forwardnum_tv);
            author_avatar_iv = mFullScreenVideoView.findViewById(R.id.iv_author_avatar);

            mPlayerContainer = itemView.findViewById(R.id.container);
            // Storing the holder as the item view's tag lets code that only has the view get back
            // the holder and its mPosition.
            itemView.setTag(this);
        }
    }

    // 更新视频列表中数据
    public void updateVideoList(String type, Boolean val, String userId) {
        // Only the follow type is handled; any other type returns without changing anything.
        switch (type) {
            case "follow":
                for (int i = 0; i < mVideoBeans.size(); i++) {
                    VideoItemEntity videoItemEntity = mVideoBeans.get(i);
                    // userId is the receiver of equals, so it must not be null. Entries whose user
                    // id is null simply do not match.
                    if (userId.equals(videoItemEntity.getUserid())) {
                        videoItemEntity.setAttention(val);
                        // Writes the same object back and refreshes that one row with no payload,
                        // so it gets a full rebind. Example: the author's videos sit at positions
                        // 0 and 3, so both rows rebind and hide their follow button.
                        mVideoBeans.set(i, videoItemEntity);
                        notifyItemChanged(i);
                    }
                }
                break;
        }
    }
}
