/*
 * Keeps login state in two places: the static AppConstant.hasLogin and userLoginEntity fields in
 * memory, and a Gson JSON string stored under the "userInfo" key through SPUtils. saveUserInfo
 * writes both, initUserInfo rebuilds the memory fields from storage, and clearUserInfo resets
 * both. A separate "hasAgreed" boolean is read and written under its own key. Unlike the remote
 * sources, this class holds no api and needs no argument to build.
 */
package com.zs.duofu.api.imp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zs.duofu.api.source.LocalDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.entity.UserLoginEntity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserInfo(UserLoginEntity userLoginEntity) {
        // A null entity takes the else branch, which only blanks the stored string; AppConstant
        // keeps whatever login state it already had until initUserInfo or clearUserInfo runs.
        if (userLoginEntity != null) {
            AppConstant.hasLogin = true;
            AppConstant.userLoginEntity = userLoginEntity;
            // The memory fields are set before the persisted copy, so in-process readers see the
            // new user even if storage is read later.
            SPUtils.getInstance().put("userInfo", new Gson().toJson(userLoginEntity));
        } else {
            SPUtils.getInstance().put("userInfo", "");
        }
    }

    @Override
    public void initUserInfo() {
        String userInfo = SPUtils.getInstance().getString("userInfo");
        // TextUtils.isEmpty treats null and "" alike, so both the blank string from
        // saveUserInfo(null) and the key removed by clearUserInfo read back as logged out.
        if (TextUtils.isEmpty(userInfo)) {
            AppConstant.hasLogin = false;
            AppConstant.userLoginEntity = null;
        } else {
            AppConstant.hasLogin = true;
            // Rebuilds the entity from the JSON that saveUserInfo wrote; the class passed here
            // must match the type serialized there.
            AppConstant.userLoginEntity = new Gson().fromJson(userInfo, UserLoginEntity.class);
        }
    }

    @Override
    public void clearUserInfo() {
        AppConstant.hasLogin = false;
        AppConstant.userLoginEntity = null;
        // Removing the key instead of writing "" has the same effect on initUserInfo, which treats
        // both as empty.
        SPUtils.getInstance().remove("userInfo");
    }

    @Override
    public boolean getHasAgreed() {
        // Reads the same "hasAgreed" key that saveHasAgreed writes.
        return SPUtils.getInstance().getBoolean("hasAgreed");
    }

    @Override
    public void saveHasAgreed(boolean isAgreed) {
        SPUtils.getInstance().put("hasAgreed", isAgreed);
    }
}
