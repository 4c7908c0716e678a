/*
 * Queries parcel tracking, and reads the reply straight into LogisticsResultEntity instead of a
 * BaseResponse wrapper.
 */
package com.zs.duofu.api;

import com.google.gson.JsonObject;
import com.zs.duofu.data.entity.LogisticsResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The customer, sign and param values go out as form fields, so the JsonObject is converted to a
 * string value.
 */
public interface LogisticsApi {
    //获取快递物流（单号订阅）
    @POST("poll/query.do")
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    Observable<LogisticsResultEntity> getGoodsLogistics(@Field("customer") String customer,
                                                        @Field("sign") String sign,
                                                        @Field("param") JsonObject params);
}
