/*
 * Loads the replies to one comment page by page and keeps that comment's header, like icon and
 * like count in observable fields for the view. refreshData resets the page and hasMore, loadMore
 * advances the page, and both run through loadData, which fetches on an IO thread and applies the
 * result on the main thread. Like and unlike post the same request and differ only in how they
 * change local state on a 200 code. Sending a reply from the editor reloads from page 1, and every
 * request is held in one CompositeDisposable that onCleared clears.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ReplyListAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.SecondLevenCommentEntity;
import com.zs.duofu.fragment.dialog.EditCommentDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Backs the reply list of one first-level comment. It loads replies page by page, shows the
 * comment's like icon and count, and opens the reply editor. context, replyListAdapter,
 * refreshLayout, commentId and newsId are used without null checks, so the setters must run
 * before any load or click.
 */
public class ReplyListViewModel extends BaseViewModel {
    /**
     * Replaced on every successful page load by the comment that comes back with that page;
     * setLike reads its likestate and id, so it needs a loaded page first.
     */
    public ObservableField<FirstLevelCommentEntity> entity = new ObservableField<>();
    public ObservableField<Drawable> likePic = new ObservableField<>();
    public ObservableField<String> likeNum = new ObservableField<>();
    /**
     * Replies shown so far: page 1 clears it before adding, later pages append, and
     * replyListAdapter is notified after each change.
     */
    public List<SecondLevenCommentEntity> subCommentItemVOList = new ArrayList<>();
    /**
     * Holds every request subscription so onCleared can cancel the ones still in flight.
     */
    private final CompositeDisposable compositeDisposable;
    private final NewsDataSource newsDataSource;
    private LikeDataSource likeDataSource;
    private SmartRefreshLayout refreshLayout;
    private ReplyListAdapter replyListAdapter;
    private Context context;
    private String commentId;
    private String newsId;

    public ReplyListViewModel(@NonNull Application application) {
        super(application);
        compositeDisposable = new CompositeDisposable();
        newsDataSource = Injection.provideNewsDataSource();
        likeDataSource = Injection.provideLikeDataSource();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes pending requests so their callbacks stop reaching the view, while the
        // container itself stays usable.
        compositeDisposable.clear();
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setReplyListAdapter(ReplyListAdapter replyListAdapter) {
        this.replyListAdapter = replyListAdapter;
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Builds the reply dialog for this news item and comment, with replyComment passing null as
     * replyUserName; context, newsId and commentId must already be set because the dialog and
     * XPopup use them directly.
     */
    public void showCommentEditor(String replyUserName) {
        EditCommentDialog xPopupInputBox = new EditCommentDialog(context,
                newsId, commentId, replyUserName,
                "news", "新闻");

        xPopupInputBox.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // A sent reply reloads from page 1 so it shows up along with the new reply count
                // and header.
                refreshData(null);
            }

            @Override
            public void dismiss() {
            }
        });

