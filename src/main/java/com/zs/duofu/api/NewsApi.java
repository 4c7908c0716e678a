/*
 * Serves the news feature through Retrofit: a paged news list filtered by type and category, a
 * detail lookup by id, paged first-level comments for a news id, comment posting, and paged
 * second-level replies. Paging uses pn for the page number and ps for the page size. The reply
 * call takes the id of a first-level comment, sent as the commentid query. Each call runs when its
 * Observable is subscribed.
 */
package com.zs.duofu.api;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.NewsDetailEntity;
import com.zs.duofu.data.entity.NewsEntity;
import com.zs.duofu.data.form.CommentForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsApi {
    //资讯列表
    @GET("news/list")
    Observable<BaseResponse<List<NewsEntity>>> getNewsList(@Query("pn") String pageNum,
                                                           @Query("ps") String pageSize,
                                                           @Query("type") String type,
                                                           @Query("category") String category);

    //获取资讯详细
    @GET("news/{id}")
    Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(@Path("id") String id);

    //获取资讯评论列表
    @GET("news/comments")
    Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(
            @Query("pn") Integer pn,
            @Query("ps") Integer ps,
            @Query("newsid") String newsid,
            @Query("sn") Integer sn);

    //评论
    @POST("news/comment")
    Observable<BaseResponse> comment(@Body CommentForm commentForm);

    //获取二级评论列表
    @GET("news/replys")
    Observable<BaseResponse<ReplyListResponse>> getReplys(@Query("pn") Integer pn,
                                                          @Query("ps") Integer ps,
                                                          @Query("commentid") String newsid);
}
