package com.zs.duofu.api;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.InviteAnnounceEntity;
import com.zs.duofu.data.entity.InviteListEntity;
import com.zs.duofu.data.entity.UrlShareEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 邀请界面接口
 */
public interface InviteFriendApi {
    //获取邀请码
    @GET("invite/code")
    Observable<BaseResponse<String>> getInviteCode();

    //获取邀请好友列表
    @GET("invite/friends")
    Observable<BaseResponse<InviteListEntity>> getFriends();

    //提交邀请码
    @POST("invite/submit")
    Observable<BaseResponse<String>> submitInviteCode(@Body JsonObject inviteForm);

    //根据类型获取对应的分享链接地址
    @GET("shareAddress/{type}")
    Observable<BaseResponse<UrlShareEntity>> getShareAddress(@Path("type") String type);

    //获得邀请播报
    @GET("invite/announce")
    Observable<BaseResponse<List<InviteAnnounceEntity>>> getInviteAnnounce(@Query("ps") String pageSize);
}
