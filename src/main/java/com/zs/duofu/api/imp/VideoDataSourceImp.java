/*
 * Process-wide VideoDataSource that hands each video call (feed listing, following and unfollowing
 * authors, comments and replies, Redenv award queries) directly to a VideoApi and returns its
 * Observable untouched. getInstance creates the instance lazily with double-checked locking.
 * destroyInstance drops it, so a later getInstance rebuilds it around a new VideoApi. No caching,
 * retrying or validation happens in this layer.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.VideoApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.data.ReplyListResponse;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.GainRedenvAwardEntity;
import com.zs.duofu.data.entity.RedAwardEntity;
import com.zs.duofu.data.entity.VideoEntity;
import com.zs.duofu.data.form.CommentForm;

import io.reactivex.Observable;

import java.util.List;

public class VideoDataSourceImp implements VideoDataSource {
    /**
     * volatile is what makes the double-checked locking below publish a fully built instance to
     * other threads.
     */
    private volatile static VideoDataSourceImp INSTANCE;
    private VideoApi videoApi;

    /**
     * Only the first successful call uses videoApi. Later calls get the same instance whatever api
     * they pass.
     */
    public static VideoDataSourceImp getInstance(VideoApi videoApi) {
        if (INSTANCE == null) {
            synchronized (VideoDataSourceImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoDataSourceImp(videoApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the field forces the next getInstance to construct again, while references already
     * held elsewhere keep using their old api.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private VideoDataSourceImp(VideoApi videoApi) {
        this.videoApi = videoApi;

    }

    @Override
    public Observable<BaseResponse<VideoEntity>> getVideoList(Integer page, String cateId, Boolean flag) {
        return videoApi.getVideoList(page, cateId, flag);
    }

    @Override
    public Observable<BaseResponse> followVideoAuthor(JsonObject jsonObject) {
        // The JsonObject body is passed on unchanged, with no check of its fields here.
        return videoApi.followVideoAuthor(jsonObject);
    }

    @Override
    public Observable<BaseResponse> cancelFollowVideoAuthor(JsonObject jsonObject) {
        return videoApi.cancelFollowVideoAuthor(jsonObject);
    }

    @Override
    public Observable<BaseResponse<VideoEntity>> getUserVideoList(Integer cate, Integer page, String userId) {
        return videoApi.getUserVideoList(cate, page, userId);
    }

    @Override
    public Observable<BaseResponse<ReplyListResponse>> getReplys(Integer pageNum, Integer cate, String id) {
        return videoApi.getReplys(pageNum, cate, id);
    }

    @Override
    public Observable<BaseResponse<List<FirstLevelCommentEntity>>> getComments(Integer cate, Integer page, String videoId, Integer pageNum) {
        // The arguments are forwarded in this order: cate, page, videoId, then pageNum. Swapping
        // page and pageNum here would reach the api silently, since both are Integer.
        return videoApi.getComments(cate, page, videoId, pageNum);
    }

    @Override
    public Observable<BaseResponse> comment(CommentForm form) {
        return videoApi.comment(form);
    }

    @Override
    public Observable<BaseResponse<RedAwardEntity>> getRedenvAwardNum() {
        return videoApi.getRedenvAwardNum();
    }

    @Override
    public Observable<BaseResponse<GainRedenvAwardEntity>> gainRedenvAwardNum(JsonObject jsonObject) {
        return videoApi.gainRedenvAwardNum(jsonObject);
    }

    @Override
    public Observable<BaseResponse<GainRedenvAwardEntity>> immediatelyaward(String id) {
        return videoApi.immediatelyaward(id);
    }

}
