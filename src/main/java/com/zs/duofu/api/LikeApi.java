package com.zs.duofu.api;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 讨喜
 */
public interface LikeApi {
    //讨喜
    @POST("like/status")
    Observable<BaseResponse> changeState(@Body JsonObject parms);
}
