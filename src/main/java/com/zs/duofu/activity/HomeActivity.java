/*
 * Hosts the app's main screen: five fragments behind a bottom tab bar, paged by a ViewPager that
 * cannot be swiped, so tab taps and bus events are the only ways to switch pages. onCreate sends a
 * device analytics event and may ask once about auto-start. It then builds the fragment list, the
 * tab entries and the pager in that order, because the tab handlers and the pager setup depend on
 * mFragments being filled. Every switch goes through selectFragment, which hides all fragments and
 * shows one. A permission request and a version check start at launch, and onDestroy releases
 * their subscriptions and the event bus registration.
 */
package com.zs.duofu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MyPagerAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.CancelLoginEvent;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.data.entity.TabEntity;
import com.zs.duofu.data.entity.VersionEntity;
import com.zs.duofu.databinding.ActivityHomeBinding;
import com.zs.duofu.fragment.BaiduNewsFragment;
import com.zs.duofu.fragment.HomeFragment;
import com.zs.duofu.fragment.MyFragment;
import com.zs.duofu.fragment.NewsFragment;
import com.zs.duofu.fragment.RadioFragment;
import com.zs.duofu.fragment.TaskFragment;
import com.zs.duofu.fragment.dialog.UpdateDialog;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.BackgroundUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.viewmodel.HomeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * Tab titles by position; position 2 has an empty title and is the only tab with a non-zero
     * icon. This array, both icon arrays and mFragments must have the same length and order, since
     * initBottomTab reads the arrays by one index and tab positions index mFragments.
     */
    private final String[] mTitles = {"首页", "新闻", "", "换鸡蛋", "我的"};
    private final int[] mIconUnSelectIds = {0, 0, R.mipmap.ic_toolbar_fm, 0, 0};
    private final int[] mIconSelectIds = {0, 0, R.mipmap.ic_toolbar_fm, 0, 0};
    /**
     * Holds the version-check subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource = Injection.provideAppDataSource();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press always toasts.
     */
    private long mExitTime;
    /**
     * Chooses the news fragment in initFragment: 1 adds NewsFragment, 2 adds BaiduNewsFragment,
     * and any other value adds neither, leaving four fragments for five tabs.
     */
    private int newsType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.initStatusBarStyle(this, true);
        XUI.initTheme(this);
        // Binds the push alias only when a user id is stored; an empty id skips it.
        if (!AppUtils.getUserId().equals("")) {
            JPushInterface.setAlias(this, 1, AppUtils.getUserId());
        }
        String deviceModel = android.os.Build.MANUFACTURER;/*设备厂商*/
        Map<String, Object> properties = new HashMap<>();
        properties.put("device_name", deviceModel);
        // If the package lookup fails, the event still goes out with a placeholder version text
        // instead of onCreate stopping.
        try {
            properties.put("app_version", getPackageManager().
                    getPackageInfo(getPackageName(), 0).versionName);/*版本号*/
        } catch (PackageManager.NameNotFoundException e) {
            properties.put("app_version", "获取失败");/*版本号*/
            e.printStackTrace();
        }
        properties.put("device", DeviceIdUtils.getDeviceId(this));/*设备唯一标识*/
        properties.put("user_id", AppUtils.getUserId());/*用户id*/
        TCAgent.onEvent(this, AppConstant.TalkingAction_Device, AppConstant.TalkingAction_Device_Label, properties);
        // The flag is stored right after the dialog is shown, whichever button is pressed, so the
        // prompt appears at most once while the preference is kept.
        if (SPUtils.getInstance().getBoolean("autoStart") == false) {
            //没提示过自启动
            //弹窗提示去打开自启动
            new MaterialDialog.Builder(this)
                    .content("为了更好的接收优质消息，建议前往打开自启动权限").positiveText("前往").negativeText("稍后").onPositive((dialog, which) -> {
                BackgroundUtils.startToAutoStartSetting(this);
            }).show();
            SPUtils.getInstance().put("autoStart", true);
        }
        // Order matters: initBottomTab and the event handlers index mFragments, and initViewPage
        // takes the pager's offscreen limit from its size, so the list must be filled first.
        initFragment();
        initBottomTab();
        initViewPage();
        // Once the pager has added the tabs, all but the first are hidden, so a tab's first show
        // reaches its onHiddenChanged(false).
        binding.viewpager.post(() -> selectFragment(mFragments.get(0)));
        checkAndRequestPermission();
        checkVersion();
    }

    @Override
    public void initData() {
        super.initData();
        Log.e("横屏", "123" + getResources().getConfiguration().orientation);
        // Subscribes this activity to CancelLoginEvent and TabEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public Resources getResources() {
        // Pins text scaling so the user's font size does not change layout: a fontScale other than
        // 1 is reset to 1 and the resources are rebuilt from that configuration, then density and
        // scaledDensity are overwritten with AppConstant.appDensity. On both paths fontScale reads
        // 1 when scaledDensity is set, so scaledDensity always equals appDensity; a system
        // fontScale of 1.3 still gives appDensity × 1.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        //非默认值
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.density = AppConstant.appDensity;
        displayMetrics.scaledDensity = AppConstant.appDensity * configuration.fontScale;
        return resources;
    }

    /**
     * 初始化所有的fragment
     */
    private void initFragment() {
        mFragments.add(new HomeFragment());
        if (newsType == 1) {
            mFragments.add(new NewsFragment());
        } else if (newsType == 2) {
            mFragments.add(new BaiduNewsFragment());
        }
        // RadioFragment receives this activity and sits at index 2, the icon-only tab.
        mFragments.add(new RadioFragment(this));
        mFragments.add(new TaskFragment());
        mFragments.add(new MyFragment());
    }

    /**
     * 初始化手动模拟的底部Tab
     */
    private void initBottomTab() {
        //插入底部导航数据
        for (int i = 0; i < mTitles.length; i++) {
            customTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        binding.commonTabLayout.setTabData(customTabEntities);
        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap moves the pager and then explicitly shows the matching fragment,
                // reapplying the status bar style on every switch.
                binding.viewpager.setCurrentItem(position);
                StatusBarUtils.initStatusBarStyle(HomeActivity.this, true);
                selectFragment(mFragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 初始化手动模拟的ViewPager
     */
    private void initViewPage() {
        binding.viewpager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewpager, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the page changes from code, such as
                // setCurrentItem in the event handlers.
                binding.commonTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }));
        //设置不能左右滑动
        binding.viewpager.setOffscreenPageLimit(mFragments.size());
        binding.viewpager.setCanSwipe(false);
        binding.viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
    }

    /**
     * 切换Fragment
     */
    private void selectFragment(Fragment targetFragment) {
        //初始化FragmentManager
        FragmentManager fm = getSupportFragmentManager();
        //开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏其他所有的Fragment
        hideAllFragment(transaction);
        // A fragment the manager has not added yet goes into the pager's container, tagged with
        // its class name; one already added is only shown.
        if (!targetFragment.isAdded()) {
            transaction.replace(R.id.viewpager, targetFragment, targetFragment.getClass().getName());
        }
        // Since every listed fragment was hidden above, only the target is visible after this
        // commit. commitAllowingStateLoss lets a switch that runs after the activity state is
        // saved go through instead of throwing.
        transaction.show(targetFragment).commitAllowingStateLoss();
    }

    /**
     * 隐藏掉所有的Fragment
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        mFragments.forEach(fragment -> {
            // Null entries are skipped; hide is queued for every other fragment, including the one
            // about to be shown, which the later show in the same transaction reverses.
            if (fragment != null) {
                transaction.hide(fragment);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10000 ms toasts and stores that time, a
        // press at 11500 ms is 1500 ms later and reaches the default back handling, while one at
        // 12100 ms would toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            DuoFuToast.toast("再按一次退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 17;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getIntExtra("code", 0);
    }

    /**
     * 检查以及请求位置还有文件权限
     */
    private void checkAndRequestPermission() {
        // Collects only permissions not yet granted, location first and storage second, and
        // requests them together under code 1024; nothing is requested when both are held.
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() != 0) {
            String[] strings = new String[permissions.size()];
            permissions.toArray(strings);
            requestPermissions(strings, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is location when location was requested and
        // storage when only storage was. On a grant, index 0 is cast to HomeFragment, so
        // HomeFragment must stay first in mFragments.
        if (requestCode == 1024 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //权限申请成功
            ((HomeFragment) mFragments.get(0)).getLocations();
        }
    }

    public void checkVersion() {
        // Sends the installed version name and version code, the code as a string, to the server.
        String versionName = UpdateUtils.getVersionName(this);
        String versionCode = UpdateUtils.getVersionCode(this) + "";
        Log.e("版本号", versionName + "," + versionCode);
        Disposable disposable = appDataSource.getVersion(versionName, versionCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<VersionEntity>>() {
                    @Override
                    public BaseResponse<VersionEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<VersionEntity> versionEntity = new BaseResponse<>();
                        versionEntity.setMessage("网络出错");
                        return versionEntity;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<VersionEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<VersionEntity> response) {
                        // Only code 200 with the update flag set opens the update dialog with the
                        // download URL and feature text; any other code shows the response
                        // message.
                        if (response.getCode() == 200) {
                            //查询成功
                            VersionEntity versionEntity = response.getData();
                            if (versionEntity.isWhetherUpdate()) {
                                //更新提示
                                UpdateDialog updateDialog = new UpdateDialog(HomeActivity.this, R.style.frm_dialog, versionEntity.getDownloadUrl(), versionEntity.getFeatures());
                                updateDialog.show();
                            }
                        } else {
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a version check still in flight, stops event delivery and releases the audio
        // player manager.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
        XmPlayerManager.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancelLoginEvent cancelLoginEvent) {
        // A cancelled login returns to the first tab; setCurrentItem also moves the tab bar
        // through onPageSelected.
        binding.viewpager.setCurrentItem(0);
        selectFragment(mFragments.get(0));
        StatusBarUtils.setStatusBarLightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabEvent tabEvent) {
        // The tag string is a tab position. It must parse as an integer from 0 to
        // mFragments.size() - 1, otherwise parseInt or get throws on the main thread; for example,
        // the tag "3" opens TaskFragment.
        int tabTag = Integer.parseInt(tabEvent.getTabTag());
        binding.viewpager.setCurrentItem(tabTag);
        selectFragment(mFragments.get(tabTag));
        StatusBarUtils.setStatusBarLightMode(this);
    }

}
