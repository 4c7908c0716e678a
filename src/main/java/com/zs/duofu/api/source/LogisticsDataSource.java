/*
 * Declares an order logistics query whose customer, sign and param values are Retrofit @Field form
 * fields; the reply is not wrapped in BaseResponse.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.data.entity.LogisticsResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface LogisticsDataSource {

    /**
     * 查询订单物流
     */
    Observable<LogisticsResultEntity> getGoodsLogistics(@Field("customer") String customer, @Field("sign") String sign, @Field("param") JsonObject paramJson);
}
