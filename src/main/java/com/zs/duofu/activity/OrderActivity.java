/*
 * Shows the user's orders in three swipeable tabs: all orders, awaiting shipment and shipped.
 * onCreate applies the XUI theme, lets ARouter fill position from the intent, and builds one
 * OrderFragment per tab. It then wires the ViewPager, its adapter and the tab indicator, and opens
 * the tab at position. getResources pins text scaling in the same way as the other screens.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MyPagerAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityOrderBinding;
import com.zs.duofu.fragment.OrderFragment;
import com.zs.duofu.viewmodel.OrderViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> {
    int _talking_data_codeless_plugin_modified;
    /**
     * Titles by index match the fragments added in initFragment: all orders, awaiting shipment,
     * shipped.
     */
    private final String[] mTitles =
            {"全部订单", "待发货", "已发货"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        // Id the base activity passes to data binding for the view model variable of the layout.
        return 12;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        ARouter.getInstance().inject(this);

        StatusBarUtils.setStatusBarLightMode(this);

        initFragment();
        // Must follow initFragment, since the page limit and the adapter both read the filled
        // mFragments list.
        initViewPage(this.position);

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
    }

    private void initFragment() {
        // The arguments -1, 0 and 1 line up with the titles at indexes 0, 1 and 2.
        mFragments.add(new OrderFragment(-1));
        mFragments.add(new OrderFragment(0));
        mFragments.add(new OrderFragment(1));
    }

    private void initViewPage(int position) {
        // The inner listener's methods are empty; wrapping it in DotXOnPageChangeListener lets
        // that tracker see the page changes.
        binding.viewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewpager, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }));
        // A limit equal to the fragment count keeps all three pages alive, so switching tabs does
        // not recreate them.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        binding.viewpager.setCanSwipe(true);
        //设置Fragment作为主要内容显示
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        binding.viewpager.setAdapter(adapter);
        //将Tab指示器绑定到ViewPager
        binding.easyIndicator.setTabTitles(mTitles);
        // The indicator is bound after the pager has its adapter, so its tabs and the pages share
        // one set of titles.
        binding.easyIndicator.setViewPager(binding.viewpager, adapter);
        // Runs after the adapter is set, so the requested tab exists when it is selected.
        binding.viewpager.setCurrentItem(position);
    }
}
