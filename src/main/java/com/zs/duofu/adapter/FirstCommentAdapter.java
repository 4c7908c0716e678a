/*
 * Shows top-level comments for a video or a news item as a RecyclerView list, each row with
 * avatar, name, text, an MM-dd date, a like count and, when replies exist, a preview of the first
 * reply. onBindViewHolder fills a row from the entity at its position and attaches click handlers:
 * the like icon toggles the like through LikeDataSource, the report label sends a chosen reason
 * through AppDataSource, the comment area and reply button open EditCommentDialog, and the reply
 * preview opens a ReplyDialog or ReplyListActivity. Handlers write their results back into the
 * entity and call notifyItemChanged, so the row is redrawn from that updated state. The type
 * string picks between the "video" and "news" paths. Network calls run on the io scheduler and
 * deliver on the main thread, and their subscriptions collect in one CompositeDisposable.
 */
package com.zs.duofu.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.SecondLevenCommentEntity;
import com.zs.duofu.data.form.ReportForm;
import com.zs.duofu.fragment.dialog.EditCommentDialog;
import com.zs.duofu.fragment.dialog.ReplyDialog;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FirstCommentAdapter extends RecyclerView.Adapter<FirstCommentAdapter.ViewHolder> {
    int _talking_data_codeless_plugin_modified;
    /**
     * Holds every like and report subscription started from the row click handlers, across all
     * rows.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The caller's list itself, not a copy, so the in-place edits made by the handlers are also
     * visible to whoever passed it in.
     */
    private List<FirstLevelCommentEntity> firstLevelCommentEntityList;
    private EditCommentDialog editCommentDialog;
    /**
     * Data sources are fetched from Injection when the adapter is built; likes go through
     * likeDataSource and reports through appDataSource.
     */
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();
    private NewsDataSource newsDataSource = Injection.provideNewsDataSource();
    private AppDataSource appDataSource = Injection.provideAppDataSource();
    private LikeDataSource likeDataSource = Injection.provideLikeDataSource();
    /**
     * Id of the video or news item that owns these comments; it is passed to both dialogs and sent
     * as "newsid" to ReplyListActivity.
     */
    private String parentid;
    /**
     * Expected to be "video" or "news"; it chooses the reply-preview action and the like "type"
     * value, and is passed on to EditCommentDialog.
     */
    private String type;
    /**
     * Not read here except to be handed unchanged to ReplyDialog and EditCommentDialog.
     */
    private String channel;
    public FirstCommentAdapter(List<FirstLevelCommentEntity> firstLevelCommentEntityList, String parentid, String type,String channel) {
        this.firstLevelCommentEntityList = firstLevelCommentEntityList;
        this.parentid = parentid;
        this.type = type;
        this.channel = channel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View item_first_comment = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_comment, parent, false);
        ViewHolder viewHolder = new ViewHolder(item_first_comment);
        return viewHolder;
    }

    /**
     * Called for each visible or rebound row. Every listener captures this call's holder, entity
     * and position, and the handlers end in notifyItemChanged(position), which runs this method
     * again with the updated entity.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        final FirstLevelCommentEntity entity = firstLevelCommentEntityList.get(position);
        final List<SecondLevenCommentEntity> sub = entity.getSub();
        SecondLevenCommentEntity secondLevenCommentEntity = new SecondLevenCommentEntity();
        // Hidden first on every bind because holders are recycled, so a row without replies must
        // not keep the preview of a row shown earlier.
        holder.replyListLayout.setVisibility(View.GONE);
        // Only the first reply in sub is previewed; a null or empty sub leaves the preview hidden,
        // and its click listeners are not set in that case.
        if (sub != null && sub.size()>0){
            secondLevenCommentEntity = sub.get(0);
            holder.replyListLayout.setVisibility(View.VISIBLE);
            holder.replyListLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For videos the replies open in-place as an XPopup with no shadow, no drag,
                    // no auto focus and no keyboard shift. The height and screen values computed
                    // before it are not passed to the dialog.
                    if ("video".equals(type)){
                        int height = holder.itemView.getMeasuredHeight();
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        if (windowManager != null) {
                            windowManager.getDefaultDisplay().getMetrics(dm);
                        }
                        int screenHeight = dm.heightPixels;
                        int statusbarHeight = StatusBarUtils.getStatusBarHeight(context);
                        ReplyDialog replyDialog = new ReplyDialog(context,parentid,entity.getId(),channel);
                        new XPopup.Builder(context).autoFocusEditText(false).autoOpenSoftInput(false)
                                .hasShadowBg(false)
                                .enableDrag(false).moveUpToKeyboard(false)
                                .asCustom(replyDialog)
                                .show();
                    }else if ("news".equals(type)){
                        // For news the replies open in a separate screen, routed by ARouter path
                        // with the news id and this comment's id as string extras.
                        ARouter.getInstance().build("/activity/ReplyListActivity").withString("newsid",parentid).withString("commentId",entity.getId()).navigation();
                    }
                }
            }));
            // The count shown comes from the entity's replynum, not from sub.size(): a comment
            // with replynum 12 may carry only one reply in sub.
            final Integer replynum = entity.getReplynum();
            holder.replyNum.setText(replynum+"");
            holder.replyerName.setText(secondLevenCommentEntity.getNickname());
            holder.replyContent.setText(secondLevenCommentEntity.getContent());
            // The inner preview wrapper reacts exactly like the whole preview layout above, so a
            // tap anywhere in the preview opens the same replies view.
            holder.replyWrapper.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("video".equals(type)){
                        int height = holder.itemView.getMeasuredHeight();
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm = new DisplayMetrics();
                        if (windowManager != null) {
                            windowManager.getDefaultDisplay().getMetrics(dm);
                        }
                        int screenHeight = dm.heightPixels;
                        int statusbarHeight = StatusBarUtils.getStatusBarHeight(context);
                        ReplyDialog replyDialog = new ReplyDialog(context,parentid,entity.getId(),channel);
                        new XPopup.Builder(context).autoFocusEditText(false).autoOpenSoftInput(false)
                                .hasShadowBg(false)
                                .enableDrag(false).moveUpToKeyboard(false)
                                .asCustom(replyDialog)
                                .show();
                    }else if ("news".equals(type)){
                        ARouter.getInstance().build("/activity/ReplyListActivity").withString("newsid",parentid).withString("commentId",entity.getId()).navigation();
                    }
                }
            }));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        holder.commentNameTV.setText(entity.getNickname());
        holder.commentContentTV.setText(entity.getContent());
        Glide.with(context).load(entity.getAvatar()).into(holder.avatarIV);
        // The date is parsed and reformatted with the same "MM-dd" pattern, so only the month and
        // day survive in the shown text.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        try {
            String format = sdf.format(sdf.parse(entity.getDate()));
            holder.timeTV.setText(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // likestate is a numeric string: "0" shows the normal icon and any other number the
        // pressed one; a non-numeric value makes parseInt throw NumberFormatException.
        holder.likeIV.setImageResource((Integer.parseInt(entity.getLikestate()) == 0) ? R.mipmap.ic_video_comment_collect_normal : R.mipmap.ic_video_comment_collect_pressed);
        // A null like count is shown as 0 and is also the base used by the like handler below.
        Integer likeCount = (entity.getLikenum() != null) ? entity.getLikenum(): 0;
        holder.likeNumTV.setText(likeCount.toString());
        // Each tap sends one changeState request with the comment id; the same request body is
        // used for liking and unliking, and only the local state decides which UI update follows.
        holder.likeIV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("commentid",entity.getId());
                // likestate "0" means not yet liked, so a success here moves the row to the liked
                // state; any other value takes the unlike branch.
                if ("0".equals(entity.getLikestate())){// 未点赞
                    // Only "video" and "news" send a request; for any other type nothing is sent.
                    switch (type){
                        case "video":
                            // Video comments are sent with like type "commentVideo"; news comments
                            // below use "commentNew".
                            jsonObject.addProperty("type","commentVideo");
                            compositeDisposable.add(likeDataSource.changeState(jsonObject)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                        @Override
                                        public BaseResponse apply(Throwable throwable) throws Exception {
                                            BaseResponse baseResponse = new BaseResponse();
                                            baseResponse.setMessage("网络出错");
                                            return baseResponse;
                                        }
                                    }).subscribe(new MyConsumer<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse baseResponse) {
                                            // Only code 200 changes the row; any other response
                                            // just shows its message as a toast.
                                            if (baseResponse.getCode() == 200){
                                                // Uses the count captured at bind time: a comment
                                                // bound with 5 likes shows 6 and stores 6 with
                                                // likestate "1".
                                                holder.likeNumTV.setText(""+(likeCount+1));
                                                holder.likeIV.setImageResource(R.mipmap.ic_video_comment_collect_pressed);
                                                entity.setLikenum(likeCount+1);
                                                entity.setLikestate("1");
                                                // Rebinds the row so the icon and count are redrawn
                                                // from the updated entity.
                                                notifyItemChanged(position);
                                            }else {
                                                DuoFuToast.toast(baseResponse.getMessage());
                                            }
                                        }
                                    }));
                            break;
                        case "news":
                            jsonObject.addProperty("type","commentNew");
                            compositeDisposable.add(likeDataSource.changeState(jsonObject)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                        @Override
                                        public BaseResponse apply(Throwable throwable) throws Exception {
                                            BaseResponse baseResponse = new BaseResponse();
                                            baseResponse.setMessage("网络出错");
                                            return baseResponse;
                                        }
                                    }).subscribe(new MyConsumer<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse baseResponse) {
                                            if (baseResponse.getCode() == 200){
                                                holder.likeNumTV.setText(""+(likeCount+1));
                                                holder.likeIV.setImageResource(R.mipmap.ic_video_comment_collect_pressed);
                                                entity.setLikenum(likeCount+1);
                                                entity.setLikestate("1");
                                                notifyItemChanged(position);
                                            }else {
                                                DuoFuToast.toast(baseResponse.getMessage());
                                            }
                                        }
                                    }));
                            break;
                    }
                }else{
                    // Unlike path: same request, but a success lowers the count and resets the
                    // icon to normal.
                    switch (type){
                        case "video":
                            jsonObject.addProperty("type","commentVideo");
                            compositeDisposable.add(likeDataSource.changeState(jsonObject)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                        @Override
                                        public BaseResponse apply(Throwable throwable) throws Exception {
                                            BaseResponse baseResponse = new BaseResponse();
                                            baseResponse.setMessage("网络出错");
                                            return baseResponse;
                                        }
                                    }).subscribe(new MyConsumer<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse baseResponse) {
                                            if (baseResponse.getCode() == 200){
                                                // Reads the entity's current count, for example 3
                                                // becomes 2 on screen.
                                                holder.likeNumTV.setText(""+(entity.getLikenum()-1));
                                                holder.likeIV.setImageResource(R.mipmap.ic_video_comment_collect_normal);
                                                // The stored count never goes below 0; a stored 0
                                                // stays 0, and the rebind that follows redraws the
                                                // text from this stored value.
                                                entity.setLikenum(entity.getLikenum() == 0 ? 0 : (entity.getLikenum() - 1));
                                                entity.setLikestate("0");
                                                notifyItemChanged(position);
                                            }else {
                                                DuoFuToast.toast(baseResponse.getMessage());
                                            }
                                        }
                                    }));
                            break;
                        case "news":
                            jsonObject.addProperty("type","commentNew");
                            compositeDisposable.add(likeDataSource.changeState(jsonObject)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                        @Override
                                        public BaseResponse apply(Throwable throwable) throws Exception {
                                            BaseResponse baseResponse = new BaseResponse();
                                            baseResponse.setMessage("网络出错");
                                            return baseResponse;
                                        }
                                    }).subscribe(new MyConsumer<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse baseResponse) {
                                            if (baseResponse.getCode() == 200){
                                                holder.likeNumTV.setText(""+(entity.getLikenum()-1));
                                                holder.likeIV.setImageResource(R.mipmap.ic_video_comment_collect_normal);
                                                entity.setLikenum(entity.getLikenum() == 0 ? 0 : (entity.getLikenum() - 1));
                                                entity.setLikestate("0");
                                                notifyItemChanged(position);
                                            }else {
                                                DuoFuToast.toast(baseResponse.getMessage());
                                            }
                                        }
                                    }));
                            break;
                    }
                }
            }
        }));
        // Opens a bottom list of report reasons; the chosen reason's text is sent as the report
        // content for this comment.
        holder.reportTV.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] texts = new String[]{"地域攻击","无端谩骂","营销诈骗","淫秽色情","反动言论","其他原因","违规用户"};
                new XPopup.Builder(context).asBottomList("举报", texts, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        ReportForm reportForm = new ReportForm();
                        reportForm.setCommentid(entity.getId());
                        reportForm.setContent(text);
                        compositeDisposable.add(appDataSource.report(reportForm)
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
                                    public void onSuccess(BaseResponse baseResponse) {
                                        // onSuccess here checks no response code before showing
                                        // the thanks toast.
                                        DuoFuToast.toast("举报成功，感谢你的反馈");
                                    }
                                })
                        );
                    }
                }).show();
            }
        }));
        // Tapping the comment body opens the comment editor aimed at this comment, passing null in
        // the fourth argument and the adapter's type and channel.
        holder.commentRelativeLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditCommentDialog editCommentDialog = new EditCommentDialog(context, parentid, entity.getId(), null, type,channel);
                editCommentDialog.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {

                    @Override
                    public void onTextSend(String msg) {
                        // The new reply is built locally from the logged-in user, so
                        // AppConstant.userLoginEntity must be set. The reply is appended to the
                        // entity's sub list when that list is non-null.
                        SecondLevenCommentEntity secondLevenCommentEntity = new SecondLevenCommentEntity();
                        secondLevenCommentEntity.setAvatar(AppConstant.userLoginEntity.getAvatar());
                        secondLevenCommentEntity.setNickname(AppConstant.userLoginEntity.getNickname());
                        secondLevenCommentEntity.setContent(msg);
                        // When sub is null the new reply is not stored, but replynum is still
                        // raised below.
                        if (entity.getSub() != null) {
                            entity.getSub().add(secondLevenCommentEntity);
                        }
                        // Raises replynum by one, for example 3 becomes 4; it is unboxed, so a
                        // null replynum would throw.
                        entity.setReplynum(entity.getReplynum()+1);
                        // Puts the same entity object back at its position, then the rebind shows
                        // the new count; if sub was empty before, the new reply becomes the
                        // preview.
                        firstLevelCommentEntityList.set(position,entity);
                        notifyItemChanged(position);
                        DuoFuToast.toast("评论成功！");
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                // Unlike the reply dialog, this popup focuses the text field and opens the soft
                // keyboard straight away.
                new XPopup.Builder(context).autoFocusEditText(true).autoOpenSoftInput(true)
                        .asCustom(editCommentDialog)
                        .show();
            }
        }));
        // The reply button opens the same editor with the same local update as the comment-body
        // handler above.
        holder.replyBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditCommentDialog editCommentDialog = new EditCommentDialog(context, parentid, entity.getId(), null, type,channel);
                editCommentDialog.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {

                    @Override
                    public void onTextSend(String msg) {
                        SecondLevenCommentEntity secondLevenCommentEntity = new SecondLevenCommentEntity();
                        secondLevenCommentEntity.setAvatar(AppConstant.userLoginEntity.getAvatar());
                        secondLevenCommentEntity.setNickname(AppConstant.userLoginEntity.getNickname());
                        secondLevenCommentEntity.setContent(msg);
                        if (entity.getSub() != null) {
                            entity.getSub().add(secondLevenCommentEntity);
                        }
                        entity.setReplynum(entity.getReplynum()+1);
                        firstLevelCommentEntityList.set(position,entity);
                        notifyItemChanged(position);
                        DuoFuToast.toast("评论成功！");
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                new XPopup.Builder(context).autoFocusEditText(true).autoOpenSoftInput(true).asCustom(editCommentDialog).show();
            }
        }));
    }

    @Override
    public int getItemCount() {
        return firstLevelCommentEntityList.size();
    }

    /**
     * Looks up each row's child views once when the row view is created, so binding only sets
     * their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView commentNameTV, commentContentTV,  timeTV, replyBtn, reportTV;
        private ImageView avatarIV, likeIV;
        private TextView likeNumTV;
        private TextView replyContent, replyerName, replyNum;
        private LinearLayout replyListLayout,replyWrapper;
        private RelativeLayout commentRelativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            commentNameTV = itemView.findViewById(R.id.tv_user_name);
            avatarIV = itemView.findViewById(R.id.iv_header);
            commentContentTV = itemView.findViewById(R.id.tv_content);
            timeTV = itemView.findViewById(R.id.tv_time);
            replyBtn = itemView.findViewById(R.id.tv_comment_reply);
            reportTV = itemView.findViewById(R.id.tv_comment_report);
            replyContent = itemView.findViewById(R.id.reply_content);
            likeIV = itemView.findViewById(R.id.iv_like);
            likeNumTV = itemView.findViewById(R.id.tv_like_count);
            replyerName = itemView.findViewById(R.id.replyer_name);
            replyListLayout = itemView.findViewById(R.id.layout_reply_list);
            replyWrapper = itemView.findViewById(R.id.reply_wrapper);
            replyNum = itemView.findViewById(R.id.reply_num);
            commentRelativeLayout = itemView.findViewById(R.id.rl_comment);
        }
    }
}
