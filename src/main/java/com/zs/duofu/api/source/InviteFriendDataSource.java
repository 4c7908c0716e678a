/*
 * Declares the invite calls for the reward list, submitting an invite code, the leaderboard, a
 * share URL and the user's own code, each as an Observable of BaseResponse.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.InviteAnnounceEntity;
import com.zs.duofu.data.entity.InviteListEntity;
import com.zs.duofu.data.entity.UrlShareEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A parameter named type is sent under the query key ps in getInviteAnnounce, but fills the {type}
 * path placeholder in getShareAddress.
 */
public interface InviteFriendDataSource {

    /**
     * 推荐有奖列表
     */
    Observable<BaseResponse<InviteListEntity>> getFriends();

    /**
     * 提交邀请码
     */
    Observable<BaseResponse<String>> submitInviteCode(@Body JsonObject jsonObject);

    /**
     * 邀请排行榜
     */
    Observable<BaseResponse<List<InviteAnnounceEntity>>> getInviteAnnounce(@Query("ps") String type);

    /**
     * 分享地址
     */
    Observable<BaseResponse<UrlShareEntity>> getShareAddress(@Path("type") String type);

    /**
     * 邀请码
     */
    Observable<BaseResponse<String>> getInviteCode();
}
