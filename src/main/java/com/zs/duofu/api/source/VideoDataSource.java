/*
 * Declares the video calls: feed and per-user video lists, following authors, posting and paging
 * comments and replies, and the Redenv award calls that read the award count, claim an immediate
 * award and claim a gained award. Video lists come back as one VideoEntity, comments as a list of
 * FirstLevelCommentEntity, and replies as a ReplyListResponse.
 */
package com.zs.duofu.api.source;

import com.google.gson.JsonObject;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.GainRedenvAwardEntity;
import com.zs.duofu.data.entity.RedAwardEntity;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.form.CommentForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Query;

public interface VideoDataSource {

    /**
     * 获取视频列表
     */
    Observable<BaseResponse<VideoEntity>> getVideoList(@Query("ps") Integer pageSize, @Query("type") String type, @Query("landscape") Boolean landscape);

    /**
     * 获取用户视频列表
     */
    Observable<BaseResponse<VideoEntity>> getUserVideoList(@Query("pn") Integer pn, @Query("ps") Integer ps, @Query("userid") String userId);


    /**
     * Following and unfollowing both post a JsonObject body and return an untyped BaseResponse.
     */
    Observable<BaseResponse> followVideoAuthor(@Body JsonObject jsonObject);

    Observable<BaseResponse> cancelFollowVideoAuthor(@Body JsonObject jsonObject);

    /**
     * 发布评论
     */
    Observable<BaseResponse> comment(@Body CommentForm commentForm);

    /**
     * Comments are paged by pn and ps and selected by the videoid query value; sn is sent under
     * its own query key.
     */
    Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(@Query("pn") Integer pn, @Query("ps") Integer ps, @Query("videoid") String videoId, @Query("sn") Integer sn);

    /**
     * 发福利信息
     */
    Observable<BaseResponse<RedAwardEntity>> getRedenvAwardNum();

    /**
     * 领取发福利奖励
     */
    Observable<BaseResponse<GainRedenvAwardEntity>> immediatelyaward(@Query("type") String type);

    /**
     * 领取中福利奖励
     */
    Observable<BaseResponse<GainRedenvAwardEntity>> gainRedenvAwardNum(@Body JsonObject jsonObject);

    Observable<BaseResponse<ReplyListResponse>> getReplys(@Query("pn") Integer pn, @Query("ps") Integer ps, @Query("commentid") String commentId);

}