        // The popup focuses its input and raises the soft keyboard as soon as it opens.
        new XPopup.Builder(context)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(xPopupInputBox)
                .show();
    }

    // 监听回调
    public interface OnLoadListener {
        void onSuccess(boolean hasMore);
        void onFail();
    }

    /**
     * pn is the 1-based page, ps the page size, and hasMore false makes loadData return without a
     * request.
     */
    private int pn = 1;
    private int ps = 10;
    private boolean hasMore = true;

    /**
     * Resetting hasMore is needed so a list that already reached its end can load again, since
     * loadData returns early while it is false.
     */
    public void refreshData(@Nullable OnLoadListener onLoadListener){
        pn = 1;
        hasMore = true;
        loadData(onLoadListener);
    }

    /**
     * The page is advanced before loading; if the request fails, the error handler steps pn back
     * so the next attempt asks for the same page.
     */
    public void loadMore(@Nullable OnLoadListener onLoadListener) {
        pn++;
        loadData(onLoadListener);
    }

    private void loadData(@Nullable OnLoadListener onLoadListener) {
        if (!hasMore)return;
        compositeDisposable.add(newsDataSource.getReplys(pn, ps, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<ReplyListResponse>>() {
                    @Override
                    public BaseResponse<ReplyListResponse> apply(Throwable throwable) throws Exception {
                        BaseResponse<ReplyListResponse> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        // pn never drops below 1, so a failed refresh stays on page 1.
                        if (pn > 1) {
                            pn--;
                        }
                        refreshLayout.finishLoadMore(false);
                        if (onLoadListener != null) {
                            onLoadListener.onFail();
                        }
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<ReplyListResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReplyListResponse> repliesResponseBaseResponse) {
                        // Each page's response carries the parent comment, so the header and like
                        // state are renewed with every page.
                        entity.set(repliesResponseBaseResponse.getData().getComment());
                        // likestate is a numeric string: 0 shows the normal icon and any other
                        // value the pressed one.
                        likePic.set(Integer.parseInt(repliesResponseBaseResponse.getData().getComment().getLikestate()) == 0 ?
                                context.getResources().getDrawable(R.mipmap.ic_news_collect_normal) :
                                context.getResources().getDrawable(R.mipmap.ic_news_collect_pressed));
                        likeNum.set(repliesResponseBaseResponse.getData().getComment().getLikenum() + "");
                        // Page 1 replaces the list, any later page appends to it.
                        if (pn == 1) {
                            subCommentItemVOList.clear();
                        }
                        subCommentItemVOList.addAll(repliesResponseBaseResponse.getData().getList());
                        replyListAdapter.notifyDataSetChanged();
                        // Pages continue while the reply count exceeds what has been requested:
                        // with 25 replies and ps 10, page 2 gives 25 > 20 so hasMore stays true,
                        // and page 3 gives 25 > 30, false.
                        if (entity.get().getReplynum() > pn * ps) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // The footer stops offering load-more once hasMore is false, then the
                        // current load animation ends.
                        refreshLayout.setNoMoreData(!hasMore);
                        refreshLayout.finishLoadMore();
                        if (onLoadListener != null) {
                            onLoadListener.onSuccess(hasMore);
                        }
                    }
                }));
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand replyComment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showCommentEditor(null);
        }
    });

    /**
     * Chooses the action from the local likestate, where 0 means not yet liked; that state changes
     * only after the server answers 200, so taps before the reply send the same action again.
     */
    public BindingCommand setLike = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Integer.parseInt(entity.get().getLikestate()) == 0) {
                likeComment();
            } else {
                cancelLikeComment();
            }
        }
    });

    // 点赞评论
    private void likeComment(){
        // Like and unlike post identical bodies, the comment id and the type "commentNew", so only
        // the local update in the callback tells them apart.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentid", entity.get().getId());
        jsonObject.addProperty("type", "commentNew");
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
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // 点赞成功
                            entity.get().setLikestate("1");
                            // A null like count counts as 0, so it becomes 1 after a like.
                            int likeNum = entity.get().getLikenum() == null ? 0 : entity.get().getLikenum();
                            likeNum++;
                            entity.get().setLikenum(likeNum);
                            // The local likeNum shadows the field, so the field is reached through
                            // the outer instance.
                            ReplyListViewModel.this.likeNum.set(likeNum + "");
                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_pressed));
                        }
                    }
                }));
    }

    // 取消点赞评论
    private void cancelLikeComment(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commentid", entity.get().getId());
        jsonObject.addProperty("type", "commentNew");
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
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // 取消点赞成功
                            entity.get().setLikestate("0");
                            // The count drops by one locally, for example 5 becomes 4, and the
                            // icon returns to the normal one.
                            int likeNum = entity.get().getLikenum() == null ? 0 : entity.get().getLikenum();
                            likeNum--;
                            entity.get().setLikenum(likeNum);
                            ReplyListViewModel.this.likeNum.set(likeNum + "");
                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_normal));
                        }
                    }
                }));
    }
}
