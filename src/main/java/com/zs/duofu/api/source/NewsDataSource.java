/*
 * Declares the news calls for paged lists, details, posting comments, and paging first-level
 * comments and their replies, each returned as an Observable of BaseResponse.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.NewsDetailEntity;
import com.zs.duofu.data.entity.NewsEntity;
import com.zs.duofu.data.form.CommentForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface NewsDataSource {

    /**
     * 获取游戏新闻信息
     */
    Observable<BaseResponse<List<NewsEntity>>> getNewsList(@Query("pn") String pn, @Query("ps") String ps, @Query("type") String type,
                                                           @Query("category") String category);

    /**
     * 获取游戏新闻详情
     */
    Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(@Query("id") String id);

    /**
     * 发布评论
     */
    Observable<BaseResponse> comment(CommentForm commentForm);

    /**
     * Paging here uses Integer pn and ps, unlike the String values in getNewsList, and none of
     * these parameters carry Retrofit annotations.
     */
    Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(Integer pn, Integer ps, String commentId, Integer sn);

    /**
     * Returns one page of replies as a single ReplyListResponse rather than a list.
     */
    Observable<BaseResponse<ReplyListResponse>> getReplys(Integer pn, Integer ps, String realReplyId);
}
