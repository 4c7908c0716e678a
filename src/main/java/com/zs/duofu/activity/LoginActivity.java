/*
 * Login screen that offers three routes, chosen by the view model's loginEvent: a SendAuth request
 * through AppConstant.wxApi, one-tap phone login through JVerification, or navigation to the
 * SMS-code screen. The one-tap route turns a successful SDK token into a loginByPhone request. On
 * a 200 reply it saves the user, goes home, posts update events and sets the push alias, and every
 * reply is reported as an analytics event. The activity closes on a LoginSuccessEvent from the
 * EventBus, or on back after posting CancelLoginEvent. EventBus registration and the request
 * container are tied to onCreate and onDestroy.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.CancelLoginEvent;
import com.zs.duofu.app.event.FreshTaskEvent;
import com.zs.duofu.app.event.LoginSuccessEvent;
import com.zs.duofu.app.event.UpdateUserInfoEvent;
import com.zs.duofu.data.entity.UserLoginEntity;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.databinding.ActivityLoginBinding;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.JVerificationUtils;
import com.zs.duofu.utils.StatusBarUtils;
import com.zs.duofu.viewmodel.LoginViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Holds the phone-login request so that onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserDataSource userDataSource = Injection.provideUserDataSource();

    final LocalDataSource localDataSource = Injection.provideLocalDataSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtils.setLightStyle(this);
        // Registered here and unregistered in onDestroy; without that pairing the bus would keep
        // delivering events to a finished activity.
        EventBus.getDefault().register(this);

    }



    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (configuration.fontScale != 1){
            configuration.fontScale = (float) 1;

            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            metrics = resources.getDisplayMetrics();

        }


        // fontScale is 1 at this point whether or not it had to be reset, so a system scale of 1.5
        // still yields a scaledDensity equal to appDensity.
        metrics.scaledDensity = configuration.fontScale * AppConstant.appDensity;

        return resources;
    }


    /**
     * Finishes on any LoginSuccessEvent, including the one this class posts after phone login;
     * ThreadMode.MAIN delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Disposing cancels a login request still in flight, so its handler cannot navigate or
        // post events after the screen is gone.
        compositeDisposable.dispose();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    /**
     * Each value that loginEvent emits while this activity is at least started is passed to login.
     */
    @Override
    public void initViewObservable() {
        //监听页面点击事件
        viewModel.loginEvent.observe(this, s -> login(s));
    }


    private void login(String loginType) {
        // An unknown login type matches no case and does nothing.
        switch (loginType) {
            case "wxLogin":
                wxLogin();
                break;
            case "jverification":
                loginAuth();
                break;
            case "smsCodeLogin":
                ARouter.getInstance()
                        .build("/activity/SmsCodeLoginActivity")
                        .navigation();
                break;
        }
    }

    //微信登录
    private void wxLogin() {

        // Stops with a toast when AppConstant.wxApi has not been set.
        if (!checkWXApi()) return;

        try {
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope, with state set to the fixed tag "login".
            req.scope = "snsapi_userinfo";
            req.state = "login";
            AppConstant.wxApi.sendReq(req);

        } catch (Exception exception) {
            // Any exception from building or sending the request is reported as the client not
            // being installed.
            DuoFuToast.toast("您的设备未安装微信客户端");
        }

    }


    private boolean checkWXApi() {

        if (AppConstant.wxApi != null) {
            return true;
        }
        DuoFuToast.toast("微信登录异常，请使用其他登录方式");
        return false;
    }


    /**
     * 极光一键登录
     */
    private void loginAuth() {

        // When AppConstant.jVerificationEnable is false, the SDK is not called at all.
        if (!AppConstant.jVerificationEnable) {
            DuoFuToast.toast("您的手机不支持手机号码一键登录，请使用其他方式登录");
            return;
        }

        // The custom UI is applied before loginAuth opens the authorization page.
        JVerificationUtils.setCustomUI();

        final LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页 , true为自动关闭授权页, false为不自动关闭授权页
        settings.setTimeout(3000);//设置超时时间，单位毫秒
        //添加授权页事件监听
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {

                // Authorization-page events are only logged, together with their cmd number.
                Log.d("JVerificationUtils", "[loginAuth] [" + cmd + "]message = " + msg);
            }
        });


        JVerificationInterface.loginAuth(this, settings, (code, token, operator) -> {

            // Code 6000 takes the login path with the returned token, and 6002 is dropped
            // silently. Any other code shows the callback's token string as a toast.
            if (code == 6000) {
                //登录请求
                LoginByPhoneForm loginByPhoneForm = new LoginByPhoneForm();
                loginByPhoneForm.setPhone(token);
                loginByPhoneForm.setType("jverification");

                compositeDisposable.add(
                        userDataSource.loginByPhone(loginByPhoneForm)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn(new Function<Throwable, BaseResponse<UserLoginEntity>>() {
                                    // A network failure becomes a response that carries only a
                                    // message, so it is emitted as an ordinary response instead of
                                    // an error.
                                    @Override
                                    public BaseResponse<UserLoginEntity> apply(Throwable throwable) throws Exception {

                                        BaseResponse<UserLoginEntity> baseResponse = new BaseResponse<>();
                                        baseResponse.setMessage("网络出错");
                                        return baseResponse;
                                    }
                                })
                                .subscribe(new MyConsumer<BaseResponse<UserLoginEntity>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<UserLoginEntity> response) {

                                        // The analytics fields start with fixed values; login,
                                        // login_reason and user_id are then filled with success or
                                        // failure values, and the event is sent either way.
                                        Map<String, Object> map = new HashMap<>();

                                        map.put("login_type", "login_phone");
                                        map.put("device", DeviceIdUtils.getDeviceId(LoginActivity.this));
                                        map.put("sex", 2);

                                        if (response.getCode() == 200) {
                                            // User info is saved before the navigation, the posted
                                            // events and the getUserId check below.
                                            localDataSource.saveUserInfo(response.getData());
                                            // CLEAR_TOP together with SINGLE_TOP returns to an
                                            // existing HomeActivity and closes any activities
                                            // above it instead of stacking a new one; the extra
                                            // "code" is set to 1.
                                            ARouter.getInstance()
                                                    .build("/activity/HomeActivity")
                                                    .withInt("code", 1)
                                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                                    .navigation(LoginActivity.this);

                                            // This post also finishes the current activity through
                                            // onLoginSuccessEvent.
                                            EventBus.getDefault().post(new LoginSuccessEvent());

                                            EventBus.getDefault().post(new UpdateUserInfoEvent());
                                            EventBus.getDefault().post(new FreshTaskEvent());
                                            // An empty user id skips the alias call, which passes
                                            // 2 as its sequence number.
                                            if (!AppUtils.getUserId().equals("")) {
                                                JPushInterface.setAlias(LoginActivity.this, 2, AppUtils.getUserId());
                                            }

                                            map.put("login", 1);
                                            map.put("login_reason", "");
                                            map.put("user_id", response.getData().getUid());

                                        } else {
                                            map.put("login", 0);
                                            map.put("login_reason", response.getMessage());
                                            map.put("user_id", "");
                                        }
                                        // Sent for every reply, whether or not the login
                                        // succeeded.
                                        TCAgent.onEvent(LoginActivity.this, AppConstant.TalkingAction_Login, AppConstant.TalkingAction_Login_Label, map);
                                    }
                                })

                );
            } else if (code != 6002) {
                DuoFuToast.toast(token);
            }

        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back posts CancelLoginEvent before finishing, so subscribers learn that the login was
        // abandoned.
        if (keyCode == KeyEvent.KEYCODE_BACK){

            EventBus.getDefault().post(new CancelLoginEvent());

            finish();
        }

        // Returns false for every key, back included, so no key is reported as handled here.
        return false;
    }
}
