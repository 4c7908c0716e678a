/*
 * Base RxJava Consumer for server replies. A BaseResponse marked unsuccessful goes to failure
 * handling, and any other value goes to the subclass's onSuccess. handleFail reacts to the server
 * code first, clearing stored user info and opening the login route for certain codes or toasting
 * the message otherwise. onFail then lets the subclass react, and subclasses must implement
 * onSuccess and may override onFail or handleFail.
 */
package com.zs.duofu.api.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MyConsumer<T> implements Consumer<T> {

    private final BaseViewModel<?>.UIChangeLiveData uc;
    /**
     * Obtained once per consumer at construction and used only by handleFail.
     */
    private final LocalDataSource localDataSource = Injection.provideLocalDataSource();

    public MyConsumer(BaseViewModel<?>.UIChangeLiveData uc) {
        this.uc = uc;
    }

    public MyConsumer() {
        this(null);
    }

    @Override
    public void accept(T data) {
        // A null or non-BaseResponse value goes straight to onSuccess. An exception thrown inside
        // the try by handleFail, onFail or onSuccess is printed and reported to onFail as code -1
        // with a fixed parse-error message.
        try {
            if (data != null && data instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) data;
                if (!response.success()) {
                    handleFail(response);
                    onFail(data, new ApiException(response.getCode(), response.getMessage()));
                    return;
                }
            }
            onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            onFail(data, new ApiException(-1, "数据解析错误"));
        }
    }

    public void handleFail(BaseResponse<?> response) {
        // For example, code 10002 clears user info and navigates to /activity/LoginActivity
        // without a toast, code -1 does nothing, and any other failing code shows the server's
        // message.
        switch (response.getCode()) {
            case 10000:
            case 10001:
            case 10002:
            case 10004:
            case 10006:
                localDataSource.clearUserInfo();
                ARouter.getInstance()
                        .build("/activity/LoginActivity")
                        .navigation();
                break;
            case -1:
                break;
            default:
                DuoFuToast.toast(response.getMessage());
                break;
        }
    }

    public void onFail(T data, Throwable throwable) {

    }

    public abstract void onSuccess(T data);

}
