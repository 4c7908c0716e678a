/*
 * Declares the order calls: a paged, type-filtered order list and the count of orders for each
 * type.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.data.entity.OrderNumberEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface OrderDataSource {

    /**
     * Page number, page size and type are all sent as String query values.
     */
    Observable<BaseResponse<List<OrderEntity>>> getOrder(@Query("pn") String pn, @Query("ps") String ps, @Query("type") String type);//我的订单

    Observable<BaseResponse<OrderNumberEntity>> getOrderNumber();//获取不同种类订单个数

}
