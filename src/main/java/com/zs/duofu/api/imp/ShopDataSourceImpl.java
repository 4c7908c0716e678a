/*
 * Forwards shop calls to the ShopApi it holds: paged goods, announcements, the user's balance and
 * posting an exchange. Each method returns the api's Observable unchanged. One shared instance is
 * created lazily under double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.ShopApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.ShopDataSource;
import com.zs.duofu.data.entity.ShopAnnounceEntity;
import com.zs.duofu.data.entity.ShopGoodsDataEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public class ShopDataSourceImpl implements ShopDataSource {

    /**
     * Volatile so the first, unsynchronized null check sees a fully built object.
     */
    private static volatile ShopDataSourceImpl INSTANCE;
    private ShopApi shopApi;

    /**
     * Only the first shopApi is stored; later calls return the existing instance regardless of
     * their argument.
     */
    public static ShopDataSourceImpl getInstance(ShopApi shopApi) {
        if (INSTANCE == null) {
            synchronized (ShopDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopDataSourceImpl(shopApi);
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

    private ShopDataSourceImpl(ShopApi shopApi) {
        this.shopApi = shopApi;
    }

    @Override
    public Observable<BaseResponse<ShopGoodsDataEntity>> getShopGoods(@Query("pn") String pn, @Query("ps") String ps, @Query("time") String time) {
        return shopApi.getShopGoods(pn, ps, time);
    }

    @Override
    public Observable<BaseResponse<List<ShopAnnounceEntity>>> getShopAnnounce(@Query("ps") String ps) {
        return shopApi.getShopAnnounce(ps);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserBalance() {
        return shopApi.getUserBalance();
    }

    @Override
    public Observable<BaseResponse<String>> postExchange(JsonObject jsonObject) {
        return shopApi.postExchange(jsonObject);
    }
}
