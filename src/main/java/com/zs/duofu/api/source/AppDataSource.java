/*
 * Declares app-level calls for the version check, menu lists, startup initialization, SMS sending
 * and reporting, each returning an Observable of BaseResponse. Of the methods that take
 * parameters, only sendSms passes its form without a Retrofit annotation.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.AppInitEntity;
import com.zs.duofu.data.entity.HomeMenuEntity;
import com.zs.duofu.data.entity.MenuItemEntity;
import com.zs.duofu.data.entity.VersionEntity;
import com.zs.duofu.data.form.ReportForm;
import com.zs.duofu.data.form.SmsForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Query;

public interface AppDataSource {

    /**
     * Both version values are sent as Strings under the query keys versionName and versionCode.
     */
    Observable<BaseResponse<VersionEntity>> getVersion(@Query("versionName") String versionName, @Query("versionCode") String versionCode);//获取版本升级信息

    Observable<BaseResponse<List<MenuItemEntity>>> getMenuList(@Query("category") int category);//app菜单

    Observable<BaseResponse<List<HomeMenuEntity>>> getHomeMenuList();//首页菜单

    Observable<BaseResponse<AppInitEntity>> appInit();//App初始化

    Observable<BaseResponse<JsonObject>> sendSms(SmsForm smsForm);//发送短信

    /**
     * Returns a raw BaseResponse, so callers get no typed payload.
     */
    Observable<BaseResponse>report(@Body ReportForm reportForm);
}
