/*
 * Calls the WeChat OAuth endpoints by full URL and returns the raw JSON objects.
 */
package com.zs.duofu.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WXApi {
    //获取微信access_token,通过code获取access_token
    @GET
    Observable<JsonObject> getAccessToken(@Url String url);

    //获取用户信息
    @GET
    Observable<JsonObject> getUserInfo(@Url String url);
}
