/*
 * Screen for binding a phone number with an SMS code. It reuses SmsCodeLoginViewModel with its own
 * layout. Each time the view model publishes a number the code was sent to, a snackbar shows that
 * number. When a PhoneNumBindingSuccessEvent arrives on the main thread, the screen closes itself.
 * The EventBus registration made in onCreate is removed in onDestroy so the subscriber does not
 * outlive the screen, and getResources pins the font scale to 1 as the other screens do.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.SnackbarUtils;
import com.zs.duofu.R;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.PhoneNumBindingSuccessEvent;
import com.zs.duofu.databinding.ActivityPhoneNumBindingBinding;
import com.zs.duofu.utils.StatusBarUtils;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneNumBindingActivity extends BaseActivity<ActivityPhoneNumBindingBinding, SmsCodeLoginViewModel> {

    private final LocalDataSource localDataSource = Injection.provideLocalDataSource();

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_num_binding;
    }

    public int initVariableId() {
        // Binding variable id that BaseActivity uses to attach the view model to this layout.
        return 17;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStyle(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 字体不随系统变化
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (config.fontScale != 1) {
            config.fontScale = 1;
            Context configurationContext = createConfigurationContext(config);
            res = configurationContext.getResources();
            metrics = res.getDisplayMetrics();
        }
        metrics.scaledDensity = config.fontScale * AppConstant.appDensity;
        return res;
    }

    public void initViewObservable() {
        ((SmsCodeLoginViewModel)this.viewModel).sendPhoneNumber.observe(this, (phoneNumber) -> {
            // %s is replaced by the number exactly as published, after a fixed "+86" prefix.
            String snakeBarText = String.format("验证码已通过短信发送至 +86 %s 请注意查收", phoneNumber);
            // Attached to the decor view's root, so the snackbar shows over the whole window.
            SnackbarUtils.Short(this.getWindow().getDecorView().getRootView(), snakeBarText).show();
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onBindingSuccessEvent(PhoneNumBindingSuccessEvent event) {
        // Success closes this screen. Other subscribers to the same event, such as
        // PersonInfoActivity, update their own rows separately.
        this.finish();
    }
}
