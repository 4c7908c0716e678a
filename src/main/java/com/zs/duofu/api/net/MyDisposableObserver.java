/*
 * Base RxJava observer that checks each emitted BaseResponse before the subclass sees it. An
 * unsuccessful reply is toasted and becomes a thrown ApiException, so onSuccess is skipped. Other
 * values reach onSuccess, and any exception other than ApiException raised along the way is
 * rethrown as ApiException with code -1. The optional UIChangeLiveData lets the private helpers
 * ask the view layer to open an Activity.
 */
package com.zs.duofu.api.net;

import android.os.Bundle;

import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MyDisposableObserver<T> extends DisposableObserver<T> {

    private BaseViewModel.UIChangeLiveData uc;

    public MyDisposableObserver(BaseViewModel.UIChangeLiveData uc) {
        this.uc = uc;
    }

    public MyDisposableObserver() {
    }

    @Override
    public void onNext(T value) { //响应成功
        try {
            //拦截返回数据
            if (value != null && value instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) value;
                if (!response.success()) {
                    // The thrown ApiException passes the catch below unchanged, with the server
                    // code and message.
                    handleFail(response);
                }
            }
            onSuccess(value);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ApiException(-1, "数据解析错误");
        }
    }

    public abstract void onSuccess(T t);

    public void handleFail(BaseResponse response) {
        // A toast is always shown first: fixed text for code 10007, the server message for every
        // other code. The method then always throws, so an override that wants onSuccess to run
        // for failed replies must not call super.
        String msg = response.getMessage();
        switch (response.getCode()) {
            case 10007:
                DuoFuToast.toast("TODO : 跳转到登录页面");
                break;
            default:
                DuoFuToast.toast(msg);
                break;
        }
        throw new ApiException(response.getCode(), response.getMessage());
    }

    private void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        // Posts the target class, plus the bundle when it is non-null, to the start-activity
        // event. With no uc, as after the no-argument constructor, nothing happens.
        if (uc != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(BaseViewModel.ParameterField.CLASS, clz);
            if (bundle != null) {
                params.put(BaseViewModel.ParameterField.BUNDLE, bundle);
            }
            uc.getStartActivityEvent().postValue(params);
        }
    }

}
