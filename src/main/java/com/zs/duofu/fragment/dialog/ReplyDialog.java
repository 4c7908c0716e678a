/*
 * Bottom popup that shows one first-level video comment and a paged list of its replies. The
 * constructor stores the parent comment, video and channel ids and starts at page 1 with 10 rows
 * per page. onCreate binds the views, initPage installs the adapter and loads the first page, and
 * initRefreshLayout lets the footer load further pages. Every load goes through loadData, which
 * replaces the header comment in commentItemVO, resets or extends subCommentItemVOList and
 * recomputes hasMore from the reply count. Sending a reply from EditCommentDialog reloads from
 * page 1, and like taps change the state on the server and then re-render the header locally.
 */
package com.zs.duofu.fragment.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ReplyListAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.SecondLevenCommentEntity;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.TimeUtils;
import com.zs.duofu.widget.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReplyDialog extends BottomPopupView {

    /*============================================ data ============================================*/
    private FirstLevelCommentEntity commentItemVO;
    private String commentId; //父评论的 Id
    private String videoId; //视频 id
    private String channel; //频道Id
    /**
     * 1-based number of the page last requested. loadMore raises it before the request, and a
     * failed request lowers it again.
     */
    private int pn;
    /**
     * Rows per page; it also feeds the hasMore test in loadData.
     */
    private int ps;
    /**
     * False once the loaded pages cover the reply count. While it is false, loadData does nothing
     * and the footer reports no more data without sending a request.
     */
    private boolean hasMore;

    /*============================================ view ============================================*/
    private SmartRefreshLayout refreshLayout;
    private ImageView closeBtn;
    private CircleImageView userAvatar;
    private TextView userNickname;
    private TextView timeAgo;
    private TextView commentContent;
    private LinearLayout commentBtn;
    private ImageView likeIcon;
    private TextView likeNum;
    private TextView replyNum;
    private RecyclerView replyRecyclerView;
    /**
     * Passed to replyListAdapter at creation. loadData only clears and extends this same list and
     * then notifies the adapter; it never assigns a new list.
     */
    private List<SecondLevenCommentEntity> subCommentItemVOList = new ArrayList<>();
    private ReplyListAdapter replyListAdapter;

    /*===================================== rx & net & event =====================================*/
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource;
    private LikeDataSource likeDataSource;

    /**
     * 接口监听
     */
    interface OnLoadListener {
        /**
         * Called on the main thread after a page is merged. hasMore tells whether the reply count
         * still exceeds the rows covered so far.
         */
        void onSuccess(boolean hasMore);
        /**
         * Called from the error path, after pn has been stepped back.
         */
        void onFail();
    }

    /**
     * Only stores ids and paging defaults. The views don't exist yet, so binding and the first
     * request wait for onCreate.
     */
    public ReplyDialog(Context context, String videoId, String commentId, String channel) {
        super(context);
        videoDataSource = Injection.provideVideoDataSource();
        likeDataSource = Injection.provideLikeDataSource();
        this.pn = 1;
        this.ps = 10;
        this.hasMore = true;
        this.videoId = videoId;
        this.commentId = commentId;
        this.channel = channel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reply_page;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeBtn = findViewById(R.id.close_btn);
        userAvatar = findViewById(R.id.user_avatar);
        userNickname = findViewById(R.id.user_nickname);
        timeAgo = findViewById(R.id.time_ago);
        likeNum = findViewById(R.id.like_num);
        likeIcon = findViewById(R.id.like_icon);
        commentContent = findViewById(R.id.comment_content);

        replyNum = findViewById(R.id.reply_num);
        replyRecyclerView = findViewById(R.id.reply_list);
        commentBtn = findViewById(R.id.comment_btn);
        refreshLayout = findViewById(R.id.refreshLayout);

        closeBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        commentBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentEditor("");
            }
        }));

        // Both calls need the views bound above, and initPage also issues the first page request.
        initPage();
        initRefreshLayout();
    }

    /**
     * 初始化刷新列表
     */
    private void initRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setTextSizeTitle(12);
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setTextSizeTitle(12);

        // Pull-to-refresh is off, so the layout only drives load-more from the footer. Reloading
        // page 1 happens in code through refreshData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnLoadMoreListener(layout -> {
            // When the last load found no further page, the footer is closed in the no-more-data
            // state without another request.
            if (hasMore) {
                loadMore(new OnLoadListener() {
                    @Override
                    public void onSuccess(boolean hasMore) {
                        if (hasMore) {
                            layout.finishLoadMore();
                        } else {
                            layout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail() {
                        // Ends the footer's loading state as unsuccessful instead of as no more
                        // data, so the user can pull again to retry.
                        layout.finishLoadMore(false);
                    }
                });
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * 初始化页面
     */
    private void initPage() {
        // The layout manager refuses vertical scrolling and nested scrolling is turned off below,
        // so the RecyclerView never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replyRecyclerView.setLayoutManager(linearLayoutManager);
        replyRecyclerView.setNestedScrollingEnabled(false);
        replyRecyclerView.setHasFixedSize(true);
        replyRecyclerView.setFocusable(false);
        replyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets showCommentEditor as a String callback, so rows can open the same
        // editor this dialog uses.
        replyListAdapter = new ReplyListAdapter(getContext(), subCommentItemVOList, commentId, this::showCommentEditor, "commentVideo");
        replyRecyclerView.setAdapter(replyListAdapter);

        // Passes a null listener because there is no footer load to finish for the first page.
        refreshData(null);
    }

    /**
     * 刷新列表
     */
    private void refreshData(OnLoadListener onLoadListener) {
        // Resets paging before loading. Without this, loadData would return at once after an
        // earlier load had set hasMore to false.
        pn = 1;
        hasMore = true;

        loadData(onLoadListener);
    }

    /**
     * 加载更多
     */
    private void loadMore(OnLoadListener onLoadListener) {
        // The page number advances before the request. If the request fails, loadData's error path
        // undoes it: pn goes from 2 to 3, the request fails, and pn returns to 2, so the next pull
        // asks for page 3 again.
        pn++;
        loadData(onLoadListener);
    }

    /**
     * 请求列表数据
     */
    private void loadData(OnLoadListener onLoadListener) {
        // Guards against requesting past the last page.
        if (!hasMore) {
            return;
        }
        // The request runs on the io scheduler, and its result is handled on the main thread
        // because the callbacks update views.
        compositeDisposable.add(videoDataSource.getReplys(pn, ps, commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new Function<Throwable, BaseResponse<ReplyListResponse>>() {
                            @Override public BaseResponse<ReplyListResponse> apply(Throwable throwable) throws Exception {
                                // Rolls back the page that loadMore raised. Page 1 is never
                                // lowered below 1.
                                if (pn > 1) {
                                    pn--;
                                }
                                if (onLoadListener != null) {
                                    onLoadListener.onFail();
                                }
                                // The error becomes a response that carries only a message, so the
                                // subscriber sees it as an ordinary value and the stream does not
                                // end with an error.
                                BaseResponse<ReplyListResponse> empty = new BaseResponse<>();
                                empty.setMessage("网络出错");
                                return empty;
                            }
                        })
                        .subscribe(new MyConsumer<BaseResponse<ReplyListResponse>>() {
                            @Override public void onSuccess(BaseResponse<ReplyListResponse> baseResponse) {
                                // Each page response also carries the parent comment, so the
                                // header and the reply count are refreshed on every page.
                                commentItemVO = baseResponse.getData().getComment();
                                replyNum.setText(String.valueOf(commentItemVO.getReplynum()));
                                initCommentItem(commentItemVO);
                                // Page 1 replaces the list, whether on the first load or on a
                                // reload after a sent reply; later pages append to it.
                                if (pn == 1) {
                                    subCommentItemVOList.clear();
                                }
                                subCommentItemVOList.addAll(baseResponse.getData().getList());
                                replyListAdapter.notifyDataSetChanged();

                                // 是否有下一页
                                if (commentItemVO.getReplynum() > pn * ps) {
                                    // Reached while the total reply count exceeds pn * ps. With 25
                                    // replies and ps 10, page 1 gives 25 > 10 and page 2 gives 25
                                    // > 20, both true, while page 3 gives 25 > 30, which is false.
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }

                                if (onLoadListener != null) {
                                    onLoadListener.onSuccess(hasMore);
                                }
                            }
                        })
        );
    }

    /**
     * 显示评论编辑器
     */
    private void showCommentEditor(String replyId) {
        // Before the first load succeeds, commentItemVO is null, so the parent id falls back to
        // the commentId passed to the constructor.
        EditCommentDialog editCommentDialog = new EditCommentDialog(getContext(), videoId, commentItemVO == null ? commentId : commentItemVO.getId(), replyId, "video", channel);
        editCommentDialog.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // A sent reply reloads from page 1, so the new reply and the updated count are
                // shown.
                refreshData(null);
            }

            @Override
            public void dismiss() {
            }
        });
        // The editor popup focuses its text field and opens the soft keyboard as soon as it is
        // shown.
        new XPopup.Builder(getContext())
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(editCommentDialog)
                .show();
    }

    /**
     * 初始化/渲染一个视频评论
     */
    private void initCommentItem(FirstLevelCommentEntity commentItemVO) {
        // Renders from the field, which loadData has just set to the same object passed here.
        // These listeners are set again on every loaded page, so they always capture the latest
        // comment object.
        renderCommentItem();

        /* 点击评论文字 */
        commentContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentEditor(null);
            }
        }));

        /* 点击点赞按钮 */
        likeIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send this same body to changeState; they differ only in how the
                // local comment is updated after a 200 response.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("commentid", commentItemVO.getId());
                jsonObject.addProperty("type", "commentVideo");
                // Like state "1" means liked, the same test renderCommentItem uses to choose the
                // pressed icon.
                if ("1".equals(commentItemVO.getLikestate())) { //已点赞，取消
                    compositeDisposable.add(likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse empty = new BaseResponse<>();
                                    empty.setMessage("网络出错");
                                    return empty;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override public void onSuccess(BaseResponse baseResponse) {
                                    // Only code 200 updates the local comment; any other code
                                    // shows the response message as a toast.
                                    if (baseResponse.getCode() == 200) {
                                        commentItemVO.setLikestate("0");
                                        // The count is clamped so an unlike never goes below zero:
                                        // 5 becomes 4, and 0 stays 0.
                                        commentItemVO.setLikenum(commentItemVO.getLikenum() == 0 ? 0 : commentItemVO.getLikenum() - 1);
                                        renderCommentItem();
                                    } else {
                                        DuoFuToast.toast(baseResponse.getMessage());
                                    }
                                }
                            })
                    );
                } else { //点赞
                    compositeDisposable.add(likeDataSource.changeState(jsonObject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Function<Throwable, BaseResponse>() {
                                @Override public BaseResponse apply(Throwable throwable) throws Exception {
                                    BaseResponse empty = new BaseResponse<>();
                                    empty.setMessage("网络出错");
                                    return empty;
                                }
                            })
                            .subscribe(new MyConsumer<BaseResponse>() {
                                @Override public void onSuccess(BaseResponse baseResponse) {
                                    if (baseResponse.getCode() == 200) {
                                        commentItemVO.setLikestate("1");
                                        // Liking adds one locally and re-renders the header
                                        // instead of reloading the page.
                                        commentItemVO.setLikenum(commentItemVO.getLikenum() + 1);
                                        renderCommentItem();
                                    } else {
                                        DuoFuToast.toast(baseResponse.getMessage());
                                    }
                                }
                            })
                    );
                }
            }
        }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes pending requests so their callbacks don't update views after the popup
        // leaves the window. Unlike dispose(), it leaves the container able to take new requests
        // if the popup is shown again.
        compositeDisposable.clear();
    }

    /**
     * 渲染评论内容
     */
    private void renderCommentItem() {
        // An empty avatar skips Glide and leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(commentItemVO.getAvatar())) {
            Glide.with(getContext())
                    .load(commentItemVO.getAvatar())
                    .into(userAvatar);
        }
        userNickname.setText(commentItemVO.getNickname());
        timeAgo.setText(TimeUtils.getTimeSpanByDateStr(commentItemVO.getDate()));
        commentContent.setText(commentItemVO.getContent());
        int lk_n = commentItemVO.getLikenum();
        // A zero or negative count is shown as 0.
        likeNum.setText(lk_n > 0 ? String.valueOf(lk_n) : "0");
        if ("1".equals(commentItemVO.getLikestate())) {
            likeIcon.setImageResource(R.mipmap.ic_video_comment_collect_pressed);
        } else {
            likeIcon.setImageResource(R.mipmap.ic_video_comment_collect_normal);
        }
    }


}
