package com.zs.duofu.api;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.AddressListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 邮寄地址接口
 */
public interface AddressApi {
    //获取用户邮寄地址列表
    @GET("userAddress/list")
    Observable<BaseResponse<List<AddressListEntity>>> getAddressList();

    //更新用户邮寄地址
    @POST("userAddress/update")
    Observable<BaseResponse<String>> updateAddress(@Body AddressListEntity addressListEntity);

    //新增用户邮寄地址
    @POST("userAddress/add")
    Observable<BaseResponse<String>> postNewAddress(@Body AddressListEntity addressListEntity);

    //设置默认地址
    @POST("userAddress/changeDefault")
    Observable<BaseResponse<String>> postNewDefaultAddress(@Body JsonObject jsonObject);

    //删除地址
    @DELETE("userAddress/{id}")
    Observable<BaseResponse<String>> deleteUserAddress(@Path("id")String id);

}
