package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.data.entity.OrderNumberEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 订单接口
 */
public interface OrderApi {
    //获取订单列表
    @GET("order/list")
    Observable<BaseResponse<List<OrderEntity>>> getOrder(@Query("pn") String pn,
                                                         @Query("ps") String ps,
                                                         @Query("type") String type);
    //订单数量
    @GET("order/number")
    Observable<BaseResponse<OrderNumberEntity>> getOrderNumber();
}
