/*
 * Declares one call that sends a user behavior log entry, passed without a Retrofit annotation,
 * and returns an untyped BaseResponse.
 */
package com.zs.duofu.api.source;

import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.data.entity.UserBehaviorLogEntity;

import io.reactivex.Observable;

public interface LogDataSource {
    /**
     * 用户行为日志
     *
     * @param userBehaviorLogEntity : 行为日志
     */
    Observable<BaseResponse> logUserBehavior(UserBehaviorLogEntity userBehaviorLogEntity);
}
