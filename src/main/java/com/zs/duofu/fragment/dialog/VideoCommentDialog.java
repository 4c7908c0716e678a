/*
 * A bottom popup that lists the first-level comments on one video, pages them in from
 * VideoDataSource and lets the user post a new one. onCreate binds the views, requests page 1,
 * then attaches the load-more listener. Each result is merged into datas, the list the adapter was
 * built with, and notifyDataSetChanged redraws it. pn is shared by refreshes and load-mores and
 * only advances after a non-empty page. Posting through EditCommentDialog bumps the count and
 * refreshes the list. Dismissing cancels pending requests and marks the list to be refreshed the
 * next time the popup shows.
 */
package com.zs.duofu.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.adapter.FirstCommentAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentDialog extends BottomPopupView {

    private VerticalRecyclerView recyclerView;
    private LinearLayout commentEmptyLayout;
    private RefreshLayout refreshLayout;

    /**
     * datas is handed to FirstCommentAdapter at creation and is only changed in place, with clear
     * and addAll followed by notifyDataSetChanged.
     */
    private List<FirstLevelCommentEntity> datas = new ArrayList<>();
    private FirstCommentAdapter firstCommentAdapter;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set by onDismiss and consumed by the next onShow, so a reopened popup reloads from page 1
     * instead of showing the list as it was.
     */
    private boolean reloadOnShow = false;

    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();

    /**
     * pn is the 1-based page to fetch next: reset to 1 when a refresh is asked for, advanced after
     * the refreshed page and after each full page loaded more.
     */
    private Integer pn = 1; // 排序页数
    private Integer ps = 10; // 排序每页显示的数量
    /**
     * sn starts equal to ps, which is 10, and is sent unchanged with every getComments request.
     */
    private Integer sn = ps;

    private String videoId;// 当前视频id
    private Integer commentNum; // 评论数量
    private String channel; // 视频来源渠道

    private TextView  tempBtn, sendComment, commentNumTV;  // 输入框, 发送按钮


    public VideoCommentDialog(Context context, String videoId, Integer commentNum, String channel) {
        super(context);
        this.videoId = videoId;
        this.commentNum = commentNum;
        this.channel = channel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

        loadComments(true);

        initRefreshLayout();
    }

    private void initView(){
        commentNumTV = findViewById(R.id.tv_comment_num);
        // commentNum must be non-null here because toString is called on it; a count of 12 shows
        // as 全部12条评论.
        commentNumTV.setText("全部" + commentNum.toString() + "条评论");

        tempBtn = findViewById(R.id.tv_temp);


        sendComment = findViewById(R.id.confirm_tv);
        recyclerView = findViewById(R.id.recyclerView_firstcomment);
        commentEmptyLayout = findViewById(R.id.comment_empty);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        firstCommentAdapter = new FirstCommentAdapter(datas, videoId,"video",channel);
        recyclerView.setAdapter(firstCommentAdapter);

        // A click on the placeholder text opens EditCommentDialog through XPopup, with its edit
        // text focused and the soft keyboard opened.
        tempBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
                EditCommentDialog editCommentDialog =
                        new EditCommentDialog(getContext(), videoId,"video", channel);
                editCommentDialog.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String currentText) {

                        // The count is raised locally by one rather than fetched again, and the
                        // list is reloaded from page 1.
                        commentNum += 1;
                        commentNumTV.setText("全部" + commentNum.toString() + "条评论");
                        loadComments(true);

                    }

                    @Override
                    public void dismiss() {

                    }
                });
                new XPopup.Builder(getContext())
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .asCustom(editCommentDialog)
                        .show();

    }
}));
    }

    private void initRefreshLayout() {
        // refreshLayout is assigned after onCreate has already called loadComments(true); the
        // result is observed on the main thread, so its callbacks run after onCreate returns and
        // find refreshLayout set.
        refreshLayout = findViewById(R.id.comments_refresh);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComments(false);
            }
        });
    }

    /**
     * Worked paging example with ps 10: a refresh returning 10 items clears datas, adds them and
     * moves pn to 2. A load-more then asks for page 2, gets 10, appends them and moves pn to 3. A
     * later load-more that gets 4 items appends them and ends with no more data, leaving pn at 3.
     */
    private void loadComments(Boolean isRefresh){
        // A refresh asks for page 1; a load-more asks for pn. The disposable is kept in
        // mCompositeDisposable.
        if (isRefresh) pn = 1;
        mCompositeDisposable.add(videoDataSource.getComments(pn, ps, videoId, sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<FirstLevelCommentEntity>>>() {
                    @Override
                    public BaseResponse<List<FirstLevelCommentEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<FirstLevelCommentEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<List<FirstLevelCommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FirstLevelCommentEntity>> response) {
                        List<FirstLevelCommentEntity> data = response.getData();

                        // A null or empty refreshed list shows the empty layout; datas and the
                        // adapter are left untouched.
                        if (data != null && data.size() > 0) {
                            commentEmptyLayout.setVisibility(View.INVISIBLE);
                            if (isRefresh) {
                                pn = 1;
                            }
                            // pn is 1 on every refresh, so the refreshed page replaces datas,
                            // while a load-more with pn above 1 appends.
                            if (pn == 1)
                                datas.clear();
                            datas.addAll(data);
                            firstCommentAdapter.notifyDataSetChanged();
                            if (isRefresh){
                                pn++;
                                // A refreshed page shorter than ps, such as 4 of 10, switches
                                // load-more off; a full page switches it back on.
                                refreshLayout.setNoMoreData(data.size() < ps);
                                refreshLayout.finishRefresh();
                            }else {
                                // A short page ends loading with no more data and leaves pn where
                                // it is; only a full page advances pn.
                                if (data.size() < ps) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pn ++;
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            // With nothing returned, a refresh shows the empty layout. A load-more
                            // that gets an empty, non-null list marks that there is no more data.
                            // Null data only ends this load-more, so further loads stay enabled.
                            if(isRefresh){
                                commentEmptyLayout.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh();
                            }else if (data != null){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<FirstLevelCommentEntity>> response, Throwable t) {
                        // Passing false marks the refresh or load-more as failed; pn is not
                        // touched, so the next load-more asks for the same page again.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }));
    }



    @Override
    protected void onShow() {
        super.onShow();
        // The first show does not reload, because onCreate has already requested page 1; only
        // shows that follow a dismiss refresh.
        if (reloadOnShow) {
            reloadOnShow = false;
            loadComments(true);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // clear disposes every pending request so that no callback updates the views after
        // dismissal, while the composite still accepts later requests.
        mCompositeDisposable.clear();
        // Ends any load-more whose result was just dropped by clear.
        refreshLayout.finishLoadMore();
        reloadOnShow = true;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup content; every id looked up in initView and
        // initRefreshLayout comes from it.
        return R.layout.dialog_comment_bottom;
    }

}
