/*
 * Binds a list of chess video items into RecyclerView rows, each with a title, a thumbnail inside
 * a prepare view, a like toggle and a share button. On each bind the row queues its video URL for
 * preloading and gets fresh click listeners that capture the bound item and holder. A like tap
 * sends a state change through the like data source on an IO thread and, on a 200 response,
 * updates the item and, if the holder still shows that item, its views. A share tap loads the
 * thumbnail as a bitmap before handing it to the WeChat share. Row click listeners must be set
 * before holders are created, because the holder constructor reads them.
 */
package com.zs.duofu.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videocontroller.component.PrepareView;
import com.google.gson.JsonObject;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.R;
import com.zs.duofu.api.listener.OnItemChildClickListener;
import com.zs.duofu.api.listener.OnItemClickListener;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.VideoItemEntity;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.UserBehaviorLogUtils;
import com.zs.duofu.utils.WxShareUtil;
import com.zs.duofu.utils.cache.PreloadManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChesssVideoAdapter extends RecyclerView.Adapter<ChesssVideoAdapter.VideoHolder> {
    /**
     * Collects every like-request subscription started from any row.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource;
    private LikeDataSource likeDataSource;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * Sends the video's id and its like and comment counts with fixed values for the other fields:
     * empty topic and tag, type "qipai" and duration 0. It is called after a successful like,
     * unlike or thumbnail share, with the matching behavior type.
     */
    public void logVideoBehavior(String behaviorType,VideoItemEntity item) {
        JsonObject content = new JsonObject();
        content.addProperty("id", item.getVideo_id());
        content.addProperty("topic","");
        content.addProperty("type","qipai");
        content.addProperty("tag","");
        content.addProperty("duration",0);
        content.addProperty("likeNum", item.getLike_num());
        content.addProperty("commentNum", item.getComment_num());
        UserBehaviorLogUtils logUtils = new UserBehaviorLogUtils();
        logUtils.logBehavior(behaviorType, content);
    }

    /**
     * Only holders created after this call see the listener, since VideoHolder checks it once in
     * its constructor to decide whether the player container gets a click handler.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener l) {
        mOnItemChildClickListener = l;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Same timing rule as the child listener: itemView gets a click handler only if this is
     * non-null when the holder is constructed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * The constructor stores the caller's list reference; a null list is reported as zero rows.
     */
    private List<VideoItemEntity> videos;

    /**
     * Both data sources come from Injection once, so every row shares the same video and like
     * sources.
     */
    public ChesssVideoAdapter(List<VideoItemEntity> videos) {
        videoDataSource = Injection.provideVideoDataSource();
        likeDataSource = Injection.provideLikeDataSource();
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chess_video, parent, false);
        VideoHolder holder = new VideoHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VideoHolder holder, int position) {
        // The holder's onClick reports this bind-time position to the listeners.
        holder.mPosition = position;
        final Context context = holder.itemView.getContext();
        final VideoItemEntity item = videos.get(position);
        // Records which entity the holder shows now; the like callbacks compare against it before
        // touching views, since a recycled holder may show another item when a response arrives.
        holder.mItem = item;
        // Runs on every bind, keyed by the row's position.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_url(), position);
        holder.mTitle.setText(item.getTitle());
        holder.likeIV.setImageResource(item.getCheck() ? R.mipmap.ic_chess_collect_pressed : R.mipmap.ic_chess_collect_normal);
        // A like_num of 12 shows as "12赞".
        holder.likeTV.setText(item.getLike_num() + "赞");
        Glide.with(context)
                .load(item.getVideoImage())
                .placeholder(android.R.color.white)
                .into(holder.mThumb);
        // Request body for the like toggle; it carries no direction, and both branches below send
        // this same object.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", item.getVideo_id());
        jsonObject.addProperty("type", "video");

        // A new listener per bind, so its liked flag and pending guard start fresh for whatever
        // item is bound.
        holder.relativeLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            // Starts from the item's check flag at bind time and picks the branch; it flips only
            // on a 200 response.
            Boolean isLike = item.getCheck();
            // Set while a like request is in flight, so only one toggle is sent at a time.
            boolean pending;

            @Override
            public void onClick(View v) {
                // Taps are dropped until the request in flight reaches onFail or onSuccess, both
                // of which clear the guard.
                if (pending) {
                    return;
                }
                pending = true;
                Map<String, Object> paramMap=new HashMap<>();
                paramMap.put("module_name","学棋牌");
                paramMap.put("device", DeviceIdUtils.getDeviceId(context));
                paramMap.put("user_id", AppUtils.getUserId());
                // The analytics event fires on every accepted tap, before the request and whatever
                // its outcome.
                TCAgent.onEvent(context,AppConstant.TalkingAction_Like,AppConstant.TalkingAction_Like_Label,paramMap);
                if (isLike) {
                    compositeDisposable.add(likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    // Turns a network error into an ordinary response carrying
                                    // only this message, so the consumer receives an item instead
                                    // of an error signal.
                                    BaseResponse data = new BaseResponse();
                                    data.setMessage("网络出错");
                                    return data;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onFail(BaseResponse data, Throwable throwable) {
                                    // Clearing the guard lets the next tap try again; count, icon
                                    // and flags stay as they were.
                                    pending = false;
                                }

                                @Override
                                public void onSuccess(BaseResponse data) {
                                    pending = false;
                                    // Any code other than 200 only clears the guard and leaves the
                                    // shown state unchanged.
                                    if (200 == data.getCode()) {
                                        // Derived from the item rather than the view text: 12
                                        // becomes 11.
                                        int likeNum=item.getLike_num() - 1;
                                        // After recycling, holder.mItem is another entity, so
                                        // these views belong to a different row and are left
                                        // alone.
                                        if (holder.mItem == item) {
                                            holder.likeTV.setText(likeNum+ "赞");
                                            holder.likeIV.setImageResource(R.mipmap.ic_chess_collect_normal);
                                        }
                                        // The flag and the item are updated together, and the views
                                        // while the holder still shows this item. A later tap and a
                                        // rebind then agree with what is shown.
                                        isLike = !isLike;
                                        item.setLike_num(likeNum);
                                        item.setCheck(false);
                                        //取消赞行为日志
                                        try {
                                            // Wrapped so an exception from logging does not escape
                                            // onSuccess; the like branch calls it without a
                                            // wrapper.
                                            logVideoBehavior("VideoCancelLike",item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }));
                } else {
                    // Mirrors the unlike branch with the opposite effect: count plus one, pressed
                    // icon and check set to true.
                    compositeDisposable.add(likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse data = new BaseResponse();
                                    data.setMessage("网络出错");
                                    return data;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onFail(BaseResponse data, Throwable throwable) {
                                    pending = false;
                                }

                                @Override
                                public void onSuccess(BaseResponse data) {
                                    pending = false;
                                    if (200 == data.getCode()) {
                                        // 12 becomes 13.
                                        int likeNum=item.getLike_num() + 1;
                                        if (holder.mItem == item) {
                                            holder.likeTV.setText(likeNum + "赞");
                                            holder.likeIV.setImageResource(R.mipmap.ic_chess_collect_pressed);
                                        }
                                        isLike = !isLike;
                                        item.setLike_num(likeNum);
                                        item.setCheck(true);
                                        //点赞行为日志
                                        logVideoBehavior("VideoLike",item);
                                    }
                                }
                            }));
                }
            }
        }));

        // Share taps are not guarded, so each tap starts its own dialog and bitmap load.
        holder.video_forwardnum_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> paramMap=new HashMap<>();
                paramMap.put("ShareModule_name","学棋牌");
                paramMap.put("device", DeviceIdUtils.getDeviceId(context));
                paramMap.put("user_id", AppUtils.getUserId());
                TCAgent.onEvent(context,AppConstant.TalkingAction_Share,AppConstant.TalkingAction_Share_Label,paramMap);
                // The progress dialog covers the thumbnail load and is dismissed in both the ready
                // and the failed callback.
                Dialog mDialog = new ProgressDialog(context);
                mDialog.show();
                // The thumbnail is loaded as a Bitmap so the share can carry an image.
                Glide.with(context).asBitmap().load(item.getVideoImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        mDialog.dismiss();
                        // Shares the video URL, title and content with the loaded bitmap, passing
                        // null for the third argument and targeting a WeChat friend.
                        WxShareUtil.WxVideoUrlShare(context,
                                item.getVideo_url(),
                                null,
                                item.getTitle(),
                                item.getContent(),
                                resource, WxShareUtil.WECHAT_FRIEND);
                        //分享行为日志
                        logVideoBehavior("VideoShare",item);
                    }

                    @Override
                    public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        mDialog.dismiss();
                        // On a failed load the share still goes out, without an image, and no
                        // share behavior is logged on this path.
                        WxShareUtil.WxVideoUrlShare(context,
                                item.getVideo_url(),
                                null,
                                item.getTitle(),
                                item.getContent(),
                                null, WxShareUtil.WECHAT_FRIEND);
                    }
                });
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the adapter can exist before data arrives.
        return videos != null ? videos.size() : 0;
    }

    /**
     * An inner class, so its constructor and onClick read the adapter's listener fields directly.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout mPlayerContainer;
        public PrepareView mPrepareView;
        public TextView mTitle;
        /**
         * Set in onBindViewHolder and reported by onClick.
         */
        public int mPosition;
        public ImageView mThumb;
        private ImageView likeIV;
        private TextView likeTV;
        private TextView video_forwardnum_tv;
        private RelativeLayout relativeLayout;
        /**
         * The entity last bound here, compared by identity in the like callbacks.
         */
        private VideoItemEntity mItem;

        VideoHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rv_like);
            mTitle = itemView.findViewById(R.id.tv_title);
            likeTV = itemView.findViewById(R.id.tv_like);
            video_forwardnum_tv = itemView.findViewById(R.id.tv_share);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail view is looked up inside the prepare view rather than the whole row.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            likeIV = itemView.findViewById(R.id.iv_like);
            // Decided once per holder; setting a listener later does not attach handlers to
            // existing holders.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            // The tag lets code holding only the row view get its holder back.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id: the player container goes to the child listener, any other
            // view to the item listener, and both receive the position from the last bind.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(mPosition);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mPosition);
                }
            }
        }
    }
}
