/*
 * Forwards like-state changes to the LikeApi it holds, through one shared instance created lazily
 * with double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.LikeApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.LikeDataSource;

import io.reactivex.Observable;

public class LikeDataSourceImpl implements LikeDataSource {

    private static volatile LikeDataSourceImpl INSTANCE;
    private LikeApi likeApi;

    /**
     * Whichever LikeApi comes first is kept; later arguments are ignored until destroyInstance.
     */
    public static LikeDataSourceImpl getInstance(LikeApi likeApi) {
        if (INSTANCE == null) {
            synchronized (LikeDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LikeDataSourceImpl(likeApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LikeDataSourceImpl(LikeApi likeApi) {
        this.likeApi = likeApi;
    }

    @Override
    public Observable<BaseResponse> changeState(JsonObject body) {
        return likeApi.changeState(body);
    }
}
