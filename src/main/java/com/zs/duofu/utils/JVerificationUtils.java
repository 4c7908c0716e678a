/*
 * Wraps the JVerification one-tap login SDK. init sets debug mode from AppConstant.isDebug, starts
 * the SDK and, only when its callback reports code 8000, chains into preLogin. loginAuth applies
 * the custom UI and opens the authorization page. The shared AppConstant.jVerificationEnable flag
 * holds the latest outcome: the init callback writes it first and the preLogin callback then
 * overwrites it, so if init reports 8000 and preLogin reports anything but 7000, the flag ends up
 * false. isInitSuccess, checkVerifyEnable and checkEnable ask the SDK on demand and only log the
 * answer; they never touch that flag.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.util.Log;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.zs.duofu.app.AppConstant;

public class JVerificationUtils {
    public static final String TAG = "JVerificationUtils";

    /**
     * The SDK answers through an asynchronous callback, so right after init returns the flag still
     * holds its previous value. The logged time runs from before setDebugMode until the callback
     * fires.
     */
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        JVerificationInterface.setDebugMode(AppConstant.isDebug);
        //初始化sdk,注册监听
        JVerificationInterface.init(context, (code, result) -> {
            long time = System.currentTimeMillis() - startTime;
            Log.d(TAG, "[init] code = " + code + " result = " + result + " consists = " + time);
            // Any other code sets the flag false and skips preLogin entirely, so preLogin runs
            // only after a successful init here.
            if (code == 8000) {
                //初始化成功后进行预登录
                AppConstant.jVerificationEnable = true;
                preLogin(context);//调用预登录
            } else {
                AppConstant.jVerificationEnable = false;
            }
        });
    }

    // 判断sdk是否初始化成功
    public static boolean isInitSuccess() {
        boolean result = JVerificationInterface.isInitSuccess();
        if (!result) {
            Log.d(TAG, "[isInitSuccess] SDK初始化失败");
        } else {
            Log.d(TAG, "[isInitSuccess] SDK初始化成功");
        }
        return result;
    }

    // 判断当前网络是否支持认证
    public static boolean checkVerifyEnable(Context context) {
        boolean result = JVerificationInterface.checkVerifyEnable(context);
        if (!result) {
            Log.d(TAG, "[checkVerifyEnable] 当前网络环境不支持认证");
        } else {
            Log.d(TAG, "[checkVerifyEnable] 当前网络环境支持认证");
        }
        return result;
    }

    //判断sdk是否可用.
    public static boolean checkEnable(Context context) {
        // The && short-circuits: if init has not succeeded, the network check is neither run nor
        // logged.
        return isInitSuccess() && checkVerifyEnable(context);
    }

    /**
     * 预登录
     */
    public static void preLogin(Context context) {
        // Waits up to 5000 ms. The result replaces whatever init wrote, so login stays enabled
        // only when this callback reports 7000.
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                Log.d(TAG, "[preLogin] [" + code + "]message=" + message);
                if (code == 7000) {
                    AppConstant.jVerificationEnable = true;
                } else {
                    AppConstant.jVerificationEnable = false;
                }
            }
        });
    }

    /**
     * 拉起授权页
     */
    public static void loginAuth(Context context) {
        // The UI config is registered first so that the page opened below uses it; every call
        // rebuilds and registers the same config again.
        setCustomUI();
        // Auto-finish is turned off below, so the page stays open after back or login taps until
        // dismissLoginAuthActivity closes it. The 3000 ms timeout limits the login request.
        LoginSettings settings = new LoginSettings();
//设置超时时间，单位毫秒
        settings.setTimeout(3000);
//设置是否自动关闭授权页，若为true, SDK将会在点击返回键和登录按钮时自动关闭授权页
        settings.setAutoFinish(false);
//设置监听器，获取授权页点击事件，以及相关控件动作事件
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[loginAuth] [" + cmd + "]message = " + msg);
            }
        });
        // Only code 6000 is logged, together with the operator. The returned content and every
        // other code are ignored, so the login result goes no further than the log.
        JVerificationInterface.loginAuth(context, settings, (code, content, operator) -> {
            if (code == 6000) {
                Log.d(TAG, "[loginAuth] code=" + code + " ,operator=" + operator);
            }
        });
    }

    /**
     * Builds the authorization page layout; sizes and offsets are in dp per the inline notes. The
     * vertical offsets stack the logo at 120, the number at 321, the slogan at 366 and the login
     * button at 424, from top to bottom. Image names are drawable names without extension. The
     * privacy checkbox starts unchecked, and the four privacy text pieces surround and join the
     * two agreement names.
     */
    public static void setCustomUI() {
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
//状态栏
                .setStatusBarTransparent(true)//状态栏是否透明
                .setStatusBarDarkMode(true)//状态栏深色模式(暗色模式)
//导航栏
                .setNavHidden(true)//是否隐藏导航栏
                .setNavTransparent(true)//导航栏是否透明
                .setNavText("")
                .setNavReturnImgPath("ic_tv_channel_previous")
//logo图标
                .setLogoImgPath("phone_logo")//logo资源图片名称,相对于项目工程当前moudle的drawable中的名称。若res/drawable/ysf_action1.jpg，很setLogoImgPath("ysf_action1")传参即可
                .setLogoWidth(96)//单位dp
                .setLogoHeight(96)//单位dp
                .setLogoOffsetY(120)
//号码栏
                .setNumberColor(0xff3e3e3e)
                .setNumberSize(32)
                .setNumberTextBold(true)//是否显示粗体
                .setNumFieldOffsetY(321)//单位dp
//登录按钮
                .setLogBtnImgPath("login_phone_btn")//图片名称(不带扩展名)同理logo
                .setLogBtnOffsetY(424)//单位dp
                .setLogBtnWidth(280)//宽度单位dp
                .setLogBtnHeight(44)//高度单位dp
                .setLogBtnText("")
//slogan
                .setSloganTextColor(0xff616161)
                .setSloganTextSize(20)
                .setSloganOffsetY(366)
//动画
                .setNeedStartAnim(true)
                .setNeedCloseAnim(true)
//协议
                .setAppPrivacyOne("用户协议", "http://legal.example/user.html")
                .setAppPrivacyTwo("隐私政策", "http://legal.example/privacy.html")
                .setAppPrivacyColor(0xff9e9e9e, 0xff616161)//协议字体颜色
                .setCheckedImgPath("agreement_check_true")
                .setUncheckedImgPath("agreement_check_false")
                .setPrivacyState(false)//是否默认选中
                .setPrivacyText("登录即表明同意", "和", "以及", "")
                .setPrivacyTextSize(16)
                .setPrivacyOffsetY(20)
                .setPrivacyTextWidth(250)
                .setPrivacyTextCenterGravity(true)//是否居中
                .setPrivacyCheckboxSize(16)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyStatusBarColorWithNav(true)//隐私页状态栏颜色与导航栏一致
//Toast
                .enableHintToast(true, null)
                .build();
        // Registered on the static SDK interface rather than on the LoginSettings, so it applies
        // to the page loginAuth opens next.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }


    /**
     * 关闭同一登录页面
     *
     * @param animation 是否有关闭动画
     * @param callback  返回的回调（可以为null）
     */
    public static void dismissLoginAuthActivity(boolean animation, RequestCallback<String> callback) {
        // Closes the page that loginAuth leaves open, since auto-finish is off there.
        JVerificationInterface.dismissLoginAuthActivity(animation, callback);
    }
}
