/*
 * Fetches the user's MGC game list by forwarding paging and keyword arguments to the MGCApi it
 * holds, through one shared instance built lazily with double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.MGCApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.MGCDataSource;
import com.zs.duofu.data.entity.MGCGameEntity;

import io.reactivex.Observable;

import java.util.List;

public class MGCDataSourceImp implements MGCDataSource {

    private static volatile MGCDataSourceImp INSTANCE;
    private MGCApi mgcApi;

    /**
     * The first MGCApi given is the one used; others are ignored until destroyInstance clears the
     * field.
     */
    public static MGCDataSourceImp getInstance(MGCApi mgcApi) {
        if (INSTANCE == null) {
            synchronized (MGCDataSourceImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MGCDataSourceImp(mgcApi);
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

    private MGCDataSourceImp(MGCApi mgcApi) {
        this.mgcApi = mgcApi;
    }


    @Override
    public Observable<BaseResponse<List<MGCGameEntity>>> getMyGameList(Integer page,
                                                                       Integer pageSize,
                                                                       String keyword){
        return mgcApi.getMyGameList(page, pageSize, keyword);
    }
}
