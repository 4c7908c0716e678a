/*
 * Shows one line of text with the status number passed in through the "state" extra. It forwards
 * each lifecycle callback to DotActivityLifeCycleManager. It also overrides getResources so the
 * system font-size setting does not change text size. ARouter injection in onCreate has to run
 * before the text is set, or state would still hold its default 0.
 */
package com.zs.duofu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;

public class OrderHistoryActivity extends Activity {
    int _talking_data_codeless_plugin_modified;

    public int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        // Fills state from the intent, so it must come before the setText below that reads it.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        setContentView(R.layout.activity_order_history);
        ((TextView)findViewById(R.id.order_tv)).setText("状态：" + state);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // For a non-default system scale, say 1.3, the configuration is reset to 1 and a fresh
        // Resources is built from it, so sp sizes no longer grow with the user's setting.
        if (config.fontScale != 1) {
            config.fontScale = 1;
            Context configurationContext = createConfigurationContext(config);
            res = configurationContext.getResources();
            metrics = res.getDisplayMetrics();
        }
        // After the branch above, fontScale is always 1, so scaledDensity equals
        // AppConstant.appDensity on every call, whatever density the device reports.
        metrics.scaledDensity = config.fontScale * AppConstant.appDensity;
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }
}
