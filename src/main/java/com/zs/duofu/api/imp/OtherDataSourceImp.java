/*
 * Fetches emoticon data by forwarding an app id and platform to the OtherApi it holds, through a
 * single instance created lazily with double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.OtherApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.OtherDataSource;
import com.zs.duofu.data.entity.MemeEntity;

import io.reactivex.Observable;

import java.util.List;

public class OtherDataSourceImp implements OtherDataSource {

    private static volatile OtherDataSourceImp INSTANCE;
    private OtherApi otherApi;

    /**
     * Whichever OtherApi arrives first is kept; later arguments have no effect until
     * destroyInstance.
     */
    public static OtherDataSourceImp getInstance(OtherApi otherApi) {
        if (INSTANCE == null) {
            synchronized (OtherDataSourceImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OtherDataSourceImp(otherApi);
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

    private OtherDataSourceImp(OtherApi otherApi) {
        this.otherApi = otherApi;
    }


    @Override
    public Observable<BaseResponse<List<MemeEntity>>> getEmoticon(String appId, String platform){
        return otherApi.getEmoticon(appId, platform);
    }
}
