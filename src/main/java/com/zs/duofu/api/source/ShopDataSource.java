/*
 * Declares the shop calls: the user's coin balance as an Integer, paged goods, recent redemption
 * records, and an exchange request posted as a JSON body.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.ShopAnnounceEntity;
import com.zs.duofu.data.entity.ShopGoodsDataEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Query;

public interface ShopDataSource {

    Observable<BaseResponse<Integer>> getUserBalance();//获取用户金币余额

    /**
     * time is sent as its own query value, next to the String paging values pn and ps.
     */
    Observable<BaseResponse<ShopGoodsDataEntity>> getShopGoods(@Query("pn") String pn, @Query("ps") String ps, @Query("time") String time);//获取商城商品列表

    Observable<BaseResponse<List<ShopAnnounceEntity>>> getShopAnnounce(@Query("ps") String ps);//获取商城兑奖记录

    Observable<BaseResponse<String>> postExchange(@Body JsonObject jsonObject);//兑换

}
