package com.zs.duofu.api;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.ShopAnnounceEntity;
import com.zs.duofu.data.entity.ShopGoodsDataEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//商城
public interface ShopApi {
    //获取商城商品列表
    @GET("goods/list")
    Observable<BaseResponse<ShopGoodsDataEntity>> getShopGoods(@Query("pn") String pn,
                                                               @Query("ps") String ps,
                                                               @Query("time") String time);
    //获取商城庆祝兑换人
    @GET("goods/announce")
    Observable<BaseResponse<List<ShopAnnounceEntity>>> getShopAnnounce(@Query("ps") String pageSize);

    //兑换
    @POST("goods/exchange")
    Observable<BaseResponse<String>> postExchange(@Body JsonObject exchangeForm);

    //获取用户余额
    @GET("user/account/balance")
    Observable<BaseResponse<Integer>> getUserBalance();
}
