/*
 * Forwards user-behaviour log entries to the LogApi it holds, through one shared instance created
 * lazily under double-checked locking.
 */
package com.zs.duofu.api.imp;

import com.zs.duofu.api.LogApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.LogDataSource;
import com.zs.duofu.data.entity.UserBehaviorLogEntity;

import io.reactivex.Observable;

public class LogDataSourceImp implements LogDataSource {

    private static volatile LogDataSourceImp INSTANCE;
    private LogApi logApi;

    /**
     * Only the LogApi passed on the creating call is kept; later calls return that instance.
     */
    public static LogDataSourceImp getInstance(LogApi logApi) {
        if (INSTANCE == null) {
            synchronized (LogDataSourceImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LogDataSourceImp(logApi);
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

    public LogDataSourceImp(LogApi logApi) {
        this.logApi = logApi;
    }


    @Override
    public Observable<BaseResponse> logUserBehavior(UserBehaviorLogEntity entity){
        return logApi.logUserBehavior(entity);
    }
}
