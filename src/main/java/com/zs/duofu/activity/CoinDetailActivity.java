/*
 * Shows the user's coin balance and a paged list of coin records through CoinDetailViewModel and
 * data binding. The activity's only job after loading is to stop the refresh layout's refresh or
 * load-more animation when the view model signals.
 */
package com.zs.duofu.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.CoinDetailAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityCoinDetailBinding;
import com.zs.duofu.viewmodel.CoinDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CoinDetailActivity extends BaseActivity<ActivityCoinDetailBinding, CoinDetailViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.initStatusBarStyle(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        // Binds a fresh adapter, then asks the view model for the balance and the first page, with
        // true marking the first load.
        CoinDetailAdapter coinDetailAdapter=new CoinDetailAdapter();
        binding.setAdapter(coinDetailAdapter);
        viewModel.requestCoinNum();
        viewModel.requestCoinDetail(true);
    }
    @Override
    public Resources getResources() {
        // Pins the font scale to 1 so system text size does not change this screen; scaledDensity
        // ends as AppConstant.appDensity in both branches.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics displayMetrics=res.getDisplayMetrics();
        if(configuration.fontScale!=1){
            configuration.fontScale=1;
            res =createConfigurationContext(configuration).getResources();
            displayMetrics = res.getDisplayMetrics();

        }
        displayMetrics.scaledDensity=configuration.fontScale * AppConstant.appDensity;

        return res;
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each view-model event ends one refresh state; finishLoadMoreWithNoMoreData also stops
        // further load-more on the list.
        viewModel.uc.finishRefreshing.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.uc.finishLoadMoreWithNoMoreData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_detail;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 17;
    }
}
