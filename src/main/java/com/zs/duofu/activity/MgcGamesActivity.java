/*
 * Lists mini games in a two-column staggered grid, with a title bar whose colours follow the
 * scroll position. onCreate switches off AutoSize screen adaptation for the game, web and
 * reward-video ad screens, then syncs the current user id and login flag into MgcAccountManager.
 * initData builds the grid, attaches the adapter and a scroll listener, then asks
 * MGCGamesViewModel for the game list and calls its setCoinListen. The view model's backBg and
 * backTVBg observables carry the title bar colours, which this activity sets as the page scrolls.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.activity.base.TTRewardExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.base.TTRewardVideoActivity;
import com.ledong.lib.leto.main.LetoActivity;
import com.ledong.lib.leto.main.LetoActivityL;
import com.mgc.leto.game.base.MgcAccountManager;
import com.mgc.leto.game.base.bean.LoginResultBean;
import com.mgc.leto.game.base.listener.SyncUserInfoListener;
import com.mgc.leto.game.base.main.LetoRewardedVideoActivityL;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MGCGameListAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityMgcGamesBinding;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.viewmodel.MGCGamesViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.jessyan.autosize.AutoSizeConfig;

public class MgcGamesActivity extends BaseActivity<ActivityMgcGamesBinding, MGCGamesViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mgc_games;
    }

    @Override
    public int initVariableId() {
        // Id the base activity passes to data binding for the view model variable of the layout.
        return 17;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        StatusBarUtils.initStatusBarStyle(this, true);

        String userId = AppUtils.getUserId();
        // Each listed activity is registered as cancelled with AutoSize's external adapt manager,
        // so those screens keep their own sizing instead of the app-wide density change. The
        // registrations go onto the shared AutoSizeConfig singleton again each time this activity
        // is created.
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addCancelAdaptOfActivity(LetoActivity.class)
                .addCancelAdaptOfActivity(LetoActivityL.class)
                .addCancelAdaptOfActivity(WebViewActivity.class)
                .addCancelAdaptOfActivity(RewardvideoLandscapeADActivity.class)
                .addCancelAdaptOfActivity(LetoRewardedVideoActivityL.class)
                .addCancelAdaptOfActivity(LandscapeADActivity.class)
                .addCancelAdaptOfActivity(TTRewardExpressVideoActivity.class)
                .addCancelAdaptOfActivity(TTRewardVideoActivity.class);
        // The third argument is an empty string. Both callbacks are empty, so the result of the
        // sync is ignored and the screen carries on either way.
        MgcAccountManager.syncAccount(this, userId, "", AppConstant.hasLogin, new SyncUserInfoListener() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
        // Two vertical columns whose items can have different heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.setAdapter(new MGCGameListAdapter());

        // The listener sits on the outer NestedScrollView, and scrollY is that view's offset, not
        // the grid's.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The switch point is the header image height minus 40dp minus the title bar
                // height. For example, 600px − 120px (40dp at density 3) − 150px gives 330px.
                // Before layout both heights are 0, so any offset of 0 or more gives the white
                // style.
                if (scrollY >= binding.ivTopBack.getHeight() - DisplayUtils.dp2px(40.0F) - binding.layoutTitle.getHeight()) {
                    // Past the switch point the bar gets a white background with black text; the
                    // drawable is built from a colour resource through the overridden
                    // getResources.
                    Drawable drawable = getResources().getDrawable(R.color.white);
                    viewModel.backBg.set(drawable);
                    viewModel.backTVBg.set(Color.BLACK);
                } else {
                    // Above the switch point the bar returns to the game_top_bg colour with white
                    // text. Each scroll event sets both observables again, even when the state has
                    // not changed.
                    Drawable drawable = getResources().getDrawable(R.color.game_top_bg);
                    viewModel.backBg.set(drawable);
                    viewModel.backTVBg.set(Color.WHITE);
                }
            }
        });

        // Fetches the games into the view model; the adapter set through the binding above shows
        // them.
        viewModel.getGameList();
        viewModel.setCoinListen();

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
}
