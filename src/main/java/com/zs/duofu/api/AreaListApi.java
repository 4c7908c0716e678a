package com.zs.duofu.api;

import com.zs.duofu.data.entity.ProvinceCodeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

//地址省市列表
public interface AreaListApi {
    //获取省市县json
    @GET("address/pcas-code.json")
    Observable<List<ProvinceCodeEntity>> getPcasData();
}
