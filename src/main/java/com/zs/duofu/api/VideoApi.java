/*
 * Backs the video screens. It offers a feed list, a paged list of one user's videos, the red
 * envelope award count and award claims, an immediate ad reward by type, paged comments and
 * replies, comment posting, and following or unfollowing a video's author. The award claim and the
 * follow calls take a JsonObject body that the caller builds. Retrofit omits any @Query whose
 * value is null, so a null landscape or sn is left out of the request.
 */
package com.zs.duofu.api;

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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getVideoList sends only ps, type and landscape, with no page number; getUserVideoList pages by
 * pn and ps for one userid.
 */
public interface VideoApi {
    String COMMENTID = "commentid";

    //获取视频列表
    @GET("video/list")
    Observable<BaseResponse<VideoEntity>> getVideoList(@Query("ps") Integer pageSize,
                                                       @Query("type") String type,
                                                       @Query("landscape") Boolean landscape);

    //用户主页视频列表
    @GET("video/userVideoList")
    Observable<BaseResponse<VideoEntity>> getUserVideoList(@Query("pn") Integer pn,
                                                           @Query("ps") Integer ps,
                                                           @Query("userid") String userId);

    //获取红包数
    @GET("video/award")
    Observable<BaseResponse<RedAwardEntity>> getRedenvAwardNum();

    //视频获得奖励
    @POST("video/gainaward")
    Observable<BaseResponse<GainRedenvAwardEntity>> gainRedenvAwardNum(@Body JsonObject form);

    //获得广告立即奖励
    @GET("video/immediatelyaward")
    Observable<BaseResponse<GainRedenvAwardEntity>> immediatelyaward(@Query("type") String type);

    //获取评论列表
    @GET("video/comments")
    Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(@Query("pn") Integer pn,
                                                                        @Query("ps") Integer ps,
                                                                        @Query("videoid") String videoId,
                                                                        @Query("sn") Integer sn);

    //评论
    @POST("video/comment")
    Observable<BaseResponse> comment(@Body CommentForm commentForm);

    //获取二级评论列表
    @GET("video/replys")
    Observable<BaseResponse<ReplyListResponse>> getReplys(@Query("pn") Integer pn,
                                                          @Query("ps") Integer ps,
                                                          @Query(COMMENTID) String newsid);

    //关注视频作者
    @POST("video/follow")
    Observable<BaseResponse> followVideoAuthor(@Body JsonObject form);

    //取消关注视频作者
    @POST("video/cancel_follow")
    Observable<BaseResponse> cancelFollowVideoAuthor(@Body JsonObject form);
}
