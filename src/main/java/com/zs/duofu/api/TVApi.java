/*
 * Fetches the watch-TV menu as a list of WatchTVTypeEntity inside a BaseResponse.
 */
package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.WatchTVTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TVApi {
    //看电视菜单
    @GET("tv/list")
    Observable<BaseResponse<List<WatchTVTypeEntity>>> getTVMenuList();
}
