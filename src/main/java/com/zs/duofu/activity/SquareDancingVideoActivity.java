/*
 * Plays a full-page video fragment for one of two channels, chosen by an injected channel string
 * that defaults to "guangchang". onCreate hands the channel to the fragment declared in the
 * layout. The back key first leaves the player's full-screen mode. Each lifecycle callback is
 * forwarded to the TalkingData dot manager, and onResume and onPause open and close a page-view
 * record named after the channel.
 */
package com.zs.duofu.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.fragment.LandscapeVideoViewAutoPlayFragment;
import com.zs.duofu.fragment.LandscapeVideoViewFragment;

public class SquareDancingVideoActivity extends AppCompatActivity {

    // TalkingData 无埋点插件标记
    int _talking_data_codeless_plugin_modified;

    /**
     * Filled by ARouter.inject from the launch extras. After onCreate it is never null or empty,
     * and the equals calls in onResume and onPause depend on that.
     */
    String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        XUI.initTheme(this);
        ARouter.getInstance().inject(this);
        StatusBarUtils.initStatusBarStyle(this, true);
        setContentView(R.layout.activity_square_dancing_video);
        // The fragment is declared in the layout, so it only exists after setContentView. It
        // receives the channel through its arguments bundle under the key "channel".
        LandscapeVideoViewAutoPlayFragment fragment = (LandscapeVideoViewAutoPlayFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_square_dance_video);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(channel)) {
            channel = "guangchang";
        }
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_square_dance_video, fragment).commit();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        /**
         * 解决app内调整字体大小之后，不能正确适配情况
         */
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // When the system font scale is anything but 1 (for example 1.3), resources are taken from
        // a context rebuilt at scale 1. Either way scaledDensity is then set to 1 ×
        // AppConstant.appDensity, so sp and dp sizes match.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources = createConfigurationContext(configuration).getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event ) {
        // Only the first back press (repeat count 0) is checked. If the player is full screen it
        // is toggled back and the event consumed; otherwise normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            LandscapeVideoViewFragment fragment = (LandscapeVideoViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_square_dance_video);
            if (fragment.mVideoView.isFullScreen()) {
                fragment.mController.myToggleFullScreen();
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
        // The page name is "广场舞" for the default channel and "听老歌" for any other value. onPause
        // uses the same rule, so start and end records pair up.
        TCAgent.onPageStart(this, channel.equals("guangchang")?"广场舞":"听老歌");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
        TCAgent.onPageEnd(this, channel.equals("guangchang")?"广场舞":"听老歌");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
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
