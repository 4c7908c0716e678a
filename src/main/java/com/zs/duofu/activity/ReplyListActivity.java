/*
 * Lists the replies to one comment of a news item. ARouter injection fills the news and comment
 * ids from intent extras, and they go to ReplyListViewModel before the first refresh. The adapter
 * is built on the view model's subCommentItemVOList and then handed back to the view model.
 * Tapping a reply opens the view model's comment editor, and pulling up on the refresh layout asks
 * for more. getResources pins the font scale to 1 as the other screens do.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.ReplyListAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityReplyListBinding;
import com.zs.duofu.viewmodel.ReplyListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ReplyListActivity extends BaseActivity<ActivityReplyListBinding, ReplyListViewModel> {

    private ReplyListAdapter replyListAdapter;

    String newsid;

    String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setNewsId and setCommentId, or both would receive the fields' unset
        // value.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        viewModel.setNewsId(newsid);
        viewModel.setCommentId(commentId);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical linear layout, so replies stack top to bottom.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.replyList.setLayoutManager(layoutManager);
        viewModel.refreshData(null);
        // Shares the view model's list object rather than a copy, and also takes the comment id
        // and a fixed "commentNew" string; the lambda sends a tapped comment to showCommentEditor.
        replyListAdapter = new ReplyListAdapter(this, viewModel.subCommentItemVOList, commentId, (comment)->{
            viewModel.showCommentEditor(comment);
        },"commentNew");
        binding.replyList.setAdapter(replyListAdapter);
        // Gives the view model the adapter it feeds, along with the list it already owns.
        viewModel.setReplyListAdapter(replyListAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply_list;
    }

    /**
     * 字体不随系统变化
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // A non-1 system scale is reset to 1 and the Resources are rebuilt, so sp text ignores the
        // user's font setting.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            Context configurationContext = createConfigurationContext(config);
            res = configurationContext.getResources();
            metrics = res.getDisplayMetrics();
        }
        metrics.scaledDensity = config.fontScale * AppConstant.appDensity;
        return res;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
        viewModel.setRefreshLayout(binding.refreshLayout);
        // Each pull-up calls loadMore with null; the view model holds the refresh layout set just
        // above.
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore(null));
    }

    @Override
    public int initVariableId() {
        // Binding variable id that BaseActivity uses to attach the view model to this layout.
        return 17;
    }
}
