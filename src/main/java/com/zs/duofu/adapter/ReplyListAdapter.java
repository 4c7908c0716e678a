/*
 * Binds a list of second-level replies into rows showing the avatar, nickname, date, like state
 * and text, and lets the user toggle a like, start a reply, or open a report menu.
 * onBindViewHolder reads one SecondLevenCommentEntity and wires each row's click handlers. A like
 * tap sends a request through likeDataSource and, on a 200 code, edits that entity in place and
 * rebinds the row. Every like subscription is held in compositeDisposable until the adapter is
 * detached from its RecyclerView. Taps on the reply text or the row pass the reply id to
 * OnReplySendListener, and long presses open the report list.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.SecondLevenCommentEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.widget.view.CircleImageView;
import com.zs.duofu.widget.view.TextClickSpans;
import com.zs.duofu.widget.view.TextMovementMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ReplyListAdapter extends RecyclerView.Adapter<ReplyListAdapter.MyViewHolder> {
    /**
     * Holds every like request started from any row, so onDetachedFromRecyclerView can dispose
     * them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();
    private LikeDataSource likeDataSource = Injection.provideLikeDataSource();

    private Context context;
    private List<SecondLevenCommentEntity> list;
    private String commentId;
    private OnReplySendListener onReplySendListener;

    /**
     * Sent as the "type" field of each like request, next to the reply id.
     */
    private String moduleType;

    public ReplyListAdapter(Context context, List<SecondLevenCommentEntity> list, String commentId, OnReplySendListener onReplySendListener, String moduleType) {
        this.context = context;
        this.list = list;
        this.commentId = commentId;
        this.onReplySendListener = onReplySendListener;
        this.moduleType = moduleType;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear() disposes pending like requests, so their callbacks no longer call
        // notifyItemChanged once the adapter is detached; the container stays usable if the
        // adapter is attached again.
        compositeDisposable.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(root);
        // xUtils fills the holder's @ViewInject fields by finding each annotated id inside root;
        // without this every holder field stays null.
        x.view().inject(myViewHolder, root);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SecondLevenCommentEntity subCommentItemVO = list.get(position);

        // The avatar load is skipped when the URL is null or empty.
        if (!TextUtils.isEmpty(subCommentItemVO.getAvatar()))
            Glide.with(context).load(subCommentItemVO.getAvatar()).into(holder.userAvatar);
        holder.userNickname.setText(subCommentItemVO.getNickname());
        holder.timeAgo.setText(subCommentItemVO.getDate());

        // A null like count counts as zero. Any count that is not positive shows as "0", so null,
        // 0 and -2 all display "0".
        int likeNum = (subCommentItemVO.getLikenum() == null) ? 0 : subCommentItemVO.getLikenum();
        holder.likeNum.setText(likeNum > 0 ? String.valueOf(likeNum) : "0");
        // A like state of "1" means the current user has liked this reply; any other value,
        // including null, shows the unliked icon.
        if ("1".equals(subCommentItemVO.getLikestate())) {
            holder.likeIcon.setImageResource(R.mipmap.ic_video_comment_collect_pressed);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.ic_video_comment_collect_normal);
        }

        holder.likeIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject jsonObject = new JsonObject();
                // Both branches send this same body, so the current local like state decides only
                // how the reply is handled, not what is sent.
                jsonObject.addProperty("replyid", subCommentItemVO.getId());
                jsonObject.addProperty("type", moduleType);

                if ("1".equals(subCommentItemVO.getLikestate())) {
                    Disposable subscribe = likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse baseResponse = new BaseResponse();
                                    baseResponse.setMessage("网络出错");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse onNext) {
                                    // Only a 200 code changes local state; any other code,
                                    // including responses built by onErrorReturn, just shows the
                                    // message as a toast.
                                    if (onNext.getCode() == 200) {
                                        subCommentItemVO.setLikestate("0");
                                        // Unlike clamps at zero: a count of null or 0 becomes 0,
                                        // and 5 becomes 4.
                                        subCommentItemVO.setLikenum(subCommentItemVO.getLikenum() == null || subCommentItemVO.getLikenum() == 0 ? 0 : subCommentItemVO.getLikenum() - 1);
                                        // Rebinds this row so the icon and count reflect the
                                        // entity just changed.
                                        notifyItemChanged(position);
                                    } else {
                                        DuoFuToast.toast(onNext.getMessage());
                                    }
                                }
                            });
                    compositeDisposable.add(subscribe);
                } else {
                    Disposable subscribe = likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override
                                public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse baseResponse = new BaseResponse();
                                    baseResponse.setMessage("网络出错");
                                    return baseResponse;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse onNext) {
                                    if (onNext.getCode() == 200) {
                                        subCommentItemVO.setLikestate("1");
                                        // A null count is treated as 0 before adding, so null
                                        // becomes 1 and 4 becomes 5.
                                        subCommentItemVO.setLikenum((subCommentItemVO.getLikenum() == null ? 0 : subCommentItemVO.getLikenum()) + 1);
                                        notifyItemChanged(position);
                                    } else {
                                        DuoFuToast.toast(onNext.getMessage());
                                    }
                                }
                            });
                    compositeDisposable.add(subscribe);
                }
            }
        }));

        // A reply with no target user id shows plain text. Otherwise the text gets a "reply to"
        // prefix with a clickable name span.
        if (TextUtils.isEmpty(subCommentItemVO.getToid())) {
            holder.replyContent.setText(subCommentItemVO.getContent());

            holder.replyContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the text starts a reply to this reply by passing its id to the
                    // listener.
                    onReplySendListener.onSend(subCommentItemVO.getId());
                }
            }));
        } else {
            // A new movement method per bind, shared with the click handler below, so the handler
            // can ask whether this particular tap landed on a span.
            TextMovementMethods textMovementMethods = new TextMovementMethods();
            holder.replyContent.setText(makeReplyCommentSpan(subCommentItemVO.getToname(), subCommentItemVO.getToid(), subCommentItemVO.getContent()));
            holder.replyContent.setMovementMethod(textMovementMethods);

            holder.replyContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!textMovementMethods.isSpanClick()) { //判断用户点击是否为TextClickSpans 如果不是才执行点击
                        onReplySendListener.onSend(subCommentItemVO.getId());
                    }
                }
            }));

        }

        // Returning true consumes the long press, so the tap handler does not also run on
        // release.
        holder.replyContent.setOnLongClickListener(view -> {
            openReportPopup();
            return true;
        });

        // Tapping anywhere else in the row also starts a reply to this reply.
        holder.replyItem.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReplySendListener.onSend(subCommentItemVO.getId());
            }
        }));

        holder.replyItem.setOnLongClickListener(view -> {
            openReportPopup();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /* 弹出举报 */
    private void openReportPopup() {
        // The report menu lists these fixed reasons.
        String[] strings = {"地域攻击", "无端谩骂", "营销诈骗", "淫秽色情", "反动言论", "其他原因", "违规用户"};

        new XPopup.Builder(context)
                .asBottomList("举报", strings, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        DuoFuToast.toast("感谢您的反馈，我们将尽快处理");
                    }
                })
                .show();
    }

    /**
     * Builds "回复 <toName> : <content>" and, when toName is non-empty, marks a click span from
     * index 2 to 3 + toName.length(). The prefix "回复" takes indexes 0 and 1. For toName "Amy" the
     * text is "回复 Amy : hi" and the span covers indexes 2 to 6, which is the space and "Amy".
     */
    public SpannableString makeReplyCommentSpan(String toName, String toId, String content) {
        String str = String.format("回复 %s : %s", toName, content);
        SpannableString spanStr = new SpannableString(str);
        //toname范围点击监听
        if (!TextUtils.isEmpty(toName)) {
            int start = 2;
            int end = start + 1 + toName.length();
            spanStr.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View view) {
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    /**
     * Receives the id of the reply the user chose to answer.
     */
    public interface OnReplySendListener {
        void onSend(String replyId);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(R.id.reply_item)
        public LinearLayout replyItem;
        @ViewInject(R.id.user_avatar)
        public CircleImageView userAvatar;
        @ViewInject(R.id.user_nickname)
        public TextView userNickname;
        @ViewInject(R.id.reply_content)
        public TextView replyContent;
        @ViewInject(R.id.time_ago)
        public TextView timeAgo;
        @ViewInject(R.id.like_icon)
        public ImageView likeIcon;
        @ViewInject(R.id.like_num)
        public TextView likeNum;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
