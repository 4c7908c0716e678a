// Plain stand-in for JVerification (cn.jiguang.verifysdk): init succeeds, but one-tap login is unavailable, so the app falls back to its own SMS login.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
