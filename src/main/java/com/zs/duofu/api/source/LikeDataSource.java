/*
 * Declares one call that posts a JsonObject body to like or unlike, and returns an untyped
 * BaseResponse.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface LikeDataSource {

    /**
     * 点赞，取消点赞
     */
    Observable<BaseResponse> changeState(@Body JsonObject jsonObject);

}
