/*
 * Holds the agreement checkbox state and lets a login go ahead only when it is checked.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zs.duofu.utils.DuoFuToast;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LoginViewModel extends BaseViewModel {
    // 登录的事件
    public SingleLiveEvent<String> loginEvent = new SingleLiveEvent<>();
    /**
     * Starts unchecked, so handleLogin refuses to proceed until the layout sets it to true.
     */
    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With the box unchecked it shows a toast and returns; otherwise it posts meta on loginEvent,
     * and postValue hands it to the observer on the main thread.
     */
    public void handleLogin(String meta) {
            //检查是否已同意用户协议和隐私政策
            if (!checked.get()) {
                DuoFuToast.toast("请先同意用户协议和隐私政策");
                return;
            } else {
                //发送一个登录的通知
                loginEvent.postValue(meta);
            }

    }
}
