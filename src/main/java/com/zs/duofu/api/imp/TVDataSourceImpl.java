/*
 * Supplies the TV category list by forwarding to the TVApi it holds, behind one shared instance
 * created lazily under double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.TVApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.TVDataSource;
import com.zs.duofu.data.entity.WatchTVTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public class TVDataSourceImpl implements TVDataSource {

    private static volatile TVDataSourceImpl INSTANCE;
    private TVApi tvApi;

    /**
     * The tvApi argument is used only when the instance is first created; afterwards it is
     * ignored.
     */
    public static TVDataSourceImpl getInstance(TVApi tvApi) {
        if (INSTANCE == null) {
            synchronized (TVDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TVDataSourceImpl(tvApi);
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

    private TVDataSourceImpl(TVApi tvApi) {
        this.tvApi = tvApi;
    }


    @Override
    public Observable<BaseResponse<List<WatchTVTypeEntity>>> getTVMenuList() {
        return tvApi.getTVMenuList();
    }
}
