/*
 * Pages through the emoticon list, sending the page number and page size as the string queries pn
 * and ps.
 */
package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.MemeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtherApi {
    //表情列表
    @GET("emoticon/list")
    Observable<BaseResponse<List<MemeEntity>>> getEmoticon(@Query("pn") String pageNum,
                                                           @Query("ps") String pageSize);
}
