/*
 * SMS-code login screen that leaves the login work to SmsCodeLoginViewModel and reacts to two of
 * its live values. A sent code shows a snackbar; a successful login saves the user, opens the home
 * screen and posts events. Because this activity also subscribes to LoginSuccessEvent, posting
 * that event is what finishes it.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.SnackbarUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.FreshTaskEvent;
import com.zs.duofu.app.event.LoginSuccessEvent;
import com.zs.duofu.app.event.UpdateUserInfoEvent;
import com.zs.duofu.databinding.ActivitySmscodeLoginBinding;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.StatusBarUtils;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCodeLoginActivity extends BaseActivity<ActivitySmscodeLoginBinding, SmsCodeLoginViewModel> {
    private final LocalDataSource localDataSource = Injection.provideLocalDataSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStyle(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setContext(this);
    }

    /**
     * Pins fontScale to 1 and sets scaledDensity to AppConstant.appDensity, so the system font
     * size has no effect on this screen's text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        displayMetrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;
        return resources;
    }


    @Override
    public void initViewObservable() {
        viewModel.sendPhoneNumber.observe(this, x -> {
            // x is the phone number, inserted after the +86 prefix.
            String message = String.format("验证码已通过短信发送至 +86 %s 请注意查收", x);
            SnackbarUtils.Short(getWindow().getDecorView().getRootView(), message).show();
        });
        viewModel.loginSuccess.observe(this, x -> {
            DuoFuToast.toast("登录成功");
            localDataSource.saveUserInfo(x);
            // SINGLE_TOP together with CLEAR_TOP brings an existing home activity to the front and
            // closes the activities above it instead of stacking a new one; code 1 is passed as an
            // int extra.
            ARouter.getInstance().build("/activity/HomeActivity")
                    .withInt("code", 1)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(this);
            // This event is also delivered to onLoginSuccessEvent here, which finishes this screen
            // on the main thread.
            EventBus.getDefault().post(new LoginSuccessEvent());
            EventBus.getDefault().post(new UpdateUserInfoEvent());
            EventBus.getDefault().post(new FreshTaskEvent());
            // The push alias is set only when a user id is present, and only after saveUserInfo
            // has run.
            if (!AppUtils.getUserId().equals("")) {
                JPushInterface.setAlias(this, 3, AppUtils.getUserId());
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_smscode_login;
    }

    @Override
    public int initVariableId() {
        return 17;
    }
}
