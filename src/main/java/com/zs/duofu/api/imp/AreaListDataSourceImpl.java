/*
 * Supplies the province/area code list by forwarding to the AreaListApi it holds, behind a lazily
 * created shared instance guarded by double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.AreaListApi;
import com.zs.duofu.api.source.AreaListDataSource;
import com.zs.duofu.data.entity.ProvinceCodeEntity;

import io.reactivex.Observable;

import java.util.List;

public class AreaListDataSourceImpl implements AreaListDataSource {

    private static volatile AreaListDataSourceImpl INSTANCE;
    private AreaListApi areaListApi;

    /**
     * Only the first argument is kept; after that the cached instance is returned until
     * destroyInstance clears it.
     */
    public static AreaListDataSourceImpl getInstance(AreaListApi areaListApi) {
        if (INSTANCE == null) {
            synchronized (AreaListDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AreaListDataSourceImpl(areaListApi);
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

    private AreaListDataSourceImpl(AreaListApi areaListApi) {
        this.areaListApi = areaListApi;
    }


    @Override
    public Observable<List<ProvinceCodeEntity>> getPcasData() {
        return areaListApi.getPcasData();
    }
}
