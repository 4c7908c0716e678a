/*
 * Uploads one user behavior log entry as the request body.
 */
package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.UserBehaviorLogEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The reply is read as an untyped BaseResponse with no payload.
 */
public interface LogApi {
    //发送行为日志
    @POST("log/upload")
    Observable<BaseResponse> logUserBehavior(@Body UserBehaviorLogEntity userBehaviorLogEntity);
}
