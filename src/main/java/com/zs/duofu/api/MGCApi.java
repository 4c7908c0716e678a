package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.MGCGameEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 淘走
 */
public interface MGCApi {
    //我的游戏
    @GET("v7/mgc/channel_recommend_games")
    Observable<BaseResponse<List<MGCGameEntity>>> getMyGameList(@Query("channel_id") Integer channel_id,
                                                                @Query("offset") Integer offset,
                                                                @Query("open_token") String open_token);
}
