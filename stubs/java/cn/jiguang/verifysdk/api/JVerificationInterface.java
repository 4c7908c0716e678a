// Plain stand-in for JVerification (cn.jiguang.verifysdk): init succeeds, but one-tap login is unavailable, so the app falls back to its own SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Answers later on the main looper, as the SDK does. No token is ever given. */
public class JVerificationInterface {
    private static final int INIT_SUCCESS = 8000;
    private static final int PRE_LOGIN_FAILED = 7001;
    private static final int LOGIN_FAILED = 6001;
    private static final String UNAVAILABLE = "one-tap login unavailable";
    private static boolean initSuccess;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            post(() -> callback.onResult(INIT_SUCCESS, "init success"));
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** No carrier network to verify the number against. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        post(() -> listener.onResult(PRE_LOGIN_FAILED, UNAVAILABLE));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        post(() -> listener.onResult(LOGIN_FAILED, UNAVAILABLE, ""));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** No auth page is ever open. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
