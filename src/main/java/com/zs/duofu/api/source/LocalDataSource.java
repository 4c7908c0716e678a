/*
 * Declares synchronous local storage for the logged-in user's data and the privacy-consent flag,
 * with no Observables.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.data.entity.UserLoginEntity;

public interface LocalDataSource {

    void saveUserInfo(UserLoginEntity userLoginEntity);//保存用户所有信息

    void clearUserInfo();//清除用户信息

    void initUserInfo();//根据内存数据初始化全局参数

    void saveHasAgreed(boolean hasAgreed);//保存隐私协议同意标记

    boolean getHasAgreed();

}
