/*
 * Forwards app-level calls to the AppApi it holds and hands back each call's Observable unchanged:
 * startup init, home and per-id menu lists, SMS sending, reporting and the version lookup. One
 * shared instance is created lazily with double-checked locking and can be cleared with
 * destroyInstance.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.AppApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.data.entity.AppInitEntity;
import com.zs.duofu.data.entity.HomeMenuEntity;
import com.zs.duofu.data.entity.MenuItemEntity;
import com.zs.duofu.data.entity.VersionEntity;
import com.zs.duofu.data.form.ReportForm;
import com.zs.duofu.data.form.SmsForm;

import io.reactivex.Observable;

import java.util.List;

public class AppDataSourceImpl implements AppDataSource {

    /**
     * Volatile so the unsynchronized null check never observes a half-built instance.
     */
    private static volatile AppDataSourceImpl INSTANCE;
    private AppApi appApi;

    /**
     * Later calls with a different AppApi still get the first instance; the new argument is only
     * used after destroyInstance has reset the field.
     */
    public static AppDataSourceImpl getInstance(AppApi appApi) {
        if (INSTANCE == null) {
            synchronized (AppDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppDataSourceImpl(appApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        // Callers that kept the old reference go on using the old appApi, because clearing the
        // static field does not touch existing objects.
        INSTANCE = null;
    }

    private AppDataSourceImpl(AppApi appApi) {
        this.appApi = appApi;
    }

    @Override
    public Observable<BaseResponse<AppInitEntity>> appInit() {
        return appApi.appInit();
    }

    @Override
    public Observable<BaseResponse<List<HomeMenuEntity>>> getHomeMenuList() {
        return appApi.getHomeMenuList();
    }

    @Override
    public Observable<BaseResponse<List<MenuItemEntity>>> getMenuList(int id) {
        return appApi.getMenuList(id);
    }

    @Override
    public Observable<BaseResponse<JsonObject>> sendSms(SmsForm form) {
        return appApi.sendSms(form);
    }

    @Override
    public Observable<BaseResponse> report(ReportForm reportForm) {
        return appApi.report(reportForm);
    }

    @Override
    public Observable<BaseResponse<VersionEntity>> getVersion(String platform, String code) {
        return appApi.getVersion(platform, code);
    }
}
