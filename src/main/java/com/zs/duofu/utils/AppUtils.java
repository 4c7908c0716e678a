/*
 * Returns the uid of AppConstant.userLoginEntity, or an empty string when there is no entity or no
 * uid.
 */
package com.zs.duofu.utils;

import com.zs.duofu.app.AppConstant;

public class AppUtils {

    /**
     * 获取当前登录用户id
     *
     * @return 用户id，未登录时为""
     */
    public static String getUserId() {
        if (AppConstant.userLoginEntity == null || AppConstant.userLoginEntity.getUid() == null) {
            return "";
        }
        return AppConstant.userLoginEntity.getUid();
    }
}
