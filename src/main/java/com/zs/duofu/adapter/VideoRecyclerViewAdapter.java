/*
 * Binds a list of video entries to full-screen item views, each with a thumbnail, title, author,
 * like/comment/share controls and a player container. onBindViewHolder fills a VideoHolder from
 * one VideoItemEntity, queues the video URL for preloading and attaches click handlers. Those
 * handlers send follow and like requests through the injected data sources on an IO thread, and
 * handle results on the main thread. They also report analytics events and user-behaviour logs,
 * and open comment or share popups. Like and follow results are written back into the shared
 * entity list, so a later rebind shows the confirmed state.
 */
package com.zs.duofu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.component.PrepareView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.widget.button.shinebutton.ShineButton;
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
import com.zs.duofu.fragment.dialog.ShareDialog;
import com.zs.duofu.fragment.dialog.VideoCommentDialog;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.UserBehaviorLogUtils;
import com.zs.duofu.utils.cache.PreloadManager;
import com.zs.duofu.widget.controller.MyStandardVideoController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

    /**
     * Shared with the caller, not copied: addData and updateVideoList change this same list in
     * place.
     */
    private List<VideoItemEntity> videos;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;

    /**
     * One controller for the whole list; the full-screen button of every item toggles through it.
     */
    private MyStandardVideoController mController;

    /**
     * Collects every follow and like subscription started from any bound item.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LikeDataSource likeDataSource = Injection.provideLikeDataSource();
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();

    /**
     * Picks the module name reported to analytics: the value "tinglaoge" selects the second module
     * name, and any other value selects the default one. It is also sent as the "type" field in
     * behaviour logs.
     */
    private String channel;

    public VideoRecyclerViewAdapter(List<VideoItemEntity> videos, MyStandardVideoController mController, String channel) {
        super();
        this.videos = videos;
        this.mController = mController;
        this.channel = channel;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_landscape_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int mPosition) {

        final Context context = holder.itemView.getContext();

        final VideoItemEntity item = videos.get(mPosition);

        // Registers this item's URL under its adapter position with the preload cache, so nearby
        // videos can be fetched before the user scrolls to them.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_url(), mPosition);

        holder.mTitle.setText(item.getTitle());
        holder.video_author_tv.setText(item.getNickname());
        holder.video_likenum_tv.setText(item.getLike_num() + "");
        holder.video_comment_tv.setText(item.getComment_num() + "");
        // Tapping the comment count sends an analytics event with the button label, then opens the
        // comment popup for this video with its current comment count.
        holder.video_comment_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap();
                String module_name = "广场舞";
                if (channel.equals("tinglaoge")){
                    module_name = "听老歌";
                }

                map.put("module_name", module_name);
                map.put("device", DeviceIdUtils.getDeviceId(context));
                String userId = AppUtils.getUserId();
                map.put("user_id",userId);
                TCAgent.onEvent(context, AppConstant.TalkingAction_Comment_Check, AppConstant.TalkingAction_Comment_Check_Btn,map);

                new XPopup.Builder(context)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new VideoCommentDialog(context, item.getVideo_id(), item.getComment_num(),module_name))
                        .show();
            }
        }));
        Glide.with(context).load(item.getAvatar()).into(holder.author_avatar_iv);
        Glide.with(context)
                .load(item.getVideoImage())
                .placeholder(android.R.color.black)
                .into(holder.mThumb);
        // An author the user already follows has the follow button hidden but still laid out, so
        // the surrounding layout does not shift.
        int visibility = item.getAttention() ? View.INVISIBLE : View.VISIBLE;
        holder.follow_btn.setVisibility(visibility);
        // Built once per bind and captured by the click handler below, so each tap sends this
        // item's author id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("followid",item.getUserid());
        holder.follow_btn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A network error is turned into a response that carries only a message. The
                // consumer therefore receives it like a normal reply, and the button stays visible
                // unless the code is 200.
                compositeDisposable.add(videoDataSource.followVideoAuthor(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse>() {
                            @Override
                            public BaseResponse apply(Throwable throwable) throws Exception {
                                BaseResponse result = new BaseResponse();
                                result.setMessage("网络出错");
                                return result;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse result) {
                                if (200 == result.getCode()) {
                                    // Only the button is hidden; the entity's attention flag is
                                    // not changed here. A rebind therefore shows the button again
                                    // unless updateVideoList has set the flag.
                                    holder.follow_btn.setVisibility(View.INVISIBLE);
                                    DuoFuToast.toast("关注成功");
                                }
                            }
                        }));
            }
        }));

        // Restores the like button from the entity, because recycled holders keep the checked
        // state of whatever item they showed before.
        holder.video_likenum_btn.setChecked(item.getCheck());
        // Request body for the like toggle, built once per bind and sent unchanged on every tap.
        JsonObject videoObj = new JsonObject();
        videoObj.addProperty("type", "video");
        videoObj.addProperty("id", item.getVideo_id());
        holder.videoLikeLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

            // This flag lives on the listener. It starts from item.getCheck() at bind time and
            // flips only after the server answers 200, when it is written back to the item with
            // the count, so the new listener of a rebind starts from the confirmed state.
            Boolean isLike = item.getCheck();
            // Set while a like request is in flight, so only one toggle is sent at a time.
            boolean pending;

            @Override
            public void onClick(View view) {
                if (pending) {
                    return;
                }
                pending = true;

                Map<String, Object> map = new HashMap();

                String module_name = "广场舞";
                if (channel.equals("tinglaoge")){
                    module_name = "听老歌";
                }

                map.put("module_name", module_name);
                map.put("device", DeviceIdUtils.getDeviceId(context));
                String userId = AppUtils.getUserId();
                map.put("user_id",userId);
                // The analytics event is sent on every accepted tap, before the server answers, so
                // it also counts likes that later fail.
                TCAgent.onEvent(context, AppConstant.TalkingAction_Like, AppConstant.TalkingAction_Like_Label,map);

                // Both branches send the same changeState request; the local flag only decides
                // whether a 200 reply subtracts or adds one, and which behaviour name is logged.
                if (isLike) {
                    compositeDisposable.add(likeDataSource.changeState(videoObj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse result = new BaseResponse();
                                    result.setMessage("网络出错");
                                    return result;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onFail(BaseResponse result, Throwable throwable) {
                                    // Clearing pending in both callbacks lets the next tap go
                                    // through after a failure or any reply.
                                    pending = false;
                                }

                                @Override
                                public void onSuccess(BaseResponse result) {
                                    pending = false;
                                    if (200 == result.getCode()) {
                                        // The new count comes from the text shown on screen, not
                                        // from the entity. For example, "12" becomes 11, and 11 is
                                        // then stored in both the view and the item.
                                        Integer likeNum = Integer.valueOf(holder.video_likenum_tv.getText().toString()) - 1;
                                        holder.video_likenum_tv.setText(likeNum.toString());
                                        isLike = !isLike;
                                        item.setLike_num(likeNum);
                                        item.setCheck(isLike);
                                        holder.video_likenum_btn.setChecked(isLike);
                                        logVideoBehavior("VideoCancelLike",item);
                                    }else {
                                        // On a non-200 reply the button is reset to the unchanged
                                        // flag, so the view matches the last confirmed state.
                                        holder.video_likenum_btn.setChecked(isLike);
                                    }
                                }
                            }));
                } else {
                    compositeDisposable.add(likeDataSource.changeState(videoObj)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Function<Throwable, BaseResponse>() {
                        @Override
                        public BaseResponse apply(Throwable throwable) throws Exception {
                            BaseResponse result = new BaseResponse();
                            result.setMessage("网络出错");
                            return result;
                        }
                    })
                    .subscribe(new MyConsumer<BaseResponse>() {
                        @Override
                        public void onFail(BaseResponse result, Throwable throwable) {
                            pending = false;
                        }

                        @Override
                        public void onSuccess(BaseResponse result) {
                            pending = false;
                            if (200 == result.getCode()) {
                                // Same derivation as the cancel path but upwards: for example, a
                                // shown "7" becomes 8.
                                Integer likeNum = Integer.valueOf(holder.video_likenum_tv.getText().toString()) + 1;
                                holder.video_likenum_tv.setText(likeNum.toString());
                                isLike = !isLike;
                                item.setLike_num(likeNum);
                                item.setCheck(isLike);
                                // The two-argument setChecked form is used only on this path; the
                                // cancel path and error reset use the one-argument form.
                                holder.video_likenum_btn.setChecked(isLike,true);
                                try {
                                    logVideoBehavior("VideoLike",item);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                            }else {
                                holder.video_likenum_btn.setChecked(isLike);
                            }
                        }
                    }));
                }

            }

        }));

        // Opens the same comment popup as the comment count, but reports a different analytics
        // label and also logs a VideoComment behaviour.
        holder.commentCV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, Object> map = new HashMap();
                String module_name = "广场舞";
                if (channel.equals("tinglaoge")){
                    module_name = "听老歌";
                }

                map.put("module_name", module_name);
                map.put("device", DeviceIdUtils.getDeviceId(context));
                String userId = AppUtils.getUserId();
                map.put("user_id",userId);
                TCAgent.onEvent(context, AppConstant.TalkingAction_Comment_Check, AppConstant.TalkingAction_Comment_Check_TextView,map);

                try {
                    logVideoBehavior("VideoComment",item);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new VideoCommentDialog(context,item.getVideo_id(),item.getComment_num(),module_name))
                    .show();
            }
        }));

        holder.backTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the screen when the item's context is an Activity; otherwise the tap
                // does nothing.
                if (Activity.class.isInstance(context)) {
                    ((Activity) context).finish();
                }
            }
        }));

        holder.videoFullTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the shared controller, so it acts on whichever video the controller
                // is currently attached to.
                mController.myToggleFullScreen();
            }
        }));
        holder.video_forwardnum_tv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, Object> map = new HashMap();

                String module_name = "广场舞";
                if (channel.equals("tinglaoge")){
                    module_name = "听老歌";
                }

                // This event uses the key "ShareModule_name" instead of the "module_name" key used
                // by the comment and like events.
                map.put("ShareModule_name", module_name);
                map.put("device", DeviceIdUtils.getDeviceId(context));
                String userId = AppUtils.getUserId();
                map.put("user_id",userId);
                TCAgent.onEvent(context, AppConstant.TalkingAction_Share, AppConstant.TalkingAction_Share_Label,map);

                try {
                    logVideoBehavior("VideoShare",item);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                new XPopup.Builder(context).hasShadowBg(false)
                        .asCustom(new ShareDialog(context,item))
                        .show();
            }
        }));
        // Stored so that VideoHolder.onClick can report which item was tapped.
        holder.mPosition = mPosition;

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data arrives.
        return videos != null ? videos.size() : 0;
    }

    /**
     * Appends to the end of the shared list. It expects the list to be non-null, because it reads
     * its size first.
     */
    public void addData(List<VideoItemEntity> list) {

        // The old size is taken before addAll and becomes the first inserted index. For example,
        // 10 existing items plus 5 new ones notify the range starting at 10 with count 5.
        int i = videos.size();

        videos.addAll(list);
        this.notifyItemRangeInserted(i, list.size());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * Only the "follow" channel id does anything; any other id leaves the list untouched. Every
     * item by the given author gets the new attention flag and is rebound, which shows or hides
     * its follow button.
     */
    public void updateVideoList(String channelId, Boolean isFollow, String userId) {
        switch (channelId) {
            case "follow":
                for (int i = 0; i < videos.size(); i++) {
                    VideoItemEntity item = videos.get(i);
                    String videoAuthorId = item.getUserid();
                    if (userId.equals(videoAuthorId)) {
                        item.setAttention(isFollow);
                        videos.set(i, item);
                        notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    /**
     * Sends one behaviour record for a video, with the adapter's channel as its type and the
     * entity's current like and comment counts. Any exception is printed and swallowed, so a
     * logging failure cannot break the click handler that called it.
     */
    public void logVideoBehavior(String behaviorName,VideoItemEntity item){
        try {
            JsonObject jo = new JsonObject();
            jo.addProperty("id", item.getVideo_id());
            jo.addProperty("topic", "");
            jo.addProperty("type", this.channel);
            jo.addProperty("tag", "");
            // The topic, tag and duration fields are filled with fixed values; only the id, the
            // type and the two counts vary per call.
            jo.addProperty("duration", 0);
            jo.addProperty("likeNum", item.getLike_num());
            jo.addProperty("commentNum", item.getComment_num());

            // 上报用户行为
            UserBehaviorLogUtils userBehaviorLogUtils = new UserBehaviorLogUtils();
            userBehaviorLogUtils.logBehavior(behaviorName,jo);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Holds the views of one item. It also implements the click listener that forwards
     * player-container and whole-item taps to the adapter's listeners, using the position stored
     * by the last bind.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PrepareView mPrepareView;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public TextView mTitle;
        public int mPosition;
        private TextView backTV;
        private TextView videoFullTV;
        private CardView commentCV;
        private CardView follow_btn;
        private TextView video_author_tv;
        private TextView video_likenum_tv;

        private ShineButton video_likenum_btn;
        private TextView video_comment_tv;
        private TextView video_forwardnum_tv;
        private ImageView author_avatar_iv;

        private RelativeLayout videoLikeLayout;

        VideoHolder(View itemView) {
            super(itemView);
            commentCV = itemView.findViewById(R.id.cv_comment);
            backTV = itemView.findViewById(R.id.back_btn);
            videoFullTV = itemView.findViewById(R.id.tv_video_full);
            mTitle = itemView.findViewById(R.id.tv_video_title);
            mThumb = itemView.findViewById(R.id.video_thumb);
            video_author_tv = itemView.findViewById(R.id.tv_video_author);
            follow_btn = itemView.findViewById(R.id.cv_follow_btn);
            video_likenum_tv = itemView.findViewById(R.id.video_likenum_tv);
            video_likenum_btn = itemView.findViewById(R.id.video_like_btn);
            videoLikeLayout = itemView.findViewById(R.id.layout_video_like);
            video_comment_tv = itemView.findViewById(R.id.video_comment_tv);
            video_forwardnum_tv = itemView.findViewById(R.id.video_forwardnum_tv);
            author_avatar_iv = itemView.findViewById(R.id.iv_author_avatar);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // Replaces the thumb found earlier with the one inside the prepare view, so Glide
            // loads the cover image into the view the player overlay shows.
            mThumb = mPrepareView.findViewById(R.id.thumb);

            // The listeners are checked once, when the holder is built, so they must be set on the
            // adapter before holders are created; setting them later does not attach click
            // handlers to views that already exist.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }

            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }

            // The holder is stored as the view's tag so code that has only the item view can get
            // back to its holder.
            itemView.setTag(this);

        }

        @Override
        public void onClick(View v) {
            // The player container reports a child click; any other registered view, which here is
            // only the item view, reports an item click.
            if (v.getId() == R.id.player_container) {
                if (mOnItemChildClickListener != null)
                    mOnItemChildClickListener.onItemChildClick(mPosition);
            } else {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(mPosition);
            }
        }
    }


}
