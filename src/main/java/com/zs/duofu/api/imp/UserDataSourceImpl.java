/*
 * Process-wide UserDataSource that forwards each account call (phone and WX login and binding,
 * coin detail pages, profile read and update, account totals, cancellation and feedback) straight
 * to a UserApi and returns its Observable as is. Nothing is cached, threaded or error-mapped here,
 * so callers subscribe and inspect the BaseResponse themselves. Instances come only from
 * getInstance, so one UserApi serves every caller until destroyInstance clears it.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.UserApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.data.entity.AccountSumEntity;
import com.zs.duofu.data.entity.CoinDetailEntity;
import com.zs.duofu.data.entity.FeedBackEntity;
import com.zs.duofu.data.entity.UserInfoEntity;
import com.zs.duofu.data.entity.UserLoginEntity;
import com.zs.duofu.data.form.LoginByPhoneForm;
import com.zs.duofu.data.form.LoginByWXForm;

import io.reactivex.Observable;

import java.util.List;

public class UserDataSourceImpl implements UserDataSource {


    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a reference to a half-constructed instance.
     */
    private volatile static UserDataSourceImpl INSTANCE;
    private UserApi userApi;


    /**
     * The userApi argument is used only by the call that creates the instance. Later calls return
     * the existing instance and ignore the argument, even when a different api is passed.
     */
    public static UserDataSourceImpl getInstance(UserApi userApi) {
        if (INSTANCE == null) {
            synchronized (UserDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserDataSourceImpl(userApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance then builds a new instance around the api it is given, while references
     * already handed out keep the old api.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserDataSourceImpl(UserApi userApi) {
        this.userApi = userApi;

    }

    @Override
    public Observable<BaseResponse<UserLoginEntity>> loginByPhone(LoginByPhoneForm phone) {
        return userApi.loginByPhone(phone);
    }

    @Override
    public Observable<BaseResponse> bindingPhone(LoginByPhoneForm form) {
        return userApi.bindingPhone(form);
    }

    @Override
    public Observable<BaseResponse<UserLoginEntity>> loginByWX(LoginByWXForm wxForm) {
        return userApi.loginByWX(wxForm);
    }

    @Override
    public Observable<BaseResponse> bindingWX(LoginByWXForm wxForm) {
        return userApi.bindingWX(wxForm);
    }

    @Override
    public Observable<BaseResponse<List<CoinDetailEntity>>> getUserCoinDetailList(Integer cate, Integer pageNum) {
        // cate and pageNum are forwarded unchecked, so null values reach UserApi as they are.
        return userApi.getUserCoinDetailList(cate, pageNum);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> getUserInfo(String userId) {
        return userApi.getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<String>> updateUserInfo(JsonObject obj) {
        return userApi.updateUserInfo(obj);
    }

    @Override
    public Observable<BaseResponse<AccountSumEntity>> getUserAccountSum() {
        return userApi.getUserAccountSum();
    }

    @Override
    public Observable<BaseResponse<String>> cancelAccount() {
        return userApi.cancelAccount();
    }

    @Override
    public Observable<BaseResponse<String>> feedBack(FeedBackEntity entity) {
        return userApi.feedBack(entity);
    }

}
