/*
 * Fetches weather as a HeWeatherResult from a full URL that the caller supplies.
 */
package com.zs.duofu.api;

import com.zs.duofu.data.entity.HeWeatherResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WeatherApi {
    //获取天气接口
    @GET
    Observable<HeWeatherResult> getWeather(@Url String url);
}
