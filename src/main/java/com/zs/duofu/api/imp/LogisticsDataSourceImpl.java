/*
 * Forwards goods-logistics queries to the LogisticsApi it holds and returns the result Observable
 * unchanged. A single instance is created lazily under double-checked locking and can be reset
 * with destroyInstance.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.LogisticsApi;
import com.zs.duofu.api.source.LogisticsDataSource;
import com.zs.duofu.data.entity.LogisticsResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;

public class LogisticsDataSourceImpl implements LogisticsDataSource {

    private static volatile LogisticsDataSourceImpl INSTANCE;
    private LogisticsApi logisticsApi;

    /**
     * After the first call the logisticsApi argument is ignored and the cached instance is
     * returned.
     */
    public static LogisticsDataSourceImpl getInstance(LogisticsApi logisticsApi) {
        if (INSTANCE == null) {
            synchronized (LogisticsDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LogisticsDataSourceImpl(logisticsApi);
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

    private LogisticsDataSourceImpl(LogisticsApi logisticsApi) {
        this.logisticsApi = logisticsApi;
    }


    @Override
    public Observable<LogisticsResultEntity> getGoodsLogistics(@Field("customer") String customer, @Field("sign") String sign, @Field("param") JsonObject param){
        return logisticsApi.getGoodsLogistics(customer, sign, param);
    }
}
