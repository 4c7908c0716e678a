/*
 * Forwards order queries to the OrderApi it holds: a count summary and a filtered, offset-based
 * order list. One shared instance is created lazily under double-checked locking and cleared by
 * destroyInstance.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.OrderApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.OrderDataSource;
import com.zs.duofu.data.entity.OrderEntity;
import com.zs.duofu.data.entity.OrderNumberEntity;

import io.reactivex.Observable;

import java.util.List;

public class OrderDataSourceImpl implements OrderDataSource {

    private static volatile OrderDataSourceImpl INSTANCE;
    private OrderApi orderApi;

    /**
     * The orderApi argument only counts on the call that builds the instance; every other call
     * returns the cached object.
     */
    public static OrderDataSourceImpl getInstance(OrderApi orderApi) {
        if (INSTANCE == null) {
            synchronized (OrderDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderDataSourceImpl(orderApi);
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

    private OrderDataSourceImpl(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    @Override
    public Observable<BaseResponse<OrderNumberEntity>> getOrderNumber() {
        return orderApi.getOrderNumber();
    }

    @Override
    public Observable<BaseResponse<List<OrderEntity>>> getOrder(String status, String start, String offset) {
        return orderApi.getOrder(status, start, offset);
    }


}
