/*
 * Forwards news calls to the NewsApi it holds: paged lists, a single article's detail, paged
 * top-level comments, paged replies under one comment, and posting a comment. Each method returns
 * the api's Observable unchanged, and one shared instance is created lazily with double-checked
 * locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.NewsApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.NewsDetailEntity;
import com.zs.duofu.data.entity.NewsEntity;
import com.zs.duofu.data.form.CommentForm;

import io.reactivex.Observable;

import java.util.List;

public class NewsDataSourceImpl implements NewsDataSource {

    /**
     * Volatile so the unlocked first null check cannot see a partly initialized instance.
     */
    private static volatile NewsDataSourceImpl INSTANCE;
    private NewsApi newsApi;

    /**
     * Only the newsApi from the call that creates the instance is kept; later calls return that
     * same object.
     */
    public static NewsDataSourceImpl getInstance(NewsApi newsApi) {
        if (INSTANCE == null) {
            synchronized (NewsDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewsDataSourceImpl(newsApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private NewsDataSourceImpl(NewsApi newsApi) {
        this.newsApi = newsApi;
    }

    @Override
    public Observable<BaseResponse<List<NewsEntity>>> getNewsList(String type, String pn, String ps, String time) {
        return newsApi.getNewsList(type, pn, ps, time);
    }

    @Override
    public Observable<BaseResponse<NewsDetailEntity>> getNewsDetail(String id) {
        return newsApi.getNewsDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(Integer page, Integer pageSize, String newsId, Integer replyCount) {
        return newsApi.getComments(page, pageSize, newsId, replyCount);
    }

    @Override
    public Observable<BaseResponse<ReplyListResponse>> getReplys(Integer page, Integer pageSize,
                                                                 String originalCommentId) {

        return newsApi.getReplys(page, pageSize, originalCommentId);
    }


    @Override
    public Observable<BaseResponse> comment(CommentForm body) {
        return newsApi.comment(body);
    }
}
