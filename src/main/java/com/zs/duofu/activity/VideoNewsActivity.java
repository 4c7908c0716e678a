/*
 * Shows a video news detail screen through the MVVM base activity, which takes its layout from
 * initContentView and its binding variable id from initVariableId. getResources pins the font
 * scale at 1 so text size ignores the system font setting.
 */
package com.zs.duofu.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.databinding.ActivityVideoNewsBinding;
import com.zs.duofu.viewmodel.NewsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VideoNewsActivity extends BaseActivity<ActivityVideoNewsBinding, NewsDetailViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_news);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        /**
         * 解决app内调整字体大小之后，不能正确适配情况
         */
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // A font scale other than 1 yields resources from a context rebuilt at scale 1.
        // scaledDensity is then reset to AppConstant.appDensity in both cases.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources = createConfigurationContext(configuration).getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_news;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 17;
    }
}
