/*
 * Declares the address-book calls as RxJava Observables that wrap each reply in BaseResponse: a
 * list of AddressListEntity, plus add, edit, delete and set-default calls that return a String
 * payload.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.AddressListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Path;

public interface AddressDataSource {

    Observable<BaseResponse<List<AddressListEntity>>> getAddressList();//获取地址列表

    Observable<BaseResponse<String>> deleteUserAddress(@Path("id") String id);//删除地址

    Observable<BaseResponse<String>> postNewAddress(@Body AddressListEntity addressListEntity);//添加地址

    Observable<BaseResponse<String>> updateAddress(@Body AddressListEntity addressListEntity);//编辑地址

    Observable<BaseResponse<String>> postNewDefaultAddress(@Body JsonObject jsonObject);//设置默认地址

}
