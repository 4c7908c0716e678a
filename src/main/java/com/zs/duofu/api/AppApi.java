/*
 * Declares the app-level backend calls as a Retrofit service: startup initialization, an update
 * check keyed by version name and code, host failure reports, SMS code sending, and menu lists.
 * Each method returns an RxJava Observable of BaseResponse carrying a typed payload, and Retrofit
 * sends the request only when that Observable is subscribed. Paths are relative to the base URL of
 * the Retrofit instance that creates the service.
 */
package com.zs.duofu.api;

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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * api接口
 */
public interface AppApi {
    //APP启动初始化
    @GET("app/init")
    Observable<BaseResponse<AppInitEntity>> appInit();

    //APP获取升级通知
    @GET("app/update")
    Observable<BaseResponse<VersionEntity>> getVersion(@Query("versionName")String versionName,
                                                       @Query("versionCode")String versionCode);

    //APP host故障反馈
    @POST("app/report")
    Observable<BaseResponse> report(@Body ReportForm reportForm);

    //发送验证码
    @POST("app/sendSmsNoImage")
    Observable<BaseResponse<JsonObject>> sendSms(@Body SmsForm sendVerificationCodeForm);

    //获取侧滑菜单
    @GET("app/menuList")
    Observable<BaseResponse<List<MenuItemEntity>>> getMenuList(@Query("category") int category);

    /**
     * Fetches the home-screen menu entries; unlike getMenuList it sends no category query.
     */
    @GET("app/homeMenuList")
    Observable<BaseResponse<List<HomeMenuEntity>>> getHomeMenuList();
}
