/*
 * Plays live TV channels in a VideoView above a three-tab menu (央视, 卫视, 其他), each tab a
 * WatchTVMenuFragment built with its index. Menu taps and play requests arrive as EventBus events.
 * A TVMenuItemClickEvent marks the item in the visible tab and resets the other two, and a
 * TVPlayEvent swaps the stream, updates the title and records the position. The view model calls
 * back through TVPlayerListener for full screen, volume and channel stepping. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.zs.duofu.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.LiveControlView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MyPagerAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.TVMenuItemClickEvent;
import com.zs.duofu.app.event.TVPlayEvent;
import com.zs.duofu.databinding.ActivityWatchTvBinding;
import com.zs.duofu.fragment.WatchTVMenuFragment;
import com.zs.duofu.listener.TVPlayerListener;
import com.zs.duofu.utils.AudioUtils;
import com.zs.duofu.viewmodel.WatchTVViewModel;
import com.zs.duofu.widget.controller.MyStandardVideoController;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WatchTVActivity extends BaseActivity<ActivityWatchTvBinding, WatchTVViewModel> implements TVPlayerListener {

    // TalkingData 无埋点插件标记
    int _talking_data_codeless_plugin_modified;

    private final String[] mTitles = {
            "央视", "卫视", "其他"
    };
    /**
     * Holds the three menu fragments in tab order. Both the pager adapter and the offscreen limit
     * read this list, so initFragment must fill it before initViewPage runs.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the selected channel within currentFragment. It is written only by the two event
     * handlers and read by setChannel.
     */
    private int currentPosition;
    private WatchTVMenuFragment fragment1, fragment2, fragment3;
    private WatchTVMenuFragment currentFragment;

    public VideoView videoView;
    public MyStandardVideoController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.initStatusBarStyle(this, false);
        // Registration is paired with the unregister in onDestroy. initFragment must run before
        // initViewPage because the adapter reads mFragments.
        EventBus.getDefault().register(this);
        initFragment();
        initViewPage(0);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        /**
         * 解决app内调整字体大小之后，不能正确适配情况
         */
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources = createConfigurationContext(configuration).getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }

    @Override
    public void initData() {
        super.initData();
        // Makes this activity the view model's TVPlayerListener, so setFullScreen, setVoice and
        // setChannel below are driven from the view model.
        viewModel.setTvPlayerListener(this);
        //获取VideoView
        videoView = findViewById(R.id.player);
        //创建StandardVideoController实例
        mController = new MyStandardVideoController(this);
        mController.addControlComponent(new GestureView(this));
        mController.addControlComponent(new TitleView(this));
        mController.addControlComponent(new ErrorView(this));
        mController.addControlComponent(new LiveControlView(this));
        mController.addControlComponent(new PrepareView(this));
        videoView.setVideoController(mController);
    }

    private void initFragment() {
        fragment1 = new WatchTVMenuFragment(0);
        fragment2 = new WatchTVMenuFragment(1);
        fragment3 = new WatchTVMenuFragment(2);
        currentFragment = fragment1;

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
    }

    private void initViewPage(int position) {
        binding.viewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewpager, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }));
        // An offscreen limit equal to the fragment count (3) keeps every tab alive, so the event
        // handler can call freshMenu on all three fragments at any time.
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        binding.viewpager.setCanSwipe(true);
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        binding.viewpager.setAdapter(mAdapter);
        binding.easyIndicator.setTabTitles(mTitles);
        binding.easyIndicator.setViewPager(binding.viewpager, mAdapter);

        binding.viewpager.setCurrentItem(position);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_watch_tv;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 19;
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        TCAgent.onPageEnd(this, "看电视");
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
        TCAgent.onPageStart(this, "看电视");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // VideoView.onBackPressed returns true when the player handles the press itself; only
        // otherwise does the activity's back handling run.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press while full screen only exits full screen through the controller.
        // Repeats and non-full-screen presses go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (videoView.isFullScreen()) {
                mController.myToggleFullScreen();
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void setFullScreen() {
        mController.myToggleFullScreen();
    }

    @Override
    public void setVoice(int voice) {
        AudioUtils.setMediaVoice(this, voice);
    }

    @Override
    public void setPlay(boolean play) {
    }

    @Override
    public void setChannel(boolean isUp) {
        // Steps one channel up or down inside the current tab by asking that fragment to refresh
        // at currentPosition ± 1. For example, position 4 with isUp gives freshMenu(5, false).
        // currentPosition itself is not changed here, and the value is passed as is, so stepping
        // down from 0 passes -1.
        if (isUp) {
            Log.e("11111", "" + currentPosition);
            currentFragment.freshMenu(currentPosition + 1, false);
        }else {
            currentFragment.freshMenu(currentPosition - 1, false);
        }
    }

    @Subscribe
    public void onEvent(TVMenuItemClickEvent event) {
        // The visible tab decides which fragment becomes current: it gets the clicked position
        // with false, and the other two are refreshed at 0 with true. For example, item 3 tapped
        // in tab 1 sets currentFragment to fragment2 and currentPosition to 3. It then calls
        // fragment1.freshMenu(0, true), fragment2.freshMenu(3, false) and fragment3.freshMenu(0,
        // true). A tab index outside 0–2 changes nothing.
        int currentItem = binding.viewpager.getCurrentItem();
        if (currentItem == 0) {
            currentFragment = fragment1;
            currentPosition = event.getPosition();
            fragment1.freshMenu(event.getPosition(), false);
            fragment2.freshMenu(0, true);
            fragment3.freshMenu(0, true);
        }else if (currentItem == 1) {
            currentFragment = fragment2;
            currentPosition = event.getPosition();
            fragment1.freshMenu(0, true);
            fragment2.freshMenu(event.getPosition(), false);
            fragment3.freshMenu(0, true);
        }else if (currentItem == 2) {
            currentFragment = fragment3;
            currentPosition = event.getPosition();
            fragment1.freshMenu(0, true);
            fragment2.freshMenu(0, true);
            fragment3.freshMenu(event.getPosition(), false);
        }
    }


    @Subscribe
    public void onEvent(TVPlayEvent event) {
        // The player is released before the new URL is set and started. The event's position
        // becomes currentPosition for later channel stepping.
        videoView.release();
        videoView.setUrl(event.getEntity().getUrl());
        videoView.start();
        viewModel.changeTitle(event.getEntity().getChannel());
        currentPosition = event.getPosition();
    }
}
