/*
 * Shows a paged list of meme items with ads in a RecyclerView, driven by MemeViewModel. initData
 * installs a MemeAdapter whose ad dislike hook points back at showDislikeDialog, hands the view
 * model this activity and its views, and loads page 1. The scroll listener set up in onCreate asks
 * for the next page when scrolling stops near the end, and it turns on the refresh layout's
 * load-more once the view model reports the last page. getResources pins text scaling, and
 * onResume/onPause bracket each visit for TCAgent page timing.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MemeAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityMemeBinding;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.MemeViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MemeActivity extends BaseActivity<ActivityMemeBinding, MemeViewModel> implements MemeAdapter.MemeDislikeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        StatusBarUtils.setStatusBarLightMode(this);

        // Load-more starts off; the scroll listener below is the only place in this class that
        // turns it back on, after the view model's isLastPn flag is set.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast and getAdapter() assume the list uses a LinearLayoutManager and has an
                // adapter attached; otherwise this throws on the first scroll-state change.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Fires only when scrolling has come to rest with one of the last four positions
                // visible: with 20 items, a last visible position of 16 gives 16 >= 16 and
                // requests the next page, while 15 does not. childCount > 0 rules out a list with
                // no laid-out children. Each such stop raises currentPn by one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition >= totalItemCount - 4 && childCount > 0) {
                    //这里加载下一页数据,记得及时pn++
                    viewModel.currentPn += 1;
                    viewModel.addItems(viewModel.currentPn);
                } else {
                    // Reached on every other state change, so load-more is switched on at the
                    // first scroll event that does not request a page after the view model marks
                    // the last page.
                    if (viewModel.isLastPn.get())
                        //请求到最后一页后开启loadmore
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter reports a disliked ad through this method reference, which lands in
        // showDislikeDialog below.
        binding.setAdapter(new MemeAdapter(this, this::showDislikeDialog));
        viewModel.setContext(this);
        viewModel.setActivity(this);
        // Loads page 1 directly; later pages come from the scroll listener raising currentPn.
        viewModel.addItems(1);
        viewModel.setMyRecyclerView(binding.recyclerView);
        viewModel.setMySmartRefreshLayout(binding.smartRefreshLayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meme;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void showDislikeDialog(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                DuoFuToast.toast("之后将不在投放该类广告");
                ad.destroy();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name in onPause, so TCAgent can time each
        // visit.
        TCAgent.onPageStart(this, "表情包");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "表情包");
    }
}
